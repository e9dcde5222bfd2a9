/*
 * Shows weapon categories in a two-column grid, loaded as JSON from a URL kept in shared
 * preferences, while two ad waterfalls run at the same time. onCreate shows a progress dialog and
 * starts the Volley request. It then parses the comma-separated network orders from preferences
 * into adNetworkOrder and bannerOrder and starts loadInterstitial and loadNativeAd. A successful
 * interstitial callback dismisses the dialog and records its network code in readyAdType. A failed
 * one advances adIndex and calls loadInterstitial again. Every close or finish callback opens
 * WeaponActivity with categoryNames.get(selectedIndex), so both must be valid before an ad is
 * dismissed.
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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import app.ads.WeaponCategoryBackListener;
import app.ads.WeaponCategoryDataListener;
import app.ads.WeaponCategoryErrorListener;
import app.ads.WeaponCategoryAdListener;
import app.ads.WeaponCategoryNativeAdListener;
import app.ads.WeaponCategoryUnifiedAdLoadedListener;
import app.adapter.KeyValue;
import app.adapter.WeaponCategoryAdapter;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;

import daily.free.pass.coin.uc.R;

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
 * Implements the adapter's CategoryClickListener, so the grid adapter can report category taps
 * back to this activity.
 */
public class WeaponCategoryActivity extends AppCompatActivity implements WeaponCategoryAdapter.CategoryClickListener {
    /**
     * Holds this activity so anonymous ad listeners can build Intents and pass a context without
     * qualifying this.
     */
    public Activity activity;
    /**
     * One dialog shared by every ad path; each network's success callback dismisses it, as do the
     * exhausted-waterfall branch and the ten-second timeout posted in onCreate.
     */
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public WeaponCategoryAdapter categoryAdapter;
    public ArrayList<KeyValue> categories;
    /**
     * In this file categoryNames is only read, by selectedIndex, when an ad closes, to fill the
     * "wcategory" extra for WeaponActivity.
     */
    public ArrayList<String> categoryNames;
    public RequestQueue requestQueue;
    public String gameDataLink;
    public RelativeLayout relativeLayout;
    public LinearLayout linearLayout;
    public FadeTextView categoryText;
    public ImageView backButton;

    //----------------- load ad google---------------
    public InterstitialAd adMobInterstitial;
    public String adMobInterstitialId;
    public String adMobNativeId;
    public UnifiedNativeAd unifiedNativeAd;
    // -----------------end ad google---------------

    //----------------- load ad facebook---------------
    public NativeAd fbNativeAd;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public String fbInterstitialId;
    public String fbNativeId;
    // ----------------end ad facebook--------------

    //----------------- load ad unity---------------
    public String unityGameId;
    public String unityPlacementId;
    // ----------------end ad unity--------------

    //---------------------int ad appnext---------------
    public Interstitial appnextInterstitial;
    public String appnextInterstitialId;
    // ---------------- end ad appnext--------------

    //---------------------int ad interap---------------
    public String colonyInterstitialId;
    public String colonyZoneId;
    public AdColonyInterstitial colonyAd;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public String adNetworkOrderText;
    public String bannerPriorityText;
    public int adNetworkCount;
    public int bannerPriorityCount;
    /**
     * Both arrays hold ten slots, so a stored count above 10 makes the parsing loops in onCreate
     * throw ArrayIndexOutOfBoundsException; unused slots stay 0.
     */
    public int[] adNetworkOrder = new int[10];
    public int[] bannerOrder = new int[10];
    /**
     * Position in adNetworkOrder of the interstitial network being tried; failure callbacks only
     * ever increase it.
     */
    public int adIndex = 0;
    public String categoryName;
    public String categoryDescription;
    public String categoryImageUrl;
    public String categoryJson, weaponJson;
    public String appKey;
    /**
     * Starts at 7, which matches none of the codes 0 to 6 that the success callbacks store, so it
     * means that no interstitial is ready yet.
     */
    public int readyAdType = 7;
    /**
     * Index into categoryNames that every ad close callback reads when starting WeaponActivity.
     */
    public int selectedIndex;
    public String categoryLabel;
    /**
     * Position in bannerOrder of the native or banner network being tried; it moves forward only
     * when the IronSource banner fails.
     */
    public int bannerIndex = 0;


    @Override
    public void onBackPressed() {
        // Going back always returns to Choose_Game_Activity with a slide animation, and finish()
        // keeps this screen off the back stack.
        Intent goMain = new Intent(getApplicationContext(), Choose_Game_Activity.class);
        startActivity(goMain);
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weapon_category);
        activity = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        editor = prefs.edit();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        // The dialog blocks the screen until an interstitial reports ready, the waterfall runs
        // out, or the timeout below fires.
        progressDialog.show();
        // Timeout of 10000 ms: if no ad callback has dismissed the dialog after ten seconds, it is
        // dismissed here. The isShowing check skips dialogs that are already closed.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, 10000);


        recyclerView = findViewById(R.id.weapon_category_recycle);
        // Two spans per row, giving the two-column category grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        categories = new ArrayList<>();
        categoryNames = new ArrayList<>();
        // When no link has been stored the default is an empty string, and the request below is
        // still built with it.
        gameDataLink = prefs.getString("game_data_link", "");
        // Method 0 is Volley's GET with no request body. The success and error listeners both
        // receive this activity so they can update its fields.
        JsonObjectRequest dataJsonRequest = new JsonObjectRequest(0, gameDataLink, (JSONObject) null, new WeaponCategoryDataListener(this), new WeaponCategoryErrorListener(this));
        this.requestQueue = Volley.newRequestQueue(this);
        // Adding the request to the queue starts it. The response arrives asynchronously while the
        // ad waterfalls below are already running.
        requestQueue.add(dataJsonRequest);


        adNetworkOrderText = prefs.getString("str_adnetwork_weapon_categ", "");
        bannerPriorityText = prefs.getString("str_banner_priority", "");
        // These counts decide how many tokens are read from the strings above, and they do not
        // depend on how many tokens the strings hold.
        adNetworkCount = prefs.getInt("len_adnetwork_weapon_categ", 0);
        bannerPriorityCount = prefs.getInt("len_banner_priority", 0);

        // Reads exactly adNetworkCount integers. For example "2,0,5" with count 3 gives
        // adNetworkOrder {2,0,5,0,…}. Fewer tokens than the count throws NoSuchElementException,
        // and a non-numeric token throws NumberFormatException.
        StringTokenizer tokenizer = new StringTokenizer(adNetworkOrderText, ",");
        for (int i = 0; i < adNetworkCount; i++) {
            adNetworkOrder[i] = Integer.parseInt(tokenizer.nextToken());
        }

        // Same parsing for the banner order: "1,2" with count 2 fills bannerOrder[0]=1 and
        // bannerOrder[1]=2.
        tokenizer = new StringTokenizer(bannerPriorityText, ",");
        for (int i = 0; i < bannerPriorityCount; i++) {
            bannerOrder[i] = Integer.parseInt(tokenizer.nextToken());
        }


        //load adsId from Shared Preference interap
        colonyInterstitialId = prefs.getString("interadcolony", "");
        colonyZoneId = prefs.getString("zoneidadcolony", "");
        appnextInterstitialId = prefs.getString("interappnext", "");
        adMobInterstitialId = prefs.getString("interAdmob", "");
        fbInterstitialId = prefs.getString("interFbads", "");
        appKey = prefs.getString("appkey", "");
        prefs.getString("adnetwork_first", "");

        //load adsId from Shared Preference native
        adMobNativeId = prefs.getString("native_admob", "");
        fbNativeId = prefs.getString("native_fbads", "");

        //load adsId and placementId from Shared Preference unity
        unityGameId = prefs.getString("unityid", "");
        unityPlacementId = prefs.getString("placementunityid", "");

        // Appnext is initialised before the waterfalls start, since code 5 in loadInterstitial
        // creates an Appnext Interstitial straight away.
        Appnext.init(activity);
        // Both waterfalls start at index 0 and run independently of each other and of the category
        // data request.
        loadInterstitial();
        loadNativeAd();


        categoryText = findViewById(R.id.txt_weapon_category);
        backButton = findViewById(R.id.img_back);


        categoryText.setOnClickListener(new BaseActivity.WeaponCategoryClickListener());
        categoryText.setAnimationListener(new BaseActivity.ContextHolder(activity));

        categoryText.animateText(getString(R.string.WeaponCategory));


        // The back arrow's listener receives this activity; its handling lives in
        // WeaponCategoryBackListener.
        backButton.setOnClickListener(new WeaponCategoryBackListener(this));

    }


    /**
     * This loads the interstitial for code adNetworkOrder[adIndex]: 0 AdMob, 1 Facebook, 2 and 3
     * via IronSource with AD_UNIT.INTERSTITIAL and AD_UNIT.OFFERWALL, 4 Unity, 5 Appnext, and 6 via
     * AdColony with colonyZoneId. Every failure callback advances adIndex and calls this again, so
     * the stored order is a priority list. A code outside 0 to 6 loads nothing, and the chain stops
     * there.
     */
    public final void loadInterstitial() {
        // When adIndex reaches adNetworkCount, including a count of 0, the else branch only
        // dismisses the dialog. For example, with count 2 and both networks failing, adIndex goes
        // 0, 1, 2 and the next call ends there.
        if (adIndex < adNetworkCount) {
            if (adNetworkOrder[adIndex] == 0) {
                // A new AdMob InterstitialAd is built on every pass through this branch, so a
                // retry never reuses an earlier instance.
                adMobInterstitial = new InterstitialAd(this);
                adMobInterstitial.setAdUnitId(adMobInterstitialId);
                AdRequest interstitialRequest = new AdRequest.Builder().build();
                adMobInterstitial.loadAd(interstitialRequest);
                adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {

                        progressDialog.dismiss();
                        // Records AdMob as the ready network; showing the ad is left to code that
                        // reads readyAdType.
                        readyAdType = 0;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // The guard is true whenever this branch was entered with a valid index.
                        // The increment then either moves to the next code or, if adIndex now
                        // equals the count, the recursive call reaches the dismiss-only else
                        // branch.
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdClosed() {
                        // Dismissing the ad is what moves the user on: WeaponActivity is opened
                        // with the selected category name and this activity finishes. An invalid
                        // selectedIndex here would throw IndexOutOfBoundsException.
                        Intent nextActivity = new Intent(activity, WeaponActivity.class);
                        nextActivity.putExtra("wcategory", categoryNames.get(selectedIndex));
                        startActivity(nextActivity);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
            } else if (adNetworkOrder[adIndex] == 1) {
                // Instantiate an InterstitialAd object.
                fbInterstitial =
                        new com.facebook.ads.InterstitialAd(this, fbInterstitialId);

                // Create listeners for the Interstitial Ad
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                        Log.e("WeaponCategoryActivity", "Interstitial ad displayed.");
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        Intent nextActivity = new Intent(activity, WeaponActivity.class);
                        nextActivity.putExtra("wcategory", categoryNames.get(selectedIndex));
                        startActivity(nextActivity);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitial();
                        }
                        Log.e("WeaponCategoryActivity", "Interstitial ad failed to load: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        Log.d("WeaponCategoryActivity", "Interstitial ad is loaded and ready to be displayed!");
                        progressDialog.dismiss();
                        // Code 1 in readyAdType marks Facebook as ready. Dismissing this ad leads
                        // to the same WeaponActivity navigation as the other networks.
                        readyAdType = 1;
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                        Log.d("WeaponCategoryActivity", "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                        Log.d("WeaponCategoryActivity", "Interstitial ad impression logged!");
                    }
                };

                fbInterstitial.loadAd(
                        fbInterstitial.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            } else if (adNetworkOrder[adIndex] == 2) {
                // Clearing the listener before init and load, then installing a new one, keeps
                // callbacks from a listener set on an earlier pass from firing into this one.
                IronSource.setInterstitialListener(null);
                // IronSource is initialised here for the interstitial unit only; code 3
                // initialises the offerwall unit on its own.
                IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();

                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdReady() {
                        progressDialog.dismiss();
                        readyAdType = 2;
                        // Logs the current adIndex and adNetworkCount when IronSource reports
                        // ready.
                        Log.e("=========>case 2", "onCreate: ironintersize" + adIndex + " size adnetworkfirst " + adNetworkCount);
                    }

                    // Both this and the other IronSourceError callback below move on to the next
                    // network.
                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError error) {
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onInterstitialAdOpened() {

                    }

                    @Override
                    public void onInterstitialAdClosed() {
                        Intent nextActivity = new Intent(activity, WeaponActivity.class);
                        nextActivity.putExtra("wcategory", categoryNames.get(selectedIndex));
                        startActivity(nextActivity);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {

                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError error) {
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onInterstitialAdClicked() {

                    }
                });
            } else if (adNetworkOrder[adIndex] == 3) {
                // The offerwall branch issues no load call. It waits for IronSource to report
                // availability through onOfferwallAvailable after init.
                IronSource.setOfferwallListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.OFFERWALL);
                IronSource.setOfferwallListener(new OfferwallListener() {
                    @Override
                    public void onOfferwallOpened() {

                    }

                    @Override
                    public void onOfferwallShowFailed(IronSourceError error) {
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public boolean onOfferwallAdCredited(int i, int i1, boolean b) {
                        return true;
                    }

                    @Override
                    public void onOfferwallAvailable(boolean isAvailable) {
                        // An unavailable offerwall reuses onOfferwallShowFailed with a null error.
                        // That method ignores its argument and only advances adIndex and retries.
                        if (!isAvailable) {
                            onOfferwallShowFailed(null);
                            return;
                        }
                        progressDialog.dismiss();
                        readyAdType = 3;
                        Log.e("=========>case 3", "onCreate: ironoffersize" + adIndex + " size adnetworkfirst " + adNetworkCount);
                    }

                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError error) {
                        // A failure to fetch offerwall credits also advances the waterfall, just
                        // like a show failure.
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onOfferwallClosed() {
                        // Closing the offerwall navigates to WeaponActivity the same way a
                        // dismissed interstitial does.
                        Intent nextActivity = new Intent(activity, WeaponActivity.class);
                        nextActivity.putExtra("wcategory", categoryNames.get(selectedIndex));
                        startActivity(nextActivity);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                });
            } else if (adNetworkOrder[adIndex] == 4) {
                //Unity ads begin


                UnityAdsListener listener = new UnityAdsListener();
                // The last argument of UnityAds.initialize is the test-mode flag, here true.
                UnityAds.initialize(this, unityGameId, listener, true);

                //Unity ads end
            } else if (adNetworkOrder[adIndex] == 5) {
                appnextInterstitial = new Interstitial(this, appnextInterstitialId);
                // Callbacks are attached only after loadAd is called. Each one is a separate
                // setter on the Appnext Interstitial.
                appnextInterstitial.loadAd();

                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
                        progressDialog.dismiss();
                        // Code 5 marks Appnext as ready and dismisses the shared dialog.
                        readyAdType = 5;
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
                        Intent nextActivity = new Intent(activity, WeaponActivity.class);
                        nextActivity.putExtra("wcategory", categoryNames.get(selectedIndex));
                        startActivity(nextActivity);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                });


                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String s) {
                        // An Appnext error string is not inspected; any error advances to the next
                        // network.
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitial();
                        }
                    }
                });


            } else if (adNetworkOrder[adIndex] == 6) {
                // AdColony is configured with colonyInterstitialId as the app id and colonyZoneId
                // as the single zone; the interstitial is then requested for that same zone.
                AdColony.configure(this, colonyInterstitialId, colonyZoneId);
                AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
                    @Override
                    public void onRequestFilled(AdColonyInterstitial ad) {
                        // The filled ad is kept in colonyAd, because AdColony hands it only to
                        // this callback and it must be held to be shown later.
                        WeaponCategoryActivity.this.colonyAd = ad;
                        progressDialog.dismiss();
                        readyAdType = 6;
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onClosed(AdColonyInterstitial ad) {
                        Intent nextActivity = new Intent(activity, WeaponActivity.class);
                        nextActivity.putExtra("wcategory", categoryNames.get(selectedIndex));
                        startActivity(nextActivity);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                };
                AdColony.requestInterstitial(colonyZoneId, listener);

            }
        } else {
            // Once the waterfall is exhausted, the dialog is dismissed so the category grid stays
            // usable without any interstitial.
            progressDialog.dismiss();
        }
    }

    /**
     * Picks the native or banner network at bannerOrder[bannerIndex]: 0 AdMob native, 1 Facebook
     * native, 2 IronSource banner in bannerContainer, and 3 nothing. Unlike loadInterstitial it
     * has no else branch, so running past bannerPriorityCount does nothing. Results for codes 0
     * and 1 go to listener objects built with this activity.
     */
    public final void loadNativeAd() {
        if (bannerIndex < bannerPriorityCount) {
            if (bannerOrder[bannerIndex] == 0) {
                AdLoader.Builder builder = new AdLoader.Builder(this, adMobNativeId);
                // The loaded UnifiedNativeAd is delivered to
                // WeaponCategoryUnifiedAdLoadedListener, which receives this activity.
                builder.forUnifiedNativeAd(new WeaponCategoryUnifiedAdLoadedListener(this));
                // Video assets inside the AdMob native ad start muted.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                builder.withNativeAdOptions(adOptions);

                // Load-level events for the AdMob native request go to WeaponCategoryAdListener,
                // separate from the unified-ad listener set above.
                AdLoader adLoader = builder.withAdListener(new WeaponCategoryAdListener(this)).build();

                adLoader.loadAd(new AdRequest.Builder().build());
            } else if (bannerOrder[bannerIndex] == 1) {
                // Instantiate a NativeAd object.
                fbNativeAd = new NativeAd(this, fbNativeId);

                // The Facebook native listener receives this activity, and it is passed in through
                // the load config below.
                WeaponCategoryNativeAdListener nativeAdListener = new WeaponCategoryNativeAdListener(this);

                // Request an ad
                fbNativeAd.loadAd(
                        fbNativeAd.buildLoadAdConfig()
                                .withAdListener(nativeAdListener)
                                .build());
            } else if (bannerOrder[bannerIndex] == 2) {
                // IronSource is initialised for the banner unit, apart from the interstitial and
                // offerwall inits in loadInterstitial.
                IronSource.init(this, appKey, IronSource.AD_UNIT.BANNER);
                final FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
                final IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);

                // The banner is inserted at child index 0, at full width and wrap-content height,
                // before its listener is set and the load is started.
                bannerContainer.addView(banner, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                banner.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdLoaded() {

                    }

                    @Override
                    public void onBannerAdLoadFailed(IronSourceError error) {

                        // The view changes and the next load are posted with runOnUiThread, so they
                        // run on the main thread whichever thread calls onBannerAdLoadFailed().
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // The failed banner view is removed before the next network is
                                // tried, so a later code does not find it still in the container.
                                bannerContainer.removeAllViews();
                                if (bannerIndex < bannerPriorityCount) {
                                    bannerIndex++;
                                    loadNativeAd();
                                }

                            }
                        });

                    }

                    @Override
                    public void onBannerAdClicked() {

                    }
                });

                // The load starts only after the banner is in the container and its listener is
                // set, so a failure always finds both.
                IronSource.loadBanner(banner);
            } else if (bannerOrder[bannerIndex] == 3) {

            }
        }
    }

    /**
     * Non-static inner class, so the Unity callbacks can read and change the activity's
     * progressDialog, readyAdType, adIndex and selectedIndex directly.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
            // Any ready placement, whatever its id, marks Unity as ready with code 4.
            progressDialog.dismiss();
            readyAdType = 4;
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // Unlike the other networks' failure paths, the Unity error path dismisses the dialog
            // before trying the next network. The next network's success can still set
            // readyAdType.
            progressDialog.dismiss();
            if (adIndex < adNetworkCount) {
                adIndex++;
                loadInterstitial();
            }
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // The user moves on for every FinishState, whether the ad completed, was skipped or
            // failed, because result is not checked.
            Intent nextActivity = new Intent(activity, WeaponActivity.class);
            nextActivity.putExtra("wcategory", categoryNames.get(selectedIndex));
            startActivity(nextActivity);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

}
