/*
 * Shows AppInfo entries as RecyclerView rows, with the list size as the item count. Each holder
 * looks up its views once, and each bind sets the title, loads the remote icon with Picasso and
 * attaches a click handler carrying that entry's link.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import daily.free.pass.coin.uc.R;

import java.util.ArrayList;

public class AppAdapter extends RecyclerView.Adapter<AppAdapter.AppViewHolder> {

    public Context context;
    /**
     * Read directly for the count and when binding, so RecyclerView sees changes only after the
     * adapter is notified.
     */
    public ArrayList<AppInfo> apps;

    public AppAdapter(Context context, ArrayList<AppInfo> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }

    @Override
    public void onBindViewHolder(final AppViewHolder holder, int i) {

        AppInfo appInfo = this.apps.get(i);
        String title = appInfo.title;
        String imageUrl = appInfo.imageUrl;
        final String link = appInfo.link;

        holder.title.setText(title);
        // Selecting the title lets it scroll if its layout uses marquee ellipsizing.
        holder.title.setSelected(true);

        // Picasso loads the icon asynchronously into the recycled view, with no completion
        // callback.
        Picasso.with(context).load(imageUrl).into(holder.icon, null);

        // The whole row is the click target, and a new listener on each bind keeps the link
        // matched to the row a recycled holder now shows.
        holder.container.setOnClickListener(new AppOpenListener(this, link));
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.activity_app_item, viewGroup, false);
        return new AppViewHolder(itemView);
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;
        public ImageView icon;
        public TextView title;

        public AppViewHolder(View view) {
            super(view);
            this.container = (RelativeLayout) view.findViewById(R.id.relative);
            this.icon = (ImageView) view.findViewById(R.id.imageview);
            this.title = (TextView) view.findViewById(R.id.app_title);
        }
    }
}
