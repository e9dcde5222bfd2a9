/*
 * Turns a Volley string response into NextActivity's app grid: each entry of the "app_data" array,
 * read for "title", "image" and "link", becomes an AppInfo in activity.appList, which then backs a
 * new AppAdapter on a four-column grid.
 */
package app.ads;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.AppAdapter;
import app.adapter.AppInfo;

import com.tormetro.currency.Activity.NextActivity;
import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppDataResponseListener implements Response.Listener {
    public final NextActivity activity;

    public AppDataResponseListener(NextActivity mActivity) {
        super();
        this.activity = mActivity;
    }

    @Override
    public void onResponse(Object response) {
        // The request must deliver a String; any other type makes this cast throw outside the try.
        String str=(String)response;
        try {
            activity.appList = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(str);
            JSONArray jsonArray = jsonObject.getJSONArray("app_data");
            // An empty array leaves appList empty and still installs the adapter; a missing key or
            // non-JSON text throws JSONException, which skips the adapter setup so the grid keeps
            // its old adapter.
            for(int i=0; i<jsonArray.length(); i++){
                activity.selectedApp = new AppInfo();
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                String title = jsonObject1.getString("title");
                String image = jsonObject1.getString("image");
                String link = jsonObject1.getString("link");
                activity.selectedApp.title=title;
                activity.selectedApp.imageUrl=image;
                activity.selectedApp.link = link;
                activity.appList.add(activity.selectedApp);
            }
            activity.appAdapter = new AppAdapter(activity,activity.appList);
            activity.appRecycler.setLayoutManager(new GridLayoutManager(activity, 4));
            activity.appRecycler.setAdapter(activity.appAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
