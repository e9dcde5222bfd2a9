/*
 * Subclasses supply, through the constructor, the preference suffix that selects their
 * interstitial order, the screen Apply leads to, the screen Back returns to, and the toolbar title
 * and listener. onCreate parses the orders and reads network ids and the skin's name, description
 * and image URL from default preferences. It then starts loadInterstitialAd and loadBannerAd,
 * which move through the orders one network per failure callback. currentAdType records which
 * network filled, and onClick uses it to choose the show call. Ad close and finish callbacks call
 * goOn, so after an ad the move waits for it to end; with none ready it happens at once.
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

import app.ads.SkinDetailNativeAdListener;
import app.ads.VehicalSkinDetailNativeAdLoader;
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
 * Detail screen of a chosen skin. Apply shows at most one interstitial, then moves on to the
 * skin's Win form. Interstitial and banner networks are each tried in a waterfall order taken
 * from preferences; each skin's screen names its ad order, its form and the screen before it.
 */
public abstract class SkinDetailActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Suffix of the interstitial preference keys. PlayerSkinDetailActivity passes "skin_details",
     * so onCreate reads str_adnetwork_skin_details and len_adnetwork_skin_details.
     */
    public final String adKey;
    /**
     * goOn opens nextScreen, and onBackPressed opens backScreen; both then finish this screen.
     */
    public final Class<? extends Activity> nextScreen, backScreen;
    public final int toolbarTitle;
    public final View.OnClickListener toolbarListener;
    public Activity activity;
    public String adNetworkOrder;
    public InterstitialAd admobInterstitial;
    public String appKey;
    public String bannerOrder;
    public Button button;
    /**
     * Set only in onRequestFilled, together with currentAdType 6, so it is non-null whenever
     * onClick takes case 6.
     */
    public AdColonyInterstitial colonyAd;
    public SharedPreferences prefs;
    public ImageView imageView;
    public FadeTextView fadeTextView;
    public FadeTextView fadeDetail;
    public FadeTextView fadeToolbar;
    public Animation animation;
    public LinearLayout adContainer;
    public String interAdmobId;
    public String interAdColonyId;
    public String zoneIdAdColony;
    public String interFbAdsId;
    public String interAppnextId;
    public ProgressDialog progressDialog;
    public String interUnityId;
    public String placementUnityId;
    public Interstitial appnext;
    public UnifiedNativeAd unifiedNativeAd;
    public String imageUrl;
    public String name1;
    public String description1;
    public NativeAd nativeAd;
    public String nativeadmob;
    public String nativefbAds;
    /**
     * Token counts for the two orders, read from preferences; 0, the default, leaves the matching
     * loader with nothing to try.
     */
    public int bannerCount;
    public int adNetworkCount;
    /**
     * Read from the flagactivity preference and passed on by goOn as the "flag" extra.
     */
    public String flagActivity;
    public RelativeLayout bannerLayout;
    public ImageView imageView1;

    public com.facebook.ads.InterstitialAd facebookInterstitial;
    /**
     * Stays 7 until a network fills, then holds that network's code from 0 to 6; onClick treats 7
     * as no ad and opens the next screen directly.
     */
    public int currentAdType = 7;
    /**
     * Both arrays hold at most 10 codes, so a count above 10 overruns them while onCreate parses.
     */
    public int[] adNetworkArray = new int[10];
    public int[] bannerArray = new int[10];
    /**
     * Cursors into the two arrays; they only grow, and each failure callback moves one of them
     * forward by one.
     */
    public int currentNetworkIndex = 0;
    public int currentBannerIndex = 0;

    /**
     * Android creates activities through a public no-argument constructor, so each subclass fixes
     * these values in its own no-argument constructor, as PlayerSkinDetailActivity does.
     */
    public SkinDetailActivity(String adKey, Class<? extends Activity> nextScreen, Class<? extends Activity> backScreen,
                              int toolbarTitle, View.OnClickListener toolbarListener) {
        this.adKey = adKey;
        this.nextScreen = nextScreen;
        this.backScreen = backScreen;
        this.toolbarTitle = toolbarTitle;
        this.toolbarListener = toolbarListener;
    }

    public class UnityAdsListener implements IUnityAdsListener {
        public UnityAdsListener() {
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String str) {
            // The spinner closes before the chain advances, so a network tried after a Unity error
            // loads without it.
            SkinDetailActivity.this.progressDialog.dismiss();
            Log.e("SkinDetailActivity", "inter Unity load Fail");
            int index = SkinDetailActivity.this.currentNetworkIndex;
            if (index < SkinDetailActivity.this.adNetworkCount) {
                SkinDetailActivity.this.currentNetworkIndex = index + 1;
                SkinDetailActivity.this.loadInterstitialAd();
            }
        }

        @Override
        public void onUnityAdsFinish(String str, UnityAds.FinishState finishState) {
            // Runs for every finish state, including a skipped or failed video, so the form opens
            // however the video ends.
            SkinDetailActivity.this.goOn();
        }

        @Override
        public void onUnityAdsReady(String str) {
            SkinDetailActivity.this.progressDialog.dismiss();
            SkinDetailActivity.this.currentAdType = 4;
        }

        @Override
        public void onUnityAdsStart(String str) {
        }
    }

    /** Opens the skin's Win form, after an ad or when none is ready. */
    public final void goOn() {
        // The "flag" extra carries the flagactivity preference. Finishing afterwards removes this
        // detail screen from the back stack.
        Intent intent = new Intent(this.activity, nextScreen);
        intent.putExtra("flag", this.flagActivity);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Starts the subclass's backScreen explicitly instead of popping the stack, then finishes.
        startActivity(new Intent(getApplicationContext(), backScreen));
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_apply) {
            // Each case shows the filled network's ad if its SDK still reports it ready and then
            // returns; the ad's close callback later calls goOn. If the ad is no longer ready, the
            // form opens directly. Example: currentAdType 0 with isLoaded false goes straight to
            // goOn.
            switch (this.currentAdType) {
                case 0:
                    if (this.admobInterstitial.isLoaded()) {
                        this.admobInterstitial.show();
                        return;
                    }
                    goOn();
                    return;
                case 1:
                    if (this.facebookInterstitial.isAdLoaded()) {
                        this.facebookInterstitial.show();
                        return;
                    }
                    goOn();
                    return;
                case 2:
                    if (IronSource.isInterstitialReady()) {
                        // ironSource shows the ad under the placement name "Home_Screen"; the
                        // offerwall case uses the same name.
                        IronSource.showInterstitial("Home_Screen");
                        return;
                    }
                    goOn();
                    return;
                case 3:
                    if (IronSource.isOfferwallAvailable()) {
                        IronSource.showOfferwall("Home_Screen");
                        return;
                    }
                    goOn();
                    return;
                case 4:
                    // Readiness is checked for the placement id read from preferences.
                    if (UnityAds.isReady(this.placementUnityId)) {
                        UnityAds.show(this);
                        return;
                    }
                    goOn();
                    return;
                case 5:
                    if (this.appnext.isAdLoaded()) {
                        this.appnext.showAd();
                        return;
                    }
                    goOn();
                    return;
                case 6:
                    // No readiness check here: case 6 means onRequestFilled stored colonyAd, and
                    // its onClosed callback calls goOn.
                    this.colonyAd.show();
                    return;
                case 7:
                    // With no ad filled, the break falls through to the goOn call after the
                    // switch.
                    break;
                default:
                    // Any value outside 0 to 7 makes Apply do nothing; this class itself only ever
                    // assigns values from 0 to 7.
                    return;
            }
            goOn();
            return;
        }
        if (id == R.id.img_back) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_skin_detail);
        this.activity = this;
        // The spinner must exist before loadInterstitialAd runs, because with a count of 0 that
        // method dismisses it at once.
        ProgressDialog progressDialog = new ProgressDialog(this);
        this.progressDialog = progressDialog;
        progressDialog.setMessage("Communicating...");
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
        // After 10000 ms the spinner closes even if no network has answered; the isShowing check
        // skips the call when a fill has already closed it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SkinDetailActivity.this.progressDialog.isShowing()) {
                    SkinDetailActivity.this.progressDialog.dismiss();
                }
            }
        }, 10000L);
        this.imageView = (ImageView) findViewById(R.id.img_skin_detail);
        this.fadeTextView = (FadeTextView) findViewById(R.id.txt_skin_detail_title);
        this.fadeDetail = (FadeTextView) findViewById(R.id.txt_skin_detail_Description);
        this.fadeToolbar = (FadeTextView) findViewById(R.id.txt_skin_detail_toolbar);
        this.imageView1 = (ImageView) findViewById(R.id.img_back);
        this.button = (Button) findViewById(R.id.btn_apply);
        this.imageView1.setOnClickListener(this);
        this.button.setOnClickListener(this);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.prefs = sharedPreferences;
        // Only the interstitial keys include adKey. The banner order and count use shared keys, so
        // every skin screen tries banners in the same order.
        this.adNetworkOrder = sharedPreferences.getString("str_adnetwork_" + adKey, "");
        this.bannerOrder = this.prefs.getString("str_banner_priority", "");
        this.adNetworkCount = this.prefs.getInt("len_adnetwork_" + adKey, 0);
        this.bannerCount = this.prefs.getInt("len_banner_priority", 0);
        // Parses exactly adNetworkCount tokens. Example: "1,6" with a count of 2 gives {1, 6, 0,
        // ...}, so Facebook is tried first. If the count exceeds the number of tokens, nextToken
        // throws, and a non-numeric token makes parseInt throw, both inside onCreate.
        StringTokenizer stringTokenizer = new StringTokenizer(this.adNetworkOrder, ",");
        for (int i = 0; i < this.adNetworkCount; i++) {
            this.adNetworkArray[i] = Integer.parseInt(stringTokenizer.nextToken());
        }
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
        // Appnext is initialised before loadInterstitialAd, whose code 5 branch creates an Appnext
        // Interstitial.
        Appnext.init(this.activity);
        // Both loaders run only after the ids and arrays are filled, since they read them.
        loadInterstitialAd();
        loadBannerAd();
        // The toolbar's click listener and title are those the subclass passed to the constructor.
        this.fadeToolbar.setOnClickListener(toolbarListener);
        this.fadeToolbar.setAnimationListener(new BaseActivity.ContextHolder(this.activity));
        this.fadeToolbar.animateText(getString(toolbarTitle));
        // The skin's title and description come from the name and description preferences, not
        // from the starting intent.
        this.fadeTextView.animateText(this.prefs.getString("name", ""));
        this.fadeDetail.animateText(this.prefs.getString("description", ""));
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.scalview);
        this.animation = loadAnimation;
        this.imageView.startAnimation(loadAnimation);
        this.button.startAnimation(this.animation);
        this.imageUrl = this.prefs.getString("img", "");
        this.name1 = this.prefs.getString("name", "");
        this.description1 = this.prefs.getString("description", "");
        this.flagActivity = this.prefs.getString("flagactivity", "");
        // Picasso loads the image URL from the img preference into the skin image, with no
        // callback.
        Picasso.with(this).load(this.imageUrl).into(this.imageView, null);
        this.fadeTextView.setText(this.name1);
        this.fadeDetail.setText(this.description1);
    }

    /**
     * Starts the network at adNetworkArray[currentNetworkIndex] and returns; failure callbacks
     * advance the index and call back in. Trace with the order "1,6" and a count of 2: a Facebook
     * error sets the index to 1 and requests AdColony. onRequestNotFilled then sets it to 2, and
     * that call finds 2 >= 2, closes the spinner and leaves currentAdType at 7, so Apply goes
     * straight to goOn. A code above 6 starts nothing, and the chain ends there.
     */
    public final void loadInterstitialAd() {
        int index = this.currentNetworkIndex;
        if (index >= this.adNetworkCount) {
            this.progressDialog.dismiss();
            return;
        }
        Log.e("savedlist", String.valueOf(this.adNetworkArray[this.currentNetworkIndex]));
        int network = this.adNetworkArray[index];
        if (network == 0) {
            InterstitialAd interstitialAd = new InterstitialAd(this);
            this.admobInterstitial = interstitialAd;
            interstitialAd.setAdUnitId(this.interAdmobId);
            this.admobInterstitial.loadAd(new AdRequest.Builder().build());
            this.admobInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Closing the AdMob ad is what moves on to the form after Apply showed it.
                    SkinDetailActivity.this.goOn();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // The guard always holds when reached from a running attempt, since an attempt
                    // only starts while the index is below the count. The index can therefore
                    // reach the count, and the next call ends the chain.
                    int index = SkinDetailActivity.this.currentNetworkIndex;
                    if (index < SkinDetailActivity.this.adNetworkCount) {
                        SkinDetailActivity.this.currentNetworkIndex = index + 1;
                        SkinDetailActivity.this.loadInterstitialAd();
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
                    SkinDetailActivity.this.progressDialog.dismiss();
                    SkinDetailActivity.this.currentAdType = 0;
                }

                @Override
                public void onAdOpened() {
                }
            });
            return;
        }
        if (network == 1) {
            this.facebookInterstitial = new com.facebook.ads.InterstitialAd(this, this.interFbAdsId);
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onAdClicked(Ad ad) {
                    Log.d("SkinDetailActivity", "Interstitial ad clicked!");
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d("SkinDetailActivity", "Interstitial ad is loaded and ready to be displayed!");
                    SkinDetailActivity.this.progressDialog.dismiss();
                    SkinDetailActivity.this.currentAdType = 1;
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // The cursor advances and the next network is requested before the error is
                    // logged.
                    int index = SkinDetailActivity.this.currentNetworkIndex;
                    if (index < SkinDetailActivity.this.adNetworkCount) {
                        SkinDetailActivity.this.currentNetworkIndex = index + 1;
                        SkinDetailActivity.this.loadInterstitialAd();
                    }
                    StringBuilder message = new StringBuilder("Interstitial ad failed to load: ");
                    message.append(adError.getErrorMessage());
                    Log.e("SkinDetailActivity", message.toString());
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    SkinDetailActivity.this.goOn();
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.e("SkinDetailActivity", "Interstitial ad displayed.");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d("SkinDetailActivity", "Interstitial ad impression logged!");
                }
            };
            this.facebookInterstitial.loadAd(this.facebookInterstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            return;
        }
        if (network == 2) {
            // ironSource listeners are set on the SDK as a whole. Clearing this one first detaches
            // a listener left by an earlier attempt before init and the load request, and the new
            // listener is attached after that.
            IronSource.setInterstitialListener(null);
            IronSource.init(this, this.appKey, IronSource.AD_UNIT.INTERSTITIAL);
            IronSource.loadInterstitial();
            IronSource.setInterstitialListener(new InterstitialListener() {
                @Override
                public void onInterstitialAdLoadFailed(IronSourceError error) {
                    int index = SkinDetailActivity.this.currentNetworkIndex;
                    if (index < SkinDetailActivity.this.adNetworkCount) {
                        SkinDetailActivity.this.currentNetworkIndex = index + 1;
                        SkinDetailActivity.this.loadInterstitialAd();
                    }
                }

                @Override
                public void onInterstitialAdShowFailed(IronSourceError error) {
                    // A show failure happens after Apply was tapped. It loads the next network,
                    // but nothing here calls goOn, so leaving this screen then takes another Apply
                    // tap.
                    int index = SkinDetailActivity.this.currentNetworkIndex;
                    if (index < SkinDetailActivity.this.adNetworkCount) {
                        SkinDetailActivity.this.currentNetworkIndex = index + 1;
                        SkinDetailActivity.this.loadInterstitialAd();
                    }
                }

                @Override
                public void onInterstitialAdClosed() {
                    SkinDetailActivity.this.goOn();
                }

                @Override
                public void onInterstitialAdOpened() {
                }

                @Override
                public void onInterstitialAdReady() {
                    SkinDetailActivity.this.progressDialog.dismiss();
                    SkinDetailActivity.this.currentAdType = 2;
                    Log.e("=========>case 2", "onCreate: ironintersize" + SkinDetailActivity.this.currentNetworkIndex + " size adnetworkfirst " + SkinDetailActivity.this.adNetworkCount);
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
            // The offerwall branch makes no load call: it initialises the offerwall unit and waits
            // for onOfferwallAvailable.
            IronSource.setOfferwallListener(null);
            IronSource.init(this, this.appKey, IronSource.AD_UNIT.OFFERWALL);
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
                    int index = SkinDetailActivity.this.currentNetworkIndex;
                    if (index < SkinDetailActivity.this.adNetworkCount) {
                        SkinDetailActivity.this.currentNetworkIndex = index + 1;
                        SkinDetailActivity.this.loadInterstitialAd();
                    }
                }

                @Override
                public void onOfferwallAvailable(boolean available) {
                    if (!available) {
                        // Reuses the show-failure handler to advance; that handler never reads its
                        // error argument, so null is passed.
                        onOfferwallShowFailed(null);
                        return;
                    }
                    SkinDetailActivity.this.progressDialog.dismiss();
                    SkinDetailActivity.this.currentAdType = 3;
                    Log.e("=========>case 3", "onCreate: ironoffersize" + SkinDetailActivity.this.currentNetworkIndex + " size adnetworkfirst " + SkinDetailActivity.this.adNetworkCount);
                }

                @Override
                public void onGetOfferwallCreditsFailed(IronSourceError error) {
                    int index = SkinDetailActivity.this.currentNetworkIndex;
                    if (index < SkinDetailActivity.this.adNetworkCount) {
                        SkinDetailActivity.this.currentNetworkIndex = index + 1;
                        SkinDetailActivity.this.loadInterstitialAd();
                    }
                }

                @Override
                public void onOfferwallClosed() {
                    // Closing the offerwall opened by Apply moves on to the form.
                    SkinDetailActivity.this.goOn();
                }
            });
            return;
        }
        if (network == 4) {
            IUnityAdsListener unityAdsListener = new UnityAdsListener();
            // Readiness, errors and the end of playback come back through the inner
            // UnityAdsListener.
            UnityAds.initialize(this, this.interUnityId, unityAdsListener, true);
            return;
        }
        if (network == 5) {
            // Callbacks are attached after loadAd; adLoaded records code 5, adError advances the
            // chain and onAdClosed calls goOn.
            Interstitial interstitial = new Interstitial(this, this.interAppnextId);
            this.appnext = interstitial;
            interstitial.loadAd();
            this.appnext.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
                    SkinDetailActivity.this.progressDialog.dismiss();
                    SkinDetailActivity.this.currentAdType = 5;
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
                    SkinDetailActivity.this.goOn();
                }
            });
            this.appnext.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String str) {
                    int index = SkinDetailActivity.this.currentNetworkIndex;
                    if (index < SkinDetailActivity.this.adNetworkCount) {
                        SkinDetailActivity.this.currentNetworkIndex = index + 1;
                        SkinDetailActivity.this.loadInterstitialAd();
                    }
                }
            });
            return;
        }
        if (network == 6) {
            // AdColony is configured with the app id and zone, then the interstitial for that zone
            // is requested; only a filled request stores colonyAd.
            AdColony.configure(this, this.interAdColonyId, this.zoneIdAdColony);
            AdColony.requestInterstitial(this.zoneIdAdColony, new AdColonyInterstitialListener() {
                @Override
                public void onClosed(AdColonyInterstitial ad) {
                    SkinDetailActivity.this.goOn();
                }

                @Override
                public void onRequestFilled(AdColonyInterstitial ad) {
                    SkinDetailActivity.this.colonyAd = ad;
                    SkinDetailActivity.this.progressDialog.dismiss();
                    SkinDetailActivity.this.currentAdType = 6;
                }

                @Override
                public void onRequestNotFilled(AdColonyZone zone) {
                    int index = SkinDetailActivity.this.currentNetworkIndex;
                    if (index < SkinDetailActivity.this.adNetworkCount) {
                        SkinDetailActivity.this.currentNetworkIndex = index + 1;
                        SkinDetailActivity.this.loadInterstitialAd();
                    }
                }
            });
        }
    }

    /**
     * The branch order matters. Code 0 loads AdMob native, any code other than 1 goes on to the
     * ironSource check for 2 or returns, and code 1 falls through to the Facebook native load at
     * the end. Only an ironSource failure advances the banner cursor here; AdMob and Facebook
     * callbacks go to listener classes that receive this activity.
     */
    public final void loadBannerAd() {
        int index = this.currentBannerIndex;
        if (index < this.bannerCount) {
            Log.e("banner list", String.valueOf(this.bannerArray[this.currentBannerIndex]));
            int network = this.bannerArray[index];
            if (network == 0) {
                AdLoader.Builder builder = new AdLoader.Builder(this, this.nativeadmob);
                builder.forUnifiedNativeAd(new VehicalSkinDetailNativeAdLoader(this));
                // Native video ads start muted.
                builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build());
                builder.build().loadAd(new AdRequest.Builder().build());
                return;
            }
            if (network != 1) {
                if (network == 2) {
                    IronSource.init(this, this.appKey, IronSource.AD_UNIT.BANNER);
                    FrameLayout frameLayout = (FrameLayout) findViewById(R.id.bannerContainer);
                    IronSourceBannerLayout bannerView = IronSource.createBanner(this, ISBannerSize.BANNER);
                    // The banner is inserted as child 0, with -1 and -2 being MATCH_PARENT width
                    // and WRAP_CONTENT height.
                    frameLayout.addView(bannerView, 0, new FrameLayout.LayoutParams(-1, -2));
                    bannerView.setBannerListener(new BannerListener() {
                        @Override
                        public void onBannerAdLoadFailed(IronSourceError error) {
                            // Posted to the UI thread because it changes views. The failed banner
                            // is removed before the next network is tried, so a retry starts with
                            // an empty container.
                            SkinDetailActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    frameLayout.removeAllViews();
                                    int bannerIndex = SkinDetailActivity.this.currentBannerIndex;
                                    if (bannerIndex < SkinDetailActivity.this.bannerCount) {
                                        SkinDetailActivity.this.currentBannerIndex = bannerIndex + 1;
                                        SkinDetailActivity.this.loadBannerAd();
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
                    // The load is requested only after the listener is attached, so a failure
                    // report reaches it.
                    IronSource.loadBanner(bannerView);
                    return;
                }
                return;
            }
            NativeAd nativeAd = new NativeAd(this, this.nativefbAds);
            this.nativeAd = nativeAd;
            SkinDetailNativeAdListener nativeAdListener = new SkinDetailNativeAdListener(this);
            this.nativeAd.loadAd(this.nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        }
    }
}
