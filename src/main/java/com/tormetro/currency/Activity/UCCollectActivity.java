/*
 * Runs a screen where the user enters a game ID and a player name, and loads ads in a priority
 * order saved in shared preferences. onCreate parses two comma-separated lists of network codes
 * into the ads and banners arrays, then calls loadInterstitial and loadBanner. Each of these tries
 * the network at its current index. A failure callback advances indexAd or bannerIndex and calls
 * the method again. A success callback records the network code in loadedAdType and closes the
 * progress dialog; if no callback does, a ten-second timer closes it. Tapping apply checks both
 * fields, then opens a dialog whose watch and share buttons are handled by listener classes that
 * receive this activity.
 */
package com.tormetro.currency.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.UCCollectActionClickListener;
import app.ads.UCCollectAdListener;
import app.ads.UCCollectNativeAdListener;
import app.ads.UCCollectShareClickListener;
import app.ads.UCCollectUnifiedAdLoadedListener;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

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

import java.util.Objects;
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
import app.util.AdViewHelper;

/**
 * The activity is its own click listener for the back image and the apply button, and onClick
 * branches on the view id.
 */
public class UCCollectActivity extends AppCompatActivity implements View.OnClickListener{


    public RelativeLayout relativeContainer;
    public LinearLayout linearContainer;

    public ProgressDialog progressDialog;
    public ImageView winUcImage, backImage;
    public FadeTextView toolbarText, winUcText , noteText, firstText, secondText, thirdText, fourthText,
            headingText, descriptionText;
    public EditText pubgIdField, usernameField;
    public Button applyButton;
    public Activity activity;
    public Animation scaleAnimation;
    public Button watchButton, shareLinkButton;


    //sharePreferene variable
    public SharedPreferences prefs;
    public Dialog rewardDialog;
    public String interAdmobId, interFbadsId, appKey, nativeAdmobId,nativeFbadsId,
            interAppnextId,interAdcolonyId,zoneIdAdcolony;
    public String  unityGameId, unityPlacementId, adNetworkOrder, bannerPriorityOrder;
    /**
     * Holds interstitial network codes in priority order, filled by onCreate. Only the first
     * intAdnetworkFirst entries are read, so the leftover zeros, which would mean AdMob, are never
     * used. The array holds ten codes.
     */
    public int[] ads = new int[10];
    /**
     * Holds banner network codes in priority order. Only the first intBannerPriority entries are
     * read.
     */
    public int[] banners = new int[10];
    // loadedAdType holds the network whose interstitial loaded, 7 while none did
    public int loadedAdType = 7, indexAd = 0;
    /**
     * bannerIndex is the position in banners being tried. It is advanced only by the IronSource
     * banner failure handler in this class.
     */
    public int bannerIndex = 0;


    //native ads
    public UnifiedNativeAd unifiedNativeAd;
    public NativeAd fbNativeAd;

    //new admob variable
    public InterstitialAd admobInterstitial;

    //facebook interstitial
    public com.facebook.ads.InterstitialAd fbInterstitial;

    //appnext interstitial
    public Interstitial appnextInterstitial;
    //adcolony interstitial
    public AdColonyInterstitial adColonyAd;

    /**
     * These are the counts of codes to read from the two preference strings. Both default to 0.
     * With a count of 0 the interstitial waterfall goes straight to dismissing the dialog, and no
     * banner is loaded.
     */
    public int intAdnetworkFirst, intBannerPriority;


    @Override
    public void onBackPressed() {
        // Starts a new UCDetailActivity instead of returning through the back stack. It then
        // finishes this activity so it is not left underneath, and plays the slide animation.
        Intent i = new Intent(getApplicationContext(), UCDetailActivity.class);
        startActivity(i);
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_apply:
                // An empty ID stops here with an inline error. The name is checked only once the
                // ID is non-empty, so each tap raises at most one new error.
                if (pubgIdField.getText().toString().length() == 0) {
                    pubgIdField.setError("Enter Valid Id!");
                    return;
                }
                if (usernameField.getText().toString().length() == 0) {
                    usernameField.setError("Enter Player Name!");
                    return;
                }
                // Each valid tap builds a new dialog and stores it in rewardDialog, replacing the
                // earlier reference.
                rewardDialog = new Dialog(this);
                rewardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                rewardDialog.setContentView(R.layout.nextactivity_dailog);
                rewardDialog.setCancelable(true);
                // If getWindow returns null, requireNonNull throws, the stack trace is printed,
                // and the dialog still shows with its default background.
                try {
                    Objects.requireNonNull(rewardDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                catch (NullPointerException e){
                    e.printStackTrace();
                }
                // These views are looked up in the dialog's own layout, so they are only available
                // after setContentView on the dialog.
                shareLinkButton = rewardDialog.findViewById(R.id.btn_sharelink);
                watchButton = rewardDialog.findViewById(R.id.btn_watch);
                headingText = rewardDialog.findViewById(R.id.txt_heading);
                descriptionText = rewardDialog.findViewById(R.id.txt_description);
                headingText.setOnClickListener(new BaseActivity.WatchVideoClickListener());
                descriptionText.setOnClickListener(new BaseActivity.WatchFullVideoTextClickListener());
                headingText.setAnimationListener(new BaseActivity.ContextHolder(activity));
                descriptionText.setAnimationListener(new BaseActivity.ContextHolder(activity));
                headingText.animateText(getString(R.string.WatchVideo));
                descriptionText.animateText(getString(R.string.editext));
                // The watch and share behaviour is not defined here; it lives in the listener
                // classes, which are handed this activity.
                watchButton.setOnClickListener(new UCCollectActionClickListener(UCCollectActivity.this));
                shareLinkButton.setOnClickListener(new UCCollectShareClickListener(this));
                rewardDialog.show();
                break;
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uc_collect);
        activity = this;
        // The dialog cannot be cancelled, so the user waits. It closes on whichever comes first:
        // an interstitial success, the waterfall running out, a Unity error, or the ten-second
        // timer below.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // This is the fallback after 10000 ms. The isShowing check skips the dismiss when an ad
        // callback has already closed the dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        }, 10000);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        adNetworkOrder=prefs.getString("str_adnetwork_uc_collect","");
        bannerPriorityOrder=prefs.getString("str_banner_priority","");
        intAdnetworkFirst=prefs.getInt("len_adnetwork_uc_collect",0);
        intBannerPriority=prefs.getInt("len_banner_priority",0);
        // Only as many tokens as the stored count are parsed. For example, the string "2,0,5" with
        // count 3 gives ads {2, 0, 5}. That order tries the IronSource interstitial first, then
        // AdMob, then Appnext.
        StringTokenizer stadnetworkOrder = new StringTokenizer(adNetworkOrder, ",");
        for (int i=0;i<intAdnetworkFirst;i++){
            ads[i]=Integer.parseInt(stadnetworkOrder.nextToken());
        }
        // Banners are parsed the same way. For example, "1,2" with count 2 gives a Facebook native
        // ad first and an IronSource banner second.
        StringTokenizer stbannerOrder = new StringTokenizer(bannerPriorityOrder, ",");
        for (int i=0;i<intBannerPriority;i++){
            banners[i] = Integer.parseInt(stbannerOrder.nextToken());
        }

        // Network IDs and keys are read with empty-string defaults and are passed to the SDKs
        // unchanged.
        interAdcolonyId=prefs.getString("interadcolony","");
        zoneIdAdcolony=prefs.getString("zoneidadcolony","");
        interAppnextId=prefs.getString("interappnext","");
        interAdmobId = prefs.getString("interAdmob", "");
        interFbadsId = prefs.getString("interFbads", "");
        appKey = prefs.getString("appkey", "");
        prefs.getString("adnetwork_first", "");
        nativeAdmobId = prefs.getString("native_admob", "");
        nativeFbadsId = prefs.getString("native_fbads", "");
        unityGameId = prefs.getString("unityid", "");
        unityPlacementId = prefs.getString("placementunityid", "");

        // Appnext is initialised before the waterfall starts, because the waterfall may create an
        // Appnext interstitial on its first step.
        Appnext.init(activity);
        // Ad loading starts before the views below are bound. The IronSource banner path looks up
        // bannerContainer itself, and that view already exists because setContentView ran first.
        loadInterstitial();
        loadBanner();

        //Textviews

        toolbarText = findViewById(R.id.txt_uctoolbar);
        winUcText = findViewById(R.id.txt_winuc);
        noteText = findViewById(R.id.txt_note);
        firstText = findViewById(R.id.txt_first);
        secondText = findViewById(R.id.txt_secound);
        thirdText = findViewById(R.id.txt_third);
        fourthText = findViewById(R.id.txt_fourth);
        pubgIdField = findViewById(R.id.edt_pubgid);
        usernameField = findViewById(R.id.edt_username);
        pubgIdField.setHintTextColor(getResources().getColor(R.color.coloroffWhite));
        usernameField.setHintTextColor(getResources().getColor(R.color.coloroffWhite));

        backImage = findViewById(R.id.img_back);
        winUcImage = findViewById(R.id.img_winuc);
        applyButton = findViewById(R.id.btn_apply);

        backImage.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        toolbarText.setOnClickListener(new BaseActivity.WinUnlimitedUcClickListener());
        winUcText.setOnClickListener(new BaseActivity.WinUnlimitedUcLabelClickListener());
        noteText.setOnClickListener(new BaseActivity.NoteClickListener());
        AdViewHelper.animateText(firstText);
        secondText.setOnClickListener(new BaseActivity.LuckyWinnersTextClickListener());
        AdViewHelper.animateText(thirdText);
        fourthText.setOnClickListener(new BaseActivity.GiftCreditTextClickListener());
        toolbarText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        winUcText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        noteText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        firstText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        secondText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        thirdText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        fourthText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        toolbarText.animateText(getString(R.string.CollectUC));
        winUcText.animateText(getString(R.string.WinUC));
        noteText.animateText(getString(R.string.Note));
        firstText.animateText(getString(R.string.txtFirst));
        secondText.animateText(getString(R.string.txtSecound));
        thirdText.animateText(getString(R.string.txtFirst));
        fourthText.animateText(getString(R.string.txtFourth));
        // A single Animation instance is started on both the image and the button, so the two
        // share one timeline.
        scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scalview);
        winUcImage.startAnimation(scaleAnimation);
        applyButton.startAnimation(scaleAnimation);
    }

    // Loads the interstitial of the network at indexAd; a failure moves on to the next network
    public final void loadInterstitial() {
        // When indexAd reaches the count, the else branch at the end closes the progress dialog. A
        // code outside 0 to 6 matches no branch and starts no load, so the waterfall stops there
        // and the dialog is left to the timer.
        if (indexAd <intAdnetworkFirst) {
            Log.e("savedlist", String.valueOf(ads[indexAd]));
            // The codes map to networks as follows: 0 AdMob, 1 Facebook, 2 IronSource
            // interstitial, 3 IronSource offerwall, 4 Unity, 5 Appnext, 6 AdColony. Success
            // callbacks store the same code in loadedAdType.
            if (ads[indexAd] == 0) {
                // A new AdMob interstitial is created on each attempt. The listener attached below
                // is what either records success or moves the waterfall on.
                admobInterstitial = new InterstitialAd(this);
                admobInterstitial.setAdUnitId(interAdmobId);
                admobInterstitial.loadAd(new AdRequest.Builder().build());
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        progressDialog.dismiss();
                        loadedAdType = 0;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // The guard always holds here, because a load starts only while indexAd is
                        // below the count. Incrementing and calling again either tries the next
                        // code or dismisses the dialog. Example: with count 2 and both networks
                        // failing, indexAd goes 0 to 1 to 2, and the third call dismisses the
                        // dialog.
                        if (indexAd < intAdnetworkFirst) {
                            ++indexAd;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
            }
            else if (ads[indexAd]==1){
                // Creates a new Facebook interstitial for the ID stored under interFbads. Its
                // listener is attached through the load config rather than a setter.
                fbInterstitial = new com.facebook.ads.InterstitialAd(this, interFbadsId);
                // Set a listener to get notified on changes or when the user interact with the ad.
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                        Log.e("UCSkinActivity", "Interstitial ad displayed.");
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Interstitial ad failed to load
                        if (indexAd < intAdnetworkFirst) {
                            ++indexAd;
                            loadInterstitial();
                        }
                        Log.e("UCSkinActivity", "Interstitial ad failed to load: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        Log.d("UCSkinActivity", "Interstitial ad is loaded and ready to be displayed!");

                        // Success closes the waiting dialog and records code 1. The indexAd value
                        // is left unchanged.
                        progressDialog.dismiss();
                        loadedAdType = 1;
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Interstitial ad clicked callback
                        Log.d("UCSkinActivity", "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Interstitial ad impression logged callback
                        Log.d("UCSkinActivity", "Interstitial ad impression logged!");
                    }
                };

                fbInterstitial.loadAd(
                        fbInterstitial.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            }
            else if (ads[indexAd]==2) {
                // Clears any listener left by an earlier step before init. The real listener is
                // attached after loadInterstitial is requested.
                IronSource.setInterstitialListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
                // Both onInterstitialAdLoadFailed and onInterstitialAdShowFailed advance to the
                // next network, and onInterstitialAdReady records code 2 as loaded.
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError error) {
                        if (indexAd < intAdnetworkFirst){
                            ++indexAd;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError error) {
                        if (indexAd < intAdnetworkFirst){
                            ++indexAd;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onInterstitialAdReady() {
                        progressDialog.dismiss();
                        loadedAdType = 2;
                        Log.e("=========>case 2", "onCreate: ironintersize" + indexAd + " size adnetworkfirst " + intAdnetworkFirst);
                    }

                    @Override
                    public void onInterstitialAdClosed() {

                    }

                    @Override
                    public void onInterstitialAdOpened() {

                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {

                    }

                    @Override
                    public void onInterstitialAdClicked() {

                    }
                });
            }
            else if (ads[indexAd] == 3) {
                // Clears any earlier offerwall listener, then initialises IronSource for the
                // offerwall unit. No explicit load call is made; availability is reported through
                // the listener.
                IronSource.setOfferwallListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.OFFERWALL);
                // onOfferwallShowFailed and onGetOfferwallCreditsFailed advance to the next
                // network, and onOfferwallAvailable records code 3 as loaded.
                IronSource.setOfferwallListener(new OfferwallListener() {
                    @Override
                    public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                        // Reports every credit callback as handled. The credit counts are not
                        // used.
                        return true;
                    }
                    @Override
                    public void onOfferwallShowFailed(IronSourceError error) {
                        if (indexAd < intAdnetworkFirst) {
                            ++indexAd;
                            loadInterstitial();
                        }
                    }
                    @Override
                    public void onOfferwallAvailable(boolean isAvailable) {
                        // An unavailable offerwall is treated like a show failure, with null
                        // passed as the error, so the waterfall advances.
                        if (!isAvailable) {
                            onOfferwallShowFailed(null);
                            return;
                        }
                        progressDialog.dismiss();
                        loadedAdType = 3;
                        Log.e("=========>case 3", "onCreate: ironoffersize" + indexAd + " size adnetworkfirst " + intAdnetworkFirst);
                    }
                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError error) {
                        if (indexAd < intAdnetworkFirst) {
                            ++indexAd;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onOfferwallOpened() {
                    }
                    @Override
                    public void onOfferwallClosed() {
                    }

                });
            }
            else if (ads[indexAd] == 4) {
                // Unity makes no separate load call here. Readiness and errors both arrive through
                // UnityAdsListener, and unityPlacementId is not passed.
                UnityAdsListener unityAdsListener = new UnityAdsListener();
                UnityAds.initialize(this, unityGameId, unityAdsListener, true);
            }
            else if (ads[indexAd] == 5) {
                // Appnext loadAd is called before the callbacks are set. Only the loaded and error
                // callbacks affect the waterfall.
                appnextInterstitial = new Interstitial(this, interAppnextId);
                appnextInterstitial.loadAd();
                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
                        progressDialog.dismiss();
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

                    }
                });

                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String error) {
                        // An Appnext error with any message advances to the next network in the
                        // same way as the other failure handlers.
                        if (indexAd < intAdnetworkFirst) {
                            ++indexAd;
                            loadInterstitial();
                        }
                    }
                });
            }
            else if (ads[indexAd] == 6) {
                // Configures AdColony with the stored app ID and zone ID. The interstitial is then
                // requested for that same zone.
                AdColony.configure(this, interAdcolonyId, zoneIdAdcolony);
                // onRequestFilled keeps the delivered ad in adColonyAd and records code 6, and
                // onRequestNotFilled advances to the next network.
                AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
                    @Override
                    public void onRequestFilled(AdColonyInterstitial ad) {
                        // Keeps the filled AdColony ad object, because AdColony hands the ad to
                        // the listener instead of holding it on a reusable instance.
                        adColonyAd = ad;
                        progressDialog.dismiss();
                        loadedAdType = 6;
                    }

                    @Override
                    public void onClosed(AdColonyInterstitial ad) {
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        // No fill from the zone is the only AdColony failure path handled here.
                        if (indexAd < intAdnetworkFirst) {
                            ++indexAd;
                            loadInterstitial();
                        }
                    }
                };
                AdColony.requestInterstitial(zoneIdAdcolony, listener);
            }
        } else {
            progressDialog.dismiss();
        }
    }

    // Loads the banner of the network at bannerIndex
    public final void loadBanner(){
        // The banner list has its own index and count, separate from the interstitial waterfall.
        // When bannerIndex reaches the count, or the code is not 0, 1 or 2, nothing is loaded.
        if(bannerIndex<intBannerPriority){
            Log.e("banner list", String.valueOf(banners[bannerIndex]));
            if (banners[bannerIndex]==0){
                // Code 0 builds an AdMob native ad loader for nativeAdmobId. The loaded ad and the
                // load events go to listener classes that receive this activity.
                AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdmobId);
                builder.forUnifiedNativeAd(new UCCollectUnifiedAdLoadedListener(this));
                //for video builder
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                builder.withNativeAdOptions(adOptions);
                AdViewHelper.loadNativeAd(builder.withAdListener(new UCCollectAdListener(this)).build());


            }
            else if (banners[bannerIndex]==1){
                // Code 1 loads a Facebook native ad for nativeFbadsId and keeps it in fbNativeAd.
                // Its events go to UCCollectNativeAdListener.
                fbNativeAd = new NativeAd(this, nativeFbadsId);
                UCCollectNativeAdListener nativeAdListener = new UCCollectNativeAdListener(this);
                fbNativeAd.loadAd(
                        fbNativeAd.buildLoadAdConfig()
                                .withAdListener(nativeAdListener)
                                .build());
            }
            else if (banners[bannerIndex]==2){
                // Code 2 initialises IronSource for the banner unit, using the same appKey as the
                // interstitial and offerwall paths.
                IronSource.init(this, appKey, IronSource.AD_UNIT.BANNER);
                final FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
                IronSourceBannerLayout bannerView = IronSource.createBanner(UCCollectActivity.this, ISBannerSize.BANNER);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Add any other layout params according to your app's settings
                bannerContainer.addView(bannerView, 0, layoutParams);
                bannerView.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdLoaded() {
                    }
                    @Override
                    public void onBannerAdLoadFailed(IronSourceError error) {
                        // Posted to the UI thread so that the view removal and the next load run
                        // there, whatever thread the SDK calls from.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Removes the failed banner view before the next network adds its
                                // own content.
                                bannerContainer.removeAllViews();
                                if(bannerIndex<intBannerPriority){
                                    ++bannerIndex;
                                    loadBanner();
                                }
                            }
                        });
                    }
                    @Override
                    public void onBannerAdClicked() {
                    }
                });
                IronSource.loadBanner(bannerView);
            }
        }
    }


    /**
     * Handles Unity Ads events, and as an inner class it updates this activity's dialog,
     * loadedAdType and indexAd. Readiness for any placement string, not compared with
     * unityPlacementId, closes the dialog and records code 4. An error closes the dialog and then
     * advances to the next network, whose success callback would otherwise have closed it.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {
            progressDialog.dismiss();
            loadedAdType = 4;
        }
        @Override
        public void onUnityAdsStart(String s) {
        }
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        }
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            progressDialog.dismiss();
            Log.e("UCSkinActivity", "inter Unity load Fail");
            if (indexAd < intAdnetworkFirst) {
                ++indexAd;
                loadInterstitial();
            }
        }
    }
}
