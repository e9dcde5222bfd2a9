/*
 * Displays a list of winners with no tap handling. Each row shows a circular image loaded by
 * Picasso and a title taken from a ListItem. The adapter inflates winner_list, the holder caches
 * its views, and onBindViewHolder fills them by position from the shared items list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.like.LikeButton;

import daily.free.pass.coin.uc.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class WinnerListAdapter extends RecyclerView.Adapter<WinnerListAdapter.WinnerViewHolder> {

    public Context context;
    public List<ListItem> items;

    public WinnerListAdapter(Context context, List<ListItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(WinnerViewHolder holder, int position) {
        ListItem item = items.get(position);
        String title = item.title;
        String imageUrl = item.imageUrl;

        // fit() defers loading until the image view is measured, which gives centerCrop() the size
        // it crops to.
        RequestCreator requestCreator = Picasso.with(context).load(imageUrl);
        requestCreator.fit();
        requestCreator.centerCrop();
        requestCreator.into(holder.image, null);
        holder.title.setText(title);
    }

    @Override
    public WinnerViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.winner_list, parent, false);
        WinnerViewHolder holder = new WinnerViewHolder(itemView);
        return holder;
    }

    public class WinnerViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView image;
        public TextView title;
        public LikeButton likeButton;


        public WinnerViewHolder(View itemView) {
            super(itemView);
            // In winner_list, profile_image must be a CircleImageView and btn_like must be a
            // LikeButton; otherwise these casts throw ClassCastException when a row is created.
            image = (CircleImageView) itemView.findViewById(R.id.profile_image);
            title = (TextView) itemView.findViewById(R.id.titlreward);
            likeButton = (LikeButton) itemView.findViewById(R.id.btn_like);


        }
    }

}
