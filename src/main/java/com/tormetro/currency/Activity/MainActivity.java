/*
 * Shows a menu of seven category buttons and, while the user looks at it, runs two ad waterfalls
 * driven by network order lists kept in default SharedPreferences. onCreate reads the lists and ad
 * ids, starts loadInterstitialAd and loadBannerAd, then binds, wires and animates the views.
 * loadInterstitialAd tries one network at a time: a failure callback raises adNetworkIndex and
 * calls it again, and a ready callback records the network code in loadedAdType and dismisses the
 * progress dialog. onClick saves the tapped category, then either shows the ad named by
 * loadedAdType or opens Choose_Game_Activity directly. Every interstitial close or finish callback
 * also opens Choose_Game_Activity and finishes this activity.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.MainAdListener;
import app.ads.MainNativeAdListener;
import app.ads.MainUnifiedAdLoadedListener;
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

import java.util.StringTokenizer;

import daily.free.pass.coin.uc.R;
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
import app.util.AdViewHelper;

/**
 * Registers itself as the click listener of the back image and the seven category buttons only;
 * the animated labels get their own BaseActivity listeners, so onClick handles exactly those eight
 * view ids.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to this activity in onCreate; used as the Context for each label's ContextHolder and for
     * the direct intents of the winner-list and gifts cases.
     */
    public Activity activity;

    /**
     * The first two are looked up only to be hidden in onCreate and get no click listener; the
     * other seven are the category buttons that onClick dispatches on.
     */
    public RelativeLayout firstAdListButton, secondAdListButton, winBattlePassButton, winWeaponSkinButton,
            winPlayerSkinButton, winVehicleSkinButton, winUcButton, winnerListButton, collectGiftsButton;
    /**
     * Each label gets its text through animateText in onCreate and its own BaseActivity click
     * listener, so taps on a label never reach onClick.
     */
    public FadeTextView freeUcText, winBattlePassText, winWeaponSkinText, winPlayerSkinText, winVehicleSkinText,
            winUcText, winnerListText, collectGiftsText;
    /**
     * backImage routes to onBackPressed through onClick; the seven other images run the shared
     * scaleAnimation started in onCreate.
     */
    public ImageView backImage, winBattlePassImage, winWeaponSkinImage, winPlayerSkinImage, winVehicleSkinImage,
            winUcImage, winnerListImage, collectGiftsImage;
    public Animation scaleAnimation;

    /**
     * Not cancelable by the user. It closes on the first ready callback of any interstitial
     * network, when the interstitial list runs out, on a Unity error, or when the ten-second timer
     * set in onCreate fires, whichever comes first.
     */
    public ProgressDialog progressDialog;
    /**
     * Last category tapped; onClick writes it to preferences under the key category before any ad
     * or the next screen is opened.
     */
    public String category;

    public SharedPreferences prefs;
    /**
     * One editor is kept for the whole activity and reused by every onClick case, each of which
     * calls commit right after putString.
     */
    public SharedPreferences.Editor prefsEditor;

    /**
     * Both order strings are comma-separated integer network codes, read from preferences together
     * with their lengths. For interstitials the codes are 0 AdMob, 1 Facebook, 2 and 3 the two
     * IronSource AD_UNIT placements (INTERSTITIAL, OFFERWALL), 4 Unity, 5 Appnext and 6 the
     * AdColony zone. For banners they are 0 AdMob native, 1 Facebook native and 2 the
     * IronSource.AD_UNIT.BANNER placement.
     */
    public String adNetworkOrder, bannerPriorityOrder;
    /**
     * These counts, not the strings, decide how many tokens onCreate parses. They must be at most
     * 10, the length of the arrays below, because onCreate writes one array slot per counted
     * token.
     */
    public int adNetworkCount, bannerPriorityCount;
    /**
     * Parsed interstitial order: slot i holds the network code tried i-th. For example, order
     * "5,0,1" with count 3 gives slots 5, 0, 1, so Appnext is tried first, then AdMob, then
     * Facebook; slots past the count stay 0 and are never read.
     */
    public int[] adNetworkTypes = new int[10];
    /**
     * Parsed banner order, filled the same way from bannerPriorityOrder; loadBannerAd reads the
     * slot at bannerIndex.
     */
    public int[] bannerNetworkTypes = new int[10];
    /**
     * Position in adNetworkTypes of the network being loaded. In this class it only increases, one
     * step per failure callback, so each slot is requested at most once per activity instance;
     * when it equals adNetworkCount, loadInterstitialAd stops requesting.
     */
    public int adNetworkIndex = 0;

    /**
     * Created in the code-5 branch; onClick checks isAdLoaded on it before calling showAd.
     */
    public Interstitial appnextInterstitial;
    /**
     * Read from preferences, each an empty string when its key is absent. appKey is shared by the
     * IronSource interstitial, offerwall and banner setups, and zoneIdAdColony is used both to
     * configure AdColony and to request the zone.
     */
    public String interAdColonyId, zoneIdAdColony, interAppnextId, interAdmobId, interFbAdsId, appKey, nativeAdmobId, nativeFbAdsId;
    /**
     * unityGameId is passed to UnityAds.initialize; unityPlacementId is only used in onClick to
     * check readiness before UnityAds.show.
     */
    public String unityGameId, unityPlacementId;
    // 7 means no interstitial has been loaded yet
    public int loadedAdType = 7;
    public LinearLayout linearLayout;
    /**
     * Position in bannerNetworkTypes. In this class it is raised only in the IronSource banner
     * failure callback, after that callback clears the failed layout.
     */
    public int bannerIndex = 0;
    public RelativeLayout adLayout;
    /**
     * Filled by onRequestFilled in the AdColony branch of loadInterstitialAd and shown by onClick
     * when loadedAdType is 6.
     */
    public AdColonyInterstitial colonyAd;

    /**
     * Kept as fields so onClick can check isLoaded or isAdLoaded and call show on the same
     * instance whose listener set loadedAdType; each pass through its branch replaces the previous
     * instance.
     */
    public InterstitialAd adMobInterstitial;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public UnifiedNativeAd unifiedNativeAd;
    /**
     * Facebook native ad for banner code 1, loaded with a MainNativeAdListener that receives this
     * activity.
     */
    public NativeAd fbNativeAd;

    /**
     * super is not called, so the default back handling does not run; both the system back button
     * and img_back open StartActivity with a slide-from-left transition through
     * AdViewHelper.openScreen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), StartActivity.class);
        AdViewHelper.openScreen(this, intent, R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * Order matters here: preferences are read and parsed before loadInterstitialAd and
     * loadBannerAd, because both index the parsed arrays and use the ids; Appnext.init runs before
     * the waterfall can reach code 5.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        activity = MainActivity.this;
        // The dialog is shown before any ad request so the screen stays covered while the
        // interstitial waterfall runs; setCancelable(false) means only code can close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Fallback after 10000 ms: if no network has reported ready and the list has not run out,
        // the dialog is closed anyway. The isShowing check skips the dismiss when a callback
        // already closed it.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        }, 10000);

        Volley.newRequestQueue(this);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        // Missing keys give empty strings and zero counts, which leave both waterfalls with
        // nothing to load; the interstitial path then closes the dialog at once through its else
        // branch.
        adNetworkOrder = prefs.getString("str_adnetwork_main", "");
        bannerPriorityOrder = prefs.getString("str_banner_priority", "");
        adNetworkCount = prefs.getInt("len_adnetwork_main", 0);
        bannerPriorityCount = prefs.getInt("len_banner_priority", 0);

        // adNetworkCount decides how many tokens are read. With "0,1" and count 2 the slots become
        // 0 and 1; with count 3 the third nextToken throws NoSuchElementException, and a token
        // such as " 1" makes parseInt throw NumberFormatException, both inside onCreate.
        StringTokenizer st = new StringTokenizer(adNetworkOrder, ",");
        for (int i = 0; i < adNetworkCount; i++)
            adNetworkTypes[i] = Integer.parseInt(st.nextToken());

        // Same parsing for the banner list; with the defaults, an empty string and count 0, no
        // slot is written and loadBannerAd does nothing.
        StringTokenizer st1 = new StringTokenizer(bannerPriorityOrder, ",");
        for (int i = 0; i < bannerPriorityCount; i++)
            bannerNetworkTypes[i] = Integer.parseInt(st1.nextToken());

        interAdColonyId = prefs.getString("interadcolony", "");
        zoneIdAdColony = prefs.getString("zoneidadcolony", "");
        interAppnextId = prefs.getString("interappnext", "");
        interAdmobId = prefs.getString("interAdmob", "");
        interFbAdsId = prefs.getString("interFbads", "");
        appKey = prefs.getString("appkey", "");
        prefs.getString("adnetwork_first", "");
        nativeAdmobId = prefs.getString("native_admob", "");
        nativeFbAdsId = prefs.getString("native_fbads", "");
        unityGameId = prefs.getString("unityid", "");
        unityPlacementId = prefs.getString("placementunityid", "");

        // Initializes the Appnext SDK with this activity before loadInterstitialAd runs, so it is
        // set up whenever the waterfall reaches code 5.
        Appnext.init(activity);

        // The interstitial waterfall starts before the views are bound; its callbacks in this
        // class only touch the progress dialog, the waterfall fields and loadedAdType, and
        // navigation happens only after an ad closes.
        loadInterstitialAd();

        // The banner waterfall runs alongside the interstitial one with its own index; the
        // IronSource branch uses bannerContainer, which setContentView has already created.
        loadBannerAd();

        firstAdListButton = (RelativeLayout) findViewById(R.id.btn_firstadlist);
        secondAdListButton = (RelativeLayout) findViewById(R.id.btn_secoundadlist);

        // Both list buttons stay hidden for the life of this screen; nothing in this class shows
        // them again.
        firstAdListButton.setVisibility(View.GONE);
        secondAdListButton.setVisibility(View.GONE);

        winBattlePassButton = (RelativeLayout) findViewById(R.id.btn_winbattlepass);
        winWeaponSkinButton = (RelativeLayout) findViewById(R.id.btn_winweaponskin);
        winPlayerSkinButton = (RelativeLayout) findViewById(R.id.btn_winplayerskin);
        winVehicleSkinButton = (RelativeLayout) findViewById(R.id.btn_winvehicalskin);
        winUcButton = (RelativeLayout) findViewById(R.id.btn_winuc);
        winnerListButton = (RelativeLayout) findViewById(R.id.btn_winnerlist);
        collectGiftsButton = (RelativeLayout) findViewById(R.id.btn_collectgifts);

        freeUcText = (FadeTextView) findViewById(R.id.txt_freeuc);
        winBattlePassText = (FadeTextView) findViewById(R.id.txt_winbattlepass);
        winWeaponSkinText = (FadeTextView) findViewById(R.id.txt_winweaponskin);
        winPlayerSkinText = (FadeTextView) findViewById(R.id.txt_winplayerskin);
        winVehicleSkinText = (FadeTextView) findViewById(R.id.txt_winvehicalskin);
        winUcText = (FadeTextView) findViewById(R.id.txt_winuc);
        winnerListText = (FadeTextView) findViewById(R.id.txt_winnerlist);
        collectGiftsText = (FadeTextView) findViewById(R.id.txt_collectgifts);

        backImage = (ImageView) findViewById(R.id.img_back);
        winBattlePassImage = (ImageView) findViewById(R.id.img_winbattlepass);
        winWeaponSkinImage = (ImageView) findViewById(R.id.img_winweaponskin);
        winPlayerSkinImage = (ImageView) findViewById(R.id.img_winplayerskin);
        winVehicleSkinImage = (ImageView) findViewById(R.id.img_winvehicalskin);
        winUcImage = (ImageView) findViewById(R.id.img_winuc);
        winnerListImage = (ImageView) findViewById(R.id.img_winnerlist);
        collectGiftsImage = (ImageView) findViewById(R.id.img_collectgifts);

        // The back image and the seven category buttons all go to onClick, which tells them apart
        // by view id.
        backImage.setOnClickListener(this);
        winBattlePassButton.setOnClickListener(this);
        winWeaponSkinButton.setOnClickListener(this);
        winPlayerSkinButton.setOnClickListener(this);
        winVehicleSkinButton.setOnClickListener(this);
        winUcButton.setOnClickListener(this);
        winnerListButton.setOnClickListener(this);
        collectGiftsButton.setOnClickListener(this);

        // Each label gets its own BaseActivity listener instance, so a label tap runs that
        // listener and not onClick.
        freeUcText.setOnClickListener(new BaseActivity.CollectNowClickListener());
        winBattlePassText.setOnClickListener(new BaseActivity.WinRoyalPassLabelClickListener());
        winWeaponSkinText.setOnClickListener(new BaseActivity.WinWeaponSkinLabelClickListener());
        winPlayerSkinText.setOnClickListener(new BaseActivity.WinPlayerSkinLabelClickListener());
        winVehicleSkinText.setOnClickListener(new BaseActivity.WinVehicleSkinLabelClickListener());
        winUcText.setOnClickListener(new BaseActivity.WinUnlimitedUcLabelClickListener());
        winnerListText.setOnClickListener(new BaseActivity.WinnerListLabelClickListener());
        collectGiftsText.setOnClickListener(new BaseActivity.WinCollectGiftsClickListener());

        // Each label gets a separate ContextHolder built on this activity as its animation
        // listener.
        freeUcText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        winBattlePassText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        winWeaponSkinText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        winPlayerSkinText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        winVehicleSkinText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        winUcText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        winnerListText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        collectGiftsText.setAnimationListener(new BaseActivity.ContextHolder(activity));

        // Starts each label's text animation with its string resource; the texts come from
        // resources, not from preferences.
        freeUcText.animateText(getString(R.string.FreeUCPage));
        winBattlePassText.animateText(getString(R.string.WinBattlePass));
        winWeaponSkinText.animateText(getString(R.string.WinWeaponSkin));
        winPlayerSkinText.animateText(getString(R.string.WinPlayerSkin));
        winVehicleSkinText.animateText(getString(R.string.WinVehicleSkin));
        winUcText.animateText(getString(R.string.WinUC));
        winnerListText.animateText(getString(R.string.WinnerList));
        collectGiftsText.animateText(getString(R.string.CollectGifts));

        // One Animation instance, loaded from R.anim.scalview, is started on all seven category
        // images.
        scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scalview);
        winBattlePassImage.startAnimation(scaleAnimation);
        winWeaponSkinImage.startAnimation(scaleAnimation);
        winPlayerSkinImage.startAnimation(scaleAnimation);
        winVehicleSkinImage.startAnimation(scaleAnimation);
        winUcImage.startAnimation(scaleAnimation);
        winnerListImage.startAnimation(scaleAnimation);
        collectGiftsImage.startAnimation(scaleAnimation);
    }

    // Loads the interstitial of the network at adNetworkIndex; on failure the next configured network is tried.
    public final void loadInterstitialAd() {
        // When the index has passed the list, the else branch closes the dialog. Trace with order
        // "1,0" and count 2: index 0 loads Facebook; onError makes it 1 and AdMob loads;
        // onAdFailedToLoad makes it 2 and the next call lands in the else branch. A code with no
        // branch, such as 8, starts no load and no callback, so the waterfall halts there until
        // the ten-second timer closes the dialog.
        if (adNetworkIndex < adNetworkCount) {
            if (adNetworkTypes[adNetworkIndex] == 0) {
                // A new AdMob InterstitialAd is built for the stored unit id each time this branch
                // runs and replaces adMobInterstitial.
                adMobInterstitial = new InterstitialAd(this);
                adMobInterstitial.setAdUnitId(interAdmobId);
                adMobInterstitial.loadAd(new AdRequest.Builder().build());
                adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        progressDialog.dismiss();
                        loadedAdType = 0;
                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        intent.putExtra("flag", "5");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                });
            } else if (adNetworkTypes[adNetworkIndex] == 1) {
                // Facebook takes its listener through a LoadAdConfig; the listener is built first
                // and passed in the loadAd call at the end of this branch.
                fbInterstitial = new com.facebook.ads.InterstitialAd(this, interFbAdsId);
                InterstitialAdListener interstitialFbAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Display, click and impression callbacks only log under the MainActivity
                        // tag and change no state.
                        Log.e("MainActivity", "Interstitial ad displayed.");
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        intent.putExtra("flag", "5");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                        AdViewHelper.logError(adError, AdViewHelper.createBuilder("Interstitial ad failed to load: "), "MainActivity");
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        Log.d("MainActivity", "Interstitial ad is loaded and ready to be displayed!");
                        progressDialog.dismiss();
                        loadedAdType = 1;
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d("MainActivity", "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        Log.d("MainActivity", "Interstitial ad impression logged!");
                    }
                };
                fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(interstitialFbAdListener).build());
            } else if (adNetworkTypes[adNetworkIndex] == 2) {
                // The listener is cleared before the placement is set up and then replaced. Both
                // failure callbacks, onInterstitialAdLoadFailed and onInterstitialAdShowFailed,
                // advance the waterfall.
                IronSource.setInterstitialListener(null);
                // The SDK is initialized with the INTERSTITIAL unit and appKey and asked to load
                // at once; readiness arrives through onInterstitialAdReady on the listener set
                // below.
                IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError error) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onInterstitialAdClosed() {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        intent.putExtra("flag", "5");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onInterstitialAdOpened() {
                    }

                    @Override
                    public void onInterstitialAdReady() {
                        progressDialog.dismiss();
                        loadedAdType = 2;
                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {
                    }

                    @Override
                    public void onInterstitialAdClicked() {
                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError error) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                });
            } else if (adNetworkTypes[adNetworkIndex] == 3) {
                // Both failure callbacks, onOfferwallShowFailed and onGetOfferwallCreditsFailed,
                // advance the waterfall. The load callback onOfferwallAvailable marks this
                // placement as ready when it is available and advances the waterfall when it is
                // not.
                IronSource.setOfferwallListener(null);
                // The SDK is initialized with the OFFERWALL unit; this branch makes no load call
                // of its own and waits for onOfferwallAvailable.
                IronSource.init(this, appKey, IronSource.AD_UNIT.OFFERWALL);
                IronSource.setOfferwallListener(new OfferwallListener() {
                    @Override
                    public void onOfferwallOpened() {
                    }

                    @Override
                    public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                        return true;
                    }

                    @Override
                    public void onOfferwallShowFailed(IronSourceError error) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onOfferwallAvailable(boolean available) {
                        if (!available) {
                            // onOfferwallShowFailed does not read its argument, so null is passed
                            // only to reuse its advance step.
                            onOfferwallShowFailed(null);
                            return;
                        }
                        progressDialog.dismiss();
                        // Code 3 makes onClick call IronSource.showOfferwall after checking
                        // isOfferwallAvailable.
                        loadedAdType = 3;
                    }

                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError error) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onOfferwallClosed() {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        intent.putExtra("flag", "5");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                });
            } else if (adNetworkTypes[adNetworkIndex] == 4) {
                // Unity has no separate load call in this branch: initialize receives the
                // listener, and onUnityAdsReady or onUnityAdsError in UnityAdsListener continue
                // the flow.
                UnityAdsListener unityAdListener = new UnityAdsListener();
                UnityAds.initialize(this, unityGameId, unityAdListener, true);
            } else if (adNetworkTypes[adNetworkIndex] == 5) {
                // Only the loaded, closed and error callbacks attached below carry logic; the
                // opened and clicked callbacks are empty.
                appnextInterstitial = new Interstitial(MainActivity.this, interAppnextId);
                appnextInterstitial.loadAd();
                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String placementID, AppnextAdCreativeType appnextAdCreativeType) {
                        progressDialog.dismiss();
                        // Code 5 makes onClick check appnextInterstitial.isAdLoaded before calling
                        // showAd.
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
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        intent.putExtra("flag", "5");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                });

                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String s) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                });
            } else if (adNetworkTypes[adNetworkIndex] == 6) {
                // The zone is configured before the request is made. Callback onRequestFilled keeps
                // the loaded ad in colonyAd, which onClick needs for type 6.
                AdColony.configure(MainActivity.this, interAdColonyId, zoneIdAdColony);
                AdColonyInterstitialListener colonyAdListener = new AdColonyInterstitialListener() {
                    @Override
                    public void onClosed(AdColonyInterstitial ad) {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        intent.putExtra("flag", "5");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onRequestFilled(AdColonyInterstitial ad) {
                        // colonyAd must be set before loadedAdType becomes 6. onClick calls
                        // colonyAd.show() without checking it.
                        colonyAd = ad;
                        progressDialog.dismiss();
                        loadedAdType = 6;
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        // An unfilled zone counts as a failure and moves on to the next configured
                        // network.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                };
                AdColony.requestInterstitial(zoneIdAdColony, colonyAdListener);
            }
        } else {
            // The list is empty or exhausted, so the dialog closes; loadedAdType stays 7 when no
            // network ever reported ready, and every category tap then opens Choose_Game_Activity
            // directly.
            progressDialog.dismiss();
        }
    }

    /**
     * Banner waterfall over bannerNetworkTypes with its own index, independent of loadedAdType.
     * Codes 0 and 1 hand this activity to listener objects, while code 2 advances on its own
     * failure callback. When bannerIndex reaches bannerPriorityCount, or the code has no branch,
     * the method does nothing.
     */
    public final void loadBannerAd() {
        if (bannerIndex < bannerPriorityCount) {
            if (bannerNetworkTypes[bannerIndex] == 0) {
                // Builds an AdMob native loader for nativeAdmobId with muted-start video options,
                // a MainUnifiedAdLoadedListener and a MainAdListener, then hands it to
                // AdViewHelper.loadNativeAd.
                AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdmobId);
                builder.forUnifiedNativeAd(new MainUnifiedAdLoadedListener(this));
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new MainAdListener(this)).build();
                AdViewHelper.loadNativeAd(adLoader);
            } else if (bannerNetworkTypes[bannerIndex] == 1) {
                fbNativeAd = new NativeAd(this, nativeFbAdsId);
                // The listener gets this activity, and the load config carries it into
                // fbNativeAd.loadAd.
                MainNativeAdListener nativeAdListener = new MainNativeAdListener(this);
                fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
            } else if (bannerNetworkTypes[bannerIndex] == 2) {
                // Initializes the BANNER unit with the same appKey used by the interstitial and
                // offerwall branches.
                IronSource.init(this, appKey, IronSource.AD_UNIT.BANNER);
                final FrameLayout adContainer = (FrameLayout) findViewById(R.id.bannerContainer);
                IronSourceBannerLayout ironSourceBannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);
                // The banner layout goes in at index 0 of bannerContainer, full width and wrapping
                // its height, before loadBanner is called, so the loaded ad draws inside it.
                adContainer.addView(ironSourceBannerLayout, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                ironSourceBannerLayout.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdLoadFailed(IronSourceError error) {
                        // The view work is posted to the UI thread because it edits
                        // bannerContainer; clearing it first leaves no failed layout behind when
                        // the next banner network is tried.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adContainer.removeAllViews();
                                // Same guard as the interstitial path: with count 3 and index 2,
                                // the index becomes 3 and the recursive call loads nothing.
                                if (bannerIndex < bannerPriorityCount) {
                                    bannerIndex++;
                                    loadBannerAd();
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
                // Requests the ad into the layout already attached to bannerContainer; the loaded
                // and clicked callbacks are empty, so success changes no state.
                IronSource.loadBanner(ironSourceBannerLayout);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each category case follows the same steps: store the category with commit, then branch
        // on loadedAdType. For codes 0 to 5 the stored ad is shown only if its SDK reports it
        // ready, otherwise Choose_Game_Activity opens at once; code 6 shows colonyAd directly and
        // code 7 always opens the screen. When an ad is shown, its close callback in
        // loadInterstitialAd opens Choose_Game_Activity instead.
        switch (v.getId()) {
            case R.id.img_back:
                // Goes through onBackPressed so img_back and the system back button lead to the
                // same StartActivity transition.
                MainActivity.this.onBackPressed();
                break;
            case R.id.btn_winbattlepass:
                category = "Pass";
                prefsEditor.putString("category", category);
                // commit writes synchronously, so the category is stored before the ad or the next
                // screen starts.
                prefsEditor.commit();
                // Only this case puts the flag extra 5 on its direct intents, matching the intents
                // built by the ad close callbacks; the other categories open Choose_Game_Activity
                // without it.
                if (loadedAdType == 0) {
                    if (adMobInterstitial.isLoaded()) {
                        adMobInterstitial.show();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        intent.putExtra("flag", "5");
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 1) {
                    if (fbInterstitial.isAdLoaded()) {
                        fbInterstitial.show();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        intent.putExtra("flag", "5");
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 2) {
                    // IronSource interstitials and the offerwall are shown under the placement
                    // name Home_Screen in every category case.
                    if (IronSource.isInterstitialReady())
                        IronSource.showInterstitial("Home_Screen");
                    else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        intent.putExtra("flag", "5");
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 3) {
                    if (IronSource.isOfferwallAvailable())
                        IronSource.showOfferwall("Home_Screen");
                    else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        intent.putExtra("flag", "5");
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 4) {
                    // Readiness is checked for unityPlacementId, while show is called with only
                    // the activity.
                    if (UnityAds.isReady(unityPlacementId)) UnityAds.show(this);
                    else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        intent.putExtra("flag", "5");
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 5) {
                    if (appnextInterstitial.isAdLoaded()) {
                        appnextInterstitial.showAd();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        intent.putExtra("flag", "5");
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 6) {
                    // Code 6 has no readiness check or fallback intent, unlike codes 0 to 5.
                    colonyAd.show();
                } else if (loadedAdType == 7) {
                    // Code 7 means no network reported ready, so the next screen opens without any
                    // ad.
                    Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                    intent.putExtra("flag", "5");
                    AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                }
                break;
            case R.id.btn_winweaponskin:
                // Same steps as the battle pass case with category Weapon; the direct intents here
                // carry no flag extra.
                category = "Weapon";
                prefsEditor.putString("category", category);
                prefsEditor.commit();
                if (loadedAdType == 0) {
                    if (adMobInterstitial.isLoaded()) {
                        adMobInterstitial.show();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 1) {
                    if (fbInterstitial.isAdLoaded()) {
                        fbInterstitial.show();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 2) {
                    if (IronSource.isInterstitialReady())
                        IronSource.showInterstitial("Home_Screen");
                    else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 3) {
                    if (IronSource.isOfferwallAvailable())
                        IronSource.showOfferwall("Home_Screen");
                    else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 4) {
                    if (UnityAds.isReady(unityPlacementId)) {
                        UnityAds.show(this);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 5) {
                    if (appnextInterstitial.isAdLoaded()) {
                        appnextInterstitial.showAd();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 6) {
                    colonyAd.show();
                } else if (loadedAdType == 7) {
                    Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                    AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                }
                break;
            case R.id.btn_winplayerskin:
                // Same steps with category Skin and no flag extra on the direct intents.
                category = "Skin";
                prefsEditor.putString("category", category);
                prefsEditor.commit();
                if (loadedAdType == 0) {
                    if (adMobInterstitial.isLoaded()) {
                        adMobInterstitial.show();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 1) {
                    if (fbInterstitial.isAdLoaded()) {
                        fbInterstitial.show();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 2) {
                    if (IronSource.isInterstitialReady())
                        IronSource.showInterstitial("Home_Screen");
                    else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 3) {
                    if (IronSource.isOfferwallAvailable())
                        IronSource.showOfferwall("Home_Screen");
                    else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 4) {
                    if (UnityAds.isReady(unityPlacementId)) {
                        UnityAds.show(this);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 5) {
                    if (appnextInterstitial.isAdLoaded()) {
                        appnextInterstitial.showAd();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 6) {
                    colonyAd.show();
                } else if (loadedAdType == 7) {
                    Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                    AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                }
                break;
            case R.id.btn_winvehicalskin:
                // Same steps with the category string Vehical, stored as written, and no flag
                // extra on the direct intents.
                category = "Vehical";
                prefsEditor.putString("category", category);
                prefsEditor.commit();
                if (loadedAdType == 0) {
                    if (adMobInterstitial.isLoaded()) {
                        adMobInterstitial.show();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 1) {
                    if (fbInterstitial.isAdLoaded()) {
                        fbInterstitial.show();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 2) {
                    if (IronSource.isInterstitialReady())
                        IronSource.showInterstitial("Home_Screen");
                    else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 3) {
                    if (IronSource.isOfferwallAvailable())
                        IronSource.showOfferwall("Home_Screen");
                    else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 4) {
                    if (UnityAds.isReady(unityPlacementId)) {
                        UnityAds.show(this);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 5) {
                    if (appnextInterstitial.isAdLoaded()) {
                        appnextInterstitial.showAd();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 6) {
                    colonyAd.show();
                } else if (loadedAdType == 7) {
                    Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                    AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                }
                break;
            case R.id.btn_winuc:
                // Same steps with category Uc and no flag extra on the direct intents.
                category = "Uc";
                prefsEditor.putString("category", category);
                prefsEditor.commit();
                if (loadedAdType == 0) {
                    if (adMobInterstitial.isLoaded()) {
                        adMobInterstitial.show();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 1) {
                    if (fbInterstitial.isAdLoaded()) {
                        fbInterstitial.show();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 2) {
                    if (IronSource.isInterstitialReady())
                        IronSource.showInterstitial("Home_Screen");
                    else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 3) {
                    if (IronSource.isOfferwallAvailable())
                        IronSource.showOfferwall("Home_Screen");
                    else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 4) {
                    if (UnityAds.isReady(unityPlacementId)) {
                        UnityAds.show(this);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 5) {
                    if (appnextInterstitial.isAdLoaded()) {
                        appnextInterstitial.showAd();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 6) {
                    colonyAd.show();
                } else if (loadedAdType == 7) {
                    Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
                    AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                }
                break;
            case R.id.btn_winnerlist:
                // Same steps with category Winner; here the direct intents use activity rather
                // than the application context as their Context.
                category = "Winner";
                prefsEditor.putString("category", category);
                prefsEditor.commit();
                if (loadedAdType == 0) {
                    if (adMobInterstitial.isLoaded()) {
                        adMobInterstitial.show();
                    } else {
                        Intent intent = new Intent(activity, Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 1) {
                    if (fbInterstitial.isAdLoaded()) {
                        fbInterstitial.show();
                    } else {
                        Intent intent = new Intent(activity, Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 2) {
                    if (IronSource.isInterstitialReady())
                        IronSource.showInterstitial("Home_Screen");
                    else {
                        Intent intent = new Intent(activity, Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 3) {
                    if (IronSource.isOfferwallAvailable())
                        IronSource.showOfferwall("Home_Screen");
                    else {
                        Intent intent = new Intent(activity, Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 4) {
                    if (UnityAds.isReady(unityPlacementId)) {
                        UnityAds.show(this);
                    } else {
                        Intent intent = new Intent(activity, Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 5) {
                    if (appnextInterstitial.isAdLoaded()) {
                        appnextInterstitial.showAd();
                    } else {
                        Intent intent = new Intent(activity, Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 6) {
                    colonyAd.show();
                } else if (loadedAdType == 7) {
                    Intent intent = new Intent(activity, Choose_Game_Activity.class);
                    AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                }
                break;
            case R.id.btn_collectgifts:
                // Same steps with category Gift, using activity as the intent Context like the
                // winner-list case.
                category = "Gift";
                prefsEditor.putString("category", category);
                prefsEditor.commit();
                if (loadedAdType == 0) {
                    if (adMobInterstitial.isLoaded()) {
                        adMobInterstitial.show();
                    } else {
                        Intent intent = new Intent(activity, Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 1) {
                    if (fbInterstitial.isAdLoaded()) {
                        fbInterstitial.show();
                    } else {
                        Intent intent = new Intent(activity, Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 2) {
                    if (IronSource.isInterstitialReady())
                        IronSource.showInterstitial("Home_Screen");
                    else {
                        Intent intent = new Intent(activity, Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 3) {
                    if (IronSource.isOfferwallAvailable())
                        IronSource.showOfferwall("Home_Screen");
                    else {
                        Intent intent = new Intent(activity, Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 4) {
                    if (UnityAds.isReady(unityPlacementId)) {
                        UnityAds.show(this);
                    } else {
                        Intent intent = new Intent(activity, Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 5) {
                    if (appnextInterstitial.isAdLoaded()) {
                        appnextInterstitial.showAd();
                    } else {
                        Intent intent = new Intent(activity, Choose_Game_Activity.class);
                        AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (loadedAdType == 6) {
                    colonyAd.show();
                } else if (loadedAdType == 7) {
                    Intent intent = new Intent(activity, Choose_Game_Activity.class);
                    AdViewHelper.openScreen(this, intent, R.anim.fade_in, R.anim.fade_out);
                }
                break;
        }
    }

    /**
     * Inner class so its callbacks reach progressDialog, loadedAdType and the waterfall fields of
     * the enclosing activity; a new instance is created each time the waterfall reaches code 4.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
            progressDialog.dismiss();
            loadedAdType = 4;
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
            intent.putExtra("flag", "5");
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            progressDialog.dismiss();
            if (adNetworkIndex < adNetworkCount) {
                adNetworkIndex++;
                loadInterstitialAd();
            }
        }
    }
}
