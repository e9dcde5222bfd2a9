/*
 * Shows a two-column grid of reward items and, at the same time, loads one interstitial ad and one
 * native or banner ad. The item list comes from a Volley JSON request whose URL is stored in the
 * default SharedPreferences. onCreate parses the comma-separated network orders from those
 * preferences into int arrays, and then starts both ad chains. loadInterstitial works through
 * adNetworkIdsArray from adIndex and moves to the next entry on each failure callback. A success
 * callback closes the progress dialog and records its network code in loadedAdType. onItemClick
 * stores the chosen item, shows the ad for loadedAdType, and each ad's close callback (or the
 * no-ad fallback) opens UCDetailActivity and finishes this screen.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.ListItem;
import app.adapter.RewardAdapter;
import app.ads.UCBackClickListener;
import app.ads.UcAdListener;
import app.ads.UcErrorListener;
import app.ads.UcNativeAdListener;
import app.ads.UcNativeAdLoader;
import app.ads.UcResponseListener;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.android.volley.toolbox.JsonObjectRequest;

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

import java.util.ArrayList;
import java.util.StringTokenizer;
import com.android.volley.toolbox.Volley;
import org.json.JSONObject;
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
 * onItemClick is the RewardAdapter.ItemClickListener callback, and every network's callbacks share
 * this activity's fields.
 */
public class UCActivity extends AppCompatActivity implements RewardAdapter.ItemClickListener {

    public RecyclerView recyclerView;
    public ArrayList<ListItem> gameList;
    public RewardAdapter gameAdapter;
    /**
     * Holds this activity so anonymous listeners can pass it as a Context, because inside them
     * this refers to the listener.
     */
    public Activity activity;

    public String gameName;
    public String gameImage;
    public String gameDescription;
    public String gameLink;
    public String gameDataKey;
    public String gameDataVersion;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public FadeTextView titleText;

    public String adNetworkIds;
    public String adNetworkOrder;
    public String bannerPriorityOrder;
    public int adNetworkCount;
    public int bannerPriorityCount;
    /**
     * The array has room for 10 network codes, and onCreate writes len_adnetwork_uc entries into
     * it, so that count must be 10 or less or parsing throws ArrayIndexOutOfBoundsException.
     */
    public int[] adNetworkIdsArray = new int[10];
    /**
     * Same size limit as adNetworkIdsArray, applied to len_banner_priority.
     */
    public int[] bannerNetworkIdsArray = new int[10];
    /**
     * Position in adNetworkIdsArray of the network being tried; failure callbacks only ever
     * increase it, so each entry is tried at most once per visit.
     */
    public int adIndex = 0;
    /**
     * Position in bannerNetworkIdsArray; only the ironSource banner failure path in this class
     * advances it.
     */
    public int bannerIndex = 0;
    public String interAdColonyId;
    public String zoneIdAdColony;
    public String interAppnextId;
    public String interAdmobId;
    public String interFbAdsId;
    public String appKey;
    /**
     * Starts at 7, which onItemClick treats as no ad and goes straight to the detail screen;
     * success callbacks overwrite it with their network code 0 to 6.
     */
    public int loadedAdType = 7;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAdmob;
    public com.facebook.ads.InterstitialAd interstitialFbAds;
    public Interstitial appnextInterstitial;
    public AdColonyInterstitial adColonyAd;
    public String nativeAdmobId;
    public String nativeFbAdsId;
    public ImageView backImage;
    public UnifiedNativeAd unifiedNativeAd;
    public NativeAd nativeFbAd;
    public LinearLayout linearLayout;
    public RelativeLayout relativeLayout;
    public String unityGameId;
    public String unityPlacementId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uc);

        activity = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        // The dialog is not cancelable, so it blocks the screen until an ad success callback, the
        // end of the interstitial chain, or the timeout below closes it.
        progressDialog.show();

        // The Handler is created on the main thread in onCreate, so after 10000 ms it closes the
        // dialog even if no ad callback arrives. The isShowing check avoids a second dismiss when
        // a callback already closed it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, 10000);

        recyclerView = findViewById(R.id.uc_recycle);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        gameList = new ArrayList<>();

        String URL;
        // Falls back to an empty URL when game_data_link was never stored.
        URL = prefs.getString("game_data_link","");

        // Method 0 is Volley's GET, and no request body is sent. The response and any error go to
        // UcResponseListener and UcErrorListener, which are built with this activity.
        JsonObjectRequest jsonArrayRequest = new JsonObjectRequest(0, URL, (JSONObject) null,
                new UcResponseListener(this), new UcErrorListener(this));
        Volley.newRequestQueue(this).add(jsonArrayRequest);

        adNetworkOrder = prefs.getString("str_adnetwork_uc","");
        bannerPriorityOrder = prefs.getString("str_banner_priority","");
        adNetworkCount = prefs.getInt("len_adnetwork_uc", 0);
        bannerPriorityCount = prefs.getInt("len_banner_priority",0);

        // The string must hold at least adNetworkCount numeric tokens. Fewer tokens make nextToken
        // throw NoSuchElementException, and a non-number throws NumberFormatException. For
        // example, "2,0,5" with a count of 3 gives [2,0,5,0,…], and any extra tokens are ignored.
        StringTokenizer tokens = new StringTokenizer(adNetworkOrder, ",");
        for (int i = 0; i < adNetworkCount; i++) {
            adNetworkIdsArray[i] = Integer.parseInt(tokens.nextToken());
        }
        // Parses the banner order the same way, limited by bannerPriorityCount.
        StringTokenizer tokens1 = new StringTokenizer(bannerPriorityOrder, ",");
        for (int i = 0; i < bannerPriorityCount; i++) {
            bannerNetworkIdsArray[i] = Integer.parseInt(tokens1.nextToken());
        }

        interAdColonyId = prefs.getString("interadcolony","");
        zoneIdAdColony = prefs.getString("zoneidadcolony","");
        interAppnextId = prefs.getString("interappnext","");
        interAdmobId = prefs.getString("interAdmob","");
        interFbAdsId = prefs.getString("interFbads","");
        appKey = prefs.getString("appkey","");

        prefs.getString("adnetwork_first","");
        nativeAdmobId = prefs.getString("native_admob","");
        nativeFbAdsId = prefs.getString("native_fbads","");

        prefs.getString("datavalue","");
        unityGameId = prefs.getString("unityid","");
        unityPlacementId = prefs.getString("placementunityid","");

        // Appnext is initialised before loadInterstitial, whose code 5 branch creates an Appnext
        // Interstitial.
        Appnext.init(activity);

        // Starts the interstitial chain at adIndex 0; the native/banner chain starts on the next
        // call and runs on its own.
        loadInterstitial();

        loadNativeAd();

        titleText = findViewById(R.id.txt_uc);
        titleText.setOnClickListener(new BaseActivity.CollectUnlimitedUcClickListener());
        titleText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        titleText.animateText(getString(R.string.UC));

        backImage = findViewById(R.id.img_back);
        backImage.setOnClickListener(new UCBackClickListener(this));
    }

    // Loads the interstitial of the network at adIndex; on failure the next network in the order is tried.
    public final void loadInterstitial() {

        // When adIndex reaches adNetworkCount, either because every network failed or because the
        // count is 0, only the dialog is closed and loadedAdType stays 7. A code outside 0 to 6
        // matches no branch, so nothing loads and nothing advances, and only the 10-second timeout
        // closes the dialog.
        if (adIndex < adNetworkCount) {
            if (adNetworkIdsArray[adIndex] == 0) {

                interstitialAdmob = new InterstitialAd(this);
                interstitialAdmob.setAdUnitId(interAdmobId);
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAdmob.loadAd(adRequest);
                // The listener is attached after loadAd has already been called.
                interstitialAdmob.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        progressDialog.dismiss();
                        // Records AdMob as the loaded network so onItemClick case 0 shows this
                        // interstitial.
                        loadedAdType = 0;
                    }

                    @Override
                    public void onAdClosed() {
                        // Each network's close callback repeats this sequence: open the detail
                        // screen with a fade, then finish so Back from the detail screen does not
                        // return to this grid.
                        Intent intent = new Intent(activity, UCDetailActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Moves to the next network and recurses. For example, with count 2 and
                        // order [0,1], an AdMob failure sets adIndex to 1 and loads Facebook. A
                        // Facebook failure then sets it to 2, and the else branch closes the
                        // dialog.
                        if (adIndex < adNetworkCount) {
                            adIndex = adIndex + 1;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdClicked() {
                    }
                });
            } else if (adNetworkIdsArray[adIndex] == 1) {
                interstitialFbAds = new com.facebook.ads.InterstitialAd(this, interFbAdsId);
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        Log.e("UCActivity", "Interstitial ad displayed.");
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Intent intent = new Intent(activity, UCDetailActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        if (adIndex < adNetworkCount) {
                            adIndex = adIndex + 1;
                            loadInterstitial();
                        }
                        Log.e("UCActivity", "Interstitial ad failed to load: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        Log.d("UCActivity", "Interstitial ad is loaded and ready to be displayed!");
                        progressDialog.dismiss();
                        // Code 1 tells onItemClick to call show() on interstitialFbAds.
                        loadedAdType = 1;
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d("UCActivity", "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        Log.d("UCActivity", "Interstitial ad impression logged!");
                    }
                };
                // The listener is passed in through the load config instead of being set on the
                // ad.
                interstitialFbAds.loadAd(interstitialFbAds.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

            } else if (adNetworkIdsArray[adIndex] == 2) {

                IronSource.setInterstitialListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
                // A listener is attached only after init and loadInterstitial have run for code 2.
                // The earlier setInterstitialListener(null) detaches any listener left from a
                // previous attempt.
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdShowSucceeded() {

                    }

                    @Override
                    public void onInterstitialAdReady() {
                        progressDialog.dismiss();
                        // Code 2 makes onItemClick check IronSource.isInterstitialReady before
                        // showing.
                        loadedAdType = 2;
                    }

                    @Override
                    public void onInterstitialAdClicked() {

                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError error) {
                        if (adIndex < adNetworkCount) {
                            adIndex = adIndex + 1;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onInterstitialAdClosed() {
                        Intent intent = new Intent(activity, UCDetailActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onInterstitialAdOpened() {

                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError error) {
                        // A show failure is handled like a load failure and starts loading the
                        // next network in the order.
                        if (adIndex < adNetworkCount) {
                            adIndex = adIndex + 1;
                            loadInterstitial();
                        }
                    }
                });
            } else if (adNetworkIdsArray[adIndex] == 3) {

                // Detaches any earlier offerwall listener before init, in the same way the
                // interstitial branch does.
                IronSource.setOfferwallListener(null);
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
                        // An offerwall reported as unavailable goes through the show-failed path,
                        // so the chain moves to the next network.
                        if (!b) {
                            onOfferwallShowFailed(null);
                            return;
                        }
                        progressDialog.dismiss();
                        loadedAdType = 3;
                    }

                    @Override
                    public void onOfferwallShowFailed(IronSourceError error) {
                        if (adIndex < adNetworkCount) {
                            adIndex = adIndex + 1;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onOfferwallClosed() {
                        Intent intent = new Intent(activity, UCDetailActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError error) {
                        // A failed credits query also moves the chain to the next network.
                        if (adIndex < adNetworkCount) {
                            adIndex = adIndex + 1;
                            loadInterstitial();
                        }
                    }
                });

            } else if (adNetworkIdsArray[adIndex] == 4) {
                // Success and failure for Unity arrive through UnityAdsListener below, which sets
                // loadedAdType to 4 or advances adIndex.
                UnityAdsListener unityAdsListener = new UnityAdsListener();
                // The final true is this initialize overload's test-mode flag.
                UnityAds.initialize(this,unityGameId , unityAdsListener, true);

            } else if (adNetworkIdsArray[adIndex] == 5) {

                // loadAd is called before any callback is set, and every callback is attached
                // afterwards.
                appnextInterstitial = new Interstitial(this, interAppnextId);
                appnextInterstitial.loadAd();
                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
                        progressDialog.dismiss();
                        // Code 5 makes onItemClick check isAdLoaded and then call showAd.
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
                        Intent intent = new Intent(activity, UCDetailActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                });

                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String s) {
                        if (adIndex < adNetworkCount) {
                            adIndex = adIndex + 1;
                            loadInterstitial();
                        }
                    }
                });

            } else if (adNetworkIdsArray[adIndex] == 6) {

                // Code 6 is set up with interAdColonyId and zoneIdAdColony, then
                // requestInterstitial requests zoneIdAdColony with this listener.
                AdColony.configure(this, interAdColonyId, zoneIdAdColony);
                AdColonyInterstitialListener colonyAdListener = new AdColonyInterstitialListener() {
                    @Override
                    public void onRequestFilled(AdColonyInterstitial colonyAd) {
                        // The loaded ad is kept because case 6 of onItemClick calls show()
                        // on it.
                        adColonyAd = colonyAd;
                        progressDialog.dismiss();
                        loadedAdType = 6;
                    }

                    @Override
                    public void onClosed(AdColonyInterstitial colonyAd) {
                        Intent intent = new Intent(activity, UCDetailActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        if (adIndex < adNetworkCount) {
                            adIndex = adIndex + 1;
                            loadInterstitial();
                        }
                    }
                };

                AdColony.requestInterstitial(zoneIdAdColony, colonyAdListener);

            }
        } else {
            // Reached when adIndex is at or past adNetworkCount; no ad is loaded, so loadedAdType
            // is left as it was.
            progressDialog.dismiss();
        }
    }

    // Loads the native/banner ad of the network at bannerIndex.
    public final void loadNativeAd() {

        // There is no else branch, so when the banner order is used up, or holds a code other than
        // 0, 1 or 2, nothing is loaded and nothing is shown.
        if (bannerIndex < bannerPriorityCount) {
            if (bannerNetworkIdsArray[bannerIndex] == 0) {
                AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, nativeAdmobId);
                // Results for code 0 go to UcNativeAdLoader and UcAdListener, both built with this
                // activity.
                adLoaderBuilder.forUnifiedNativeAd(new UcNativeAdLoader(this));

                // Video in the native ad starts muted.
                VideoOptions videoOption = new VideoOptions.Builder()
                        .setStartMuted(true).build();
                NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOption).build();
                adLoaderBuilder.withNativeAdOptions(nativeAdOptions);

                AdLoader adLoader = adLoaderBuilder.withAdListener(new UcAdListener(this)).build();
                adLoader.loadAd(new AdRequest.Builder().build());

            } else if (bannerNetworkIdsArray[bannerIndex] == 1) {
                nativeFbAd = new NativeAd(this, nativeFbAdsId);
                // Load results for the Facebook native ad go to UcNativeAdListener, which is built
                // with this activity.
                UcNativeAdListener nativeAdListener = new UcNativeAdListener(this);
                nativeFbAd.loadAd(nativeFbAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

            } else if (bannerNetworkIdsArray[bannerIndex] == 2) {

                IronSource.init(this, appKey, IronSource.AD_UNIT.BANNER);
                // The container is final because the failure Runnable below captures it.
                final FrameLayout container = findViewById(R.id.bannerContainer);
                IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
                // Inserts the banner at index 0 of the container, full width and wrapping its
                // content height.
                container.addView(banner, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT));
                banner.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdLoadFailed(IronSourceError error) {
                        // removeAllViews changes the view hierarchy, so it is posted to the UI
                        // thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clears the failed banner before the next network is tried, so
                                // banners from failed attempts do not pile up in the container.
                                container.removeAllViews();
                                if (bannerIndex < bannerPriorityCount) {
                                    bannerIndex = bannerIndex + 1;
                                    loadNativeAd();
                                }
                            }
                        });
                    }

                    @Override
                    public void onBannerAdClicked() {

                    }

                    @Override
                    public void onBannerAdLoaded() {

                    }
                });
                // Loading starts only after the banner is in the container and its listener is
                // set.
                IronSource.loadBanner(banner);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes gameList directly, so the list must already hold that item. The
        // description value is taken from the item's link field.
        gameName = gameList.get(position).title;
        gameImage = gameList.get(position).imageUrl;
        gameDescription = gameList.get(position).link;
        prefsEditor.putString("name", gameName);
        prefsEditor.putString("img", gameImage);
        prefsEditor.putString("description", gameDescription);
        prefsEditor.putString("flagactivity", "3");
        // commit writes synchronously, so the values are stored before any ad or the detail screen
        // opens.
        prefsEditor.commit();

        // Each case with a readiness check shows its ad when ready, and that ad's close callback
        // then moves on to the detail screen. When the ad is not ready, the case moves on
        // immediately.
        switch (loadedAdType) {
            case 0:
                if (interstitialAdmob.isLoaded()) {
                    interstitialAdmob.show();
                } else {
                    Intent intent = new Intent(activity, UCDetailActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;

            case 1:
                if (interstitialFbAds.isAdLoaded()) {
                    interstitialFbAds.show();
                } else {
                    Intent intent = new Intent(activity, UCDetailActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;

            case 2:
                if (IronSource.isInterstitialReady()) {
                    // Home_Screen is the placement name passed to ironSource.
                    IronSource.showInterstitial("Home_Screen");
                } else {
                    Intent intent = new Intent(activity, UCDetailActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;

            case 3:
                if (IronSource.isOfferwallAvailable()) {
                    IronSource.showOfferwall("Home_Screen");
                } else {
                    Intent intent = new Intent(activity, UCDetailActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;

            case 4:
                // Readiness is checked for unityPlacementId, and show is then called with only the
                // activity.
                if (UnityAds.isReady(unityPlacementId)) {
                    UnityAds.show(this);
                } else {
                    Intent intent = new Intent(activity, UCDetailActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;

            case 5:
                if (appnextInterstitial.isAdLoaded()) {
                    appnextInterstitial.showAd();
                } else {
                    Intent intent = new Intent(activity, UCDetailActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;

            case 6:
                // Shows the stored AdColony ad without a readiness check; onClosed in
                // loadInterstitial then opens the detail screen.
                adColonyAd.show();
                break;
            // Default state: no network reported success, so the detail screen opens directly.
            case 7:
                Intent intent = new Intent(activity, UCDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves this grid for Choose_Game_Activity with slide animations and finishes this
        // activity instead of returning through the back stack.
        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    /**
     * An inner class, so its callbacks can read and change the activity's progressDialog,
     * loadedAdType and adIndex.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {
            progressDialog.dismiss();
            // Code 4 makes onItemClick check UnityAds.isReady for unityPlacementId.
            loadedAdType = 4;
        }

        @Override
        public void onUnityAdsStart(String s) { }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Runs whatever the finish state is, so a skipped ad also leads to the detail screen.
            Intent intent = new Intent(activity, UCDetailActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            // Unlike the other networks' failure paths, this one closes the dialog before the next
            // network is tried.
            progressDialog.dismiss();
            Log.e("UCActivity","inter Unity load Fail");
            if (adIndex < adNetworkCount) {
                adIndex = adIndex + 1;
                loadInterstitial();
            }
        }
    }
}
