/*
 * Runs the Win Weapon Skin form screen, which keeps two ad waterfalls going while the player fills
 * in the form. onCreate shows a progress dialog and reads comma-separated network codes and their
 * counts from default SharedPreferences. It then starts loadInterstitial for full-screen ads and
 * loadNativeAndBanner for the native or banner slot. In both waterfalls a failure callback moves
 * its index one step and calls the same loader again. A success callback in the interstitial
 * waterfall records its network code in adType and dismisses the progress dialog. The Apply button
 * checks the two inputs and opens a dialog whose buttons are wired to listener objects that
 * receive this activity.
 */
package com.tormetro.currency.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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


import app.ads.WeaponSkinAdClickListener;
import app.ads.WeaponSkinShareClickListener;
import app.ads.WeaponSkinAdLoadedListener;
import app.ads.WeaponSkinAdListener;
import app.ads.WeaponSkinNativeAdListener;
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
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.StringTokenizer;

import daily.free.pass.coin.uc.R;
import app.util.AdViewHelper;

/**
 * The Win Weapon Skin form: the player enters an id and a name, then the reward dialog opens,
 * whose Watch shows the loaded interstitial and whose Share opens ShareActivity.
 */
public class WeaponSkinActivity extends WeaponAdActivity implements View.OnClickListener {
    /**
     * Blocks the screen while an interstitial loads. It is dismissed by the first network that
     * reports a load, by the 10-second fallback in onCreate, by the Unity error path, or when the
     * interstitial waterfall runs out of networks.
     */
    public ProgressDialog progressDialog;
    public Button watchButton, shareLinkButton, applyButton;
    public ImageView backImage,winImage;
    public EditText pubgIdInput, usernameInput;
    public FadeTextView noteText, toolbarTitle, descriptionText, headingText,winTitle, firstText, secondText, thirdText, fourthText;
    public Dialog dialog;
    public Context context;
    public Animation animScale;
    /**
     * Filled from SharedPreferences in onCreate, each defaulting to the empty string when its key
     * was never stored.
     */
    public String appKey,interstitialAdmobId, interstitialFbId, nativeFbId, unityPlacementId, unityGameId,
            interstitialAdColonyId, adColonyZoneId, interstitialAppnextId, nativeAdmobId, adNetworkOrder, bannerPriority;
    public AdColonyInterstitial adColonyAd;
    public Interstitial appnextInterstitial;

    public LinearLayout fb_nativeContainer;
    public RelativeLayout nativeAdLayout;
    public InterstitialAd admobInterstitial;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public NativeAd fbNativeAd;
    /**
     * Interstitial waterfall order, one network code per slot: 0 AdMob, 1 Facebook, 2 IronSource
     * interstitial, 3 IronSource offerwall, 4 Unity, 5 Appnext, 6 AdColony. A stored count above
     * 10 makes the parse loop in onCreate throw ArrayIndexOutOfBoundsException.
     */
    public int[] adNetworkTypes=new int[10];
    /**
     * Native or banner order: 0 AdMob native, 1 Facebook native, 2 IronSource banner. Any other
     * code starts nothing and does not advance bannerIndex.
     */
    public int[] bannerTypes=new int[10];

    /**
     * adType starts at 7, which matches none of the codes 0 to 6, so it marks that no interstitial
     * has loaded yet. Each network's loaded callback overwrites it with that network's code. The
     * two counts say how many tokens onCreate parses from each stored list.
     */
    public int adNetworkCount, adType = 7, bannerPriorityCount;
    /**
     * Current positions in the two waterfalls. They only grow, each by one per failure callback.
     */
    public int adIndex = 0, bannerIndex = 0;

    public SharedPreferences preferences;

    /**
     * Opens WeaponDetailActivity explicitly and finishes this screen rather than relying on the
     * back stack, with a left-to-right slide.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), WeaponDetailActivity.class);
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

            // Checks the id first and then the name. Only the first empty field gets an error and
            // no dialog opens. A whitespace-only entry has a nonzero length and passes.
            case R.id.btn_apply:

                if (pubgIdInput.getText().toString().length() == 0) {
                    pubgIdInput.setError("Enter Valid Id!");
                    return;
                }
                else if (usernameInput.getText().toString().length() == 0) {
                    usernameInput.setError("Enter Player Name!");
                    return;
                }

                // A new dialog is built on every valid Apply, and the dialog and button fields are
                // reassigned to the newest one.
                dialog = new Dialog(WeaponSkinActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.nextactivity_dailog);
                dialog.setCancelable(true);

                // getWindow can return null, so the transparent background is applied only when a
                // window exists and the dialog still opens otherwise.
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
                headingText.setAnimationListener(new BaseActivity.ContextHolder(context));
                descriptionText.setAnimationListener(new BaseActivity.ContextHolder(context));
                headingText.animateText(getString(R.string.WatchVideo));
                descriptionText.animateText(getString(R.string.editext));
                // Both button listeners are constructed with this activity instance.
                watchButton.setOnClickListener(new WeaponSkinAdClickListener(this));
                shareLinkButton.setOnClickListener(new WeaponSkinShareClickListener(this));

                dialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weapon_skin);

        context = this;

         // Non-cancelable, so the player cannot dismiss it themselves and must wait for an ad
         // callback or the timeout below.
         progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            public void run() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        };
        // After 10000 ms the runnable dismisses the dialog if it is still up, so a waterfall whose
        // networks never call back cannot leave the screen blocked.
        handler.postDelayed(runnable, 10000);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // With nothing stored, both lists default to "" and both counts to 0, so neither parse
        // loop runs and loadInterstitial goes straight to its else branch and dismisses the
        // dialog.
        adNetworkOrder = preferences.getString("str_adnetwork_weapon_details_apply","");
        bannerPriority = preferences.getString("str_banner_priority","");
        adNetworkCount=preferences.getInt("len_adnetwork_weapon_details_apply",0);
        bannerPriorityCount=preferences.getInt("len_banner_priority",0);

        // Example: order "0,1,4" with count 3 fills slots 0 to 2 with 0, 1 and 4 and leaves the
        // rest 0. A count larger than the number of tokens makes nextToken throw
        // NoSuchElementException, and a non-numeric token makes parseInt throw
        // NumberFormatException.
        StringTokenizer tokenizerAdNetwork=new StringTokenizer(adNetworkOrder,",");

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

        // Appnext is initialised before loadInterstitial, whose code 5 branch creates an Appnext
        // Interstitial.
        Appnext.init(context);

        // Both waterfalls start before the views below are looked up. Their callbacks use fields
        // set above, and the banner branch finds its container in the layout set at the top of
        // onCreate.
        loadInterstitial();
        loadNativeAndBanner();

        toolbarTitle = (FadeTextView) findViewById(R.id.txt_weaponskintoolbar);
        winTitle = (FadeTextView) findViewById(R.id.txt_winweaponskin);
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
        winImage=(ImageView) findViewById(R.id.img_winweaponskin);
        applyButton=(Button)findViewById(R.id.btn_apply);

        // This activity is the click listener, and onClick tells the back image and the Apply
        // button apart by view id.
        backImage.setOnClickListener(WeaponSkinActivity.this);
        applyButton.setOnClickListener(WeaponSkinActivity.this);

        toolbarTitle.setOnClickListener(new BaseActivity.WinWeaponSkinClickListener());
        winTitle.setOnClickListener(new BaseActivity.WinWeaponSkinLabelClickListener());
        noteText.setOnClickListener(new BaseActivity.NoteClickListener());
        AdViewHelper.animateText(firstText);
        secondText.setOnClickListener(new BaseActivity.LuckyWinnersTextClickListener());
        AdViewHelper.animateText(thirdText);
        fourthText.setOnClickListener(new BaseActivity.GiftCreditTextClickListener());

        toolbarTitle.setAnimationListener(new BaseActivity.ContextHolder(context));
        winTitle.setAnimationListener(new BaseActivity.ContextHolder(context));
        noteText.setAnimationListener(new BaseActivity.ContextHolder(context));
        firstText.setAnimationListener(new BaseActivity.ContextHolder(context));
        secondText.setAnimationListener(new BaseActivity.ContextHolder(context));
        thirdText.setAnimationListener(new BaseActivity.ContextHolder(context));
        fourthText.setAnimationListener(new BaseActivity.ContextHolder(context));

        toolbarTitle.animateText(getString(R.string.WeaponSkin));
        winTitle.animateText(getString(R.string.WinWeaponSkin));
        noteText.animateText(getString(R.string.Note));
        firstText.animateText(getString(R.string.txtFirst));
        secondText.animateText(getString(R.string.txtSecound));
        thirdText.animateText(getString(R.string.txtFirst));
        fourthText.animateText(getString(R.string.txtFourth));

        // One Animation instance is started on both the image and the button.
        animScale = AnimationUtils.loadAnimation(this, R.anim.scalview);
        winImage.startAnimation(animScale);
        applyButton.startAnimation(animScale);
    }

    /**
     * Tries the network at adNetworkTypes[adIndex]. Its failure callback increments adIndex and
     * calls this method again until the index reaches adNetworkCount. Example with order "2,0" and
     * count 2: IronSource is tried first; if it fails, adIndex becomes 1 and AdMob is tried; if
     * that fails, adIndex becomes 2 and the else branch dismisses the dialog. A code outside 0 to
     * 6 starts nothing and never advances, leaving the dialog to the 10-second fallback.
     */
    public final void loadInterstitial() {
        if(adIndex<adNetworkCount) {
            if (adNetworkTypes[adIndex] == 0) {
                admobInterstitial = new InterstitialAd(this);
                admobInterstitial.setAdUnitId(interstitialAdmobId);
                admobInterstitial.loadAd(new AdRequest.Builder().build());

                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        progressDialog.dismiss();
                        adType = 0;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Whenever this callback fires the guard holds, because this branch ran
                        // only with adIndex below the count. The increment can therefore reach the
                        // count, and the recursive call then ends in the else branch.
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
                // The Facebook interstitial is kept in a field so the loaded ad can be shown
                // later, while adType 1 records that it is ready.
                fbInterstitial = new com.facebook.ads.InterstitialAd(this, interstitialFbId);
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        Log.e("WeaponSkinActivity", "Interstitial ad displayed.");
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Advances to the next network before logging, so a load error on this
                        // network never stops the waterfall.
                        if(adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitial();
                        }
                        Log.e("WeaponSkinActivity", "Interstitial ad failed to load: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        Log.d("WeaponSkinActivity", "Interstitial ad is loaded and ready to be displayed!");
                        progressDialog.dismiss();
                        adType = 1;
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d("WeaponSkinActivity", "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        Log.d("WeaponSkinActivity", "Interstitial ad impression logged!");
                    }
                };

                fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            }
            else if (adNetworkTypes[adIndex] == 2) {
                // Clears any listener left from an earlier IronSource attempt before init. The new
                // listener is attached only after loadInterstitial has been called.
                IronSource.setInterstitialListener(null);
                IronSource.init(WeaponSkinActivity.this, appKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdReady() {
                        progressDialog.dismiss();
                        adType = 2;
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
                // Unlike the other branches, nothing is loaded explicitly here. Readiness arrives
                // through onOfferwallAvailable.
                IronSource.setOfferwallListener(null);
                IronSource.init(WeaponSkinActivity.this, appKey, IronSource.AD_UNIT.OFFERWALL);
                IronSource.setOfferwallListener(new OfferwallListener() {
                    @Override
                    public void onOfferwallOpened() {
                    }

                    @Override
                    public boolean onOfferwallAdCredited(int i, int i1, boolean b) {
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
                        // Unavailability is routed through the show-failed handler with a null
                        // error, so it advances the waterfall the same way.
                        if (!b) {
                            onOfferwallShowFailed(null);
                            return;
                        }
                        progressDialog.dismiss();
                        adType = 3;
                    }

                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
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
                // Unity readiness and errors arrive through the inner UnityAdsListener. The fourth
                // argument to initialize is true, so Unity runs in test mode.
                UnityAdsListener unityAdsListener = new UnityAdsListener();
                UnityAds.initialize(this, unityGameId, unityAdsListener, true);
            }

            else if (adNetworkTypes[adIndex] == 5) {
                // loadAd is called before any callback is attached, and each callback is set on
                // the same instance kept in appnextInterstitial.
                appnextInterstitial = new Interstitial(this, interstitialAppnextId);
                appnextInterstitial.loadAd();
                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String placementId, AppnextAdCreativeType appnextResponse) {
                        progressDialog.dismiss();
                        adType = 5;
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
                // AdColony is configured with the stored app id and zone, and the interstitial is
                // requested for that same zone.
                AdColony.configure(this, interstitialAdColonyId, adColonyZoneId);
                final AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
                    @Override
                    public void onClosed(AdColonyInterstitial colonyAd) {
                    }

                    @Override
                    public void onRequestFilled(AdColonyInterstitial colonyAd) {
                        // The filled ad is kept in adColonyAd, because AdColony hands the ad only
                        // to this callback.
                        adColonyAd = colonyAd;
                        progressDialog.dismiss();
                        adType = 6;
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitial();
                        }
                    }
                };
                AdColony.requestInterstitial(adColonyZoneId, listener);
            }
        }
        else {
            // Reached when adIndex has passed every configured network, including when no order
            // was stored. No adType is set, so it stays at its previous value.
            progressDialog.dismiss();
        }
    }

    /**
     * A non-static inner class, so its callbacks can read and change the activity's
     * progressDialog, adType and adIndex directly.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        public UnityAdsListener() {
        }

        @Override
        public void onUnityAdsReady(String zoneId) {
            progressDialog.dismiss();
            adType = 4;
        }

        @Override
        public void onUnityAdsStart(String zoneId) {
        }

        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            // Unlike the other networks, a Unity error dismisses the progress dialog before
            // advancing, so any later networks in the waterfall load without the dialog showing.
            progressDialog.dismiss();
            Log.e("WeaponSkinActivity", "inter Unity load Fail");

            if (adIndex < adNetworkCount) {
                adIndex++;
                loadInterstitial();
            }
        }
    }

    /**
     * Fills the native or banner slot from bannerTypes[bannerIndex]. Only the IronSource branch
     * advances bannerIndex in this method. The AdMob and Facebook branches pass this activity to
     * their listener objects and do not touch the index here. The method does nothing once
     * bannerIndex reaches bannerPriorityCount.
     */
    public final void loadNativeAndBanner() {
        if(bannerIndex<bannerPriorityCount){
            if (bannerTypes[bannerIndex] == 0) {
                AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdmobId);

                // The loaded AdMob native ad goes to WeaponSkinAdLoadedListener, which the shared
                // base class documents as keeping it in nativeAd.
                builder.forUnifiedNativeAd(new WeaponSkinAdLoadedListener(WeaponSkinActivity.this));

                // Native video starts muted.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

                builder.withNativeAdOptions(adOptions);

                AdLoader adLoader = builder.withAdListener(new WeaponSkinAdListener(WeaponSkinActivity.this)).build();

                // The AdLoader is only built here, and the request itself is made by
                // AdViewHelper.loadNativeAd.
                AdViewHelper.loadNativeAd(adLoader);
            }

            else if (bannerTypes[bannerIndex] == 1) {
                // The Facebook native ad is kept in fbNativeAd, and its events go to
                // WeaponSkinNativeAdListener constructed with this activity.
                fbNativeAd = new NativeAd(WeaponSkinActivity.this, nativeFbId);
                WeaponSkinNativeAdListener nativeAdListener = new WeaponSkinNativeAdListener(WeaponSkinActivity.this);
                fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
            }

            else if (bannerTypes[bannerIndex] == 2) {
                IronSource.init(WeaponSkinActivity.this, appKey, IronSource.AD_UNIT.BANNER);

                // The container comes from activity_weapon_skin, so this branch depends on
                // setContentView having run first.
                final FrameLayout bannerContainer = (FrameLayout) findViewById(R.id.bannerContainer);
                final IronSourceBannerLayout banner = IronSource.createBanner(WeaponSkinActivity.this, ISBannerSize.BANNER);

                // Added at index 0 with full width and wrapped height, so the banner sits first in
                // the container.
                bannerContainer.addView(banner, 0, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT));

                banner.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdLoaded() {
                    }

                    @Override
                    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                        // The view removal and the next attempt are posted to the UI thread, since
                        // views may only be changed there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The failed banner is removed first, so an IronSource banner
                                // later in the order is added to an empty container rather than
                                // stacked on top.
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
                // The load starts only after the listener is attached, so a failure reported
                // during loading still reaches the fallback logic.
                IronSource.loadBanner(banner);
            }
        }
    }
}
