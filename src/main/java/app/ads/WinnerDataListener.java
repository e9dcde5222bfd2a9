/*
 * Fills the winner list from a Volley JSON response. The response is read as an object holding a
 * winner array. Each entry's name, imgurl and description become a ListItem appended to the
 * activity's items, and a new adapter over that list is set on the recycler view. A JSON error
 * prints its trace and sets no adapter, leaving any items added before the bad entry.
 */
package app.ads;

import com.tormetro.currency.Activity.WinnerActivity;

import app.adapter.ListItem;
import app.adapter.WinnerListAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class WinnerDataListener implements Response.Listener {

    public final WinnerActivity activity;

    public WinnerDataListener(WinnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("winner");
            // The array is kept on the activity as text and parsed again on the next line.
            activity.winnerJson = jsonArray.toString();
            JSONArray winners = new JSONArray(activity.winnerJson);
            for (int i = 0; i < winners.length(); i++) {
                JSONObject obj = winners.getJSONObject(i);
                // These activity fields are overwritten on each pass, so they end up holding the
                // last entry's values.
                activity.winnerName = obj.getString("name");
                activity.winnerImageUrl = obj.getString("imgurl");
                activity.winnerDescription = obj.getString("description");

                // Items are appended to the existing list, so a second response adds to it rather
                // than replacing it.
                activity.items.add(new ListItem(activity.winnerName, activity.winnerImageUrl, activity.winnerDescription));

            }

            // A fresh adapter is built on each response rather than notifying an existing one.
            activity.adapter = new WinnerListAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
