/*
 * Applies the remote configuration fetched at splash time. For each object in aio_freeuc it reads
 * ad unit ids, placement ids and other strings, and keeps a few of them on SplashActivity. It
 * converts each integer array of ad network codes into a comma-terminated string and stages that
 * string in default shared preferences, together with the array's length, under paired str_ and
 * len_ keys. The whole object is committed once at the end. pendingCount on the activity is the
 * loop counter shared by every conversion and is reset before each one.
 */
package app.ads;

import android.preference.PreferenceManager;

import com.tormetro.currency.Activity.SplashActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class SplashConfigListener implements Response.Listener<JSONObject> {

    public final SplashActivity activity;

    public SplashConfigListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject objects) {

        try {

            // A missing aio_freeuc, any missing key, or an element that cannot be read below
            // throws JSONException, which the catch only logs. Preferences already committed for
            // earlier objects stay, and the current object's staged puts are never committed.
            JSONArray jsonArray = objects.getJSONArray("aio_freeuc");
            // When there are several objects, each one commits under the same keys, so the last
            // object's values are the ones that remain. An empty array writes nothing and leaves
            // the activity fields unchanged.
            for (int j = 0; j < jsonArray.length(); j++) {

                // Throws JSONException if an element of aio_freeuc is not an object.
                JSONObject jsonObject = jsonArray.getJSONObject(j);

                // native_admob and native_fbads are copied to activity fields as well as to
                // preferences; the other ids only reach preferences.
                activity.adUnitId = jsonObject.getString("native_admob");
                String interAdmob = jsonObject.getString("inter_admob");
                activity.placementId = jsonObject.getString("native_fbads");
                String interFbads = jsonObject.getString("inter_fbads");
                String interAppnext = jsonObject.getString("inter_appnext");
                String interAdcolony = jsonObject.getString("inter_adcolony");
                String zoneIdAdcolony = jsonObject.getString("zoneid_adcolony");
                String datavalue = jsonObject.getString("datavalue");
                String privacy = jsonObject.getString("privacy");
                String appkey = jsonObject.getString("appkey");
                String unityid = jsonObject.getString("unity_id");
                String placementunityid = jsonObject.getString("placementidunity");

                // The preferences handle and a fresh editor are stored on the activity for each
                // object. Every put below goes through getPrefsEditor and stays staged until
                // commit() at the end.
                SplashActivity.setPrefs(activity, PreferenceManager.getDefaultSharedPreferences(activity));
                // edit() returns a new editor on each call, so this single editor has to be
                // reused. Puts made on a second editor would not be written by this editor's
                // commit().
                SplashActivity.setPrefsEditor(activity, SplashActivity.getPrefs(activity).edit());


                // Each adnetwork_ array is converted the same way: reset pendingCount, then append
                // every element as an int followed by a comma. For [2, 0, 7] the result is
                // "2,0,7," with a trailing comma and a stored length of 3; an empty array gives ""
                // and 0.
                JSONArray d_uc_adMobser = jsonObject.getJSONArray("adnetwork_start");
                StringBuilder buffer_d_uc_adMobser = new StringBuilder();
                // pendingCount is shared activity state, so each loop has to reset it to 0 first.
                // Without the reset, a loop would start at the previous array's length and skip
                // entries.
                activity.pendingCount = 0;
                while (activity.pendingCount < d_uc_adMobser.length()) {
                    // getInt throws JSONException for a value it cannot read as a number, which
                    // ends the whole object.
                    buffer_d_uc_adMobser.append(d_uc_adMobser.getInt(activity.pendingCount)).append(",");
                    activity.pendingCount++;
                }

                JSONArray d_uc_collectmoneyadser = jsonObject.getJSONArray("adnetwork_main");
                StringBuilder buffer_d_uc_collectmoneyadser = new StringBuilder();
                activity.pendingCount = 0;
                while (activity.pendingCount < d_uc_collectmoneyadser.length()) {
                    buffer_d_uc_collectmoneyadser.append(d_uc_collectmoneyadser.getInt(activity.pendingCount)).append(",");
                    activity.pendingCount++;
                }

                JSONArray royalpassadnetwork = jsonObject.getJSONArray("adnetwork_royalpass");
                StringBuilder royalpassBuilder = new StringBuilder();
                activity.pendingCount = 0;
                while (activity.pendingCount < royalpassadnetwork.length()) {
                    royalpassBuilder.append(royalpassadnetwork.getInt(activity.pendingCount)).append(",");
                    activity.pendingCount++;
                }

                // The weapon, skin and vehicle groups each arrive as three arrays, a list, details
                // and details_apply, and all are converted identically.
                JSONArray weapon_categ_adnetwork = jsonObject.getJSONArray("adnetwork_weapon_categ");
                StringBuilder weapon_categ_adnetworkBuilder = new StringBuilder();
                activity.pendingCount = 0;
                while (activity.pendingCount < weapon_categ_adnetwork.length()) {
                    weapon_categ_adnetworkBuilder.append(weapon_categ_adnetwork.getInt(activity.pendingCount)).append(",");
                    activity.pendingCount++;
                }

                JSONArray weapon_adnetwork = jsonObject.getJSONArray("adnetwork_weapon");
                StringBuilder weapon_adnetworkBuilder = new StringBuilder();
                activity.pendingCount = 0;
                while (activity.pendingCount < weapon_adnetwork.length()) {
                    weapon_adnetworkBuilder.append(weapon_adnetwork.getInt(activity.pendingCount)).append(",");
                    activity.pendingCount++;
                }

                JSONArray weapon_details_adnetwork = jsonObject.getJSONArray("adnetwork_weapon_details");
                StringBuilder weapon_details_adnetworkBuilder = new StringBuilder();
                activity.pendingCount = 0;
                while (activity.pendingCount < weapon_details_adnetwork.length()) {
                    weapon_details_adnetworkBuilder.append(weapon_details_adnetwork.getInt(activity.pendingCount)).append(",");
                    activity.pendingCount++;
                }

                JSONArray weapon_details_apply_adnetwork = jsonObject.getJSONArray("adnetwork_weapon_details_apply");
                StringBuilder weapon_details_apply_adnetworkBuilder = new StringBuilder();
                activity.pendingCount = 0;
                while (activity.pendingCount < weapon_details_apply_adnetwork.length()) {
                    weapon_details_apply_adnetworkBuilder.append(weapon_details_apply_adnetwork.getInt(activity.pendingCount)).append(",");
                    activity.pendingCount++;
                }

                JSONArray skin_adnetwork = jsonObject.getJSONArray("adnetwork_skin");
                StringBuilder skin_adnetworkBuilder = new StringBuilder();
                activity.pendingCount = 0;
                while (activity.pendingCount < skin_adnetwork.length()) {
                    skin_adnetworkBuilder.append(skin_adnetwork.getInt(activity.pendingCount)).append(",");
                    activity.pendingCount++;
                }

                JSONArray skin_details_adnetwork = jsonObject.getJSONArray("adnetwork_skin_details");
                StringBuilder skin_details_adnetworkBuilder = new StringBuilder();
                activity.pendingCount = 0;
                while (activity.pendingCount < skin_details_adnetwork.length()) {
                    skin_details_adnetworkBuilder.append(skin_details_adnetwork.getInt(activity.pendingCount)).append(",");
                    activity.pendingCount++;
                }

                JSONArray skin_details_apply_adnetwork = jsonObject.getJSONArray("adnetwork_skin_details_apply");
                StringBuilder skin_details_apply_adnetworkBuilder = new StringBuilder();
                activity.pendingCount = 0;
                while (activity.pendingCount < skin_details_apply_adnetwork.length()) {
                    skin_details_apply_adnetworkBuilder.append(skin_details_apply_adnetwork.getInt(activity.pendingCount)).append(",");
                    activity.pendingCount++;
                }

                JSONArray vehical_adnetwork = jsonObject.getJSONArray("adnetwork_vehical");
                StringBuilder vehical_adnetworkBuilder = new StringBuilder();
                activity.pendingCount = 0;
                while (activity.pendingCount < vehical_adnetwork.length()) {
                    vehical_adnetworkBuilder.append(vehical_adnetwork.getInt(activity.pendingCount)).append(",");
                    activity.pendingCount++;
                }

                JSONArray vehical_details_adnetwork = jsonObject.getJSONArray("adnetwork_vehical_details");
                StringBuilder vehical_details_adnetworkBuilder = new StringBuilder();
                activity.pendingCount = 0;
                while (activity.pendingCount < vehical_details_adnetwork.length()) {
                    vehical_details_adnetworkBuilder.append(vehical_details_adnetwork.getInt(activity.pendingCount)).append(",");
                    activity.pendingCount++;
                }

                JSONArray vehical_details_apply_adnetwork = jsonObject.getJSONArray("adnetwork_vehical_details_apply");
                StringBuilder vehical_details_apply_adnetworkBuilder = new StringBuilder();
                activity.pendingCount = 0;
                while (activity.pendingCount < vehical_details_apply_adnetwork.length()) {
                    vehical_details_apply_adnetworkBuilder.append(vehical_details_apply_adnetwork.getInt(activity.pendingCount)).append(",");
                    activity.pendingCount++;
                }

                // The uc group follows the same pattern with its list, details and collect arrays.
                JSONArray uc_adnetwork = jsonObject.getJSONArray("adnetwork_uc");
                StringBuilder uc_adnetworkBuilder = new StringBuilder();
                activity.pendingCount = 0;
                while (activity.pendingCount < uc_adnetwork.length()) {
                    uc_adnetworkBuilder.append(uc_adnetwork.getInt(activity.pendingCount)).append(",");
                    activity.pendingCount++;
                }

                JSONArray uc_details_adnetwork = jsonObject.getJSONArray("adnetwork_uc_details");
                StringBuilder uc_details_adnetworkBuilder = new StringBuilder();
                activity.pendingCount = 0;
                while (activity.pendingCount < uc_details_adnetwork.length()) {
                    uc_details_adnetworkBuilder.append(uc_details_adnetwork.getInt(activity.pendingCount)).append(",");
                    activity.pendingCount++;
                }

                JSONArray uc_collect_adnetwork = jsonObject.getJSONArray("adnetwork_uc_collect");
                StringBuilder uc_collect_adnetworkBuilder = new StringBuilder();
                activity.pendingCount = 0;
                while (activity.pendingCount < uc_collect_adnetwork.length()) {
                    uc_collect_adnetworkBuilder.append(uc_collect_adnetwork.getInt(activity.pendingCount)).append(",");
                    activity.pendingCount++;
                }
                // banner_priority is built into activity.buffer instead of a local builder, so the
                // result also stays in memory as adTypeList, with its count in adTypeCount. For
                // [1, 0] these are "1,0," and 2.
                JSONArray d_uc_adsPosition = jsonObject.getJSONArray("banner_priority");
                activity.buffer = new StringBuilder();
                activity.pendingCount = 0;
                while (activity.pendingCount < d_uc_adsPosition.length()) {
                    activity.buffer.append(d_uc_adsPosition.getInt(activity.pendingCount)).append(",");
                    activity.pendingCount++;
                }
                activity.adTypeList = activity.buffer.toString();
                activity.adTypeCount = d_uc_adsPosition.length();

                // newappflag and newapplink are held only on the activity and are not written to
                // preferences.
                activity.dialogFlag = jsonObject.getString("newappflag");
                activity.extraText = jsonObject.getString("newapplink");

                // Each list is saved as a pair: str_<key> holds the comma-terminated codes and
                // len_<key> holds the element count.
                SplashActivity.getPrefsEditor(activity).putString("str_adnetwork_start", buffer_d_uc_adMobser.toString());
                // The stored length is the JSON array's length, which equals the number of commas
                // in the matching string.
                SplashActivity.getPrefsEditor(activity).putInt("len_adnetwork_start", d_uc_adMobser.length());

                SplashActivity.getPrefsEditor(activity).putString("str_adnetwork_main", buffer_d_uc_collectmoneyadser.toString());
                SplashActivity.getPrefsEditor(activity).putInt("len_adnetwork_main", d_uc_collectmoneyadser.length());

                SplashActivity.getPrefsEditor(activity).putString("str_adnetwork_royalpass", royalpassBuilder.toString());
                SplashActivity.getPrefsEditor(activity).putInt("len_adnetwork_royalpass", royalpassadnetwork.length());

                SplashActivity.getPrefsEditor(activity).putString("str_adnetwork_weapon_categ", weapon_categ_adnetworkBuilder.toString());
                SplashActivity.getPrefsEditor(activity).putInt("len_adnetwork_weapon_categ", weapon_categ_adnetwork.length());

                SplashActivity.getPrefsEditor(activity).putString("str_adnetwork_weapon", weapon_adnetworkBuilder.toString());
                SplashActivity.getPrefsEditor(activity).putInt("len_adnetwork_weapon", weapon_adnetwork.length());

                SplashActivity.getPrefsEditor(activity).putString("str_adnetwork_weapon_details", weapon_details_adnetworkBuilder.toString());
                SplashActivity.getPrefsEditor(activity).putInt("len_adnetwork_weapon_details", weapon_details_adnetwork.length());

                SplashActivity.getPrefsEditor(activity).putString("str_adnetwork_weapon_details_apply", weapon_details_apply_adnetworkBuilder.toString());
                SplashActivity.getPrefsEditor(activity).putInt("len_adnetwork_weapon_details_apply", weapon_details_apply_adnetwork.length());

                SplashActivity.getPrefsEditor(activity).putString("str_adnetwork_skin", skin_adnetworkBuilder.toString());
                SplashActivity.getPrefsEditor(activity).putInt("len_adnetwork_skin", skin_adnetwork.length());

                SplashActivity.getPrefsEditor(activity).putString("str_adnetwork_skin_details", skin_details_adnetworkBuilder.toString());
                SplashActivity.getPrefsEditor(activity).putInt("len_adnetwork_skin_details", skin_details_adnetwork.length());

                SplashActivity.getPrefsEditor(activity).putString("str_adnetwork_skin_details_apply", skin_details_apply_adnetworkBuilder.toString());
                SplashActivity.getPrefsEditor(activity).putInt("len_adnetwork_skin_details_apply", skin_details_apply_adnetwork.length());

                SplashActivity.getPrefsEditor(activity).putString("str_adnetwork_vehical", vehical_adnetworkBuilder.toString());
                SplashActivity.getPrefsEditor(activity).putInt("len_adnetwork_vehical", vehical_adnetwork.length());

                SplashActivity.getPrefsEditor(activity).putString("str_adnetwork_vehical_details", vehical_details_adnetworkBuilder.toString());
                SplashActivity.getPrefsEditor(activity).putInt("len_adnetwork_vehical_details", vehical_details_adnetwork.length());

                SplashActivity.getPrefsEditor(activity).putString("str_adnetwork_vehical_details_apply", vehical_details_apply_adnetworkBuilder.toString());
                SplashActivity.getPrefsEditor(activity).putInt("len_adnetwork_vehical_details_apply", vehical_details_apply_adnetwork.length());

                SplashActivity.getPrefsEditor(activity).putString("str_adnetwork_uc", uc_adnetworkBuilder.toString());
                SplashActivity.getPrefsEditor(activity).putInt("len_adnetwork_uc", uc_adnetwork.length());

                SplashActivity.getPrefsEditor(activity).putString("str_adnetwork_uc_details", uc_details_adnetworkBuilder.toString());
                SplashActivity.getPrefsEditor(activity).putInt("len_adnetwork_uc_details", uc_details_adnetwork.length());

                SplashActivity.getPrefsEditor(activity).putString("str_adnetwork_uc_collect", uc_collect_adnetworkBuilder.toString());
                SplashActivity.getPrefsEditor(activity).putInt("len_adnetwork_uc_collect", uc_collect_adnetwork.length());


                // activity.buffer still holds the banner_priority string built above at this
                // point.
                SplashActivity.getPrefsEditor(activity).putString("str_banner_priority", activity.buffer.toString());
                SplashActivity.getPrefsEditor(activity).putInt("len_banner_priority", d_uc_adsPosition.length());

                // The id strings are stored exactly as received, with no checks or trimming.
                SplashActivity.getPrefsEditor(activity).putString("interappnext", interAppnext);
                SplashActivity.getPrefsEditor(activity).putString("interadcolony", interAdcolony);
                SplashActivity.getPrefsEditor(activity).putString("zoneidadcolony", zoneIdAdcolony);
                SplashActivity.getPrefsEditor(activity).putString("unityid", unityid);
                SplashActivity.getPrefsEditor(activity).putString("placementunityid", placementunityid);
                // The preference key interAdmob differs in spelling and case from the JSON field
                // inter_admob, so readers must use the preference key exactly.
                SplashActivity.getPrefsEditor(activity).putString("interAdmob", interAdmob);
                // Written from the activity fields set at the top of this iteration, so they hold
                // this object's values.
                SplashActivity.getPrefsEditor(activity).putString("native_admob", activity.adUnitId);
                SplashActivity.getPrefsEditor(activity).putString("native_fbads", activity.placementId);
                SplashActivity.getPrefsEditor(activity).putString("interFbads", interFbads);
                SplashActivity.getPrefsEditor(activity).putString("datavalue", datavalue);
                SplashActivity.getPrefsEditor(activity).putString("privacy", privacy);
                SplashActivity.getPrefsEditor(activity).putString("appkey", appkey);
                // commit() writes synchronously, so once it returns the whole object's
                // configuration is stored together; nothing reaches storage before this call.
                SplashActivity.getPrefsEditor(activity).commit();
            }

        } catch (JSONException e) {
            // Logging is the only handling here, so keys that were not committed keep their
            // previously stored values.
            e.printStackTrace();
        }

    }
}
