/*
 * Volley success handler for the weapon data request. It expects a JSON object with a
 * weaponcategory array and a weapon array. It stores the weapon array as a string in preferences
 * under weapondata. It turns each category entry into a KeyValue of wname and wimage. It then sets
 * a WeaponCategoryAdapter on the activity's list, with the activity as the click listener.
 */
package app.ads;

import com.tormetro.currency.Activity.WeaponCategoryActivity;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.KeyValue;
import app.adapter.WeaponCategoryAdapter;

public class WeaponCategoryDataListener implements Response.Listener {
    public final WeaponCategoryActivity activity;

    public WeaponCategoryDataListener(WeaponCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The cast expects a JSONObject; any other type throws ClassCastException, which the catch
        // below does not handle.
        JSONObject mainJSONObject = (JSONObject) response;
        JSONArray jArray;
        try {

            jArray = mainJSONObject.getJSONArray("weaponcategory");
            activity.categoryJson = jArray.toString();

            jArray = mainJSONObject.getJSONArray("weapon");
            activity.weaponJson = jArray.toString();
            // commit writes the preference synchronously on the calling thread before parsing
            // continues.
            activity.editor.putString("weapondata", activity.weaponJson).commit();

            // The category array is parsed again from the stored string. Entries are appended to
            // the existing lists, so a second response adds them again.
            JSONArray jsonArray = new JSONArray(activity.categoryJson);
            for(int i=0; i< jsonArray.length(); i++) {
                final JSONObject json = jsonArray.getJSONObject(i);
                activity.categoryName = json.getString("wname");
                activity.categoryImageUrl = json.getString("wimage");
                activity.categories.add(new KeyValue(activity.categoryName,activity.categoryImageUrl));
                activity.categoryNames.add(activity.categoryName);
            }
            activity.categoryAdapter = new WeaponCategoryAdapter(activity.activity, activity.categories);
            activity.categoryAdapter.categoryClickListener = activity;
            activity.recyclerView.setAdapter(activity.categoryAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
