/*
 * Shows the weapons of one saved category as a one-column list. When a row is tapped, it saves
 * that weapon's details to shared preferences and opens WeaponDetailActivity, usually after a
 * full-screen ad. onCreate parses the weapon JSON and reads the ad network order and ad ids from
 * preferences, then starts loadInterstitial and loadNativeAd. loadInterstitial tries one network
 * at a time in the stored order: each failure callback advances adIndex and calls it again, and
 * each success callback records its network in readyAdType, which onItemClick switches on. Every
 * ad close or finish callback starts the detail screen and finishes this activity, so navigation
 * waits for the ad to end.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import app.adapter.ListItem;
import app.adapter.RewardAdapter;
import app.ads.WeaponSkinAdListener;
import app.ads.WeaponBackClickListener;
import app.ads.WeaponNativeAdListener;
import app.ads.WeaponSkinAdLoadedListener;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import daily.free.pass.coin.uc.R;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.adcolony.sdk.AdColony;

/**
 * Registered in onCreate as the RewardAdapter's item click listener, so each row tap arrives in
 * onItemClick.
 */
public class WeaponActivity extends WeaponAdActivity implements RewardAdapter.ItemClickListener

{
    public ImageView backbutton;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public Activity activity;
    /**
     * Apart from savedCategory, these are scratch values that the JSON loop overwrites for each
     * entry. savedCategory is the filter each entry's category must equal.
     */
    public String wCategory, weaponName, weaponImageUrl, weaponDescription, weaponDataJson, savedCategory, colonyInterstitialId, colonyZoneId;
    public ProgressDialog progressDialog;
    public ArrayList<ListItem> weapons;
    public RecyclerView weaponRecycler;
    public RewardAdapter weaponAdapter;
    /**
     * Copied from the tapped row so onItemClick can save them before any ad is shown.
     */
    public String selectedName, selectedImage, selectedDescription;
    public FadeTextView txt_weapon;
    /**
     * adIndex is the position in adNetworkOrder being tried now and bannerIndex the position in
     * bannerOrder. readyAdType is 0 to 6 for the network whose ad has loaded, and stays 7 until
     * one does.
     */
    public int adNetworkCount, bannerPriorityCount, adIndex = 0, readyAdType = 7, bannerIndex = 0;
    public String adNetworkOrderText, bannerPriorityText, unityGameId, unityPlacementId;
    /**
     * Both arrays hold 10 network codes, so the stored lengths must be at most 10 or the parse
     * loops in onCreate throw ArrayIndexOutOfBoundsException.
     */
    public int[] adNetworkOrder = new int[10], bannerOrder = new int[10];
    //AdMob
    public InterstitialAd adMob_Interstitial;
    public String adMob_Interstitial_Id;
    public String adMob_Native_Id;
    //FB Audience Network
    public com.facebook.ads.InterstitialAd fb_Interstitial;
    public String fb_Interstitial_Id;
    public com.facebook.ads.NativeAd fb_nativeAd;
    public String fb_Native_Id;
    //appnext Ad
    public String appnext_Interstitial_Id;
    public Interstitial appnextInterstitialAd;
    public LinearLayout adContainer;
    public RelativeLayout bannerLayout;
    public String appKey;
    // Colony Ad
    public AdColonyInterstitial colonyAd;

    @Override
    public void onItemClick(View view, int position) {
        selectedName = weapons.get(position).title;
        selectedImage = weapons.get(position).imageUrl;
        selectedDescription = weapons.get(position).link;
        prefsEditor.putString("name",selectedName);
        prefsEditor.putString("img",selectedImage);
        prefsEditor.putString("description",selectedDescription);
        prefsEditor.putString("flagactivity","1");
        // commit() writes synchronously, so the values are stored before any path can start the
        // detail activity.
        prefsEditor.commit();
        // readyAdType holds the network whose interstitial has loaded; 7 means none
        switch (readyAdType){
            case 0: // AdMob
                if (adMob_Interstitial.isLoaded())
                    adMob_Interstitial.show();
                else {
                    startActivity(new Intent(activity, WeaponDetailActivity.class));
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            case 1: // FB Audience Network
                if (fb_Interstitial.isAdLoaded())
                    fb_Interstitial.show();
                else {
                    startActivity(new Intent(activity, WeaponDetailActivity.class));
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            case 2: // IronSource interstitial
                if (IronSource.isInterstitialReady())
                    IronSource.showInterstitial("Home_Screen");
                else {
                    startActivity(new Intent(activity, WeaponDetailActivity.class));
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            case 3: // IronSource offerwall
                if (IronSource.isOfferwallAvailable())
                    IronSource.showOfferwall("Home_Screen");
                else {
                    startActivity(new Intent(activity, WeaponDetailActivity.class));
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            case 4: // Unity
                if (UnityAds.isReady(unityPlacementId))
                    UnityAds.show(WeaponActivity.this);
                else {
                    startActivity(new Intent(activity, WeaponDetailActivity.class));
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            case 5: // Appnext
                if (appnextInterstitialAd.isAdLoaded())
                    appnextInterstitialAd.showAd();
                else {
                    startActivity(new Intent(activity, WeaponDetailActivity.class));
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;

            case 6: // Colony
                // colonyAd is assigned in onRequestFilled just before readyAdType becomes 6, and
                // navigation for this case happens in that listener's onClosed.
                colonyAd.show();
                break;

            // No ad has loaded yet, or the whole network list failed, so the tap navigates
            // directly.
            case 7:
                startActivity(new Intent(activity, WeaponDetailActivity.class));
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
                break;

            // readyAdType is only ever set to 0 through 7 in this class, so this branch ignores
            // the tap.
            default:
                break;
        }

    }
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), WeaponCategoryActivity.class));
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weapon);

        activity = this;
        // SharedPreference
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        savedCategory = prefs.getString("wcategory","");

        // Progress Dialog Settings
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        // The non-cancelable dialog closes on whichever comes first: any network's load-success
        // callback, the network list running out in loadInterstitial, or this 10000 ms timeout.
        progressDialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // The isShowing check makes the timeout do nothing if an ad callback already
                // closed the dialog.
                if(progressDialog.isShowing())
                {
                    progressDialog.dismiss();
                }
            }
        }, 10000);

        weaponRecycler = (RecyclerView) findViewById(R.id.weapon_recycle);
        // A span count of 1 makes the grid a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,1);
        weaponRecycler.setLayoutManager(gridLayoutManager);
        weapons = new ArrayList<ListItem>();

        try {
            // If nothing was stored, the empty string is not a JSON array and the constructor
            // throws JSONException. The catch below then leaves the adapter unset and the list
            // empty.
            weaponDataJson = prefs.getString("weapondata","");
            JSONArray jsonArr = new JSONArray(weaponDataJson);
            for(int i=0; i < jsonArr.length(); i++)
            {
                JSONObject jsonObj = jsonArr.getJSONObject(i);
                // getString throws if any entry lacks one of these four keys, which ends the whole
                // loop before the adapter is set, so one bad entry leaves the list empty.
                wCategory = jsonObj.getString("wcategory");
                weaponName = jsonObj.getString("name");
                weaponImageUrl = jsonObj.getString("imgurl");
                weaponDescription = jsonObj.getString("description");
                // Only entries whose category text exactly equals the saved one become rows. For
                // example, with savedCategory "x", an entry with wcategory "x" is added and one
                // with "y" is skipped.
                if (wCategory.equals(savedCategory)) {
                    weapons.add(new ListItem(weaponName, weaponImageUrl, weaponDescription));
                }
            }
            weaponAdapter = new RewardAdapter(activity, weapons);
            // Row taps now reach onItemClick with the adapter position, which indexes the same
            // weapons list.
            weaponAdapter.itemClickListener = this;
            weaponRecycler.setAdapter(weaponAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Each order string is a comma-separated list of network codes, and a separately stored
        // length says how many to read. For example, "2,0,4" with length 3 gives adNetworkOrder
        // {2, 0, 4}: the IronSource interstitial first, then AdMob, then Unity.
        adNetworkOrderText = prefs.getString("str_adnetwork_weapon","");
        bannerPriorityText = prefs.getString("str_banner_priority","");
        adNetworkCount = prefs.getInt("len_adnetwork_weapon",0);
        bannerPriorityCount = prefs.getInt("len_banner_priority",0);
        StringTokenizer stringTokenizer = new StringTokenizer(adNetworkOrderText,",");
        // The stored length must not exceed the number of tokens, or nextToken throws
        // NoSuchElementException; a token that is not an integer throws NumberFormatException. A
        // length of 0 reads nothing, and loadInterstitial then just closes the dialog.
        for (int i = 0; i < adNetworkCount; i++){
            adNetworkOrder[i] = Integer.parseInt(stringTokenizer.nextToken());
        }
        StringTokenizer bannerTokenizer = new StringTokenizer(bannerPriorityText,",");
        for (int i = 0; i < bannerPriorityCount; i++){
            bannerOrder[i] = Integer.parseInt(bannerTokenizer.nextToken());
        }
        // Every ad id falls back to an empty string when missing; the network SDKs receive it as
        // it is.
        colonyInterstitialId = prefs.getString("interadcolony","");
        colonyZoneId = prefs.getString("zoneidadcolony","");
        appnext_Interstitial_Id = prefs.getString("interappnext", "");
        adMob_Interstitial_Id = prefs.getString("interAdmob", "");
        fb_Interstitial_Id = prefs.getString("interFbads", "");
        appKey = prefs.getString("appkey","");
        prefs.getString("adnetwork_first","");

        // Get Native Id
        adMob_Native_Id = prefs.getString("native_admob", "");
        fb_Native_Id = prefs.getString("native_fbads", "");
        prefs.getString("datavalue","");

        unityGameId = prefs.getString("unityid","");
        unityPlacementId = prefs.getString("placementunityid","");


        // Appnext is initialized here, before loadInterstitial may create an Appnext Interstitial.
        Appnext.init(activity);
        // The interstitial chain and the banner chain start together and advance independently
        // through adIndex and bannerIndex.
        loadInterstitial();
        loadNativeAd();
        txt_weapon = (FadeTextView) findViewById(R.id.txt_weapon);
        backbutton = (ImageView) findViewById(R.id.img_back);
        txt_weapon.setOnClickListener(new BaseActivity.FreeWeaponClickListener());
        txt_weapon.setAnimationListener(new BaseActivity.ContextHolder(activity));
        txt_weapon.animateText(getString(R.string.Weapon)); // animate
        backbutton.setOnClickListener(new WeaponBackClickListener(this));
    }

    /**
     * Starts a load only for the network at adIndex. Its failure callbacks increment adIndex and
     * call this method again, so networks are tried one after another in the stored order. For
     * example, with order {1, 0} and count 2: a Facebook error moves to AdMob, and an AdMob
     * failure makes adIndex 2, which reaches the else branch and closes the dialog while
     * readyAdType stays 7. A code outside 0 to 6 starts nothing and does not advance.
     */
    public final void loadInterstitial() {
        if (adIndex < adNetworkCount) {
            //  Admob
            if (adNetworkOrder[adIndex] == 0)
            {
                // A new AdMob interstitial is created for each attempt, and its listener is
                // attached right after the load request.
                adMob_Interstitial = new InterstitialAd(this);
                adMob_Interstitial.setAdUnitId(adMob_Interstitial_Id);
                adMob_Interstitial.loadAd(new AdRequest.Builder().build());
                adMob_Interstitial.setAdListener(new AdListener() {

                    @Override
                    public void onAdClosed() {
                        // Navigation happens only once the shown ad is closed, so the user sees
                        // the detail screen after the ad.
                        Intent intent = new Intent( activity, WeaponDetailActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }


                    @Override
                    public void onAdFailedToLoad(LoadAdError i) {
                        super.onAdFailedToLoad(i);
                        // Moves to the next configured network; when adIndex reaches
                        // adNetworkCount, the recursive call closes the dialog instead of loading.
                        if (adIndex < adNetworkCount){
                            adIndex++;
                            loadInterstitial();
                        }
                    }


                    @Override
                    public void onAdLoaded() {
                        progressDialog.dismiss();
                        // Code 0 makes onItemClick check isLoaded and show this AdMob
                        // interstitial.
                        readyAdType = 0;
                    }

                    @Override
                    public void onAdOpened() {
                        // Code to be executed when when the interstitial ad is displayed.
                    }

                    @Override
                    public void onAdLeftApplication() {
                        // Code to be executed when the user has left the app.
                    }

                    @Override
                    public void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                    }
                });
            }
            // FB Ad
            else if (adNetworkOrder[adIndex] == 1) {
                // Uses the stored Facebook placement id; the listener below is passed in through
                // the load config instead of being set on the ad.
                fb_Interstitial = new com.facebook.ads.InterstitialAd(this, fb_Interstitial_Id);

                // Create listeners for the Interstitial Ad
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                        Log.e("WeaponActivity", "Interstitial ad displayed.");
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        Intent intent = new Intent( activity, WeaponDetailActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }


                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        if (adIndex < adNetworkCount){
                            adIndex++;
                            loadInterstitial();
                        }
                        Log.e("WeaponActivity", "Interstitial ad failed to load: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        Log.d("WeaponActivity", "Interstitial ad is loaded and ready to be displayed!");
                        progressDialog.dismiss();
                        // Code 1 routes the next tap to fb_Interstitial.show().
                        readyAdType = 1;
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                        Log.d("WeaponActivity", "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                        Log.d("WeaponActivity", "Interstitial ad impression logged!");
                    }


                };

                // Load an interstitial ad
                fb_Interstitial.loadAd(
                        fb_Interstitial.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            }
            // IronSource interstitial
            else if (adNetworkOrder[adIndex] == 2) {
                // The interstitial listener is cleared before IronSource is initialized for
                // interstitials, and the new listener is attached after the load request.
                IronSource.setInterstitialListener(null);
                IronSource.init(WeaponActivity.this, appKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();

                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdClosed() {
                        Intent intent = new Intent( activity, WeaponDetailActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                        if (adIndex < adNetworkCount){
                            adIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                        // A failed show also moves on and starts loading the next network's ad.
                        if (adIndex < adNetworkCount){
                            adIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onInterstitialAdOpened() {

                    }

                    @Override
                    public void onInterstitialAdReady() {
                        progressDialog.dismiss();
                        // Code 2 makes onItemClick show the IronSource interstitial with the
                        // "Home_Screen" placement name.
                        readyAdType = 2;
                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {

                    }

                    @Override
                    public void onInterstitialAdClicked() {

                    }
                });
            }
            // IronSource offerwall
            else if (adNetworkOrder[adIndex] == 3) {
                IronSource.setOfferwallListener(null);
                // The offerwall has no separate load call: after init, readiness comes through
                // onOfferwallAvailable.
                IronSource.init(WeaponActivity.this, appKey, IronSource.AD_UNIT.OFFERWALL);

                IronSource.setOfferwallListener(new OfferwallListener() {
                    @Override
                    public void onOfferwallClosed() {
                        Intent intent = new Intent( activity, WeaponDetailActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public boolean onOfferwallAdCredited(int i, int i2, boolean b) {
                        return true;
                    }

                    @Override
                    public void onOfferwallOpened() {

                    }

                    @Override
                    public void onOfferwallShowFailed(IronSourceError ironSourceError) {
                        if (adIndex < adNetworkCount){
                            adIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onOfferwallAvailable(boolean b) {
                        // When IronSource reports the offerwall as unavailable, the show-failure
                        // path runs with a null error, which advances to the next network.
                        if (!b) {
                            onOfferwallShowFailed(null);
                            return;
                        }
                        progressDialog.dismiss();
                        // Code 3 routes the next tap to IronSource.showOfferwall.
                        readyAdType = 3;
                    }

                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
                        if (adIndex < adNetworkCount){
                            adIndex++;
                            loadInterstitial();
                        }
                    }
                });

            }
            // Unity
            else if (adNetworkOrder[adIndex] == 4) {
                // Readiness and failure for Unity arrive in WeaponUnityAdsListener; the third
                // initialize argument turns on Unity's test mode.
                UnityAds.addListener(new WeaponUnityAdsListener());
                UnityAds.initialize(this, unityGameId, true);
            }
            // Appnext
            else if (adNetworkOrder[adIndex] == 5) {
                // The load request goes out before the callbacks are set; each later callback then
                // updates readyAdType or moves on.
                appnextInterstitialAd = new Interstitial(this, appnext_Interstitial_Id);
                appnextInterstitialAd.loadAd();
                appnextInterstitialAd.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
                        progressDialog.dismiss();
                        // Code 5 makes onItemClick check isAdLoaded and call showAd.
                        readyAdType = 5;
                    }
                });
                appnextInterstitialAd.setOnAdOpenedCallback(new OnAdOpened() {
                    @Override
                    public void adOpened() {

                    }
                });
                appnextInterstitialAd.setOnAdClickedCallback(new OnAdClicked() {
                    @Override
                    public void adClicked() {

                    }
                });
                appnextInterstitialAd.setOnAdClosedCallback(new OnAdClosed() {
                    @Override
                    public void onAdClosed() {  // Open when ad is closed.
                        Intent intent = new Intent( activity, WeaponDetailActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                });
                appnextInterstitialAd.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String err) {
                        // An Appnext error string is not inspected; any error moves to the next
                        // network.
                        if (adIndex < adNetworkCount){
                            adIndex++;
                            loadInterstitial();
                        }
                    }
                });
            }
            // Colony
            else if (adNetworkOrder[adIndex] == 6) {
                // AdColony is configured with the two stored AdColony ids; the zone id is also the
                // one requested below.
                AdColony.configure(this,colonyInterstitialId,colonyZoneId);
                AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
                    @Override
                    public void onRequestFilled(AdColonyInterstitial colonyAd) {
                        // The loaded ad is kept so onItemClick can show it. Navigation happens
                        // only in onClosed(), when that ad has been shown.
                        WeaponActivity.this.colonyAd = colonyAd;
                        progressDialog.dismiss();
                        readyAdType = 6;
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        // A zone with no ad to fill moves on to the next network.
                        if (adIndex < adNetworkCount){
                            adIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onClosed(AdColonyInterstitial colonyAd) {
                        // Navigation waits until the shown AdColony ad closes, matching the other
                        // networks' close callbacks.
                        Intent intent = new Intent( activity, WeaponDetailActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                };
                AdColony.requestInterstitial(colonyZoneId,listener);
            }
        }
        else {
            // Reached when the order is exhausted or empty. Only the dialog is closed, so taps
            // keep whatever readyAdType was last set, which is 7 if no network loaded.
            progressDialog.dismiss();
        }
    }

    // Set Banner Ads
    public final void loadNativeAd() {
        if (bannerIndex < bannerPriorityCount)
        {
            // Admob Native Ad
            if (bannerOrder[bannerIndex] == 0) {
                AdLoader.Builder builder = new AdLoader.Builder(this,adMob_Native_Id);
                builder.forUnifiedNativeAd(new WeaponSkinAdLoadedListener(this));
                // Any video in the AdMob native ad starts muted.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new WeaponSkinAdListener(this)).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
            // Facebook Native Ad
            else if (bannerOrder[bannerIndex] == 1) {
                // The Facebook native ad is kept in fb_nativeAd, and its listener receives this
                // activity.
                fb_nativeAd = new com.facebook.ads.NativeAd(this, fb_Native_Id);
                // Create listeners for the Native Ad
                WeaponNativeAdListener nativeAdListener = new WeaponNativeAdListener(this);
                // Load the Native Ad
                fb_nativeAd.loadAd(
                        fb_nativeAd.buildLoadAdConfig()
                                .withAdListener(nativeAdListener)
                                .build());
            }
            // IronSource Banner Ad
            else if (bannerOrder[bannerIndex] == 2) {

                // IronSource is initialized for the banner unit separately from any interstitial
                // or offerwall init done by loadInterstitial.
                IronSource.init(WeaponActivity.this, appKey, IronSource.AD_UNIT.BANNER);

                FrameLayout bannerContainer = (FrameLayout) findViewById(R.id.bannerContainer);
                IronSourceBannerLayout bannerView = IronSource.createBanner(WeaponActivity.this, ISBannerSize.BANNER);
                // The banner goes in at index 0 of bannerContainer, full width and wrapping its
                // height.
                bannerContainer.addView(bannerView, 0, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT));

                // Set the listener to receive callbacks.
                bannerView.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdLoaded() {

                    }

                    @Override
                    public void onBannerAdClicked() {

                    }

                    @Override
                    public void onBannerAdLoadFailed(IronSourceError error) {
                        // On failure, clear the container and try the next banner network
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // runOnUiThread keeps the view removal and the next load on the
                                // main thread, whichever thread delivers this callback.
                                bannerContainer.removeAllViews();
                                // Incrementing past the last entry makes the next loadNativeAd
                                // call fail its bannerIndex check, which ends the banner chain.
                                if ( bannerIndex < bannerPriorityCount){
                                    bannerIndex++;
                                    loadNativeAd();
                                }
                            }
                        });
                    }
                });

                // Load the banner into the banner view
                IronSource.loadBanner(bannerView);
            }
        }
    }

    /**
     * An inner class, so it can reach the activity's progressDialog, readyAdType and adIndex
     * directly.
     */
    public class WeaponUnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
            // Sets code 4 for any placement that reports ready; onItemClick then checks that
            // unityPlacementId itself is ready before showing.
            progressDialog.dismiss();
            readyAdType = 4;
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // Opens the detail screen whatever the finish state, so a skipped or errored Unity ad
            // still moves on.
            Intent intent = new Intent( activity, WeaponDetailActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // The dialog closes before the next network's load starts, so that network loads
            // without the dialog showing.
            progressDialog.dismiss();
            if (adIndex < adNetworkCount){
                adIndex++;
                loadInterstitial();
            }
        }
    }

}
