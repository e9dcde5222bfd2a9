/*
 * Shows one item's image, name and description from default SharedPreferences, and runs an
 * interstitial ad waterfall that sits between this screen and WeaponSkinActivity. onCreate parses
 * comma-separated network id orders from preferences into adNetworkIds and bannerIds, then calls
 * loadInterstitialAd and loadBannerAd. Each failure callback increments adNetworkIndex and calls
 * loadInterstitialAd again. Each success callback dismisses the progress dialog and records its
 * network in loadedType. On the apply button, onClick reads loadedType and shows the ready ad, or
 * starts WeaponSkinActivity directly if none is ready. Each ad's close or finish callback starts
 * that screen with the "flag" extra, and banners follow the same index-and-retry pattern through
 * bannerIndex.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.WeaponDetailUnifiedAdListener;
import app.ads.WeaponDetailAdListener;
import app.ads.WeaponDetailNativeAdListener;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.squareup.picasso.Picasso;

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

import java.util.StringTokenizer;

import daily.free.pass.coin.uc.R;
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
 * Acts as its own click listener for the back image and the apply button, so onClick tells them
 * apart by view id.
 */
public class WeaponDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "WeaponDetaliActivity";

    /**
     * Comma-separated lists of integer network ids, read in onCreate, giving the order in which
     * interstitial and banner networks are tried.
     */
    public String adNetworkOrder, bannerPriority;
    /**
     * Fixed ten slots, filled by onCreate. The stored counts are used as loop bounds, so each
     * count must be at most 10 and no larger than the number of tokens in its list.
     */
    public int[] adNetworkIds = new int[10];
    public int[] bannerIds = new int[10];
    /**
     * Number of entries to read from each list and the upper bound both waterfalls test their
     * index against; a count of 0 means no request is made at all.
     */
    public int adNetworkCount, bannerCount;
    /**
     * Position in adNetworkIds of the interstitial network being tried; it only ever increases,
     * once per failure callback.
     */
    public int adNetworkIndex = 0;
    public ProgressDialog progressDialog;
    /**
     * Which network has a ready interstitial: 0 to 6 match the network ids set by the success
     * callbacks, and the starting value 7 means none, so the apply button goes straight to the
     * next screen.
     */
    public int loadedType = 7;
    /**
     * Position in bannerIds of the banner network being tried, advanced by the id 2 failure path.
     */
    public int bannerIndex = 0;
    /**
     * Holds this activity so that the anonymous callbacks can use it as the Context when building
     * intents.
     */
    public Activity activity;

    /**
     * One ad object per network; only the one for the network being tried is built, and colonyAd
     * is set only when its request is filled.
     */
    public InterstitialAd admobInterstitial;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public Interstitial appnextInterstitial;
    public AdColonyInterstitial colonyAd;

    /**
     * Ad unit, app and zone ids, read from preferences in onCreate before any load starts, since
     * the load methods pass them straight to the SDKs; a missing key yields an empty string.
     */
    public String interAdmobId, interFbadsId, interAppnextId, interAdColonyId, zoneIdAdColony, appKey, nativeAdmobId, nativeFbadsId,
            unityGameId, unityPlacementId;

    public UnifiedNativeAd unifiedNativeAd;
    public LinearLayout linearLayout;
    public RelativeLayout relativeLayout;
    public NativeAd adsFacebook;
    /**
     * Read from the "flagactivity" preference and passed on unchanged as the "flag" extra each
     * time WeaponSkinActivity is started.
     */
    public String flagActivity;


    // Instance Variable
    public ImageView detailImage, backImage;
    public FadeTextView titleText, descriptionText, toolbarText;
    public Button applyButton;
    public Animation scaleAnimation;
    public String imageUrl, itemName, description;

    /**
     * Default shared preferences, the single source of the item data and all ad configuration on
     * this screen.
     */
    public SharedPreferences prefs;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), WeaponActivity.class));
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weapon_detail);
        activity = this;
        // The dialog cannot be cancelled by the user. It stays up until a network reports a loaded
        // ad, the waterfall runs out, or the ten-second timer below fires.
        progressDialog = new ProgressDialog(WeaponDetailActivity.this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Fallback after 10000 ms so the screen is never blocked if no network answers. The
        // isShowing check is there because a success callback may already have closed the dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        }, 10000);

        detailImage = (ImageView) findViewById(R.id.img_weapon_detail);
        titleText = (FadeTextView) findViewById(R.id.txt_weapon_detail_title);
        descriptionText = (FadeTextView) findViewById(R.id.txt_weapon_detail_Description);
        toolbarText = (FadeTextView) findViewById(R.id.txt_weapon_detail_toolbar);
        backImage = (ImageView) findViewById(R.id.img_back);
        applyButton = (Button) findViewById(R.id.btn_apply);

        backImage.setOnClickListener(this);
        applyButton.setOnClickListener(this);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        adNetworkOrder = prefs.getString("str_adnetwork_weapon_details", "");
        bannerPriority = prefs.getString("str_banner_priority", "");
        adNetworkCount = prefs.getInt("len_adnetwork_weapon_details", 0);
        bannerCount = prefs.getInt("len_banner_priority", 0);

        // Each list is split on commas and parsed one token per slot. For example, "0,2,6" with a
        // count of 3 gives adNetworkIds starting 0, 2, 6 with the rest left at 0. Extra tokens
        // beyond the count are ignored. Fewer tokens than the count makes nextToken throw, and a
        // non-numeric token makes parseInt throw.
        StringTokenizer st1 = new StringTokenizer(adNetworkOrder, ",");
        for (int i = 0; i < adNetworkCount; i++) {
            adNetworkIds[i] = Integer.parseInt(st1.nextToken());
        }
        // Same parsing for the banner order, bounded by bannerCount.
        StringTokenizer st2 = new StringTokenizer(bannerPriority, ",");
        for (int i = 0; i < bannerCount; i++) {
            bannerIds[i] = Integer.parseInt(st2.nextToken());
        }

        // All ids must be read before the loads start below, because loadInterstitialAd and
        // loadBannerAd use these fields directly.
        interAdColonyId = prefs.getString("interadcolony", "");
        zoneIdAdColony = prefs.getString("zoneidadcolony", "");
        interAppnextId = prefs.getString("interappnext", "");
        interAdmobId = prefs.getString("interAdmob","");
        interFbadsId = prefs.getString("interFbads","");
        appKey = prefs.getString("appkey","");
        String frontAdNetwork = prefs.getString("adnetwork_first","");
        nativeAdmobId = prefs.getString("native_admob","");
        nativeFbadsId = prefs.getString("native_fbads","");

        String frontDataValue = prefs.getString("datavalue","");
        unityGameId = prefs.getString("unityid","");
        unityPlacementId = prefs.getString("placementunityid","");

        // Appnext is initialised here, before loadInterstitialAd, which builds an Interstitial
        // when the current id is 5.
        Appnext.init(activity);

        // Both waterfalls start from index 0 and run in parallel; each one continues only through
        // its own SDK callbacks.
        loadInterstitialAd();
        loadBannerAd();

        // The toolbar's click and animation listeners come from BaseActivity; the toolbar text is
        // the fixed WeaponDetail string.
        toolbarText.setOnClickListener(new BaseActivity.WeaponDetailClickListener());
        toolbarText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        toolbarText.animateText(getString(R.string.WeaponDetail));
        titleText.animateText(prefs.getString("name", ""));
        descriptionText.animateText(prefs.getString("description", ""));
        // A single Animation instance is started on both the image and the apply button, so they
        // scale together.
        scaleAnimation = AnimationUtils.loadAnimation(WeaponDetailActivity.this, R.anim.scalview);
        detailImage.startAnimation(scaleAnimation);
        applyButton.startAnimation(scaleAnimation);
        imageUrl = prefs.getString("img", "");
        itemName = prefs.getString("name", "");
        description = prefs.getString("description", "");
        flagActivity = prefs.getString("flagactivity","");
        // The image is loaded asynchronously from the stored URL; passing null as the callback
        // means success and failure are not observed.
        Picasso.with(this).load(imageUrl).into(detailImage, null);
        titleText.setText(itemName);
        descriptionText.setText(description);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_apply:
                // Each case checks again that its ad is still ready. If it is, the ad is shown and
                // navigation waits for that ad's close callback. If not, WeaponSkinActivity is
                // started here with the same fade transition. For example, with loadedType 0 and
                // an AdMob ad that is no longer loaded, the user moves on without an ad.
                switch (loadedType) {
                    case 0:
                        if(admobInterstitial.isLoaded()){
                            admobInterstitial.show();
                            return;
                        }
                        Intent intent = new Intent(activity,WeaponSkinActivity.class);
                        intent.putExtra("flag",flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                        finish();
                        return;
                    case 1:
                        if(fbInterstitial.isAdLoaded()){
                            fbInterstitial.show();
                            return;
                        }
                        intent = new Intent(activity,WeaponSkinActivity.class);
                        intent.putExtra("flag",flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                        finish();
                        return;
                    case 2:
                        // Both IronSource formats are shown under the placement name
                        // "Home_Screen".
                        if(IronSource.isInterstitialReady()){
                            IronSource.showInterstitial("Home_Screen");
                            return;
                        }
                        intent = new Intent(activity,WeaponSkinActivity.class);
                        intent.putExtra("flag",flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                        finish();
                        return;
                    case 3:
                        if(IronSource.isOfferwallAvailable()){
                            IronSource.showOfferwall("Home_Screen");
                            return;
                        }
                        intent = new Intent(activity,WeaponSkinActivity.class);
                        intent.putExtra("flag",flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                        finish();
                        return;
                    case 4:
                        // Readiness is checked for unityPlacementId; the move to the next screen
                        // happens in UnityAdsListener.onUnityAdsFinish.
                        if(UnityAds.isReady(unityPlacementId)){
                            UnityAds.show(WeaponDetailActivity.this);
                            return;
                        }
                        intent = new Intent(activity,WeaponSkinActivity.class);
                        intent.putExtra("flag",flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                        finish();
                        return;
                    case 5:
                        if(appnextInterstitial.isAdLoaded()){
                            appnextInterstitial.showAd();
                            return;
                        }
                        intent = new Intent(activity,WeaponSkinActivity.class);
                        intent.putExtra("flag",flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                        finish();
                        return;
                    case 6:
                        // No readiness check here: colonyAd is the object stored by
                        // onRequestFilled, the only place that sets loadedType to 6, and onClosed
                        // handles navigation.
                        colonyAd.show();
                        return;
                    case 7:
                        // No ad was recorded, either because every network failed or because none
                        // had answered yet, so the user moves on without an ad.
                        intent = new Intent(activity,WeaponSkinActivity.class);
                        intent.putExtra("flag",flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                        finish();
                        return;
                }

                break;
        }
    }

    /**
     * Tries the network at adNetworkIds[adNetworkIndex]. Every branch starts an async request
     * whose failure callbacks come back here with the next index, so the waterfall is a chain of
     * callbacks rather than a loop. An id outside 0 to 6 matches no branch and starts no request.
     * Once the index reaches adNetworkCount, only the dialog is dismissed.
     */
    public final void loadInterstitialAd(){
        if(adNetworkIndex < adNetworkCount){
            if(adNetworkIds[adNetworkIndex] == 0){
                // Network 0 uses the Google Mobile Ads interstitial; a new object is built for
                // each attempt.
                admobInterstitial = new InterstitialAd(this);
                admobInterstitial.setAdUnitId(interAdmobId);
                AdRequest request = new AdRequest.Builder().build();
                admobInterstitial.loadAd(request);

                admobInterstitial.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(activity,WeaponSkinActivity.class);
                        intent.putExtra("flag",flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                        // This is always true when a request was made, since the request only
                        // starts below the count. For example, with a count of 3, a failure at
                        // index 2 sets the index to 3, and the next call takes the else branch and
                        // only dismisses the dialog.
                        if(adNetworkIndex < adNetworkCount){
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }else
                        {
                            return;
                        }
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdLoaded() {
                        // A successful load ends the waterfall because nothing calls
                        // loadInterstitialAd again; loadedType tells onClick which object to show.
                        progressDialog.dismiss();
                        loadedType = 0;
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
            }else if(adNetworkIds[adNetworkIndex] == 1){
                // Network 1 uses the Audience Network interstitial, built with the stored
                // placement id.
                fbInterstitial = new com.facebook.ads.InterstitialAd(this,interFbadsId);
                // Set a listener to get notified on changes or when the user interact with the ad.
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                        Log.e(TAG, "Interstitial ad displayed.");
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        Intent intent = new Intent(activity,WeaponSkinActivity.class);
                        intent.putExtra("flag",flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        if(adNetworkIndex < adNetworkCount){
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                        Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");

                        // Marks network 1 as ready for onClick.
                        progressDialog.dismiss();
                        loadedType = 1;

                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                        Log.d(TAG, "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                        Log.d(TAG, "Interstitial ad impression logged!");
                    }
                };

                // The listener is attached through the load config built from the same ad object,
                // rather than set on the ad directly.
                fbInterstitial.loadAd(
                        fbInterstitial.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            }else if(adNetworkIds[adNetworkIndex] == 2){

                // Network 2: onInterstitialAdReady() marks it ready, both failures advance the
                // waterfall, and onInterstitialAdClosed() opens the next screen. It is set up with
                // appKey and IronSource.AD_UNIT.INTERSTITIAL.
                IronSource.setInterstitialListener(null);
                IronSource.init(this,appKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdReady()
                    {
                        // Interstitial ready: the dialog is closed and onClick will use
                        // IronSource.showInterstitial.
                        progressDialog.dismiss();
                        loadedType = 2;
                        Log.e("=========>case 2", "onCreate: ironintersize" + adNetworkIndex + " size adnetworkfirst " + adNetworkCount);
                    }
                    @Override
                    public void onInterstitialAdClicked() {

                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {

                    }

                    @Override
                    public void onInterstitialAdOpened() {

                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                        // A failed show also advances the waterfall, so a tap whose ad cannot be
                        // shown starts loading the next network. loadedType stays 2 until another
                        // network reports a load.
                        if(adNetworkIndex < adNetworkCount){
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }else
                        {
                            return;
                        }
                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                        if(adNetworkIndex < adNetworkCount){
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }else
                        {
                            return;
                        }
                    }

                    @Override
                    public void onInterstitialAdClosed() {
                        Intent intent = new Intent(activity,WeaponSkinActivity.class);
                        intent.putExtra("flag",flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                        finish();
                    }
                });
            }else if(adNetworkIds[adNetworkIndex] == 3){
                // Network 3: set up with appKey and IronSource.AD_UNIT.OFFERWALL.
                // onOfferwallAvailable() marks it ready, both failures advance the waterfall, and
                // onOfferwallClosed() opens the next screen.
                IronSource.setOfferwallListener(null);
                IronSource.init(this,appKey, IronSource.AD_UNIT.OFFERWALL);
                IronSource.setOfferwallListener(new OfferwallListener() {
                    @Override
                    public boolean onOfferwallAdCredited(int i, int i2, boolean b) {
                        // Credit notifications are accepted with no local bookkeeping.
                        return true;
                    }

                    @Override
                    public void onOfferwallOpened() {

                    }

                    @Override
                    public void onOfferwallShowFailed(IronSourceError ironSourceError) {
                        if(adNetworkIndex < adNetworkCount){
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }else
                        {
                            return;
                        }
                    }

                    @Override
                    public void onOfferwallAvailable(boolean b) {
                        // Unavailability is routed through onOfferwallShowFailed so it advances
                        // the waterfall the same way a failed show does; the null argument is not
                        // read there.
                        if (!b) {
                            onOfferwallShowFailed(null);
                            return;
                        }
                        progressDialog.dismiss();
                        loadedType = 3;
                        Log.e("=========>case 3", "onCreate: ironoffersize" + adNetworkIndex + " size adnetworkfirst " + adNetworkCount);
                    }

                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
                        // A failed credits query is also treated as a failure of this network and
                        // moves on to the next one.
                        if(adNetworkIndex < adNetworkCount){
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }else
                        {
                            return;
                        }
                    }

                    @Override
                    public void onOfferwallClosed() {
                        // Closing the offerwall takes the user to the next screen, as with the
                        // interstitials.
                        Intent intent = new Intent(activity,WeaponSkinActivity.class);
                        intent.putExtra("flag",flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                        finish();
                    }
                });
            }else if(adNetworkIds[adNetworkIndex] == 4){
                // Network 4 reports through the inner UnityAdsListener class instead of an
                // anonymous listener, and the boolean passed to initialize is the SDK's test-mode
                // flag.
                UnityAdsListener unityAdsListener = new UnityAdsListener();
                UnityAds.initialize(this, unityGameId,unityAdsListener,true);
            }else if(adNetworkIds[adNetworkIndex] == 5){
                // Network 5 builds an Appnext interstitial with the stored placement id; its
                // callbacks follow the same ready, close and error pattern as the other networks.
                appnextInterstitial = new Interstitial(this,interAppnextId);
                appnextInterstitial.loadAd();
                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
                        progressDialog.dismiss();
                        loadedType = 5;
                    }
                });

                appnextInterstitial.setOnAdOpenedCallback(new OnAdOpened() {
                    @Override
                    public void adOpened() {

                    }
                });

                appnextInterstitial.setOnAdClickedCallback(new OnAdClicked() {
                    @Override
                    public void adClicked() {

                    }
                });

                appnextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(activity,WeaponSkinActivity.class);
                        intent.putExtra("flag",flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                        finish();
                    }
                });

                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String s) {
                        // Any Appnext error string advances the waterfall.
                        if(adNetworkIndex < adNetworkCount){
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }else
                        {
                            return;
                        }
                    }
                });
            }else if(adNetworkIds[adNetworkIndex] == 6){
                // AdColony is configured with the app id and zone, and an interstitial is then
                // requested for that same zone.
                AdColony.configure(this, interAdColonyId,zoneIdAdColony);


                AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
                    @Override
                    public void onRequestFilled(AdColonyInterstitial colonyAd) {
                        // The parameter shadows the field, so the qualified name is needed to
                        // store the filled ad where onClick case 6 can reach it.
                        WeaponDetailActivity.this.colonyAd = colonyAd;

                        progressDialog.dismiss();
                        loadedType = 6;
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        // An unfilled zone counts as a load failure and moves on to the next
                        // network.
                        if(adNetworkIndex < adNetworkCount){
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }else
                        {
                            return;
                        }
                    }
                    @Override
                    public void onClosed(AdColonyInterstitial ad) {
                        // Navigation after the AdColony ad is closed.
                        Intent intent = new Intent(activity,WeaponSkinActivity.class);
                        intent.putExtra("flag",flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                        finish();
                    }
                };
                AdColony.requestInterstitial(zoneIdAdColony,listener);



            }
        }
        else{
            // Reached when every listed network has failed or the count is 0. loadedType is left
            // unchanged, normally 7, so the apply button navigates directly.
            progressDialog.dismiss();
        }
    }

    /**
     * Loads the banner or native ad at bannerIds[bannerIndex]. Ids 0 and 1 pass this activity to
     * the listener objects they construct. Id 2 is an IronSource banner whose load failure
     * advances bannerIndex and calls this method again.
     */
    public final void loadBannerAd() {
        if (bannerIndex < bannerCount) {
            // Logs the id being tried, for tracing the banner order.
            Log.e("banner list", String.valueOf(bannerIds[bannerIndex]));
            if (bannerIds[bannerIndex] == 0) {
                AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdmobId);
                // Loaded native ads go to WeaponDetailUnifiedAdListener; load events go to the
                // WeaponDetailAdListener attached below, both built with this activity.
                builder.forUnifiedNativeAd(new WeaponDetailUnifiedAdListener(this));

                // Video content in the native ad starts muted.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new WeaponDetailAdListener(this)).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            } else if (bannerIds[bannerIndex] == 1) {
                // The Facebook native ad is kept in the adsFacebook field, and its load events go
                // to WeaponDetailNativeAdListener built with this activity.
                adsFacebook = new NativeAd(this,nativeFbadsId);

                WeaponDetailNativeAdListener nativeAdListener = new WeaponDetailNativeAdListener(this);
                adsFacebook.loadAd(
                        adsFacebook.buildLoadAdConfig()
                                .withAdListener(nativeAdListener)
                                .build());

            }
            else if(bannerIds[bannerIndex] == 2){
                // Banner id 2: set up with appKey and IronSource.AD_UNIT.BANNER. The banner view is
                // added at index 0 of bannerContainer, full width and wrap-content height, before
                // loading.
                IronSource.init(this,appKey, IronSource.AD_UNIT.BANNER);
                FrameLayout container = (FrameLayout) findViewById(R.id.bannerContainer);
                IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
                // The banner is inserted at index 0 of bannerContainer, so it sits before any
                // views already in the container.
                container.addView(banner, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                banner.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                        // The container is changed inside runOnUiThread so the view update runs on
                        // the UI thread whatever thread the SDK calls back on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clears the failed banner and everything else in the container
                                // before the next entry is tried.
                                container.removeAllViews();
                                // For example, with bannerCount 2 and a failure at index 1,
                                // bannerIndex becomes 2 and the next call does nothing, because
                                // the method only acts while the index is below the count.
                                if(bannerIndex < bannerCount){
                                    bannerIndex++;
                                    loadBannerAd();
                                }else
                                {
                                    return;
                                }
                            }
                        });

                    }

                    @Override
                    public void onBannerAdLoaded() {

                    }

                    @Override
                    public void onBannerAdClicked() {

                    }
                });
                IronSource.loadBanner(banner);
            }
        }
    }

    /**
     * A non-static inner class, so its callbacks can read and update the activity's dialog,
     * loadedType and adNetworkIndex.
     */
    public class UnityAdsListener implements IUnityAdsListener
    {

        @Override
        public void onUnityAdsReady(String s) {
            // Any placement becoming ready marks network 4 as loaded, since the placement id
            // passed in is not checked.
            progressDialog.dismiss();
            loadedType = 4;
        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Runs for every finish state, whether the ad was skipped or completed, and moves the
            // user on.
            Intent intent = new Intent(activity,WeaponSkinActivity.class);
            intent.putExtra("flag",flagActivity);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            finish();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            // The dialog is dismissed before advancing, so on this path it stays closed while
            // later networks are still being tried.
            progressDialog.dismiss();
            Log.e(TAG,"inter Unity load Fail");
            if(adNetworkIndex < adNetworkCount){
                adNetworkIndex++;
                loadInterstitialAd();
            }else
            {
                return;
            }
        }
    }

}
