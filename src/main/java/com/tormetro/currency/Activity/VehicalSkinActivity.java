/*
 * Shows the vehicle-skin entry screen, checks the id and player-name inputs, and runs two ad
 * waterfalls whose order comes from default shared preferences. onCreate parses comma-separated
 * network codes into adNetworkTypes and bannerTypes, then calls loadInterstitial and
 * loadNativeAndBanner, which try the network at adIndex or bannerIndex. A failure callback
 * advances that index and re-enters the same method, so networks are tried one at a time in stored
 * order. A successful interstitial load records its network in loadedType and closes the progress
 * dialog. The dialog also closes when the list runs out, or after ten seconds.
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

import app.ads.VehicalSkinDialogClickListener;
import app.ads.VehicalSkinShareClickListener;
import app.ads.VehicalSkinNativeAdLoader;
import app.ads.VehicalSkinAdListener;
import app.ads.VehicalSkinNativeAdListener;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.adcolony.sdk.AdColony;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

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
import app.util.AdViewHelper;

/**
 * Handles both of its own clicks (back image and apply button) through onClick. The other views
 * get listener objects built from BaseActivity or the app.ads classes.
 */
public class VehicalSkinActivity extends AppCompatActivity implements View.OnClickListener {

    //    Variable Declaration Here

    public ProgressDialog progressDialog;
    public Button watchButton, shareLinkButton, applyButton;
    public ImageView backImage,winImage;
    public EditText pubgIdInput, usernameInput;
    public FadeTextView noteText, toolbarTitle, descriptionText, headingText,winTitle, firstText, secondText, thirdText, fourthText;
    public Dialog dialog;
    public Activity activity;
    public Animation animScale;
    /**
     * Ad unit ids and the raw waterfall strings, all filled from shared preferences in onCreate
     * before any load starts. A missing key leaves the empty string.
     */
    public String appKey,interstitialAdmobId, interstitialFbId, nativeFbId, unityPlacementId, unityGameId,
            interstitialAdColonyId, adColonyZoneId, interstitialAppnextId, nativeAdmobId, adNetworkOrder, bannerPriority;
    /**
     * Set only by onRequestFilled, so it stays null unless the AdColony step of the waterfall
     * succeeds.
     */
    public AdColonyInterstitial adColonyAd;
    public Interstitial appnextInterstitial;

    public LinearLayout linearLayout;
    public RelativeLayout relativeLayout;
    public InterstitialAd admobInterstitial;
    public UnifiedNativeAd unifiedNativeAd;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public NativeAd fbNativeAd;
    /**
     * Holds the interstitial waterfall order parsed in onCreate. The fixed size of 10 means
     * "len_adnetwork_vehical_details_apply" must be at most 10, or parsing throws
     * ArrayIndexOutOfBoundsException.
     */
    public int[] adNetworkTypes=new int[10];
    /**
     * Banner and native order parsed from "str_banner_priority". The same ten-entry limit applies
     * to "len_banner_priority".
     */
    public int[] bannerTypes=new int[10];

    /**
     * loadedType stays 7 until a load callback sets it to the code of the network that loaded: 0
     * AdMob, 1 Facebook, 2 mediation interstitial, 3 offerwall, 4 Unity, 5 Appnext, 6
     * AdColony.
     */
    public int adNetworkCount, loadedType = 7, bannerPriorityCount;
    /**
     * adIndex and bannerIndex point at the current step in adNetworkTypes and bannerTypes. They
     * only ever grow, so each network is tried at most once per activity instance.
     */
    public int adIndex = 0, bannerIndex = 0;

    public SharedPreferences preferences;

    /**
     * Goes forward to VehicalSkinDetailActivity with a left-to-right slide and finishes this
     * activity, so this screen does not stay on the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), VehicalSkinDetailActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.btn_apply:

                // Checks the id first; when both fields are empty only the id field shows an
                // error, and the dialog never opens until both have text.
                if (pubgIdInput.getText().toString().length() == 0) {
                    pubgIdInput.setError("Enter Valid Id!");
                    return;
                }
                else if (usernameInput.getText().toString().length() == 0) {
                    usernameInput.setError("Enter Player Name!");
                    return;
                }

                // A new dialog is built on each valid apply click and replaces the one in the
                // dialog field, so later code reaching it through this field sees the latest one.
                dialog = new Dialog(VehicalSkinActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.nextactivity_dailog);
                dialog.setCancelable(true);

                // getWindow can return null before the dialog is attached. The exception is caught
                // so the dialog still shows, just without the transparent background.
                try {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }


                shareLinkButton = (Button) dialog.findViewById(R.id.btn_sharelink);
                watchButton = (Button) dialog.findViewById(R.id.btn_watch);
                headingText = (FadeTextView) dialog.findViewById(R.id.txt_heading);
                descriptionText = (FadeTextView) dialog.findViewById(R.id.txt_description);
                headingText.setOnClickListener(new BaseActivity.WatchVideoClickListener());
                descriptionText.setOnClickListener(new BaseActivity.WatchFullVideoTextClickListener());
                headingText.setAnimationListener(new BaseActivity.ContextHolder(activity));
                descriptionText.setAnimationListener(new BaseActivity.ContextHolder(activity));
                headingText.animateText(getString(R.string.WatchVideo));
                descriptionText.animateText(getString(R.string.editext));
                // Both dialog buttons get listener objects that hold this activity, which gives
                // them access to its public fields, such as dialog and loadedType.
                watchButton.setOnClickListener(new VehicalSkinDialogClickListener(this));
                shareLinkButton.setOnClickListener(new VehicalSkinShareClickListener(this));

                dialog.show();
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehical_skin);

        activity = this;

        // show progress bar
         progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            public void run() {
                // The isShowing check lets this timer fire harmlessly when a load has already
                // closed the dialog.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        };
        handler.postDelayed(runnable, 10000);


        //get saved data of string like this ---> 0,2,3,1

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        adNetworkOrder = preferences.getString("str_adnetwork_vehical_details_apply","");
        bannerPriority = preferences.getString("str_banner_priority","");
        // The counts are stored apart from the strings, and only that many tokens are read. For
        // "0,2,3,1" with count 4, adNetworkTypes starts {0,2,3,1,0,...}. A count of 0, the
        // default, skips parsing and leaves the waterfall empty.
        adNetworkCount=preferences.getInt("len_adnetwork_vehical_details_apply",0);
        bannerPriorityCount=preferences.getInt("len_banner_priority",0);


        StringTokenizer tokenizerAdNetwork=new StringTokenizer(adNetworkOrder,",");

        // If the count is larger than the number of tokens, nextToken throws
        // NoSuchElementException. A non-numeric token throws NumberFormatException. Either one
        // stops onCreate.
        for (int i=0;i<adNetworkCount;i++){
            adNetworkTypes[i]= Integer.parseInt(tokenizerAdNetwork.nextToken());
        }

        StringTokenizer tokenizerBannerPriority=new StringTokenizer(bannerPriority,",");

        for (int i=0;i<bannerPriorityCount;i++){
            bannerTypes[i]= Integer.parseInt(tokenizerBannerPriority.nextToken());
        }

        interstitialAdColonyId = preferences.getString("interadcolony", "");
        adColonyZoneId = preferences.getString("zoneidadcolony", "");
        interstitialAppnextId = preferences.getString("interappnext", "");
        interstitialAdmobId = preferences.getString("interAdmob", "");
        interstitialFbId = preferences.getString("interFbads", "");
        appKey = preferences.getString("appkey", "");
        preferences.getString("adnetwork_first", "");
        nativeAdmobId = preferences.getString("native_admob", "");
        nativeFbId = preferences.getString("native_fbads", "");
        unityGameId = preferences.getString("unityid", "");
        unityPlacementId = preferences.getString("placementunityid", "");


       // Appnext init
        Appnext.init(activity);


      //load interstitial and native and banner
        loadInterstitial();
        loadNativeAndBanner();


       // define id's
        toolbarTitle = (FadeTextView) findViewById(R.id.txt_vehicalskintoolbar);
        winTitle = (FadeTextView) findViewById(R.id.txt_winvehicalskin);
        noteText = (FadeTextView) findViewById(R.id.txt_note);
        firstText = (FadeTextView) findViewById(R.id.txt_first);
        secondText = (FadeTextView) findViewById(R.id.txt_secound);
        thirdText = (FadeTextView) findViewById(R.id.txt_third);
        fourthText = (FadeTextView) findViewById(R.id.txt_fourth);
        pubgIdInput = (EditText) findViewById(R.id.edt_pubgid);
        usernameInput = (EditText) findViewById(R.id.edt_username);
        pubgIdInput.setHintTextColor(getResources().getColor(R.color.coloroffWhite));
        usernameInput.setHintTextColor(getResources().getColor(R.color.coloroffWhite));
        backImage = (ImageView) findViewById(R.id.img_back);
        winImage=(ImageView) findViewById(R.id.img_winvehicalskin);
        applyButton=(Button)findViewById(R.id.btn_apply);

        backImage.setOnClickListener(VehicalSkinActivity.this);
        applyButton.setOnClickListener(VehicalSkinActivity.this);


  // clicklistener and set Animation Listener and get the string from xml
        toolbarTitle.setOnClickListener(new BaseActivity.WinVehicleSkinClickListener());
        winTitle.setOnClickListener(new BaseActivity.WinVehicleSkinLabelClickListener());
        noteText.setOnClickListener(new BaseActivity.NoteClickListener());
        // firstText and thirdText get their click handling from AdViewHelper.animateText. The
        // other texts get BaseActivity listeners.
        AdViewHelper.animateText(firstText);
        secondText.setOnClickListener(new BaseActivity.LuckyWinnersTextClickListener());
        AdViewHelper.animateText(thirdText);
        fourthText.setOnClickListener(new BaseActivity.GiftCreditTextClickListener());

        toolbarTitle.setAnimationListener(new BaseActivity.ContextHolder(activity));
        winTitle.setAnimationListener(new BaseActivity.ContextHolder(activity));
        noteText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        firstText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        secondText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        thirdText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        fourthText.setAnimationListener(new BaseActivity.ContextHolder(activity));

        toolbarTitle.animateText(getString(R.string.VehicleSkin));
        winTitle.animateText(getString(R.string.WinVehicleSkin));
        noteText.animateText(getString(R.string.Note));
        firstText.animateText(getString(R.string.txtFirst));
        secondText.animateText(getString(R.string.txtSecound));
        thirdText.animateText(getString(R.string.txtFirst));
        fourthText.animateText(getString(R.string.txtFourth));


        // A single loaded Animation instance drives both the win image and the apply button, so
        // they scale in step.
        animScale = AnimationUtils.loadAnimation(this, R.anim.scalview);
        winImage.startAnimation(animScale);
        applyButton.startAnimation(animScale);


    }


    /**
     * Starts loading the interstitial whose network code sits at adIndex. It returns at once, and
     * the result arrives later through that network's callbacks. On failure, each branch's
     * callback increments adIndex and calls this method again. For example, with order {1,0} and a
     * Facebook error, adIndex becomes 1 and AdMob is tried. A code outside 0 to 6 matches no
     * branch, so the chain stops there and only the ten-second timer closes the dialog.
     */
    public final void loadInterstitial() {
        // When every configured network has failed, or the list is empty, the else branch simply
        // closes the progress dialog. No ad is loaded and loadedType stays 7.
        if(adIndex<adNetworkCount) {
            if (adNetworkTypes[adIndex] == 0) {
                admobInterstitial = new InterstitialAd(this);
                admobInterstitial.setAdUnitId(interstitialAdmobId);
                admobInterstitial.loadAd(new AdRequest.Builder().build());

                // The listener is attached after loadAd has been called. All outcomes still reach
                // it through the callbacks below.
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        progressDialog.dismiss();
                        loadedType = 0;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // adIndex is always below adNetworkCount while a request is in flight, so
                        // this guard passes. After the increment, adIndex can equal the count, and
                        // then the recursive call takes the closing branch.
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitial();
                        }

                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdClicked() {
                    }
                });
            }
            else if (adNetworkTypes[adIndex] == 1) {
                fbInterstitial = new com.facebook.ads.InterstitialAd(this, interstitialFbId);
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        Log.e("VehicalSkinActivity", "Interstitial ad displayed.");
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                        // The waterfall advances before the error is logged. The next network's
                        // request is already under way when the log line runs.
                        if(adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitial();
                        }
                        Log.e("VehicalSkinActivity", "Interstitial ad failed to load: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        Log.d("VehicalSkinActivity", "Interstitial ad is loaded and ready to be displayed!");
                        progressDialog.dismiss();
                        loadedType = 1;
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d("VehicalSkinActivity", "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        Log.d("VehicalSkinActivity", "Interstitial ad impression logged!");
                    }
                };

                fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            }
            else if (adNetworkTypes[adIndex] == 2) {

                // Clearing the listener before init keeps any listener from an earlier IronSource
                // step from receiving events for this load.
                IronSource.setInterstitialListener(null);
                IronSource.init(VehicalSkinActivity.this, appKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
                IronSource.setInterstitialListener(new InterstitialListener() {


                    @Override
                    public void onInterstitialAdReady() {
                        progressDialog.dismiss();
                        loadedType = 2;
                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

                        // A failure to show also moves the waterfall on. This can happen after
                        // onInterstitialAdReady has set loadedType to 2, and the next network may
                        // then overwrite loadedType.
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {

                    }

                    @Override
                    public void onInterstitialAdClosed() {

                    }

                    @Override
                    public void onInterstitialAdOpened() {

                    }

                    @Override
                    public void onInterstitialAdClicked() {

                    }
                });
            }

            else if (adNetworkTypes[adIndex] == 3) {
                // The offerwall shares appKey with the interstitial path but is initialised with
                // IronSource.AD_UNIT.OFFERWALL.
                IronSource.setOfferwallListener(null);
                IronSource.init(VehicalSkinActivity.this, appKey, IronSource.AD_UNIT.OFFERWALL);
                IronSource.setOfferwallListener(new OfferwallListener() {


                    @Override
                    public void onOfferwallOpened() {

                    }

                    @Override
                    public boolean onOfferwallAdCredited(int i, int i1, boolean b) {
                        // Returning true acknowledges each credit event. The amounts passed in are
                        // not used here.
                        return true;
                    }

                    @Override
                    public void onOfferwallShowFailed(IronSourceError ironSourceError) {
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onOfferwallAvailable(boolean b) {
                        // An unavailable offerwall is routed through the show-failed path with a
                        // null error, which advances the waterfall just as a real failure does.
                        if (!b) {
                            onOfferwallShowFailed(null);
                            return;
                        }
                        // Available counts as loaded here and ends the waiting dialog.
                        progressDialog.dismiss();
                        loadedType = 3;
                    }

                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {

                        // Failing to fetch credits also advances the waterfall, even after the
                        // offerwall has reported itself available.
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitial();

                        }
                    }

                    @Override
                    public void onOfferwallClosed() {

                    }
                });
            }

            else if (adNetworkTypes[adIndex] == 4) {
                // Unity initialisation doubles as the load request. Readiness and errors come back
                // through this activity's UnityAdsListener, which drives the waterfall like the
                // other branches.
                UnityAdsListener unityAdsListener = new UnityAdsListener();
                UnityAds.initialize(this, unityGameId, unityAdsListener, true);
            }

            else if (adNetworkTypes[adIndex] == 5) {
                appnextInterstitial = new Interstitial(this, interstitialAppnextId);
                appnextInterstitial.loadAd();
                // The callbacks are attached after loadAd, so they must still receive a load that
                // completes later. Only the error callback affects the waterfall.
                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String placementId, AppnextAdCreativeType appnextResponse) {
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
                    }
                });
                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String s) {

                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitial();

                        }
                    }
                });
            }

            else if (adNetworkTypes[adIndex] == 6) {
                // Configures with the interstitial id and zone before requesting. The loaded
                // AdColonyInterstitial is kept in adColonyAd so it can be shown later.
                AdColony.configure(this, interstitialAdColonyId, adColonyZoneId);
                final AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
                    @Override
                    public void onClosed(AdColonyInterstitial colonyAd) {

                    }

                    @Override
                    public void onRequestFilled(AdColonyInterstitial colonyAd) {

                        // The filled interstitial is kept here because this callback is the only
                        // place it is handed over.
                        adColonyAd = colonyAd;
                        progressDialog.dismiss();
                        loadedType = 6;


                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {

                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitial();

                        }
                    }


                };
                // Requests with the zone id passed to configure above. An unfilled request is the
                // only path here that advances the waterfall.
                AdColony.requestInterstitial(adColonyZoneId, listener);
            }
        }
        else {
            progressDialog.dismiss();
        }

    }



    /**
     * Unity callbacks for the interstitial waterfall's code-4 step. It is an inner class so it can
     * update loadedType, adIndex and progressDialog on the activity.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        public UnityAdsListener() {
        }

        @Override
        public void onUnityAdsReady(String zoneId) {
            progressDialog.dismiss();
            loadedType = 4;

        }

        @Override
        public void onUnityAdsStart(String zoneId) {
        }

        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            // The dialog is dismissed before the waterfall advances. Any later networks keep
            // loading, but the screen is no longer blocked while they do.
            progressDialog.dismiss();
            Log.e("VehicalSkinActivity", "inter Unity load Fail");

            if (adIndex < adNetworkCount) {
                adIndex++;
                loadInterstitial();

            }
        }
    }

    /**
     * Banner and native counterpart of loadInterstitial, driven by bannerTypes and bannerIndex.
     * Codes 0 and 1 build AdMob and Facebook native loads whose results go to the app.ads listener
     * classes given this activity. Code 2 places an IronSource banner in bannerContainer. Unlike
     * loadInterstitial, running out of entries does nothing.
     */
    public final void loadNativeAndBanner() {

        if(bannerIndex<bannerPriorityCount){

            if (bannerTypes[bannerIndex] == 0) {

                AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdmobId);

                // The AdMob native result is handed to VehicalSkinNativeAdLoader, and load errors
                // to VehicalSkinAdListener. Both receive this activity.
                builder.forUnifiedNativeAd(new VehicalSkinNativeAdLoader(VehicalSkinActivity.this));

                // Native video starts muted.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

                builder.withNativeAdOptions(adOptions);

                AdLoader adLoader = builder.withAdListener(new VehicalSkinAdListener(VehicalSkinActivity.this)).build();

                AdViewHelper.loadNativeAd(adLoader);
            }

            else if (bannerTypes[bannerIndex] == 1) {

                fbNativeAd = new NativeAd(VehicalSkinActivity.this, nativeFbId);
                VehicalSkinNativeAdListener nativeAdListener = new VehicalSkinNativeAdListener(VehicalSkinActivity.this);
                fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
            }

            else if (bannerTypes[bannerIndex] == 2) {
                IronSource.init(VehicalSkinActivity.this, appKey, IronSource.AD_UNIT.BANNER);

                final FrameLayout bannerContainer = (FrameLayout) findViewById(R.id.bannerContainer);
                final IronSourceBannerLayout banner = IronSource.createBanner(VehicalSkinActivity.this, ISBannerSize.BANNER);

                // The banner goes in at index 0 with full width and content height, so it sits
                // beneath any later children of the container.
                bannerContainer.addView(banner, 0, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT));

                banner.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdLoaded() {

                    }

                    @Override
                    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                        // The failure is handled on the UI thread because it changes views. The
                        // failed banner is removed before the next banner network is tried, so the
                        // container never keeps a dead banner.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                bannerContainer.removeAllViews();
                                if (bannerIndex < bannerPriorityCount) {
                                    bannerIndex++;
                                    loadNativeAndBanner();
                                }
                            }
                        });
                    }

                    @Override
                    public void onBannerAdClicked() {

                    }
                });
                IronSource.loadBanner(banner);

            }
        }
    }




}
