/*
 * Turns a Volley JSON response into VehicalActivity's list. It reads the "vehical" array, appends
 * one ListItem per entry to itemList, then creates a RewardAdapter over that list, sets the
 * activity as its click listener and attaches it to recyclerView. A missing array is caught as
 * JSONException and only printed.
 */
package app.ads;

import com.tormetro.currency.Activity.VehicalActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.ListItem;
import app.adapter.RewardAdapter;
import com.android.volley.Response;


public class VehicalLoadListener implements Response.Listener {

    public final VehicalActivity activity;

    public VehicalLoadListener(VehicalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;

        try {
            JSONArray jsonArray = jsonObject.getJSONArray("vehical");
            // The array is kept as text on the activity and then parsed again for the loop.
            activity.jsonText = jsonArray.toString();
            JSONArray jsonArray1 = new JSONArray(activity.jsonText);
            // A missing name, imgurl or description throws and ends the loop; items added so far
            // stay in itemList, but no adapter is set.
            for (int i = 0; i < jsonArray1.length(); i++) {
                JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                // These activity fields are overwritten on each pass and end up holding the last
                // entry's values.
                activity.name = jsonObject1.getString("name");
                activity.imageUrl = jsonObject1.getString("imgurl");
                activity.description = jsonObject1.getString("description");
                // Appending to the existing list means a repeated response adds its entries after
                // the earlier ones.
                activity.itemList.add(new ListItem(activity.name, activity.imageUrl, activity.description));
            }
            activity.itemAdapter = new RewardAdapter(activity, activity.itemList);
            activity.itemAdapter.itemClickListener = activity;
            activity.recyclerView.setAdapter(activity.itemAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
