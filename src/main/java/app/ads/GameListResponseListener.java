/*
 * Turns a Volley JSON response into the game list on Choose_Game_Activity. Each element of
 * main_data becomes a GameData holding a title, an image URL, a detail and a link. The finished
 * list is wrapped in a new GameAdapter and attached to the activity's gameList with a vertical
 * LinearLayoutManager.
 */
package app.ads;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tormetro.currency.Activity.Choose_Game_Activity;

import app.adapter.GameAdapter;
import app.adapter.GameData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class GameListResponseListener implements Response.Listener {

    public final Choose_Game_Activity activity;

    public GameListResponseListener(Choose_Game_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The listener is raw, so the response must be a JSONObject or this cast throws.
        JSONObject objects = (JSONObject) response;
        try {

            // A fresh list is created for each response, so a repeated request replaces the games
            // instead of appending to them.
            activity.gameItems = new ArrayList<GameData>();

            JSONArray jsonArray = objects.getJSONArray("main_data");
            for (int j = 0; j < jsonArray.length(); j++) {
                // selectedItem serves as scratch space for each element and ends up pointing at
                // the last game.
                activity.selectedItem = new GameData();
                JSONObject jsonObject = jsonArray.getJSONObject(j);

                String game_name = jsonObject.getString("game_name");

                String game_img = jsonObject.getString("game_img");

                String game_detail = jsonObject.getString("game_detail");

                String game_data_link = jsonObject.getString("game_data_link");

                activity.selectedItem.title = game_name;
                activity.selectedItem.imageUrl = game_img;
                activity.selectedItem.detail = game_detail;
                activity.selectedItem.link = game_data_link;

                activity.gameItems.add(activity.selectedItem);

            }

            // Reached only if every element parsed. After a JSONException the activity keeps the
            // partial list, but the view is not updated.
            activity.gameAdapter = new GameAdapter(activity, activity.gameItems, activity);
            activity.gameList.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL, false));
            activity.gameList.setAdapter(activity.gameAdapter);

        } catch (JSONException e) {
            e.printStackTrace();

        }
    }
}
