/*
 * Turns a Volley JSON response into SkinActivity's reward list. It reads the "skin" array, appends
 * one ListItem per entry to the activity's listItems, then builds a RewardAdapter over that list
 * and attaches it to skinList. The listener keeps no state of its own and writes the activity's
 * public fields directly. A response without a "skin" array raises JSONException, which is only
 * printed.
 */
package app.ads;

import com.tormetro.currency.Activity.SkinActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.ListItem;
import app.adapter.RewardAdapter;
import com.android.volley.Response;


public class SkinLoadListener implements Response.Listener {



    public final SkinActivity activity;

    public SkinLoadListener(SkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("skin");
            // The array is stored as text on the activity, then parsed back into a second array
            // that the loop walks.
            activity.jsonText = jsonArray.toString();
            JSONArray jsonArray1 = new JSONArray(activity.jsonText);
            // A missing name, imgurl or description throws and ends the loop; items added so far
            // stay in listItems, but no adapter is set.
            for (int i = 0; i < jsonArray1.length(); i++) {
                JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                // The activity's name, imageUrl and description are overwritten on each pass, so
                // after the loop they hold the last entry's values.
                activity.name = jsonObject1.getString("name");
                activity.imageUrl = jsonObject1.getString("imgurl");
                activity.description = jsonObject1.getString("description");
                // Items are appended to the existing list, so a second response adds its entries
                // after the first one's.
                activity.listItems.add(new ListItem(activity.name, activity.imageUrl, activity.description));
            }
            activity.skinAdapter = new RewardAdapter(activity.activity, activity.listItems);
            // The activity is set as the adapter's itemClickListener.
            activity.skinAdapter.itemClickListener = activity;
            activity.skinList.setAdapter(activity.skinAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
