/*
 * Shows GameData entries as RecyclerView rows with a thumbnail, title, detail and a Go button.
 * Only the Go button is clickable. It gets a GameOpenListener holding this adapter and the row's
 * link, and that listener reaches back to the activity stored here.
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

import com.tormetro.currency.Activity.Choose_Game_Activity;

import daily.free.pass.coin.uc.R;

import java.util.ArrayList;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.GameViewHolder> {

    public Context context;
    /**
     * Typed as OnGameSelectedListener but always set from a Choose_Game_Activity, which
     * GameOpenListener casts it back to.
     */
    public OnGameSelectedListener activity;
    public ArrayList<GameData> games;

    public GameAdapter(Context context, ArrayList<GameData> games, Choose_Game_Activity activity) {
        this.context = context;
        this.games = games;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public void onBindViewHolder(final GameViewHolder holder, int i) {
        GameData gameData = games.get(i);
        String title = gameData.title;
        String imageUrl = gameData.imageUrl;
        String detail = gameData.detail;
        String link = gameData.link;

        holder.title.setText(title);
        holder.detail.setText(detail);
        holder.title.setSelected(true);
        // Selecting both texts lets them scroll if their layout uses marquee ellipsizing.
        holder.detail.setSelected(true);

        // Picasso loads the thumbnail asynchronously into the recycled view, with no completion
        // callback.
        Picasso.with(context).load(imageUrl).into(holder.thumbnail, null);

        // A new listener on each bind, so a recycled holder opens the link of the row it now
        // shows.
        holder.goButton.setOnClickListener(new GameOpenListener(this, link));
    }

    @Override
    public GameViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.game_row_item, viewGroup, false);
        return new GameViewHolder(itemView);
    }

    public class GameViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView title;
        public TextView detail;
        public Button goButton;

        public GameViewHolder(View view) {
            super(view);
            thumbnail = (ImageView) view.findViewById(R.id.game_image);
            title = (TextView) view.findViewById(R.id.game_title);
            detail = (TextView) view.findViewById(R.id.game_detail);
            goButton = (Button) view.findViewById(R.id.btn_go);
        }
    }
}
