/*
 * Shows a list of ListItem rows, each with a title and an image loaded from a URL by Picasso, and
 * reports taps through an optional ItemClickListener. onCreateViewHolder inflates layout_row_item
 * and the holder looks up its views once. onBindViewHolder then fills those views by position from
 * the shared items list. Taps on the whole row and on its button both reach the holder's onClick,
 * which forwards the tapped view and the adapter position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import daily.free.pass.coin.uc.R;

import java.util.List;

public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.RewardViewHolder> {

    /**
     * Assigned from outside after construction; while it is null, onClick drops every tap.
     */
    public ItemClickListener itemClickListener;
    public Context context;
    public List<ListItem> items;

    public RewardAdapter(Context context, List<ListItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RewardViewHolder holder, int position) {
        ListItem item = items.get(position);
        String title = item.title;
        String imageUrl = item.imageUrl;

        // fit() waits until the ImageView is measured and resizes the image to it, which gives
        // centerCrop() the target size it needs.
        RequestCreator requestCreator = Picasso.with(context).load(imageUrl);
        requestCreator.fit();
        requestCreator.centerCrop();
        requestCreator.into(holder.image, null);
        holder.title.setText(title);
    }

    @Override
    public RewardViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_row_item, parent, false);
        RewardViewHolder holder = new RewardViewHolder(itemView);
        return holder;
    }

    public class RewardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView image;
        public TextView title;
        public Button button;


        public RewardViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.profile_image);
            title = (TextView) itemView.findViewById(R.id.titlreward);
            button = (Button) itemView.findViewById(R.id.btn_go);

            itemView.setOnClickListener(this);
            button.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // Read at tap time, so it reflects inserts or removals made after binding; it can
                // be RecyclerView.NO_POSITION (-1) while the adapter is updating, and it is passed
                // on unchanged.
                itemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public interface ItemClickListener {
        public void onItemClick(View v, int pos);
    }
}
