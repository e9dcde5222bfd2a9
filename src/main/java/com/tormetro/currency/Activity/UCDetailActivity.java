/*
 * Shows a detail screen for one item whose image, name and description come from the default
 * SharedPreferences, while two ad waterfalls run side by side. onCreate parses two comma-separated
 * lists of network codes into adNetworkArray and bannerArray, then starts loadInterstitialAd and
 * loadBannerAd, each walking its own index. Each interstitial loader registers callbacks. On
 * success they dismiss the progress dialog and record the network code in currentAdType. On
 * failure they advance currentNetworkIndex and call loadInterstitialAd again. Apply shows the
 * recorded ad, and every close callback, like the no-ad path, opens UCCollectActivity with the
 * stored flag and finishes this screen.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.UCDetailAdListener;
import app.ads.UCDetailNativeAdListener;
import app.ads.UCDetailUnifiedAdListener;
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

import daily.free.pass.coin.uc.R;

import java.util.StringTokenizer;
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
 * Acts as its own click listener for the Apply button and the back image, and keeps all ad state
 * in public fields shared with the anonymous callbacks below.
 */
public class UCDetailActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds this same activity so anonymous callbacks can build intents without qualifying this.
     */
    public Activity activity;
    /**
     * Comma-separated network codes read from preferences; only the first adNetworkCount tokens
     * are parsed.
     */
    public String adNetworkOrder;
    public InterstitialAd admobInterstitial;
    public String appKey;
    public String bannerOrder;
    public Button button;
    public AdColonyInterstitial colonyAd;
    public SharedPreferences prefs;
    public ImageView imageView;
    public FadeTextView fadeTextView;
    public FadeTextView fadeDetail;
    public FadeTextView fadeToolbar;
    public Animation animation;
    public LinearLayout linearLayout;
    public String interAdmobId;
    public String interAdColonyId;
    public String zoneIdAdColony;
    public String interFbAdsId;
    public String interAppnextId;
    public ProgressDialog progressDialog;
    public String interUnityId;
    public String placementUnityId;
    public Interstitial appnext;
    public UnifiedNativeAd admobNativeAd;
    public String imageUrl;
    public String name1;
    public String description1;
    public NativeAd facebooknativeAd;
    public String nativeadmob;
    public String nativefbAds;
    /**
     * Number of tokens taken from bannerOrder; with 0 the banner waterfall loads nothing.
     */
    public int bannerCount;
    /**
     * Number of tokens taken from adNetworkOrder; with 0 loadInterstitialAd only dismisses the
     * dialog, and Apply goes straight on because currentAdType stays 7.
     */
    public int adNetworkCount;
    /**
     * Read from the flagactivity preference and forwarded as the flag extra on every navigation to
     * UCCollectActivity.
     */
    public String flagActivity;
    public RelativeLayout relativeLayout;
    public ImageView imageView1;

    public com.facebook.ads.InterstitialAd facebookInterstitial;
    /**
     * Records which network's interstitial is ready. 0 is AdMob, 1 Facebook, 2 and 3 are the two
     * mediation formats, 4 Unity, 5 Appnext and 6 AdColony. 7 means nothing has loaded, so Apply
     * goes straight on.
     */
    public int currentAdType = 7;
    /**
     * Fixed at ten slots, so adNetworkCount and bannerCount must stay at or below ten; slots past
     * the count keep the default 0.
     */
    public int[] adNetworkArray = new int[10];
    public int[] bannerArray = new int[10];
    /**
     * Position in adNetworkArray, moved forward only by failure callbacks. It can reach
     * adNetworkCount exactly, and loadInterstitialAd then stops.
     */
    public int currentNetworkIndex = 0;
    public int currentBannerIndex = 0;

    /**
     * Receives the callbacks for code 4. Unity readiness arrives here rather than from an explicit
     * load call.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        public UnityAdsListener() {
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String str) {
            UCDetailActivity.this.progressDialog.dismiss();
            Log.e("UCDetailActivity", "inter Unity load Fail");
            // With count 3 and order 4,0,6, an error at index 0 moves to index 1 and loads AdMob.
            // If the last network also fails, the index becomes 3 and the next call only dismisses
            // the dialog.
            int index = UCDetailActivity.this.currentNetworkIndex;
            if (index < UCDetailActivity.this.adNetworkCount) {
                UCDetailActivity.this.currentNetworkIndex = index + 1;
                UCDetailActivity.this.loadInterstitialAd();
            }
        }

        @Override
        public void onUnityAdsFinish(String str, UnityAds.FinishState finishState) {
            // Navigates on any finish state, so a skipped or errored playback still leads to the
            // collect screen.
            Intent intent = new Intent(UCDetailActivity.this.activity, UCCollectActivity.class);
            intent.putExtra("flag", UCDetailActivity.this.flagActivity);
            UCDetailActivity.this.startActivity(intent);
            UCDetailActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            UCDetailActivity.this.finish();
        }

        @Override
        public void onUnityAdsReady(String str) {
            UCDetailActivity.this.progressDialog.dismiss();
            // Recording 4 lets Apply show the Unity ad; until then Apply uses whatever code was
            // set before.
            UCDetailActivity.this.currentAdType = 4;
        }

        @Override
        public void onUnityAdsStart(String str) {
        }
    }

    @Override
    public void onBackPressed() {
        // Back uses slide animations, while forward navigation elsewhere uses fades.
        startActivity(new Intent(getApplicationContext(), UCActivity.class));
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Only the Apply button and the back image are wired to this listener in onCreate.
        int id = view.getId();
        if (id == R.id.btn_apply) {
            // Show the interstitial of whichever network loaded; otherwise go straight on
            switch (this.currentAdType) {
                case 0:
                    // A recorded network whose ad no longer reports as loaded still lets the user
                    // proceed, so Apply never dead-ends for codes 0 to 5.
                    if (this.admobInterstitial.isLoaded()) {
                        this.admobInterstitial.show();
                        return;
                    }
                    Intent intent = new Intent(this.activity, UCCollectActivity.class);
                    intent.putExtra("flag", this.flagActivity);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                    return;
                case 1:
                    if (this.facebookInterstitial.isAdLoaded()) {
                        this.facebookInterstitial.show();
                        return;
                    }
                    Intent intent2 = new Intent(this.activity, UCCollectActivity.class);
                    intent2.putExtra("flag", this.flagActivity);
                    startActivity(intent2);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                    return;
                case 2:
                    if (IronSource.isInterstitialReady()) {
                        // Home_Screen is the placement name passed when showing; the same name is
                        // used for the offerwall below.
                        IronSource.showInterstitial("Home_Screen");
                        return;
                    }
                    Intent intent3 = new Intent(this.activity, UCCollectActivity.class);
                    intent3.putExtra("flag", this.flagActivity);
                    startActivity(intent3);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                    return;
                case 3:
                    if (IronSource.isOfferwallAvailable()) {
                        IronSource.showOfferwall("Home_Screen");
                        return;
                    }
                    Intent intent4 = new Intent(this.activity, UCCollectActivity.class);
                    intent4.putExtra("flag", this.flagActivity);
                    startActivity(intent4);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                    return;
                case 4:
                    // Readiness is checked against placementUnityId, read from preferences in
                    // onCreate.
                    if (UnityAds.isReady(this.placementUnityId)) {
                        UnityAds.show(this);
                        return;
                    }
                    Intent intent5 = new Intent(this.activity, UCCollectActivity.class);
                    intent5.putExtra("flag", this.flagActivity);
                    startActivity(intent5);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                    return;
                case 5:
                    if (this.appnext.isAdLoaded()) {
                        this.appnext.showAd();
                        return;
                    }
                    Intent intent6 = new Intent(this.activity, UCCollectActivity.class);
                    intent6.putExtra("flag", this.flagActivity);
                    startActivity(intent6);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                    return;
                // No readiness check: colonyAd is set in the callback that sets the code 6.
                case 6:
                    this.colonyAd.show();
                    return;
                // Code 7 breaks to the shared navigation after the switch; any code outside 0 to 7
                // makes Apply do nothing.
                case 7:
                    break;
                default:
                    return;
            }
            // Reached only for code 7, so the user moves on without an ad when no network reported
            // a load.
            Intent intent7 = new Intent(this.activity, UCCollectActivity.class);
            intent7.putExtra("flag", this.flagActivity);
            startActivity(intent7);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
            return;
        }
        if (id == R.id.img_back) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_uc_detail);
        this.activity = this;
        // The dialog is not cancelable and stays up until some network reports a load, the
        // waterfall runs out, or the timer below fires.
        ProgressDialog progressDialog = new ProgressDialog(this);
        this.progressDialog = progressDialog;
        progressDialog.setMessage("Communicating...");
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
        // Fallback that closes the dialog after ten seconds if no callback has dismissed it, so
        // the screen is not blocked by a slow or silent network.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (UCDetailActivity.this.progressDialog.isShowing()) {
                    UCDetailActivity.this.progressDialog.dismiss();
                }
            }
        }, 10000L);
        this.imageView = (ImageView) findViewById(R.id.img_uc_detail);
        this.fadeTextView = (FadeTextView) findViewById(R.id.txt_uc_detail_title);
        this.fadeDetail = (FadeTextView) findViewById(R.id.txt_uc_detail_Description);
        this.fadeToolbar = (FadeTextView) findViewById(R.id.txt_uc_detail_toolbar);
        this.imageView1 = (ImageView) findViewById(R.id.img_back);
        this.button = (Button) findViewById(R.id.btn_apply);
        this.imageView1.setOnClickListener(this);
        this.button.setOnClickListener(this);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.prefs = sharedPreferences;
        this.adNetworkOrder = sharedPreferences.getString("str_adnetwork_uc_details", "");
        this.bannerOrder = this.prefs.getString("str_banner_priority", "");
        this.adNetworkCount = this.prefs.getInt("len_adnetwork_uc_details", 0);
        this.bannerCount = this.prefs.getInt("len_banner_priority", 0);
        // Reads exactly adNetworkCount tokens. With 2,0,5 and count 3, the array starts 2,0,5.
        // Fewer tokens than the count throw NoSuchElementException, and a non-numeric token throws
        // NumberFormatException.
        StringTokenizer stringTokenizer = new StringTokenizer(this.adNetworkOrder, ",");
        for (int i = 0; i < this.adNetworkCount; i++) {
            this.adNetworkArray[i] = Integer.parseInt(stringTokenizer.nextToken());
        }
        // Same parsing for the banner order, governed by bannerCount; the two lists are
        // independent.
        StringTokenizer bannerTokenizer = new StringTokenizer(this.bannerOrder, ",");
        for (int i = 0; i < this.bannerCount; i++) {
            this.bannerArray[i] = Integer.parseInt(bannerTokenizer.nextToken());
        }
        this.interAdColonyId = this.prefs.getString("interadcolony", "");
        this.zoneIdAdColony = this.prefs.getString("zoneidadcolony", "");
        this.interAppnextId = this.prefs.getString("interappnext", "");
        this.interAdmobId = this.prefs.getString("interAdmob", "");
        this.interFbAdsId = this.prefs.getString("interFbads", "");
        this.appKey = this.prefs.getString("appkey", "");
        this.prefs.getString("adnetwork_first", "");
        this.nativeadmob = this.prefs.getString("native_admob", "");
        this.nativefbAds = this.prefs.getString("native_fbads", "");
        this.prefs.getString("datavalue", "");
        this.interUnityId = this.prefs.getString("unityid", "");
        this.placementUnityId = this.prefs.getString("placementunityid", "");
        // Initialised before the waterfall starts, because the chain may reach code 5, which
        // builds an Appnext Interstitial.
        Appnext.init(this.activity);
        // Both chains start here and use separate indices, so a banner failure never advances the
        // interstitial order and the reverse.
        loadInterstitialAd();
        loadBannerAd();
        this.fadeToolbar.setOnClickListener(new BaseActivity.CollectUcDetailClickListener());
        this.fadeToolbar.setAnimationListener(new BaseActivity.ContextHolder(this.activity));
        this.fadeToolbar.animateText(getString(R.string.UCDetail));
        this.fadeTextView.animateText(this.prefs.getString("name", ""));
        this.fadeDetail.animateText(this.prefs.getString("description", ""));
        // One Animation instance is started on both the image and the button, so they scale
        // together.
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.scalview);
        this.animation = loadAnimation;
        this.imageView.startAnimation(loadAnimation);
        this.button.startAnimation(this.animation);
        this.imageUrl = this.prefs.getString("img", "");
        this.name1 = this.prefs.getString("name", "");
        this.description1 = this.prefs.getString("description", "");
        // Read before any callback can navigate, because ad callbacks are delivered only after
        // onCreate returns.
        this.flagActivity = this.prefs.getString("flagactivity", "");
        // Loads the remote image into the detail ImageView with no completion callback.
        Picasso.with(this).load(this.imageUrl).into(this.imageView, null);
        this.fadeTextView.setText(this.name1);
        this.fadeDetail.setText(this.description1);
    }

    /**
     * Loads the interstitial of the network at the current position of the configured order;
     * each failure moves on to the next network.
     */
    public final void loadInterstitialAd() {
        // Guard for the end of the waterfall and for an empty order. It is the only path that
        // stops the chain without a load, and it leaves currentAdType unchanged.
        int index = this.currentNetworkIndex;
        if (index >= this.adNetworkCount) {
            this.progressDialog.dismiss();
            return;
        }
        Log.e("savedlist", String.valueOf(this.adNetworkArray[this.currentNetworkIndex]));
        // Codes 0 to 6 select a network below; any other code returns without loading or
        // advancing, leaving the dialog to the ten-second timer.
        int network = this.adNetworkArray[index];
        if (network == 0) {
            InterstitialAd interstitialAd = new InterstitialAd(this);
            this.admobInterstitial = interstitialAd;
            interstitialAd.setAdUnitId(this.interAdmobId);
            this.admobInterstitial.loadAd(new AdRequest.Builder().build());
            // The listener is attached after loadAd on the same main-thread call, before any
            // result can be delivered.
            this.admobInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Closing the AdMob interstitial is what moves the user on after Apply showed
                    // it.
                    Intent intent = new Intent(UCDetailActivity.this.activity, UCCollectActivity.class);
                    intent.putExtra("flag", UCDetailActivity.this.flagActivity);
                    UCDetailActivity.this.startActivity(intent);
                    UCDetailActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    UCDetailActivity.this.finish();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Advances only while index is below the count, so index ends at most at
                    // adNetworkCount, where loadInterstitialAd stops.
                    int index = UCDetailActivity.this.currentNetworkIndex;
                    if (index < UCDetailActivity.this.adNetworkCount) {
                        UCDetailActivity.this.currentNetworkIndex = index + 1;
                        UCDetailActivity.this.loadInterstitialAd();
                    }
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdLoaded() {
                    UCDetailActivity.this.progressDialog.dismiss();
                    // Any code recorded earlier is overwritten; with several networks in flight,
                    // the last to load wins.
                    UCDetailActivity.this.currentAdType = 0;
                }

                @Override
                public void onAdOpened() {
                }
            });
            return;
        }
        if (network == 1) {
            // The Facebook ad object is rebuilt on each visit to code 1, and the listener is
            // attached through the load config rather than a setter.
            this.facebookInterstitial = new com.facebook.ads.InterstitialAd(this, this.interFbAdsId);
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onAdClicked(Ad ad) {
                    Log.d("UCDetailActivity", "Interstitial ad clicked!");
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d("UCDetailActivity", "Interstitial ad is loaded and ready to be displayed!");
                    UCDetailActivity.this.progressDialog.dismiss();
                    UCDetailActivity.this.currentAdType = 1;
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Advances before logging, so the next network's load is already started when
                    // the error message is written.
                    int index = UCDetailActivity.this.currentNetworkIndex;
                    if (index < UCDetailActivity.this.adNetworkCount) {
                        UCDetailActivity.this.currentNetworkIndex = index + 1;
                        UCDetailActivity.this.loadInterstitialAd();
                    }
                    StringBuilder message = new StringBuilder("Interstitial ad failed to load: ");
                    message.append(adError.getErrorMessage());
                    Log.e("UCDetailActivity", message.toString());
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Dismissal of the Facebook interstitial is the navigation point after Apply.
                    Intent intent = new Intent(UCDetailActivity.this.activity, UCCollectActivity.class);
                    intent.putExtra("flag", UCDetailActivity.this.flagActivity);
                    UCDetailActivity.this.startActivity(intent);
                    UCDetailActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    UCDetailActivity.this.finish();
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.e("UCDetailActivity", "Interstitial ad displayed.");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d("UCDetailActivity", "Interstitial ad impression logged!");
                }
            };
            this.facebookInterstitial.loadAd(this.facebookInterstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            return;
        }
        if (network == 2) {
            // The listener is set to null before init and loadInterstitial, and the real listener
            // is set only after them.
            IronSource.setInterstitialListener(null);
            // Initialising with the app key for the interstitial unit only; the banner and
            // offerwall paths call init again with their own unit.
            IronSource.init(this, this.appKey, IronSource.AD_UNIT.INTERSTITIAL);
            IronSource.loadInterstitial();
            IronSource.setInterstitialListener(new InterstitialListener() {
                @Override
                public void onInterstitialAdLoadFailed(IronSourceError error) {
                    // Both onInterstitialAdLoadFailed and onInterstitialAdShowFailed advance the
                    // waterfall in the same way.
                    int index = UCDetailActivity.this.currentNetworkIndex;
                    if (index < UCDetailActivity.this.adNetworkCount) {
                        UCDetailActivity.this.currentNetworkIndex = index + 1;
                        UCDetailActivity.this.loadInterstitialAd();
                    }
                }

                @Override
                public void onInterstitialAdShowFailed(IronSourceError error) {
                    int index = UCDetailActivity.this.currentNetworkIndex;
                    if (index < UCDetailActivity.this.adNetworkCount) {
                        UCDetailActivity.this.currentNetworkIndex = index + 1;
                        UCDetailActivity.this.loadInterstitialAd();
                    }
                }

                @Override
                public void onInterstitialAdClosed() {
                    // The only mediation interstitial callback that navigates away.
                    Intent intent = new Intent(UCDetailActivity.this.activity, UCCollectActivity.class);
                    intent.putExtra("flag", UCDetailActivity.this.flagActivity);
                    UCDetailActivity.this.startActivity(intent);
                    UCDetailActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    UCDetailActivity.this.finish();
                }

                @Override
                public void onInterstitialAdOpened() {
                }

                @Override
                public void onInterstitialAdReady() {
                    UCDetailActivity.this.progressDialog.dismiss();
                    // Records 2 so Apply calls isInterstitialReady and showInterstitial.
                    UCDetailActivity.this.currentAdType = 2;
                    Log.e("=========>case 2", "onCreate: ironintersize" + UCDetailActivity.this.currentNetworkIndex + " size adnetworkfirst " + UCDetailActivity.this.adNetworkCount);
                }

                @Override
                public void onInterstitialAdShowSucceeded() {
                }

                @Override
                public void onInterstitialAdClicked() {
                }
            });
            return;
        }
        if (network == 3) {
            // Offerwall has no explicit load call; availability is reported through
            // onOfferwallAvailable once init runs.
            IronSource.setOfferwallListener(null);
            // Code 3 initialises the mediation SDK for the OFFERWALL format rather than
            // INTERSTITIAL, and uses the offerwall listener.
            IronSource.init(this, this.appKey, IronSource.AD_UNIT.OFFERWALL);
            IronSource.setOfferwallListener(new OfferwallListener() {
                @Override
                public void onOfferwallOpened() {
                }

                @Override
                public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                    // Returning true acknowledges the credit report; the counts are not used by
                    // this screen.
                    return true;
                }

                @Override
                public void onOfferwallShowFailed(IronSourceError error) {
                    int index = UCDetailActivity.this.currentNetworkIndex;
                    if (index < UCDetailActivity.this.adNetworkCount) {
                        UCDetailActivity.this.currentNetworkIndex = index + 1;
                        UCDetailActivity.this.loadInterstitialAd();
                    }
                }

                // onOfferwallAvailable sets the offerwall as the current ad type when it is
                // available, and advances the waterfall when it is not.
                @Override
                public void onOfferwallAvailable(boolean available) {
                    if (!available) {
                        // Reuses the show-failed handler to advance the waterfall, passing null
                        // since no error object exists here.
                        onOfferwallShowFailed(null);
                        return;
                    }
                    UCDetailActivity.this.progressDialog.dismiss();
                    // Recording 3 makes Apply check isOfferwallAvailable and show the offerwall.
                    UCDetailActivity.this.currentAdType = 3;
                    Log.e("=========>case 3", "onCreate: ironoffersize" + UCDetailActivity.this.currentNetworkIndex + " size adnetworkfirst " + UCDetailActivity.this.adNetworkCount);
                }

                @Override
                public void onGetOfferwallCreditsFailed(IronSourceError error) {
                    // A credits failure advances the waterfall the same way, even if the offerwall
                    // was already marked available.
                    int index = UCDetailActivity.this.currentNetworkIndex;
                    if (index < UCDetailActivity.this.adNetworkCount) {
                        UCDetailActivity.this.currentNetworkIndex = index + 1;
                        UCDetailActivity.this.loadInterstitialAd();
                    }
                }

                @Override
                public void onOfferwallClosed() {
                    // Closing the offerwall leads to the collect screen with the stored flag.
                    Intent intent = new Intent(UCDetailActivity.this.activity, UCCollectActivity.class);
                    intent.putExtra("flag", UCDetailActivity.this.flagActivity);
                    UCDetailActivity.this.startActivity(intent);
                    UCDetailActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    UCDetailActivity.this.finish();
                }
            });
            return;
        }
        if (network == 4) {
            IUnityAdsListener unityAdsListener = new UnityAdsListener();
            // The fourth argument turns on test mode; results arrive through UnityAdsListener,
            // which records code 4 or advances.
            UnityAds.initialize(this, this.interUnityId, unityAdsListener, true);
            return;
        }
        if (network == 5) {
            // Appnext load is started before the callbacks are attached, all within this
            // main-thread call.
            Interstitial interstitial = new Interstitial(this, this.interAppnextId);
            this.appnext = interstitial;
            interstitial.loadAd();
            this.appnext.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
                    UCDetailActivity.this.progressDialog.dismiss();
                    // Records 5 so Apply checks isAdLoaded and calls showAd.
                    UCDetailActivity.this.currentAdType = 5;
                }
            });
            this.appnext.setOnAdOpenedCallback(new OnAdOpened() {
                @Override
                public void adOpened() {
                }
            });
            this.appnext.setOnAdClickedCallback(new OnAdClicked() {
                @Override
                public void adClicked() {
                }
            });
            this.appnext.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(UCDetailActivity.this.activity, UCCollectActivity.class);
                    intent.putExtra("flag", UCDetailActivity.this.flagActivity);
                    UCDetailActivity.this.startActivity(intent);
                    UCDetailActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    UCDetailActivity.this.finish();
                }
            });
            this.appnext.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String str) {
                    // Appnext errors advance the waterfall like every other network's failure
                    // callback.
                    int index = UCDetailActivity.this.currentNetworkIndex;
                    if (index < UCDetailActivity.this.adNetworkCount) {
                        UCDetailActivity.this.currentNetworkIndex = index + 1;
                        UCDetailActivity.this.loadInterstitialAd();
                    }
                }
            });
            return;
        }
        if (network == 6) {
            // The zone id is passed both to configure and to requestInterstitial, which requests
            // the ad for that zone.
            AdColony.configure(this, this.interAdColonyId, this.zoneIdAdColony);
            AdColony.requestInterstitial(this.zoneIdAdColony, new AdColonyInterstitialListener() {
                @Override
                public void onClosed(AdColonyInterstitial ad) {
                    Intent intent = new Intent(UCDetailActivity.this.activity, UCCollectActivity.class);
                    intent.putExtra("flag", UCDetailActivity.this.flagActivity);
                    UCDetailActivity.this.startActivity(intent);
                    UCDetailActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    UCDetailActivity.this.finish();
                }

                @Override
                public void onRequestFilled(AdColonyInterstitial ad) {
                    // The filled ad is kept so Apply can call show on it; it is set before
                    // currentAdType becomes 6.
                    UCDetailActivity.this.colonyAd = ad;
                    UCDetailActivity.this.progressDialog.dismiss();
                    UCDetailActivity.this.currentAdType = 6;
                }

                @Override
                public void onRequestNotFilled(AdColonyZone zone) {
                    // onRequestNotFilled marks the zone as unavailable and advances like the other
                    // failure paths.
                    int index = UCDetailActivity.this.currentNetworkIndex;
                    if (index < UCDetailActivity.this.adNetworkCount) {
                        UCDetailActivity.this.currentNetworkIndex = index + 1;
                        UCDetailActivity.this.loadInterstitialAd();
                    }
                }
            });
        }
    }

    /**
     * Loads the banner or native ad of the network at the current position of the banner order.
     */
    public final void loadBannerAd() {
        // With no else branch, an exhausted or empty banner order simply loads nothing, and no
        // placeholder is added.
        int index = this.currentBannerIndex;
        if (index < this.bannerCount) {
            Log.e("banner list", String.valueOf(this.bannerArray[this.currentBannerIndex]));
            int network = this.bannerArray[index];
            if (network == 0) {
                // AdMob native ad built from the native_admob unit id, with handlers from app.ads
                // constructed around this activity.
                AdLoader.Builder builder = new AdLoader.Builder(this, this.nativeadmob);
                builder.forUnifiedNativeAd(new UCDetailUnifiedAdListener(this));
                // Native video starts muted.
                builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build());
                builder.withAdListener(new UCDetailAdListener(this)).build().loadAd(new AdRequest.Builder().build());
                return;
            }
            // Code 2 uses the mediation banner, and code 1 falls through to the Facebook native ad
            // below. Any other code loads nothing.
            if (network != 1) {
                if (network == 2) {
                    // Initialises the mediation SDK for banners with the same app key used by
                    // codes 2 and 3 of the interstitial chain.
                    IronSource.init(this, this.appKey, IronSource.AD_UNIT.BANNER);
                    FrameLayout frameLayout = (FrameLayout) findViewById(R.id.bannerContainer);
                    IronSourceBannerLayout bannerView = IronSource.createBanner(this, ISBannerSize.BANNER);
                    // Inserted at position 0 of bannerContainer with MATCH_PARENT width (-1) and
                    // WRAP_CONTENT height (-2).
                    frameLayout.addView(bannerView, 0, new FrameLayout.LayoutParams(-1, -2));
                    bannerView.setBannerListener(new BannerListener() {
                        @Override
                        public void onBannerAdLoadFailed(IronSourceError error) {
                            // Posts to the UI thread so removing the failed view and starting the
                            // next banner both run there.
                            UCDetailActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Clears the failed banner before the next network adds its
                                    // own view. With order 2,1, an IronSource failure empties the
                                    // container and moves on to the Facebook native ad.
                                    frameLayout.removeAllViews();
                                    int bannerIndex = UCDetailActivity.this.currentBannerIndex;
                                    if (bannerIndex < UCDetailActivity.this.bannerCount) {
                                        UCDetailActivity.this.currentBannerIndex = bannerIndex + 1;
                                        UCDetailActivity.this.loadBannerAd();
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
                    // Loading starts only after the listener is attached, so a failure always
                    // reaches the handler that advances the banner index.
                    IronSource.loadBanner(bannerView);
                    return;
                }
                return;
            }
            // Code 1 path: a Facebook native ad from the native_fbads id, loaded with a listener
            // built from this activity; any advance past it depends on that listener.
            NativeAd nativeAd = new NativeAd(this, this.nativefbAds);
            this.facebooknativeAd = nativeAd;
            UCDetailNativeAdListener nativeAdListener = new UCDetailNativeAdListener(this);
            this.facebooknativeAd.loadAd(this.facebooknativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        }
    }
}
