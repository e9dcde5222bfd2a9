/*
 * Two comma-separated preference strings become arrays of network codes, and each array is walked
 * with its own cursor: indexAd for interstitials and bannerIndex for banners. loadInterstitial
 * starts only the network at the cursor. Each failure callback moves the cursor one step and calls
 * loadInterstitial again, so the attempts form a chain that ends at the first fill or when the
 * list runs out. A fill records its network in loadedAdType and closes the "Communicating..."
 * spinner, which a ten-second timer closes anyway. Apply checks both fields before building the
 * reward dialog, and the back arrow reuses onBackPressed.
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

import app.ads.RoyalPassActionClickListener;
import app.ads.RoyalPassAdListener;
import app.ads.RoyalPassNativeAdListener;
import app.ads.RoyalPassShareClickListener;
import app.ads.RoyalPassUnifiedAdLoadedListener;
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
 * The Win Royal Pass form: the player enters an id and a name, then the reward dialog opens. On
 * creation it loads one interstitial and one banner, trying ad networks in the order kept in
 * default shared preferences.
 */
public class RoyalPassActivity extends AppCompatActivity implements View.OnClickListener{
    public RelativeLayout bannerLayout;
    public LinearLayout adContainer;

    /**
     * Shown at the start of onCreate and dismissed by whichever happens first: an interstitial
     * fill, the end of the interstitial list, a Unity error or the ten-second timer; dismissing it
     * more than once does no harm.
     */
    public ProgressDialog progressDialog;
    public ImageView winPassImage, backImage;
    public FadeTextView toolbarText, winPassText , noteText, firstText, secondText, thirdText, fourthText,
            headingText, descriptionText;
    public EditText pubgIdField, usernameField;
    public Button applyButton;
    public Activity activity;
    public Animation scaleAnimation;
    public Button watchButton, shareLinkButton;

    public SharedPreferences prefs;
    public Dialog rewardDialog;
    /**
     * Network ids read from default preferences in onCreate, each an empty string when its key is
     * absent; loadInterstitial and loadBanner pass them to the SDKs unchanged.
     */
    public String interAdmobId, interFbadsId, appKey, nativeAdmobId,nativeFbadsId,
            interAppnextId,interAdcolonyId,zoneIdAdcolony;
    public String  unityGameId, unityPlacementId, adNetworkOrder, bannerPriorityOrder;
    /**
     * Interstitial network codes in try order, parsed from str_adnetwork_royalpass. In
     * loadInterstitial, codes 0 to 6 select AdMob, Facebook, ironSource interstitial, ironSource
     * offerwall, Unity, Appnext and AdColony. The fixed size of 10 is the most that
     * len_adnetwork_royalpass can ask for, because a larger count runs past the end of the array
     * while parsing.
     */
    public int[] ads = new int[10];
    /**
     * Banner network codes in try order, parsed from str_banner_priority; loadBanner reads 0 as
     * AdMob native, 1 as Facebook native and 2 as an ironSource banner, also within a capacity of
     * 10.
     */
    public int[] banners = new int[10];
    /**
     * loadedAdType stays 7 until a network reports a fill, then holds that network's code from 0
     * to 6; indexAd is the position in ads being tried and only ever grows.
     */
    public int loadedAdType = 7, indexAd = 0;
    /**
     * Position in banners being tried; in this class only the ironSource banner failure callback
     * moves it forward.
     */
    public int bannerIndex = 0;

    public UnifiedNativeAd unifiedNativeAd;
    public NativeAd nativeAd;

    public InterstitialAd admobInterstitial;

    public com.facebook.ads.InterstitialAd fbInterstitial;

    public Interstitial appnextInterstitial;
    public AdColonyInterstitial adColonyAd;

    /**
     * Number of tokens to parse from each order string; 0, the default when the key is missing,
     * leaves the matching array unread and its loader idle.
     */
    public int intAdnetworkFirst, intBannerPriority;

    @Override
    public void onBackPressed() {
        // Starts the game chooser explicitly and then finishes, so this form leaves the back stack
        // instead of returning to the activity below it.
        Intent i = new Intent(getApplicationContext(), Choose_Game_Activity.class);
        startActivity(i);
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_apply:
                // Only an empty field is rejected; a value made of spaces has a length above zero
                // and passes. The id is checked first, so when both fields are empty only the id
                // field shows an error.
                if (pubgIdField.getText().toString().length() == 0) {
                    pubgIdField.setError("Enter Valid Id!");
                    return;
                }
                if (usernameField.getText().toString().length() == 0) {
                    usernameField.setError("Enter Player Name!");
                    return;
                }
                // A new dialog is built on every valid tap and replaces the reference held in
                // rewardDialog.
                rewardDialog = new Dialog(this);
                rewardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                rewardDialog.setContentView(R.layout.nextactivity_dailog);
                rewardDialog.setCancelable(true);
                // getWindow can return null; requireNonNull turns that into an exception that the
                // catch logs, and the dialog is then still shown with its default background.
                try {
                    Objects.requireNonNull(rewardDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                catch (NullPointerException e){
                    e.printStackTrace();
                }
                // These views belong to the dialog's layout, so they are looked up through the
                // dialog, after its setContentView, and not through the activity.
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
                watchButton.setOnClickListener(new RoyalPassActionClickListener(RoyalPassActivity.this));
                shareLinkButton.setOnClickListener(new RoyalPassShareClickListener(this));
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
        setContentView(R.layout.activity_royal_pass);
        activity = this;
        // The spinner must exist before loadInterstitial runs, because with a count of 0 that
        // method dismisses it at once.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Fallback for the case where no network ever answers: after 10000 ms the spinner closes
        // anyway, and the isShowing check skips the call when a fill has already closed it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        }, 10000);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        adNetworkOrder=prefs.getString("str_adnetwork_royalpass","");
        bannerPriorityOrder=prefs.getString("str_banner_priority","");
        intAdnetworkFirst=prefs.getInt("len_adnetwork_royalpass",0);
        intBannerPriority=prefs.getInt("len_banner_priority",0);
        // Reads exactly intAdnetworkFirst tokens. Example: the string "2,0,5" with a length of 3
        // gives ads = {2, 0, 5, 0, ...}, so the ironSource interstitial is tried first. If the
        // count is larger than the number of tokens, nextToken throws; a non-numeric token makes
        // parseInt throw; a count above 10 overruns the array. All of these throw inside onCreate.
        StringTokenizer stadnetworkOrder = new StringTokenizer(adNetworkOrder, ",");
        for (int i=0;i<intAdnetworkFirst;i++){
            ads[i]=Integer.parseInt(stadnetworkOrder.nextToken());
        }
        // Same parsing for banners; the banner order uses shared key names with no screen-specific
        // part.
        StringTokenizer stbannerOrder = new StringTokenizer(bannerPriorityOrder, ",");
        for (int i=0;i<intBannerPriority;i++){
            banners[i] = Integer.parseInt(stbannerOrder.nextToken());
        }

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

        // Appnext is initialised before loadInterstitial, whose code 5 branch creates an Appnext
        // Interstitial.
        Appnext.init(activity);
        // Both loaders must run after the preference fields and arrays are filled, since they read
        // them. setContentView has already run, which the ironSource banner branch needs for its
        // bannerContainer lookup.
        loadInterstitial();
        loadBanner();

        toolbarText = findViewById(R.id.txt_royalpasstoolbar);
        winPassText = findViewById(R.id.txt_winbattlepass);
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
        winPassImage = findViewById(R.id.img_winbattlepass);
        applyButton = findViewById(R.id.btn_apply);

        // The back image and Apply share this activity's onClick, which tells them apart by view
        // id.
        backImage.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        toolbarText.setOnClickListener(new BaseActivity.WinRoyalPassClickListener());
        winPassText.setOnClickListener(new BaseActivity.WinRoyalPassLabelClickListener());
        noteText.setOnClickListener(new BaseActivity.NoteClickListener());
        AdViewHelper.animateText(firstText);
        secondText.setOnClickListener(new BaseActivity.LuckyWinnersTextClickListener());
        AdViewHelper.animateText(thirdText);
        fourthText.setOnClickListener(new BaseActivity.GiftCreditTextClickListener());
        toolbarText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        winPassText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        noteText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        firstText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        secondText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        thirdText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        fourthText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        toolbarText.animateText(getString(R.string.WinRoyalPass));
        winPassText.animateText(getString(R.string.WinBattlePass));
        noteText.animateText(getString(R.string.Note));
        firstText.animateText(getString(R.string.txtFirst));
        secondText.animateText(getString(R.string.txtSecound));
        thirdText.animateText(getString(R.string.txtFirst));
        fourthText.animateText(getString(R.string.txtFourth));
        // One loaded animation instance is started on both the image and the Apply button.
        scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scalview);
        winPassImage.startAnimation(scaleAnimation);
        applyButton.startAnimation(scaleAnimation);
    }

    /**
     * Starts the network at ads[indexAd] and returns; the next attempt is started from that
     * network's failure callback, not from here. Trace with ads = {3, 1} and a count of 2: an
     * unavailable offerwall moves indexAd to 1 and loads Facebook, a Facebook error moves it to 2,
     * and that call takes the else branch and closes the spinner. A code outside 0 to 6 matches no
     * branch, so the chain stops there and only the timer closes the spinner.
     */
    public final void loadInterstitial() {
        if (indexAd <intAdnetworkFirst) {
            Log.e("savedlist", String.valueOf(ads[indexAd]));
            if (ads[indexAd] == 0) {
                // A fresh AdMob interstitial object is created for each attempt and kept in
                // admobInterstitial.
                admobInterstitial = new InterstitialAd(this);
                admobInterstitial.setAdUnitId(interAdmobId);
                admobInterstitial.loadAd(new AdRequest.Builder().build());
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // A fill closes the spinner and records code 0 as the filled network.
                        progressDialog.dismiss();
                        loadedAdType = 0;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // The guard always holds when reached from a running attempt, because
                        // loadInterstitial only starts one while indexAd is below the count.
                        // indexAd can therefore reach the count exactly, and the recursive call
                        // then ends the chain in its else branch.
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
                fbInterstitial = new com.facebook.ads.InterstitialAd(this, interFbadsId);
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        Log.e("RoyalPassActivity", "Interstitial ad displayed.");
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // The cursor advances and the next network is requested before the error
                        // message is logged.
                        if (indexAd < intAdnetworkFirst) {
                            ++indexAd;
                            loadInterstitial();
                        }
                        Log.e("RoyalPassActivity", "Interstitial ad failed to load: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        Log.d("RoyalPassActivity", "Interstitial ad is loaded and ready to be displayed!");

                        progressDialog.dismiss();
                        loadedAdType = 1;
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d("RoyalPassActivity", "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        Log.d("RoyalPassActivity", "Interstitial ad impression logged!");
                    }
                };

                fbInterstitial.loadAd(
                        fbInterstitial.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            }
            else if (ads[indexAd]==2) {
                // ironSource listeners are set on the SDK as a whole, not per ad object. Clearing
                // the interstitial listener first detaches one left by an earlier attempt before
                // init and the load request, and the new listener is attached after the load is
                // requested.
                IronSource.setInterstitialListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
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
                        // A failure to show is handled the same way as a load failure and also
                        // moves on to the next network.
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
                // The offerwall branch makes no load call: it initialises the offerwall unit and
                // waits for onOfferwallAvailable.
                IronSource.setOfferwallListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.OFFERWALL);
                IronSource.setOfferwallListener(new OfferwallListener() {
                    @Override
                    public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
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
                        // An unavailable report reuses the show-failure handler to advance the
                        // cursor; that handler never reads its error argument, so null is passed.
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
                        // A failure to fetch credits also moves the chain to the next network.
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
                // Readiness and errors from Unity arrive through the inner UnityAdsListener, which
                // works on the same cursor and loadedAdType.
                UnityAdsListener unityAdsListener = new UnityAdsListener();
                UnityAds.initialize(this, unityGameId, unityAdsListener, true);
            }
            else if (ads[indexAd] == 5) {
                // Callbacks are attached after loadAd is called; only adLoaded and adError affect
                // the spinner and the cursor.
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
                        if (indexAd < intAdnetworkFirst) {
                            ++indexAd;
                            loadInterstitial();
                        }
                    }
                });
            }
            else if (ads[indexAd] == 6) {
                // AdColony is configured with the app id and zone, and the request for that zone
                // answers through the listener. Only a filled request stores the ad object in
                // adColonyAd.
                AdColony.configure(this, interAdcolonyId, zoneIdAdcolony);
                AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
                    @Override
                    public void onRequestFilled(AdColonyInterstitial ad) {
                        adColonyAd = ad;
                        progressDialog.dismiss();
                        loadedAdType = 6;
                    }

                    @Override
                    public void onClosed(AdColonyInterstitial ad) {
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        if (indexAd < intAdnetworkFirst) {
                            ++indexAd;
                            loadInterstitial();
                        }
                    }
                };
                AdColony.requestInterstitial(zoneIdAdcolony, listener);
            }
        } else {
            // Reached when the list is empty or every network has failed: the spinner closes and
            // loadedAdType is left as it was.
            progressDialog.dismiss();
        }
    }

    /**
     * Starts the banner network at banners[bannerIndex]. AdMob and Facebook native loads pass
     * their callbacks to listener classes that receive this activity, and only the ironSource
     * branch advances bannerIndex here. When the cursor is past the list, or the code is not 0 to
     * 2, nothing loads and the spinner is not touched.
     */
    public final void loadBanner(){
        if(bannerIndex<intBannerPriority){
            Log.e("banner list", String.valueOf(banners[bannerIndex]));
            if (banners[bannerIndex]==0){
                AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdmobId);
                builder.forUnifiedNativeAd(new RoyalPassUnifiedAdLoadedListener(this));
                // Native video ads start muted.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                builder.withNativeAdOptions(adOptions);
                AdViewHelper.loadNativeAd(builder.withAdListener(new RoyalPassAdListener(this)).build());
            }
            else if (banners[bannerIndex]==1){
                nativeAd = new NativeAd(this, nativeFbadsId);
                RoyalPassNativeAdListener nativeAdListener = new RoyalPassNativeAdListener(this);
                nativeAd.loadAd(
                        nativeAd.buildLoadAdConfig()
                                .withAdListener(nativeAdListener)
                                .build());
            }
            else if (banners[bannerIndex]==2){
                IronSource.init(this, appKey, IronSource.AD_UNIT.BANNER);
                // Declared final so that the failure Runnable can clear this container.
                final FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
                IronSourceBannerLayout bannerView = IronSource.createBanner(RoyalPassActivity.this, ISBannerSize.BANNER);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The banner is inserted as child 0 of the container, at full width and wrapped
                // height.
                bannerContainer.addView(bannerView, 0, layoutParams);
                bannerView.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdLoaded() {
                    }
                    @Override
                    public void onBannerAdLoadFailed(IronSourceError error) {
                        // Posted to the UI thread because it changes views. The failed banner view
                        // is removed before the next network is tried, so a retry starts with an
                        // empty container.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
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
                // The load is requested only after the listener is attached, so a failure report
                // has a listener to reach.
                IronSource.loadBanner(bannerView);
            }
        }
    }

    /**
     * Inner class, so it can reach progressDialog, loadedAdType and the interstitial cursor of the
     * enclosing activity.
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
            // Unlike the other failure paths, this one closes the spinner before advancing, so any
            // network tried after a Unity error loads without the spinner showing.
            progressDialog.dismiss();
            Log.e("RoyalPassActivity", "inter Unity load Fail");
            if (indexAd < intAdnetworkFirst) {
                ++indexAd;
                loadInterstitial();
            }
        }
    }
}
