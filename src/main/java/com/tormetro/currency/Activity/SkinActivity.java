/*
 * Shows a two-column grid of skin items fetched over HTTP. When one is tapped, it stores the
 * choice in shared preferences and opens PlayerSkinDetailActivity, showing a full-screen ad first
 * when one is ready. onCreate reads an ordered list of ad network codes from preferences, and
 * loadInterstitialAd walks that list as a waterfall. Each network's failure callback advances
 * adnet_counter and calls loadInterstitialAd again, while its load callback records the network
 * code in ad_checkloaded and dismisses the progress dialog. onItemClick switches on ad_checkloaded
 * to show that network's ad, and each network's close callback does the navigation, so the detail
 * screen opens either at once or after the ad is dismissed. loadNativeAd runs a second, separate
 * waterfall over banner codes, using banner_counter as its cursor.
 */
package com.tormetro.currency.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.ListItem;
import app.adapter.RewardAdapter;
import app.ads.SkinAdListener;
import app.ads.SkinBackClickListener;
import app.ads.SkinErrorListener;
import app.ads.SkinLoadListener;
import app.ads.SkinNativeAdListener;
import app.ads.SkinUnifiedAdListener;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.android.volley.toolbox.JsonObjectRequest;

import com.tormetro.currency.textanimation.FadeTextView;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.StringTokenizer;

import daily.free.pass.coin.uc.R;
import com.android.volley.toolbox.Volley;
import org.json.JSONObject;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyZone;

/**
 * Implements RewardAdapter.ItemClickListener so grid taps arrive at onItemClick. The fields are
 * public, so the listener objects built with this activity (SkinLoadListener, SkinAdListener and
 * the others) can read and write them.
 */
public class SkinActivity extends AppCompatActivity implements RewardAdapter.ItemClickListener {

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public com.facebook.ads.InterstitialAd fb_interstitial;
    public InterstitialAd mInterstitialAd_admob;
    public NativeAd fbNativeAd;
    public UnifiedNativeAd unifiedNativeAd;
    public Interstitial appnext_interstitial;
    public AdColonyInterstitial adcolonyAd;

    public LinearLayout nativeAdContainer;

    /**
     * Network codes in waterfall order, parsed from comma-separated preference strings. Each array
     * holds at most ten entries, so the stored lengths must not exceed 10 or the parsing loops in
     * onCreate throw ArrayIndexOutOfBoundsException.
     */
    public int[] adnet = new int[10], banner = new int[10];
    /**
     * adnet_counter and banner_counter are cursors into adnet and banner, and both start at 0. A
     * waterfall ends when its cursor reaches the matching length.
     */
    public int adnet_length = 0, banner_length = 0, adnet_counter = 0, banner_counter = 0;
    /**
     * Code of the network whose interstitial last reported loaded, 0 to 6 as in
     * loadInterstitialAd. It starts at 7, which makes onItemClick go straight to the detail screen
     * without an ad.
     */
    public int ad_checkloaded = 7;

    public RecyclerView skinList;
    public RelativeLayout relativeLayout;
    public ArrayList<ListItem> listItems;
    public ProgressDialog progressDialog;
    public RewardAdapter skinAdapter;
    public String g_name, g_link, g_image;
    public String jsonText, name, imageUrl, description;
    public ImageView img_back_skin;

    public FadeTextView txt_skin;
    public String zoneid_adclony, adcolony_zone, str_Adnetwork_sequence, str_banner_followsequqence, appnext_api, admob_api, fb_placementid, appkey;
    public String datavalue, appid, banner_fb, banner_admob, placement_id_unity, fbfirst_nativename, fb_nativephotoid, admob_nativephotoid;

    /**
     * Kept so the anonymous listeners below can build Intents with the activity, since inside
     * those classes this refers to the listener.
     */
    public Activity activity = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        // The non-cancelable dialog stays up until an ad loads, the interstitial waterfall runs
        // out, or the ten-second timer below fires, whichever comes first.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The no-argument Handler binds to the Looper of the calling thread, here the main thread,
        // so the dismissal runs on the UI thread. The isShowing check skips it when an ad callback
        // already closed the dialog.
        new Handler().postDelayed(() -> {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }, 10000);
        skinList = findViewById(R.id.playerskin_recycle);

        skinList.setLayoutManager(new GridLayoutManager(this, 2));
        listItems = new ArrayList<>();
        String TAG_GAMELINK = prefs.getString("game_data_link", "");

        // Method 0 is Volley's GET, and the null body means no JSON is sent. The parsed response
        // goes to SkinLoadListener and failures go to SkinErrorListener, both constructed with
        // this activity. The request runs asynchronously, so the grid fills after onCreate
        // returns.
        JsonObjectRequest request = new JsonObjectRequest(0, TAG_GAMELINK, (JSONObject) null, new SkinLoadListener(this), new SkinErrorListener(this));
        Volley.newRequestQueue(this).add(request);

        //AD
        str_Adnetwork_sequence = prefs.getString("str_adnetwork_skin", "");
        str_banner_followsequqence = prefs.getString("str_banner_priority", "");
        adnet_length = prefs.getInt("len_adnetwork_skin", 0);
        banner_length = prefs.getInt("len_banner_priority", 0);
        //get adnetwork
        StringTokenizer sequence = new StringTokenizer(str_Adnetwork_sequence, ",");
        // Reads exactly adnet_length tokens. For example, the sequence "1,0,5" with length 3 gives
        // adnet = {1, 0, 5}, so Facebook is tried first, then AdMob, then Appnext. A length larger
        // than the token count makes nextToken throw NoSuchElementException, and a non-numeric
        // token makes parseInt throw NumberFormatException.
        for (int i = 0; i < adnet_length; i++) {
            adnet[i] = Integer.parseInt(sequence.nextToken());
        }
        //get banner priority
        StringTokenizer nextbanner = new StringTokenizer(str_banner_followsequqence, ",");
        // Same parsing rules as the interstitial sequence; these codes drive loadNativeAd instead.
        for (int i = 0; i < banner_length; i++) {
            banner[i] = Integer.parseInt(nextbanner.nextToken());
        }
        // Per-network identifiers used by loadInterstitialAd and loadNativeAd. They must be read
        // before those two calls below, because the loaders use the fields directly.
        zoneid_adclony = prefs.getString("interadcolony", "");
        adcolony_zone = prefs.getString("zoneidadcolony", "");
        appnext_api = prefs.getString("interappnext", "");
        admob_api = prefs.getString("interAdmob", "");
        fb_placementid = prefs.getString("interFbads", "");
        appkey = prefs.getString("appkey", "");
        fbfirst_nativename = prefs.getString("adnetwork_first", "");
        admob_nativephotoid = prefs.getString("native_admob", "");
        fb_nativephotoid = prefs.getString("native_fbads", "");
        datavalue = prefs.getString("datavalue", "");
        appid = prefs.getString("unityid", "");
        placement_id_unity = prefs.getString("placementunityid", "");
        // Appnext is initialised before loadInterstitialAd, which may create an Appnext
        // Interstitial right away when code 5 is first in the sequence.
        Appnext.init(activity);
        // Both waterfalls start here and run independently. Each one re-enters its loader from its
        // own failure callbacks.
        loadInterstitialAd();
        loadNativeAd();

        //---animation text & onClick
        txt_skin = findViewById(R.id.txt_skin);
        img_back_skin = findViewById(R.id.img_back);
        txt_skin.setOnClickListener(new BaseActivity.FreePlayerSkinClickListener());
        txt_skin.setAnimationListener(new BaseActivity.ContextHolder(activity));
        txt_skin.animateText(getString(R.string.Skin));
        img_back_skin.setOnClickListener(new SkinBackClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back always goes to Choose_Game_Activity with a slide animation and finishes this
        // screen, rather than popping the back stack.
        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    ///////////////////ITEM CLICK///////////////////
    @Override
    public void onItemClick(View view, int position) {
        // position comes from the adapter and indexes listItems directly. The item's link is
        // stored under the key "description", not under a link key.
        g_name = listItems.get(position).title;
        g_image = listItems.get(position).imageUrl;
        g_link = listItems.get(position).link;
        prefsEditor.putString("name", g_name);
        prefsEditor.putString("img", g_image);
        prefsEditor.putString("description", g_link);
        prefsEditor.putString("flagactivity", "2");
        // commit writes synchronously, so the values are saved before any branch below starts the
        // detail screen.
        prefsEditor.commit();

        // When the recorded network's ad is ready, it is shown and navigation is left to that
        // network's close or finish callback; otherwise the detail screen opens immediately. For
        // example, after Facebook loads, ad_checkloaded is 1, so a tap shows fb_interstitial and
        // onInterstitialDismissed later starts PlayerSkinDetailActivity.
        switch (ad_checkloaded) {
            case 0: //admob
                if (mInterstitialAd_admob.isLoaded()) {
                    mInterstitialAd_admob.show();
                } else {
                    Intent startMy1stActivity = new Intent(activity, PlayerSkinDetailActivity.class);
                    startActivity(startMy1stActivity);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            case 1: //fb fullscreen
                if (fb_interstitial.isAdLoaded()) {
                    fb_interstitial.show();
                } else {
                    Intent startMy2ndActivity = new Intent(activity, PlayerSkinDetailActivity.class);
                    startActivity(startMy2ndActivity);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            case 2: //mediation interstitial
                if (IronSource.isInterstitialReady()) {
                    // "Home_Screen" is the placement name passed to IronSource. The offerwall
                    // branch below uses the same name.
                    IronSource.showInterstitial("Home_Screen");
                } else {
                    Intent startMyActivity = new Intent(activity, PlayerSkinDetailActivity.class);
                    startActivity(startMyActivity);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }

                break;
            case 3: //mediation offerwall
                if (IronSource.isOfferwallAvailable()) {
                    IronSource.showOfferwall("Home_Screen");
                } else {
                    Intent startMyActivity = new Intent(activity, PlayerSkinDetailActivity.class);
                    startActivity(startMyActivity);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            case 4: //unity fullscreen
                if (UnityAds.isReady(placement_id_unity)) {
                    UnityAds.show(this);
                } else {
                    Intent startMyActivity = new Intent(activity, PlayerSkinDetailActivity.class);
                    startActivity(startMyActivity);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            case 5: //appnext
                if (appnext_interstitial.isAdLoaded()) {
                    appnext_interstitial.showAd();
                } else {
                    Intent startMyActivity = new Intent(activity, PlayerSkinDetailActivity.class);
                    startActivity(startMyActivity);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            case 6: //adcolony
                adcolonyAd.show();
                break;
            case 7:
                // Code 7, the initial value, means no interstitial has loaded yet, so the detail
                // screen opens directly.
                Intent startMy6thActivity = new Intent(activity, PlayerSkinDetailActivity.class);
                startActivity(startMy6thActivity);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
                break;
        }
    }

    //////////////////////INTERSTITIAL AD//////////////////////
    public final void loadInterstitialAd() {

        // Each call tries the network at adnet[adnet_counter]. Every failure path below increments
        // the counter and calls back in, so codes are tried in order until one loads. For example,
        // with adnet = {1, 0} and length 2: Facebook fails, the counter becomes 1 and AdMob is
        // requested. If that also fails, the counter becomes 2 and the next call takes the else
        // branch.
        if (adnet_counter < adnet_length) {
            if (adnet[adnet_counter] == 0) {    //admob
                mInterstitialAd_admob = new InterstitialAd(this);
                mInterstitialAd_admob.setAdUnitId(admob_api);
                mInterstitialAd_admob.loadAd(new AdRequest.Builder().build());
                mInterstitialAd_admob.setAdListener(new AdListener() {
                    // Closing the AdMob ad is the only route from it to the detail screen, so
                    // onItemClick leaves navigation to this callback after calling show.
                    public void onAdClosed() {
                        Intent startMyActivity = new Intent(activity, PlayerSkinDetailActivity.class);
                        startActivity(startMyActivity);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    public void onAdLoaded() {
                        progressDialog.dismiss();
                        ad_checkloaded = 0;
                    }

                    // The guard keeps the counter from passing adnet_length. Once it equals the
                    // length, the recursive call only dismisses the dialog and stops.
                    public void onAdFailedToLoad(LoadAdError i) {
                        super.onAdFailedToLoad(i);
                        if (adnet_counter < adnet_length) {
                            adnet_counter++;
                            loadInterstitialAd();
                        }

                    }

                    public void onAdOpened() {
                    }

                    public void onAdClicked() {

                    }


                    public void onAdLeftApplication() {

                    }



                });
            } else if (adnet[adnet_counter] == 1) { //facebook
                fb_interstitial = new com.facebook.ads.InterstitialAd(this, fb_placementid);
                // Create listeners for the Interstitial Ad
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial displayed callback
                        Log.e("SkinActivity", "Interstitial ad displayed.");
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Intent startMy2ndActivity1 = new Intent(activity, PlayerSkinDetailActivity.class);
                        startActivity(startMy2ndActivity1);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        if (adnet_counter < adnet_length) {
                            adnet_counter++;
                            loadInterstitialAd();
                        }

                        // Ad error callback
                        Log.e("SkinActivity", "Interstitial ad failed to load: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        Log.d("SkinActivity", "Interstitial ad is loaded and ready to be displayed!");
                        progressDialog.dismiss();
                        ad_checkloaded = 1;
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                        Log.d("SkinActivity", "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                        Log.d("SkinActivity", "Interstitial ad impression logged!");
                    }
                };
                // The listener is attached through the load config, so callbacks for this request
                // reach interstitialAdListener.
                fb_interstitial.loadAd(fb_interstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            } else if (adnet[adnet_counter] == 2) { //mediation interstitial

                IronSource.setInterstitialListener(null);
                IronSource.init(this, appkey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();

                // Both error callbacks, onInterstitialAdLoadFailed and onInterstitialAdShowFailed,
                // advance the waterfall. Only onInterstitialAdReady marks the ad as loaded, and
                // onInterstitialAdClosed navigates to the detail screen.
                IronSource.setInterstitialListener(new InterstitialListener() {

                    @Override
                    public void onInterstitialAdClosed() {
                        Intent startMyActivity = new Intent(activity, PlayerSkinDetailActivity.class);
                        startActivity(startMyActivity);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError error) {
                        if (adnet_counter < adnet_length) {
                            adnet_counter++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onInterstitialAdOpened() {

                    }

                    @Override
                    public void onInterstitialAdReady() {
                        progressDialog.dismiss();
                        ad_checkloaded = 2;
                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError error) {
                        if (adnet_counter < adnet_length) {
                            adnet_counter++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {

                    }

                    @Override
                    public void onInterstitialAdClicked() {

                    }
                });


            } else if (adnet[adnet_counter] == 3) { //mediation offerwall
                IronSource.setOfferwallListener(null);
                IronSource.init(this, appkey, IronSource.AD_UNIT.OFFERWALL);
                // The offerwall branch makes no explicit load call; readiness arrives through
                // onOfferwallAvailable.
                IronSource.setOfferwallListener(new OfferwallListener() {
                    @Override
                    public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                        // Returning true tells IronSource the credits were handled. No credit
                        // amount is stored anywhere in this activity.
                        return true;
                    }

                    @Override
                    public void onOfferwallOpened() {

                    }

                    @Override
                    public void onOfferwallClosed() {
                        Intent startMy3rdActivity = new Intent(activity, PlayerSkinDetailActivity.class);
                        startActivity(startMy3rdActivity);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onOfferwallShowFailed(IronSourceError error) {
                        if (adnet_counter < adnet_length) {
                            adnet_counter++;
                            loadInterstitialAd();
                        }
                    }

                    // ad_checkloaded is set when isReady is true. onItemClick checks availability
                    // again before showing and falls back to the detail screen.
                    @Override
                    public void onOfferwallAvailable(boolean isReady) {
                        // False availability is handled like a show failure, which advances the
                        // waterfall. Passing null works because onOfferwallShowFailed never reads
                        // its argument.
                        if (!isReady) {
                            onOfferwallShowFailed(null);
                            return;
                        }
                        progressDialog.dismiss();
                        ad_checkloaded = 3;
                    }

                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError error) {
                        if (adnet_counter < adnet_length) {
                            adnet_counter++;
                            loadInterstitialAd();
                        }
                    }
                });
            } else if (adnet[adnet_counter] == 4) { //unity
                ////UNITY CALLBACK
                IUnityAdsListener unityAdsinterListener = new UnityAdsCallback();
                // Readiness and failure arrive through UnityAdsCallback. The final true argument
                // turns on Unity's test mode.
                UnityAds.initialize(this, appid, unityAdsinterListener, true);
            } else if (adnet[adnet_counter] == 5) { //appnext
                // Follows the same roles as the other networks: loaded sets ad_checkloaded to 5,
                // closed opens the detail screen, and error advances the waterfall.
                appnext_interstitial = new Interstitial(this, appnext_api);
                appnext_interstitial.loadAd();

                appnext_interstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
                        progressDialog.dismiss();
                        ad_checkloaded = 5;
                    }
                });

                appnext_interstitial.setOnAdOpenedCallback(new OnAdOpened() {
                    @Override
                    public void adOpened() {

                    }
                });

                appnext_interstitial.setOnAdClickedCallback(new OnAdClicked() {
                    @Override
                    public void adClicked() {

                    }
                });

                appnext_interstitial.setOnAdClosedCallback(new OnAdClosed() {
                    @Override
                    public void onAdClosed() {
                        Intent startMy4thActivity = new Intent(activity, PlayerSkinDetailActivity.class);
                        startActivity(startMy4thActivity);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                });

                appnext_interstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String error) {
                        if (adnet_counter < adnet_length) {
                            adnet_counter++;
                            loadInterstitialAd();
                        }
                    }
                });
            } else if (adnet[adnet_counter] == 6) { //adcolony
                // AdColony is configured before requestInterstitial. The filled ad object is kept
                // in adcolonyAd because onItemClick shows it directly for code 6.
                AdColony.configure(this, zoneid_adclony, adcolony_zone);
                AdColonyInterstitialListener colonyAdListener = new AdColonyInterstitialListener() {
                    @Override
                    public void onRequestFilled(AdColonyInterstitial ad) {
                        adcolonyAd = ad;
                        progressDialog.dismiss();
                        ad_checkloaded = 6;
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        if (adnet_counter < adnet_length) {
                            adnet_counter++;
                            loadInterstitialAd();
                        }

                    }

                    @Override
                    public void onClosed(AdColonyInterstitial ad) {
                        Intent startMy5thActivity = new Intent(activity, PlayerSkinDetailActivity.class);
                        startActivity(startMy5thActivity);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                };
                AdColony.requestInterstitial(adcolony_zone, colonyAdListener);
            }
        } else {
            // Reached when the waterfall is exhausted or adnet_length is 0. The dialog is closed
            // so the grid is usable, and ad_checkloaded keeps its last value, which is 7 if
            // nothing loaded.
            progressDialog.dismiss();

        }

    }

    //////////////NATIVE ADS//////////////
    public final void loadNativeAd() {
        // Banner waterfall over banner[]. Unlike the interstitial loader, it does nothing once
        // banner_counter reaches banner_length. Within this method, only the IronSource branch
        // advances the counter; AdMob and Facebook results go to listener objects that receive
        // this activity.
        if (banner_counter < banner_length) {
            if (banner[banner_counter] == 0) {   //ADMOB
                AdLoader.Builder builder = new AdLoader.Builder(this, admob_nativephotoid);

                builder.forUnifiedNativeAd(new SkinUnifiedAdListener(this));

                // Video in the native ad starts muted.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

                NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

                builder.withNativeAdOptions(nativeAdOptions);
                AdLoader adLoader = builder.withAdListener(new SkinAdListener(this)).build();

                adLoader.loadAd(new AdRequest.Builder().build());
            } else if (banner[banner_counter] == 1) {  //FACEBOOK
                fbNativeAd = new NativeAd(this, fb_nativephotoid);
                SkinNativeAdListener nativeAdListener = new SkinNativeAdListener(this);
                fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
            } else if (banner[banner_counter] == 2) { //mediation banner

                IronSource.init(this, appkey, IronSource.AD_UNIT.BANNER);
                // bannerContainer is final so the failure callback can clear it.
                final FrameLayout bannerContainer = (FrameLayout) findViewById(R.id.bannerContainer);

                final IronSourceBannerLayout ironSourceBannerView = IronSource.createBanner(this, ISBannerSize.BANNER);
                // Index 0 puts the banner first in the container, at full width and wrapped
                // height.
                bannerContainer.addView(ironSourceBannerView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                ironSourceBannerView.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdLoaded() {

                    }
                    @Override
                    public void onBannerAdClicked() {

                    }
                    @Override
                    public void onBannerAdLoadFailed(IronSourceError error) {
                        // The failure is reposted to the UI thread because it removes views.
                        // Clearing the failed banner before the retry keeps it out of the layout.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                bannerContainer.removeAllViews();
                                if (banner_counter < banner_length) {
                                    banner_counter++;
                                    loadNativeAd();
                                }
                            }
                        });
                    }
                });
                IronSource.loadBanner(ironSourceBannerView);
            }
        }
    }

    /**
     * Unity listener registered by loadInterstitialAd for code 4, with the same ready, finish and
     * error roles as the other networks. Readiness is recorded for any placement id s, while
     * onItemClick checks placement_id_unity before showing.
     */
    public class UnityAdsCallback implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {
            progressDialog.dismiss();
            ad_checkloaded = 4;
        }

        @Override
        public void onUnityAdsStart(String s) {
        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Runs for every finish state, whether completed, skipped or errored, so the detail
            // screen opens however the ad ended.
            Intent startMy5thActivity = new Intent(activity, PlayerSkinDetailActivity.class);
            startActivity(startMy5thActivity);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            // Unlike the other networks' error paths, this one dismisses the dialog before
            // retrying, so the next network loads with the dialog already closed.
            progressDialog.dismiss();
            Log.e("SkinActivity", "inter Unity load Fail");
            if (adnet_counter < adnet_length) {
                adnet_counter++;
                loadInterstitialAd();
            }
        }
    }
}
