/*
 * Runs a screen where the user enters an id and a player name, while two ordered fallback lists of
 * ad networks are worked through in the background: one for an interstitial and one for a banner.
 * onCreate reads both lists and their lengths from default SharedPreferences as comma-separated
 * integer codes, fills arrayforload and arrayforban, reads the per-network ids, then calls
 * loadInterstitialAd and loadBannerAd. Each network's failure callback advances a shared index
 * (cntn for interstitials, p for banners) and calls the loader again, so the networks are tried in
 * order until one succeeds or the list runs out. A successful interstitial load dismisses the
 * progress dialog shown in onCreate and records that network's code in showid. Pressing apply with
 * both fields filled opens a dialog whose watch and share buttons get listener objects that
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

import app.ads.PlayerSkinAdClickListener;
import app.ads.PlayerSkinAdListener;
import app.ads.PlayerSkinNativeAdListener;
import app.ads.PlayerSkinNativeAdLoader;
import app.ads.PlayerSkinShareClickListener;
import app.util.AdViewHelper;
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
 * Implements View.OnClickListener itself, so the back image and the apply button share one
 * handler, onClick, which switches on the clicked view's id.
 */
public class PlayerSkinActivity extends AppCompatActivity implements View.OnClickListener {


    public FadeTextView toolbar_title,win_title,note_txt,firsttxt,secoundtxt,thirdtxt,fourthtxt;
    public EditText pubg_id,user_name;
    public Activity activity;
    public SharedPreferences sharedPreferences;
    /**
     * Filled once in onCreate from default SharedPreferences, each falling back to the empty
     * string when its key is absent; the loaders pass these values to the SDKs as they are.
     */
    public String adNetworkSkinDetails,bannerPriority,interAdColonyId,colonyZoneId,interAppnextId,interAdmobId,interFbAdsId,appKey,
            nativeAdmobId,nativeFbAdsId,unityGameId, unityPlacementId;
    public InterstitialAd interstitialAd;
    /**
     * Holds the AdColony interstitial passed to onRequestFilled; it stays null until that callback
     * runs.
     */
    public AdColonyInterstitial ad;
    public ProgressDialog progressDialog;
    public Interstitial interstitial;
    public com.facebook.ads.InterstitialAd interstitialAdfb;
    public ImageView backpress,winplayrskin;
    public Button btn_apply;
    public Dialog mydialogs;
    public RelativeLayout layout;
    public Button sharebtn,watchvideo;
    public FadeTextView txt_title,text_detail;
    /**
     * Interstitial network codes in priority order, parsed from the saved comma list; only the
     * first adnetworks slots are meaningful, and adnetworks above 10 would make the parse loop in
     * onCreate throw ArrayIndexOutOfBoundsException.
     */
    public int[] arrayforload = new int[10];
    /**
     * Banner network codes in priority order, filled the same way as arrayforload, with banlen
     * limited to 10 slots.
     */
    public int[] arrayforban = new int[10];
    /**
     * Position in arrayforload of the interstitial network being tried; it is only ever
     * incremented, so a network that failed is not tried again while this activity lives.
     */
    public int cntn=0;
    /**
     * Code of the network whose interstitial last reported ready, matching the codes 0 to 6 in
     * arrayforload; it starts at 7, which no load callback sets, so 7 means nothing has loaded
     * yet.
     */
    public int showid=7;
    public LinearLayout linearLayout;
    public Animation myScale;
    /**
     * Position in arrayforban of the banner network being tried; only the IronSource banner
     * failure path in this class increments it.
     */
    public int p=0;
    public com.facebook.ads.NativeAd fbnative;


    /**
     * Counts of valid entries in arrayforload and arrayforban, read from their own preference keys
     * rather than counted from the comma strings, so each count and its string must agree.
     */
    public int adnetworks,banlen;
    public UnifiedNativeAd nativeAds;




    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();

                break;

            // Both fields must be non-empty; the id is checked first, the first empty field gets
            // an error, and the method returns without opening the dialog.
            case R.id.btn_apply:

                if (pubg_id.getText().toString().length() == 0) {
                    pubg_id.setError("Enter Valid Id!");
                    return;

                } else if (user_name.getText().toString().length() == 0) {
                    user_name.setError("Enter Player Name!");
                    return;

                } else {

                    // A new Dialog is built on every valid click and replaces the previous
                    // reference; its buttons and texts are looked up on the dialog, not the
                    // activity, because they belong to the dialog's layout.
                    mydialogs = new Dialog(this);
                    mydialogs.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mydialogs.setContentView(R.layout.nextactivity_dailog);
                    mydialogs.setCancelable(true);
                    // getWindow can return null, so setting the transparent background is wrapped
                    // in a try and a failure only prints the stack trace.
                    try {
                        mydialogs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                    sharebtn = (Button) mydialogs.findViewById(R.id.btn_sharelink);
                    watchvideo = (Button) mydialogs.findViewById(R.id.btn_watch);
                    txt_title=(FadeTextView)mydialogs.findViewById(R.id.txt_heading);
                    text_detail=(FadeTextView)mydialogs.findViewById(R.id.txt_description);

                    txt_title.setOnClickListener(new BaseActivity.WatchVideoClickListener());
                    text_detail.setOnClickListener(new BaseActivity.WatchFullVideoTextClickListener());
                    // activity is assigned in onCreate, so these ContextHolder listeners rely on
                    // onCreate having run before any click.
                    txt_title.setAnimationListener(new BaseActivity.ContextHolder(activity));
                    text_detail.setAnimationListener(new BaseActivity.ContextHolder(activity));
                    txt_title.animateText(getString(R.string.WatchVideo));
                    text_detail.animateText(getString(R.string.editext));

                    // Both button listeners are given this activity, which exposes showid and the
                    // loaded ad objects as public fields.
                    watchvideo.setOnClickListener(new PlayerSkinAdClickListener(PlayerSkinActivity.this));
                    sharebtn.setOnClickListener(new PlayerSkinShareClickListener(PlayerSkinActivity.this));
                    mydialogs.show();

                }
        }
    }

    /**
     * Instead of the default back behaviour, opens PlayerSkinDetailActivity and finishes this
     * activity, so this screen is removed from the back stack instead of being returned to later.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), PlayerSkinDetailActivity.class);
        startActivity(intent);
        // overridePendingTransition must come right after startActivity for the slide animation to
        // apply to that transition.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

        finish();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_skin);
        activity = PlayerSkinActivity.this;

        //==========Dialog=================
        progressDialog = new ProgressDialog(PlayerSkinActivity.this);
        progressDialog.setMessage("Communicating...");
        // Not cancelable, so the user cannot close it; only a load callback, an exhausted
        // interstitial list, or the timeout below dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Caps the wait at 10000 ms (10 s) in case no network answers; isShowing is checked
        // because a loaded ad or an exhausted list may already have dismissed the dialog.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            public void run() {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        };
        handler.postDelayed(runnable, 10000);


        //////////////////Arraay for the Loading all networks ids///////////////////

        SharedPreferences adnetowrklist = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences adnetowrklistforbanner = PreferenceManager.getDefaultSharedPreferences(this);

        adNetworkSkinDetails = adnetowrklist.getString("str_adnetwork_skin_details_apply", "");
        bannerPriority = adnetowrklistforbanner.getString("str_banner_priority", "");

        // With a length of 0 the matching parse loop runs zero times and the matching loader has
        // nothing to try: the interstitial loader dismisses the dialog and the banner loader does
        // nothing.
        adnetworks = adnetowrklist.getInt("len_adnetwork_skin_details_apply", 0);
        banlen= adnetowrklist.getInt("len_banner_priority", 0);

      // Example: "2,0,5" with length 3 fills arrayforload with 2, 0, 5 and leaves slots 3 to 9 at
      // 0; a non-numeric token makes Integer.parseInt throw NumberFormatException, and a length
      // larger than the token count makes nextToken throw NoSuchElementException.
      StringTokenizer st = new StringTokenizer(adNetworkSkinDetails, ",");
        for (int i = 0; i < adnetworks; i++){
            arrayforload[i] = Integer.parseInt(st.nextToken());
        }

        StringTokenizer st_banner = new StringTokenizer(bannerPriority, ",");
        for (int i = 0; i < banlen; i++){
            arrayforban[i] = Integer.parseInt(st_banner.nextToken());
        }



        //=========Savedata for Loading ids=====================

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Read before either loader runs, because every branch of loadInterstitialAd and
        // loadBannerAd uses one of these ids.
        interAdColonyId = sharedPreferences.getString("interadcolony", "");
        colonyZoneId = sharedPreferences.getString("zoneidadcolony", "");
        interAppnextId = sharedPreferences.getString("interappnext", "");
        interAdmobId = sharedPreferences.getString("interAdmob", "");
        interFbAdsId = sharedPreferences.getString("interFbads", "");
        appKey = sharedPreferences.getString("appkey", "");
        sharedPreferences.getString("adnetwork_first", "");
        nativeAdmobId = sharedPreferences.getString("native_admob", "");
        nativeFbAdsId = sharedPreferences.getString("native_fbads", "");
        unityGameId = sharedPreferences.getString("unityid", "");
        unityPlacementId = sharedPreferences.getString("placementunityid", "");


        // Appnext is initialised before loadInterstitialAd because code 5 creates an Appnext
        // Interstitial; both loaders run before the views are looked up, and the IronSource banner
        // branch's own findViewById still works because setContentView has already run.
        Appnext.init(activity);
        loadInterstitialAd();
        loadBannerAd();
        toolbar_title=(FadeTextView)findViewById(R.id.txt_playerskintoolbar);
        win_title=(FadeTextView)findViewById(R.id.txt_winplayerskin);
        note_txt=(FadeTextView)findViewById(R.id.txt_note);
        firsttxt=(FadeTextView)findViewById(R.id.txt_first);
        secoundtxt=(FadeTextView)findViewById(R.id.txt_secound);
        thirdtxt=(FadeTextView)findViewById(R.id.txt_third);
        fourthtxt=(FadeTextView)findViewById(R.id.txt_fourth);
        pubg_id=(EditText)findViewById(R.id.edt_pubgid);
        user_name=(EditText)findViewById(R.id.edt_username);
        pubg_id.setHintTextColor(getResources().getColor(R.color.coloroffWhite));
        user_name.setHintTextColor(getResources().getColor(R.color.coloroffWhite));
        backpress=(ImageView)findViewById(R.id.img_back);
        winplayrskin=(ImageView)findViewById(R.id.img_winplayerskin);
        btn_apply=(Button) findViewById(R.id.btn_apply);
        // The back image and the apply button go through this activity's onClick, while the text
        // views get separate listener classes.
        backpress.setOnClickListener(this);
        btn_apply.setOnClickListener(this);
        toolbar_title.setOnClickListener(new BaseActivity.WinPlayerSkinClickListener());
        win_title.setOnClickListener(new BaseActivity.WinPlayerSkinLabelClickListener());
        note_txt.setOnClickListener(new BaseActivity.NoteClickListener());
        AdViewHelper.animateText(firsttxt);
        secoundtxt.setOnClickListener(new BaseActivity.LuckyWinnersTextClickListener());

        AdViewHelper.animateText(thirdtxt);
        fourthtxt.setOnClickListener(new BaseActivity.GiftCreditTextClickListener());


        toolbar_title.setAnimationListener(new BaseActivity.ContextHolder(activity));
        win_title.setAnimationListener(new BaseActivity.ContextHolder(activity));
        note_txt.setAnimationListener(new BaseActivity.ContextHolder(activity));
        firsttxt.setAnimationListener(new BaseActivity.ContextHolder(activity));
        secoundtxt.setAnimationListener(new BaseActivity.ContextHolder(activity));
        thirdtxt.setAnimationListener(new BaseActivity.ContextHolder(activity));
        fourthtxt.setAnimationListener(new BaseActivity.ContextHolder(activity));


        toolbar_title.animateText(getString(R.string.PlayerSkin));
        win_title.animateText(getString(R.string.WinPlayerSkin));
        note_txt.animateText(getString(R.string.Note));
        firsttxt.animateText(getString(R.string.txtFirst));
        secoundtxt.animateText(getString(R.string.txtSecound));
        thirdtxt.animateText(getString(R.string.txtFirst));
        fourthtxt.animateText(getString(R.string.txtFourth));

        //========scale the image and button==========
        myScale = AnimationUtils.loadAnimation(this, R.anim.scalview);
        // One Animation instance drives both the image and the button, so they scale together.
        winplayrskin.startAnimation(myScale);
        btn_apply.startAnimation(myScale);


    }

    /**
     * Inner (non-static) class, so its callbacks can read and change this activity's cntn,
     * adnetworks, showid and progressDialog.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

            // The dialog is dismissed before the next network is tried, so any network after Unity
            // in the list loads without the progress dialog on screen.
            progressDialog.dismiss();
            if (cntn < adnetworks) {
                cntn++;
                loadInterstitialAd();
            }

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsReady(String placementId) {
            progressDialog.dismiss();
            // 4 is the Unity code used in arrayforload.
            showid=4;
        }
    }


    // Loads the interstitial of the network at position cntn in the saved order; on failure the next one is tried.
    public final void loadInterstitialAd() {



        if (cntn < adnetworks) {
            // Logs each network code as it is tried. A code outside 0 to 6 matches no branch
            // below, starts no request and never advances cntn, so the list stops there and only
            // the 10 s runnable in onCreate closes the dialog.
            Log.e("savedlist", String.valueOf(arrayforload[cntn]));
            ////////////////First Ad Network//////////////////////////
            if (arrayforload[cntn] == 0) {
                // Code 0 creates a fresh AdMob InterstitialAd for each attempt, using
                // interAdmobId.
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(interAdmobId);
                interstitialAd.loadAd(new AdRequest.Builder().build());
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Every failure callback in this method repeats this guard and increment.
                        // Because cntn is checked before it is incremented, it can reach
                        // adnetworks; the next call then takes the final else branch. Example:
                        // with order 2,0,5 and length 3, IronSource fails, then AdMob, then
                        // Appnext, cntn ends at 3 and the dialog is dismissed.
                        if (cntn < adnetworks) {

                            cntn++;


                            loadInterstitialAd();

                        }
                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdLoaded() {
                        progressDialog.dismiss();
                        showid=0;
                    }

                    @Override
                    public void onAdClicked() {

                    }
                });


            }
            /////////////////Second Ad Network////////////////////
            else if (arrayforload[cntn] == 1) {
                // Code 1 uses a Facebook Audience Network interstitial; its listener is attached
                // through the load config built below rather than through a setter.
                interstitialAdfb = new com.facebook.ads.InterstitialAd(this, interFbAdsId);
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                        Log.e("PlayerSkinActivity", "Interstitial ad displayed.");
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        if (cntn < adnetworks) {
                            cntn++;
                            loadInterstitialAd();
                        }
                        // Runs after the next attempt has started, so the log line for this
                        // failure can appear after that attempt's own logs.
                        AdViewHelper.logError(adError, new StringBuilder("Interstitial ad failed to load: "), "PlayerSkinActivity");
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        Log.d("PlayerSkinActivity", "Interstitial ad is loaded and ready to be displayed!");
                        progressDialog.dismiss();
                        showid=1;
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                        Log.d("PlayerSkinActivity", "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                        Log.d("PlayerSkinActivity", "Interstitial ad impression logged!");
                    }
                };
                interstitialAdfb.loadAd(
                        interstitialAdfb.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());

            }

            ////////////Third Ad Netowkr///////////////
            else if (arrayforload[cntn] == 2) {
                // The listener is cleared before init and loadInterstitial and set again after
                // them.
                IronSource.setInterstitialListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();


                // Code 2 sets showid to 2 only from onInterstitialAdReady; both a load failure and
                // a show failure move on to the next network.
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdReady() {

                        progressDialog.dismiss();
                        showid=2;
                        Log.e("=========>case 2","onCreate: ironintersize"+cntn+" size adnetworkfirst "+adnetworks);

                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                        if (cntn < adnetworks) {
                            cntn++;

                            // Goes through the static retryInterstitial helper, while
                            // onInterstitialAdShowFailed below calls loadInterstitialAd directly.
                            // Both paths end in the same call.
                            retryInterstitial(PlayerSkinActivity.this);
                        }
                    }

                    @Override
                    public void onInterstitialAdClicked() {

                    }

                    @Override
                    public void onInterstitialAdClosed() {

                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                        if (cntn < adnetworks) {
                            cntn++;
                            loadInterstitialAd();
                        }

                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {

                    }

                    @Override
                    public void onInterstitialAdOpened() {

                    }
                });


            }

            //////////////Forth Ad Network//////////////////////
            else if (arrayforload[cntn] == 3) {
                // Same pattern as code 2: the listener is cleared, init is called, then the
                // listener is set.
                IronSource.setOfferwallListener(null);
                // Code 3 uses the offerwall unit, where the availability callback, not a load
                // call, decides success.
                IronSource.init(this, appKey, IronSource.AD_UNIT.OFFERWALL);
                IronSource.setOfferwallListener(new OfferwallListener() {
                    @Override
                    public boolean onOfferwallAdCredited(int i, int i1, boolean b) {
                        return true;
                    }

                    @Override
                    public void onOfferwallOpened() {

                    }

                    @Override
                    public void onOfferwallAvailable(boolean b) {
                        // A report of no availability is passed to onOfferwallShowFailed with a
                        // null error, so it advances cntn the same way a real show failure does.
                        if (!b) {
                            onOfferwallShowFailed(null);
                            return;
                        }
                        progressDialog.dismiss();
                        showid=3;
                        Log.e("=========>case 3","onCreate: ironoffersize"+cntn+" size adnetworkfirst "+adnetworks);

                    }

                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
                        // A failed credits query is also treated as this network failing, so the
                        // next network is tried.
                        if (cntn < adnetworks) {
                            cntn++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onOfferwallShowFailed(IronSourceError ironSourceError) {
                        if (cntn < adnetworks) {
                            cntn++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onOfferwallClosed() {

                    }
                });

            }

            ////////////////Fifth Ad Network//////////////////
            else if (arrayforload[cntn] == 4) {
                // Code 4 only initialises Unity Ads here; readiness and errors arrive through
                // UnityAdsListener, which either sets showid to 4 or advances cntn.
                UnityAdsListener unityAdsListener = new UnityAdsListener();
                UnityAds.initialize(this, unityGameId, unityAdsListener, true);

            }

            ////////////////Sixth Ad Network//////////////////////
            else if (arrayforload[cntn] == 5) {

                // Code 5 uses an Appnext interstitial with interAppnextId; loadAd is called before
                // the callbacks are registered, and only the loaded and error callbacks affect
                // showid and cntn.
                interstitial = new Interstitial(this, interAppnextId);
                interstitial.loadAd();
                interstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
                        progressDialog.dismiss();
                        showid=5;
                    }
                });

                interstitial.setOnAdOpenedCallback(new OnAdOpened() {
                    @Override
                    public void adOpened() {
                    }
                });

                interstitial.setOnAdClickedCallback(new OnAdClicked() {
                    @Override
                    public void adClicked() {
                    }
                });

                interstitial.setOnAdClosedCallback(new OnAdClosed() {
                    @Override
                    public void onAdClosed() {
                    }
                });

                interstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String s) {
                        if (cntn < adnetworks) {
                            cntn++;
                            loadInterstitialAd();
                        }
                    }
                });


            }

            ////////////////Seventh Ad NEtwork///////////////////

            else if (arrayforload[cntn] == 6) {
                // Code 6 configures AdColony with the app id and zone id, then requests an
                // interstitial for that same zone; a filled request is stored in ad.
                AdColony.configure(this, interAdColonyId, colonyZoneId);

                AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
                    @Override
                    public void onRequestFilled(AdColonyInterstitial ads) {
                        ad = ads;
                        progressDialog.dismiss();
                        showid=6;
                    }

                    @Override
                    public void onClosed(AdColonyInterstitial ad) {

                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        if (cntn < adnetworks) {
                            cntn++;
                            loadInterstitialAd();
                        }
                    }
                };
                AdColony.requestInterstitial(colonyZoneId, listener);

            }

        } else {
            // Reached when the saved list is empty or every network in it has failed; dismissing
            // the dialog here leaves the screen usable with no interstitial loaded.
            progressDialog.dismiss();
        }
    }






    /**
     * Static forwarder that takes the activity as an argument; calling it has the same effect as
     * calling loadInterstitialAd on that instance.
     */
    public static void retryInterstitial(PlayerSkinActivity mainActivity) {
        mainActivity.loadInterstitialAd();
    }




    // Loads the banner of the network at position p in the saved banner order; on failure the next one is tried.
    public final void loadBannerAd(){





        // There is no else branch, unlike loadInterstitialAd: once p reaches banlen nothing
        // further is loaded, and the progress dialog is not touched.
        if (p < banlen) {
            Log.e("banner list", String.valueOf(arrayforban[p]));
            // Code 0 builds an AdMob native ad loader with video starting muted; the loaded ad
            // goes to PlayerSkinNativeAdLoader and load events go to PlayerSkinAdListener, both of
            // which receive this activity, and AdViewHelper starts the request.
            if (arrayforban[p] == 0) {
                AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdmobId);

                builder.forUnifiedNativeAd(new PlayerSkinNativeAdLoader(this));



                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new PlayerSkinAdListener(this))
                        .build();
                AdViewHelper.loadNativeAd(adLoader);

            } else if (arrayforban[p] == 1) {
                // Code 1 creates a Facebook native ad, kept in fbnative, whose events go to
                // PlayerSkinNativeAdListener.
                fbnative = new com.facebook.ads.NativeAd(this, nativeFbAdsId);
                PlayerSkinNativeAdListener nativeAdListener = new PlayerSkinNativeAdListener(this);
                fbnative.loadAd(
                        fbnative.buildLoadAdConfig()
                                .withAdListener(nativeAdListener)
                                .build());

            }
            else if(arrayforban[p]==2){
                // Code 2 initialises IronSource for banners and inserts the banner view at index 0
                // of bannerContainer, full width and wrap-content height, before the load starts.
                IronSource.init(this, appKey, IronSource.AD_UNIT.BANNER);

                FrameLayout bannerContainer = findViewById(R.id.bannerContainer);

                IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);

                bannerContainer.addView(banner, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

                banner.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdLoaded() {

                    }

                    @Override
                    public void onBannerAdClicked() {

                    }

                    @Override
                    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                        // The cleanup and retry are posted to the UI thread because they change
                        // the view hierarchy. Every view in the container is removed before the
                        // next banner network is tried, so a later banner is not stacked under the
                        // failed one.
                        PlayerSkinActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                bannerContainer.removeAllViews();
                                if (p < banlen) {
                                    p++;

                                    loadBannerAd();

                                }
                            }
                        });
                    }
                });
                // The load starts only after the view has been attached and its listener set.
                IronSource.loadBanner(banner);


            }
        }
   }

}
