package app.ads;

import com.tormetro.currency.Activity.UCActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.ListItem;
import app.adapter.RewardAdapter;
import com.android.volley.Response;


/**
 * Parses the "uc" array from a JSONObject response into list items and installs a new adapter.
 */
public class UcResponseListener implements Response.Listener {

    public final UCActivity activity;

    public UcResponseListener(UCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;

        try {
            JSONArray jsonArray = jsonObject.getJSONArray("uc");
            // A missing name, imgurl or description throws and ends the loop; items added so far
            // stay in gameList, but no adapter is set.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                String name = jsonObject1.getString("name");
                String imageUrl = jsonObject1.getString("imgurl");
                String description = jsonObject1.getString("description");
                activity.gameList.add(new ListItem(name, imageUrl, description));
            }
            activity.gameAdapter = new RewardAdapter(activity, activity.gameList);
            activity.gameAdapter.itemClickListener = activity;
            activity.recyclerView.setAdapter(activity.gameAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
