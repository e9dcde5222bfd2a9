/*
 * Shows a start screen with four animated text labels and three buttons, and runs two separate ad
 * waterfalls whose order and ids come from default shared preferences. The interstitial waterfall
 * tries the network at interstitialIndex. Its load callback dismisses the progress dialog and
 * records the network code in loadedAdType, while its failure callback increments the index and
 * calls loadInterstitialAd again. The start button shows whichever ad loaded, and that ad's close
 * callback opens MainActivity and finishes this screen. The banner waterfall walks bannerTypes
 * with bannerIndex in the same way. A non-cancelable progress dialog covers the screen until an ad
 * loads, the list runs out, or ten seconds pass.
 */
package com.tormetro.currency.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.StartAdListener;
import app.ads.StartNativeAdListener;
import app.ads.start.listener.StartUnifiedNativeAdListener;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

import com.tormetro.currency.textanimation.FadeTextView;
import com.appnext.ads.interstitial.Interstitial;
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
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import daily.free.pass.coin.uc.R;

import java.util.StringTokenizer;
import com.android.volley.toolbox.Volley;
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
 * Handles clicks on the three button layouts itself through onClick. The four text labels get
 * listener objects from BaseActivity instead.
 */
public class StartActivity extends AppCompatActivity implements View.OnClickListener {

    public RelativeLayout adContainerLayout;

    public ProgressDialog progressDialog;
    public Activity activity;
    public FadeTextView homeTextView, startTextView, moreAppTextView, shareAppTextView;
    public RelativeLayout moreAppButtonLayout, shareAppButtonLayout, startButtonLayout;

    public SharedPreferences prefs;

    /**
     * Network codes for the interstitial waterfall, in the order they are tried, parsed from
     * adNetworkStartList in onCreate. The capacity is ten, so adNetworkStartCount must not exceed
     * 10.
     */
    public int[] adNetworkStartTypes = new int[10];
    public String interstitialFbAdsId;
    /**
     * Comma-separated lists of integer network codes, read from the keys str_adnetwork_start and
     * str_banner_priority. A missing key gives an empty string.
     */
    public String adNetworkStartList, bannerPriorityList;

    /**
     * Number of tokens to parse from each list. These counts are stored separately from the
     * strings, so the parse loops trust them rather than counting tokens.
     */
    public int adNetworkStartCount, bannerPriorityCount;

    /**
     * Position in adNetworkStartTypes of the network now being tried. Only failure callbacks
     * change it, by adding one, and then only while it is below adNetworkStartCount.
     */
    public int interstitialIndex = 0;

    // 7 while no interstitial is loaded
    public int loadedAdType = 7;
    /**
     * IronSource app key, shared by the interstitial, offerwall and banner init calls.
     */
    public String appKey;

    // AdMob Banner

    public UnifiedNativeAd unifiedNativeAd;

    /**
     * Created for banner code 1. Its load result goes to a StartNativeAdListener built with this
     * activity.
     */
    public NativeAd fbNativeAd;




    // 0 for an AdMob native ad, 1 for a Facebook native ad, 2 for a banner view
    public int[] bannerTypes = new int[10];


    /**
     * Position in bannerTypes of the banner network now being tried. The IronSource banner failure
     * path advances it.
     */
    public int bannerIndex = 0;


    // Interstitial
    public com.facebook.ads.InterstitialAd fbInterstitial;
    /**
     * Created anew each time code 0 is tried. The start button reads isLoaded() on it only when
     * loadedAdType is 0.
     */
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;


    /**
     * Created for code 5. The start button checks isAdLoaded() on it before calling showAd().
     */
    public Interstitial appnextInterstitial;

    /**
     * Network ids read in onCreate. Each one is an empty string when its preference key is absent.
     */
    public String interAdColonyId, adColonyZoneId, interAppnextId, interAdmobId;
    public String nativeAdmobId, nativeFbAdsId;

    public LinearLayout linearContainerLayout;
    /**
     * Unity game id passed to initialize, and the placement id whose readiness the start button
     * checks.
     */
    public String unityGameId, unityPlacementId;


    /**
     * Set only when the code-6 network reports a loaded ad. The start button calls show() on it for
     * loadedAdType 6.
     */
    public AdColonyInterstitial currentAd;

    /**
     * super.onBackPressed() is not called, so back does not simply finish this screen. An Intent
     * for NextActivity is started instead.
     */
    @Override
    public void onBackPressed() {
        // finish() is not called here, so this screen stays on the back stack beneath
        // NextActivity.
        startActivity(new Intent(this, NextActivity.class));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // All configuration comes from this store and must be written before this screen opens.
        // Missing keys give "" or 0. With both counts at 0, neither waterfall starts a network.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.edit();

        adNetworkStartList = prefs.getString("str_adnetwork_start","");
        bannerPriorityList = prefs.getString("str_banner_priority","");


        // With the default 0, the matching parse loop runs zero times and the guard in the
        // matching load method is false straight away.
        adNetworkStartCount = prefs.getInt("len_adnetwork_start",0);
        bannerPriorityCount = prefs.getInt("len_banner_priority",0);

        // Example: the list "2,0,4" with a count of 3 gives types {2,0,4,0,...}. The waterfall
        // then tries the IronSource interstitial first, then AdMob, then Unity. A count larger
        // than the number of tokens makes nextToken throw, and a non-numeric token makes parseInt
        // throw.
        StringTokenizer st = new StringTokenizer(adNetworkStartList,",");
        for (int i = 0; i<adNetworkStartCount ; i++){

            adNetworkStartTypes[i] = Integer.parseInt(st.nextToken());

        }

        // Parses bannerTypes the same way. For example, "1,2" with a count of 2 tries the native
        // ad with code 1 first, then the banner with code 2.
        StringTokenizer st2 = new StringTokenizer(bannerPriorityList,",");
        for (int i = 0; i<bannerPriorityCount ; i++){

            bannerTypes[i] = Integer.parseInt(st2.nextToken());


        }



        // These ids must be read before the loads start below, because the load methods use them
        // right away.
        interAdColonyId = prefs.getString("interadcolony","");
        adColonyZoneId = prefs.getString("zoneidadcolony","");
        interAppnextId = prefs.getString("interappnext","");
        interAdmobId = prefs.getString("interAdmob","");
        interstitialFbAdsId = prefs.getString("interFbads","");
        appKey = prefs.getString("appkey","");

        prefs.getString("adnetwork_first","");
        nativeAdmobId = prefs.getString("native_admob","");
        nativeFbAdsId = prefs.getString("native_fbads","");

        unityGameId = prefs.getString("unityid","");
        unityPlacementId = prefs.getString("placementunityid","");



        // The banner code looks up bannerContainer, so the layout is set first. Both loads start
        // before progressDialog is created. Code that runs synchronously from here sees
        // progressDialog as null.
        setContentView(R.layout.activity_start);
        loadInterstitialAd();
        loadBannerAd();


        Log.e("ad id", ":" + interstitialFbAdsId);


        // Stored for the ContextHolder objects and for the more-apps intent in onClick.
        this.activity = this;



        // Created after both loads have started. Any load callback that arrives after this point
        // dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);

        progressDialog.show();
        // The Handler posts to the main thread's looper. After 10000 ms it dismisses the dialog if
        // it is still showing, so the buttons become reachable even when no network reports back.
        // loadedAdType is left as it is, so an ad that loads later is still shown on the start
        // click.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, 10000);
        Volley.newRequestQueue(this);


        // The casts need these ids to be FadeTextView elements in activity_start.
        homeTextView = (FadeTextView) findViewById(R.id.txt_home);
        startTextView = (FadeTextView) findViewById(R.id.txt_start);
        moreAppTextView = (FadeTextView) findViewById(R.id.txt_moreapp);
        shareAppTextView = (FadeTextView) findViewById(R.id.txt_shareapp);


        startButtonLayout = (RelativeLayout) findViewById(R.id.btn_start);
        moreAppButtonLayout = (RelativeLayout) findViewById(R.id.btn_moreapp);
        shareAppButtonLayout = (RelativeLayout) findViewById(R.id.btn_shareapp);



        // These clicks reach onClick, which switches on the view id.
        startButtonLayout.setOnClickListener(this);
        moreAppButtonLayout.setOnClickListener(this);
        shareAppButtonLayout.setOnClickListener(this);


        homeTextView.setOnClickListener(new BaseActivity.HomeClickListener());
        startTextView.setOnClickListener(new BaseActivity.StartClickListener());
        moreAppTextView.setOnClickListener(new BaseActivity.MoreAppsClickListener());
        shareAppTextView.setOnClickListener(new BaseActivity.ShareAppsClickListener());

        // Each label gets its own ContextHolder that wraps the same activity.
        this.homeTextView.setAnimationListener(new BaseActivity.ContextHolder(this.activity));
        this.startTextView.setAnimationListener(new BaseActivity.ContextHolder(this.activity));
        this.moreAppTextView.setAnimationListener(new BaseActivity.ContextHolder(this.activity));
        this.shareAppTextView.setAnimationListener(new BaseActivity.ContextHolder(this.activity));


        // Starts each label's fade animation with its localized string.
        homeTextView.animateText(getString(R.string.Home));
        startTextView.animateText(getString(R.string.Start));
        moreAppTextView.animateText(getString(R.string.MoreApp));
        shareAppTextView.animateText(getString(R.string.ShareApp));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_start:

                // loadedAdType holds the code of the network whose load callback ran last, or 7 if
                // none has. Example: AdMob fails, then the IronSource interstitial reports ready,
                // so loadedAdType is 2 and case 2 runs. Cases that show an ad leave navigation to
                // that ad's close callback.
                switch (loadedAdType){
                    case 0:

                        // Readiness is checked again at click time. When the ad is not ready, the
                        // screen navigates at once instead of waiting.
                        if (adMobInterstitial.isLoaded()) {
                        adMobInterstitial.show();
                    } else {
                            // The fallback used by every case: open MainActivity with a fade
                            // transition, then finish so that back does not return to this screen.
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                    }
                    break;

                    case 1:

                        // Same pattern for the Facebook interstitial. Its onInterstitialDismissed
                        // callback does the navigation after the ad is shown.
                        if (fbInterstitial.isAdLoaded()) {
                            fbInterstitial.show();
                        } else {
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }

                        break;

                    case 2:


                        // For codes 2 and 3, the method returns after showing. Navigation happens
                        // only in the listener's onInterstitialAdClosed() or onOfferwallClosed()
                        // callback.
                        if (IronSource.isInterstitialReady()){
                            IronSource.showInterstitial("Home_Screen");
                            return;
                        }else{
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }

                        break;

                    case 3:


                        if (IronSource.isOfferwallAvailable()){
                            // Opens the offerwall. IronSource calls onOfferwallClosed when the
                            // user leaves it.
                            IronSource.showOfferwall("Home_Screen");
                            return;
                        }else {
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }

                        break;


                    case 4:

                        // Readiness is checked for unityPlacementId. After showing,
                        // onUnityAdsFinish in UnityInterstitialListener opens MainActivity.
                        if (UnityAds.isReady(unityPlacementId)) {
                            UnityAds.show(this);
                        } else {
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }
                        break;




                    case 5:

                        // When the ad is shown, the method returns and the OnAdClosed callback set
                        // in loadInterstitialAd does the navigation.
                        if (appnextInterstitial.isAdLoaded()) {

                            appnextInterstitial.showAd();
                            return;


                        } else {
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }

                        break;

                    case 6:

                        // loadedAdType becomes 6 only inside onRequestFilled, right after
                        // currentAd is assigned, so currentAd is non-null here. onClosed handles
                        // navigation.
                        currentAd.show();

                        break;

                    case 7:
                        // No interstitial has reported loaded, so the screen navigates straight
                        // away.
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                        break;

                }


                break;
            case R.id.btn_moreapp:
                try {
                    // Opens the store's developer page with ACTION_VIEW. Any exception, such as
                    // having no app to handle the URI, is printed and the click is otherwise
                    // ignored.
                    this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=" )));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.btn_shareapp:
                try {
                    // Builds a plain-text share: the subject "Free UC", and a body with that title
                    // and the app's store listing address built from the package name, separated
                    // by blank lines. Any exception is swallowed.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Free UC" );
                    String strShareMessage = "\nFree UC";
                    strShareMessage = strShareMessage + "\n\n";
                    strShareMessage = strShareMessage + "https://play.google.com/store/apps/details?id=" + "daily.free.pass.coin.uc" + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, strShareMessage);
                    // The chooser lets the user pick the target app and uses the same title.
                    startActivity(Intent.createChooser(shareIntent, "Free UC" ));
                    return;
                } catch (Exception ex) {
                    return;
                }

        }
    }



    @Override
    public void onDestroy() {

        // Releases the native ad before the activity is torn down. The null check covers the case
        // where no native ad was ever stored.
        if (unifiedNativeAd != null) {
            unifiedNativeAd.destroy();
        }
        super.onDestroy();
    }




    /**
     * Starts loading the network at interstitialIndex and returns at once. The outcome arrives
     * later through that network's callbacks. A failure callback checks interstitialIndex <
     * adNetworkStartCount, adds one, and calls this method again. Example: the count is 2 and the
     * types are {1,6}. A Facebook error moves to index 1, AdColony's onRequestNotFilled moves to
     * index 2, and the else branch then dismisses the dialog while loadedAdType stays 7. A code
     * outside 0–6 matches no branch, so nothing loads and the waterfall stops there.
     */
    public final void loadInterstitialAd() {

        // The else branch runs once the index reaches the count, and also on the first call when
        // the count is 0.
        if (interstitialIndex < adNetworkStartCount) {
            // 0 AdMob, 1 Facebook, 2 IronSource interstitial, 3 IronSource offerwall, 4 Unity, 5 Appnext, 6 AdColony


            if (adNetworkStartTypes[interstitialIndex] == 0) {


                // A new interstitial object per attempt, so the start button always sees the
                // object from the most recent code-0 attempt.
                adMobInterstitial = new InterstitialAd(this);
                adMobInterstitial.setAdUnitId(interAdmobId);
                AdRequest adRequestInter = new AdRequest.Builder().build();
                adMobInterstitial.loadAd(adRequestInter);

                adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {


                        // Runs after the user closes the shown AdMob ad. It moves on to
                        // MainActivity and finishes this screen.
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError i) {
                        super.onAdFailedToLoad(i);

                        // A failed load moves the waterfall to the next configured network.
                        if (interstitialIndex < adNetworkStartCount) {
                            ++interstitialIndex;
                            loadInterstitialAd();
                        }


                    }

                    @Override
                    public void onAdLeftApplication() {


                    }

                    @Override
                    public void onAdLoaded() {


                        // Marks AdMob as the loaded network for the start button.
                        progressDialog.dismiss();
                        loadedAdType = 0;


                    }

                    @Override
                    public void onAdClicked() {


                    }
                    @Override
                    public void onAdOpened() {


                    }
                });

            } else  if (adNetworkStartTypes[interstitialIndex] == 1) {


                // Built with the Facebook placement id. The listener below is attached through the
                // load config rather than through a setter.
                fbInterstitial = new com.facebook.ads.InterstitialAd(this, interstitialFbAdsId);

// Create listeners for the Interstitial Ad
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial displayed callback
                        Log.e("MainActivity", "Interstitial ad displayed.");

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                        // Interstitial dismissed callback
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        // Navigates once the user dismisses the shown ad, the same way as the
                        // other networks' close callbacks.
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();

                        Log.e("MainActivity", "Interstitial ad dismissed.");
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback

                        if (interstitialIndex < adNetworkStartCount) {
                            // An error moves the waterfall to the next network before the message
                            // is logged.
                            ++interstitialIndex;
                            loadInterstitialAd();
                        }


                        Log.e("MainActivity", "Interstitial ad failed to load: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        Log.d("MainActivity", "Interstitial ad is loaded and ready to be displayed!");

                        // Marks the Facebook ad as the one the start button will show.
                        progressDialog.dismiss();
                        loadedAdType = 1;

                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                        Log.d("MainActivity", "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                        Log.d("MainActivity", "Interstitial ad impression logged!");
                    }
                };

                fbInterstitial.loadAd(
                        fbInterstitial.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());



            } else if (adNetworkStartTypes[interstitialIndex] == 2) {



                // The listener from an earlier pass is replaced with null before init and
                // loadInterstitial run. The real listener is attached afterwards.
                IronSource.setInterstitialListener(null);
                // Initializes IronSource for the interstitial ad unit with appKey, then requests
                // an interstitial. Readiness is reported through onInterstitialAdReady.
                IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();

                // onInterstitialAdClosed() is the close path that leaves for MainActivity.
                // onInterstitialAdReady() marks the ad loaded. Both failures advance the waterfall.
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdClosed() {
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onInterstitialAdOpened() {
                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {

                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

                        // A failed load moves on to the next network.
                        if (interstitialIndex < adNetworkStartCount) {
                            ++interstitialIndex;
                            loadInterstitialAd();
                        }



                    }

                    @Override
                    public void onInterstitialAdReady() {
                        // Marks the IronSource interstitial as loaded. Case 2 in onClick then
                        // calls showInterstitial.
                        progressDialog.dismiss();
                        loadedAdType = 2;

                        Log.e("=========>case 2","onCreate: ironintersize" + interstitialIndex + " size adnetworkfirst " + adNetworkStartCount);
                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

                        // A show failure also advances the waterfall, so the next network is tried
                        // even though an ad had been ready.
                        if (interstitialIndex < adNetworkStartCount) {
                            ++interstitialIndex;
                            loadInterstitialAd();
                        }

                    }

                    @Override
                    public void onInterstitialAdClicked() {

                    }
                });

            }

            else if (adNetworkStartTypes[interstitialIndex] == 3){

                // Offerwall variant: onOfferwallClosed() leaves for MainActivity,
                // onOfferwallAvailable() marks it loaded, and both failures advance the waterfall.
                IronSource.setOfferwallListener(null);
                // No separate load call is made for the offerwall. The SDK reports availability
                // through onOfferwallAvailable.
                IronSource.init(this, appKey, IronSource.AD_UNIT.OFFERWALL);

                IronSource.setOfferwallListener(new OfferwallListener() {
                    @Override
                    public void onOfferwallClosed() {

                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();

                    }

                    @Override
                    public boolean onOfferwallAdCredited(int i, int i2, boolean b) {
                        // Returning true acknowledges the reported credit to the SDK.
                        return true;
                    }

                    @Override
                    public void onOfferwallOpened() {

                    }

                    @Override
                    public void onOfferwallShowFailed(IronSourceError ironSourceError) {

                        if (interstitialIndex < adNetworkStartCount) {
                            ++interstitialIndex;
                            loadInterstitialAd();
                        }

                    }

                    @Override
                    public void onOfferwallAvailable(boolean b) {
                        // An unavailable offerwall is handled like a show failure:
                        // onOfferwallShowFailed(null) advances the waterfall, and its argument is
                        // not used.
                        if (!b) {
                            onOfferwallShowFailed(null);
                            return;
                        }

                        progressDialog.dismiss();
                        // Marks the offerwall as loaded. Case 3 in onClick then calls
                        // showOfferwall.
                        loadedAdType = 3;

                        Log.e("=========>case 3","onCreate: ironoffersize" + interstitialIndex + " size adnetworkfirst " + adNetworkStartCount);

                    }

                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {

                        // A failure to fetch credits also moves on to the next network.
                        if (interstitialIndex < adNetworkStartCount) {
                            ++interstitialIndex;
                            loadInterstitialAd();
                        }


                    }
                });


            } else if (adNetworkStartTypes[interstitialIndex] == 4) {

                // UnityInterstitialListener receives the readiness, finish and error events. The
                // third argument to initialize is the SDK's test-mode flag, set to true here.
                UnityAds.addListener(new UnityInterstitialListener());

                UnityAds.initialize(StartActivity.this, unityGameId, true);


            } else if (adNetworkStartTypes[interstitialIndex] == 5) {


                // Creates the Appnext interstitial with its placement id and starts the load. The
                // callbacks are registered on the same object right after.
                appnextInterstitial = new Interstitial(this, interAppnextId);
                appnextInterstitial.loadAd();


                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String creativeType, AppnextAdCreativeType appnextAdCreativeType) {


                        progressDialog.dismiss();
                        // Marks Appnext as loaded. Case 5 in onClick then calls showAd.
                        loadedAdType = 5;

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

                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        // Ends this screen after the Appnext ad closes, so back does not return to
                        // it.
                        finish();
                    }
                });

                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String error) {

                        // An Appnext error moves on to the next network.
                        if (interstitialIndex < adNetworkStartCount) {
                            ++interstitialIndex;
                            loadInterstitialAd();
                        }
                    }
                });


            } else if (adNetworkStartTypes[interstitialIndex] == 6) {

                // Configures AdColony with the app id and zone before the interstitial request
                // below uses the same zone id.
                AdColony.configure(this, interAdColonyId, adColonyZoneId);
                // onRequestNotFilled() advances the waterfall, onRequestFilled() stores the loaded
                // ad for the start button, and onClosed() leaves for MainActivity.
                AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {

                        if (interstitialIndex < adNetworkStartCount) {
                            ++interstitialIndex;
                            loadInterstitialAd();
                        }

                    }

                    @Override
                    public void onRequestFilled(AdColonyInterstitial ad) {
                        // Stored before loadedAdType is set, so that case 6 in onClick finds a
                        // non-null ad.
                        currentAd = ad;


                        progressDialog.dismiss();
                        loadedAdType = 6;



                    }

                    @Override
                    public void onClosed(AdColonyInterstitial ad) {
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                };

                // Requests an interstitial for the configured zone. The result comes back through
                // the listener above.
                AdColony.requestInterstitial(adColonyZoneId, listener);

            }

        } else {

            // The dialog does not exist yet when this runs from onCreate
            if (progressDialog != null) {
                // The end of the list: no network loaded, so the dialog is removed and
                // loadedAdType stays at the value last set.
                progressDialog.dismiss();
            }
        }
    }


    /**
     * An inner class, so its callbacks can read and write the activity's fields and call its
     * methods directly.
     */
    public class UnityInterstitialListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {
            // Any ready placement id s is accepted here. The start button checks readiness for
            // unityPlacementId before showing.
            progressDialog.dismiss();

            loadedAdType = 4;



        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Navigates whatever the finish state is, whether completed, skipped or error.
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

            // Dismisses the dialog before moving on, so the screen stays usable while the next
            // network loads.
            progressDialog.dismiss();

            Log.e("MainActivity", "inter Unity load Fail");
            if (interstitialIndex < adNetworkStartCount) {
                ++interstitialIndex;
                loadInterstitialAd();

            }

        }
    }


    /**
     * Starts the banner or native network at bannerIndex. Codes 0 and 1 pass this activity to the
     * Start listener classes, which receive the load results. Code 2's failure handler here
     * removes the failed view, increments bannerIndex and calls this method again. Example: with
     * bannerTypes {2,0} and a count of 2, an IronSource banner failure moves on to the AdMob
     * native ad.
     */
    public final void loadBannerAd() {

        // Once bannerIndex reaches bannerPriorityCount, the method does nothing, which ends the
        // banner waterfall.
        if (bannerIndex < bannerPriorityCount) {
            Log.e("banner list",String.valueOf(bannerTypes[bannerIndex]));
            if (bannerTypes[bannerIndex] == 0) {
                // Requests an AdMob native ad with nativeAdmobId. StartUnifiedNativeAdListener
                // receives the loaded ad, and video starts muted.
                AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdmobId);
                builder.forUnifiedNativeAd(new StartUnifiedNativeAdListener(this));
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                builder.withNativeAdOptions(adOptions);

                // StartAdListener receives the loader's load and failure events.
                AdLoader adLoader = builder.withAdListener(new StartAdListener(this)).build();
                adLoader.loadAd(new AdRequest.Builder().build());

            } else if (bannerTypes[bannerIndex] == 1) {

                //Fb Banner
                fbNativeAd = new NativeAd(this, nativeFbAdsId);

// Create listeners for the Native Ad
                StartNativeAdListener nativeAdListener = new StartNativeAdListener(this);

// Request an ad
                fbNativeAd.loadAd(
                        fbNativeAd.buildLoadAdConfig()
                                .withAdListener(nativeAdListener)
                                .build());
            } else if (bannerTypes[bannerIndex] == 2) {



                    // Initializes IronSource for the banner ad unit with the same appKey used by
                    // the interstitial paths.
                    IronSource.init(this, appKey, IronSource.AD_UNIT.BANNER);
                    final FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
                    final IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Inserts the banner at index 0 of the container, full width and wrapped to
                    // its content height.
                    bannerContainer.addView(banner, 0, params);

                banner.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdClicked() {

                    }

                    @Override
                    public void onBannerAdLoaded() {

                    }

                    @Override
                    public void onBannerAdLoadFailed(final IronSourceError ironSourceError) {


                        // The view changes and the next attempt are posted to the UI thread
                        // because the container is a view from this activity's layout.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The failed banner is removed first, so the next network's view
                                // is not stacked under it.
                                bannerContainer.removeAllViews();
                                if (bannerIndex < bannerPriorityCount) {
                                    ++bannerIndex;
                                    loadBannerAd();
                                }

                            }
                        });

                    }


                });

                // Starts the load after the listener is attached, so a failure is reported through
                // onBannerAdLoadFailed.
                IronSource.loadBanner(banner);




            }

        }
    }
}
