/*
 * Shows a two-column grid of items fetched as JSON from a URL stored in preferences, and tries to
 * show an interstitial ad before the detail screen for a tapped item opens. Ad networks are tried
 * in a waterfall: network codes come from comma-separated preference strings, each failure
 * callback advances an index and calls the loader again, and each success records its network code
 * in shownAdType. onItemClick saves the tapped item, then either shows the ready ad, whose close
 * callback opens the detail screen, or opens that screen at once. A separate waterfall with its
 * own index fills the native or banner slot. A progress dialog stays up until an ad loads, the
 * interstitial waterfall runs out, or ten seconds pass.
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
import app.ads.VehicalBackClickListener;
import app.ads.VehicalErrorListener;
import app.ads.VehicalLoadListener;
import app.ads.VehicalNativeAdListener;
import app.ads.VehicalUnifiedAdListener;
import app.ads.VehicleAdListener;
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

public class VehicalActivity extends AppCompatActivity implements RewardAdapter.ItemClickListener {


    /**
     * Starts empty in onCreate; onItemClick reads the tapped entry by adapter position, so it must
     * hold the same entries, in the same order, as the adapter shows.
     */
    public ArrayList<ListItem> itemList;
    public RewardAdapter itemAdapter;
    public RecyclerView recyclerView;

    public String itemName;
    public String jsonText, name, imageUrl, description;
    public String itemImage;
    public String itemDescription;
    /**
     * Code of the network whose interstitial is ready. It uses the same codes as adNetworkTypes (0
     * to 6), and 7 means no ad, so the detail screen opens directly. Every successful load
     * overwrites it, so the last network to report success wins.
     */
    public int shownAdType = 7;

    public ImageView backImage;
    public FadeTextView titleText;

    public String txt_more_games,txt_remove_ads,txt_claim,txt_universe;

    public RelativeLayout relativeLayout;
    public LinearLayout fb_nativeContainer;

    public Activity activity;
    public ProgressDialog progressDialog;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Number of codes to parse from each order string, read from separate preference entries
     * rather than counted from the strings.
     */
    public int adNetworkCount, bannerNetworkCount;
    /**
     * Fixed capacity of ten codes each, so the stored counts must not exceed ten. Unused slots
     * stay 0.
     */
    public int adNetworkTypes[] = new int[10];
    public int bannerNetworkTypes[] = new int[10];
    /**
     * Current position in each waterfall. Only failure callbacks advance them, and each is guarded
     * by index < count, so they stop at the count.
     */
    public int adNetworkIndex = 0, bannerNetworkIndex = 0;
    /**
     * Comma-separated network codes in the order to try, for example "1,0,4".
     */
    public String adNetworkOrder, bannerNetworkOrder;

    /**
     * Interstitial objects kept in fields so onItemClick can check readiness and call show on the
     * one that loaded.
     */
    public UnifiedNativeAd unifiedNativeAd;
    public InterstitialAd admobInterstitial;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public com.facebook.ads.NativeAd fbNativeAd;
    public Interstitial appnextInterstitial;
    public AdColonyInterstitial colonyAd;

    /**
     * IDs and keys are read from preferences in onCreate before either loader runs, because the
     * loaders read these fields. Missing entries become empty strings.
     */
    public String admobInterstitialId, fbInterstitialId, appKey, admobNativeId, fbNativeId;
    public String appnextInterstitialId;
    public String unityGameId, unityPlacementId;
    public String colonyInterstitialId, colonyZoneId;


    /**
     * Builds the screen in order: the blocking dialog, the JSON request, parsing of the network
     * orders, reading of the ad IDs, and then the start of both waterfalls. The ads must load
     * after the IDs and order arrays are filled, because the loaders index into those arrays.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehical);
        activity = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        // Not cancelable, so the user cannot dismiss it. It closes from an ad success callback,
        // from the end of the interstitial waterfall, or from the timer below.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // After 10000 ms the dialog is dismissed if it is still up. A waterfall stuck on a network
        // that never calls back, or on an unknown code, therefore cannot block the screen for
        // longer than that.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(progressDialog.isShowing())
                {
                    progressDialog.dismiss();
                }
            }
        }, 10000);

        recyclerView = findViewById(R.id.vehicleskin_recycle);
        // Two items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        itemList = new ArrayList<ListItem>();
        // An empty default leaves the request with an empty URL, and the outcome then rests on the
        // error listener.
        String url = prefs.getString("game_data_link", "");

        // prepare the Request

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(0, url, (JSONObject) null,
                new VehicalLoadListener(this),
                new VehicalErrorListener(this));

        // Method 0 is Volley's GET with no body. The response and any error go to listener classes
        // that receive this activity.
        Volley.newRequestQueue(activity).add(jsonObjectRequest);

        // Interstitial ad network order
        adNetworkOrder = prefs.getString("str_adnetwork_vehical", "");

        // Banner ad network order
        bannerNetworkOrder = prefs.getString("str_banner_priority", "");

        // The loops below parse exactly this many tokens. If the string holds fewer, nextToken
        // throws NoSuchElementException, and a non-numeric token throws NumberFormatException.
        // Example: "1,0,4" with count 3 fills codes 1, 0, 4 and leaves the rest 0. A count of 0
        // parses nothing, and loadInterstitialAd then just dismisses the dialog.
        adNetworkCount = prefs.getInt("len_adnetwork_vehical", 0);
        bannerNetworkCount = prefs.getInt("len_banner_priority", 0);

        StringTokenizer adStringTokenizer = new StringTokenizer(adNetworkOrder, ",");
        for (int i = 0; i < adNetworkCount; i++) {
            adNetworkTypes[i] = Integer.parseInt(adStringTokenizer.nextToken());
        }

        StringTokenizer bannerStringTokenizer = new StringTokenizer(bannerNetworkOrder, ",");
        for (int i = 0; i < bannerNetworkCount; i++) {
            bannerNetworkTypes[i] = Integer.parseInt(bannerStringTokenizer.nextToken());
        }

        colonyInterstitialId = prefs.getString("interadcolony","");
        colonyZoneId = prefs.getString("zoneidadcolony","");

        // Interstitial Ads
        appnextInterstitialId = prefs.getString("interappnext","");
        admobInterstitialId = prefs.getString("interAdmob", "");
        fbInterstitialId = prefs.getString("interFbads", "");
        appKey = prefs.getString("appkey", "");
        prefs.getString("adnetwork_first", "");
        admobNativeId = prefs.getString("native_admob", "");
        fbNativeId = prefs.getString("native_fbads", "");

        prefs.getString("datavalue", "");
        unityGameId = prefs.getString("unityid","");
        unityPlacementId = prefs.getString("placementunityid", "");

        // Initialize the SDK before executing any other operations
        Appnext.init(activity);
        // Both loads are asynchronous, so onCreate returns with shownAdType still 7. Until a
        // success callback runs, taps open the detail screen with no ad.
        loadInterstitialAd();
        loadNativeAd();


        titleText = findViewById(R.id.txt_vehical);
        backImage = findViewById(R.id.img_back);
        titleText.setOnClickListener(new BaseActivity.FreeVehicleSkinClickListener());

        titleText.setAnimationListener(new BaseActivity.ContextHolder(activity));

        String title_text = getString(R.string.Vehicle);
        titleText.animateText(title_text);
        // Back arrow handling is delegated to a listener class that receives this activity.
        backImage.setOnClickListener(new VehicalBackClickListener(this));
    }

    /**
     * Persists the tapped item and then chooses between showing the ready interstitial and
     * navigating straight away. When an ad is shown, this method does not navigate; that network's
     * close or finish callback opens VehicalSkinDetailActivity and finishes this activity.
     */
    @Override
    public void onItemClick(View view, int position) {
        itemName = itemList.get(position).title;
        itemImage = itemList.get(position).imageUrl;
        // The item's link is stored under the "description" key.
        itemDescription = itemList.get(position).link;

        prefsEditor.putString("name", itemName);
        prefsEditor.putString("img", itemImage);
        prefsEditor.putString("description", itemDescription);
        prefsEditor.putString("flagactivity","4");

        // commit writes synchronously, so the values are saved before the next activity starts
        // reading preferences.
        prefsEditor.commit();

        // Each case checks its network's readiness again and falls back to direct navigation when
        // the ad is not ready. Example: shownAdType is 1 but the Facebook ad is no longer loaded,
        // so the detail screen opens without an ad.
        switch (shownAdType) {
            // Admob
            case 0 :
                if (admobInterstitial.isLoaded()) {
                    admobInterstitial.show();
                }
                else {
                    Intent intent = new Intent(this, VehicalSkinDetailActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;

            // FB ads
            case 1:
                if (fbInterstitial.isAdLoaded()) {
                    fbInterstitial.show();
                }
                else {
                    Intent intent = new Intent(this, VehicalSkinDetailActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;

            // IronSource Interstitial Ad
            case 2:
                if (IronSource.isInterstitialReady()) {
                    // Shown under the placement name "Home_Screen"; onInterstitialAdClosed in the
                    // loader then navigates.
                    IronSource.showInterstitial("Home_Screen");
                } else {
                    Intent intent = new Intent(this, VehicalSkinDetailActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;

            // IronSource Offerwall
            case 3:
                if (IronSource.isOfferwallAvailable()) {
                    // When the offerwall closes, onOfferwallClosed opens the detail screen.
                    IronSource.showOfferwall("Home_Screen");
                } else {
                    Intent intent = new Intent(this, VehicalSkinDetailActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;

            case 4:     // Unity Ad
                // Readiness is checked for the configured placement ID.
                // UnityInterstitialListener.onUnityAdsFinish then does the navigation.
                if (UnityAds.isReady(unityPlacementId)) {
                    UnityAds.show(this);
                } else {
                    Intent intent = new Intent(this, VehicalSkinDetailActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;

            case 5:     // AppNext
                if (appnextInterstitial.isAdLoaded()) {
                    // The close callback registered in loadInterstitialAd opens the detail screen.
                    appnextInterstitial.showAd();
                }
                else {
                    Intent intent = new Intent(this, VehicalSkinDetailActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;

            case 6:     //Adcolony
                // There is no readiness check. shownAdType becomes 6 only in the callback that
                // assigns colonyAd just before it, so colonyAd is set. The detail screen is opened
                // from that listener's onClosed callback.
                colonyAd.show();
                break;

            // Default value when no network has reported a loaded ad.
            case 7:
                Intent intent = new Intent(this, VehicalSkinDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
                break;
        }
    }

    /**
     * Replaces the default back behaviour: opens Choose_Game_Activity with a slide animation and
     * finishes this screen, so the user does not return to an earlier activity on the stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    /**
     * Listener used only for network code 4. Ready sets shownAdType to 4, an error advances the
     * waterfall, and any finish, whether completed, skipped or errored, opens the detail screen.
     */
    public class UnityInterstitialListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {
            // Dismissing here matters because Unity reports readiness only through this callback;
            // no other call is made to load.
            progressDialog.dismiss();
            shownAdType = 4;    //Unity ad
        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // The finish state is ignored, so a skipped ad still leads to the detail screen.
            Intent intent = new Intent(activity, VehicalSkinDetailActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            progressDialog.dismiss();
            Log.e("VehicalActivity","inter Unity load Fail");
            // Same guarded advance as the other networks. At the last index the increment reaches
            // adNetworkCount, and the recursive call then takes the else branch that dismisses the
            // dialog.
            if (adNetworkIndex < adNetworkCount ) {
                adNetworkIndex++;
                loadInterstitialAd();
            }
        }
    }

    /**
     * Starts loading the interstitial for the network code at adNetworkIndex and wires that
     * network's callbacks: success records the code in shownAdType, failure increments the index
     * and recurses, and close navigates to the detail screen. Trace with order "1,0" and count 2:
     * index 0 tries Facebook; onError moves to index 1 and tries AdMob; onAdFailedToLoad moves to
     * index 2, and the call then dismisses the dialog with shownAdType still 7. A code outside 0
     * to 6 matches no branch, so nothing loads and only the ten-second timer clears the dialog.
     */
    public final void loadInterstitialAd() {
        if (adNetworkIndex < adNetworkCount) {
            // Admob
            if (adNetworkTypes[adNetworkIndex] == 0) {
                // A new InterstitialAd is created on every AdMob attempt, replacing any earlier
                // one in the field.
                admobInterstitial = new InterstitialAd(this);
                admobInterstitial.setAdUnitId(admobInterstitialId);
                AdRequest interstitialRequest = new AdRequest.Builder().build();
                admobInterstitial.loadAd(interstitialRequest);
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(activity, VehicalSkinDetailActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();

                    }
                    @Override
                    public void onAdLeftApplication() {
                        super.onAdLeftApplication();
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        // A load failure moves the waterfall to the next configured network.
                        if (adNetworkIndex < adNetworkCount ) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                    public void onAdLoaded() {
                        // Marks AdMob as the ad onItemClick will show. A network that succeeds
                        // later would overwrite this value.
                        progressDialog.dismiss();
                        shownAdType = 0;    // Admob
                    }
                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }
                });
                // Facebook ads
            } else if (adNetworkTypes[adNetworkIndex] == 1) {
                // Facebook code 1. The listener is attached through the load config rather than
                // set on the ad object.
                fbInterstitial = new com.facebook.ads.InterstitialAd(this, fbInterstitialId);
                // Set listeners for the Interstitial Ad
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                        Log.e("VehicalActivity", "Interstitial ad displayed.");
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        Intent intent = new Intent(activity, VehicalSkinDetailActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        if ( adNetworkIndex < adNetworkCount ) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                        Log.d("VehicalActivity", "Interstitial ad failed to load: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        Log.d("VehicalActivity", "Interstitial ad is loaded and ready to be displayed!");
                        progressDialog.dismiss();
                        shownAdType = 1;    // Facebook ads
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                        Log.d("VehicalActivity", "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                        Log.d("VehicalActivity", "Interstitial ad impression logged!");
                    }
                };
                // Load begins here; the callbacks above drive the rest of the flow.
                fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            }
            //Ironsource interstitial
            else if (adNetworkTypes[adNetworkIndex] == 2){

                // Clears any interstitial listener left from an earlier attempt before the SDK is
                // initialized for this unit.
                IronSource.setInterstitialListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL);

                IronSource.loadInterstitial();
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdReady() {
                        progressDialog.dismiss();
                        shownAdType = 2; // IronSource Interstitial Ad
                    }

                    @Override
                    public void onInterstitialAdClosed() {
                        Intent activityChangeIntent = new Intent(activity, VehicalSkinDetailActivity.class);
                        startActivity(activityChangeIntent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    // A show failure is handled like a load failure and moves on to the next
                    // network.
                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }                    }

                    @Override
                    public void onInterstitialAdOpened() {}

                    @Override
                    public void onInterstitialAdShowSucceeded() {}

                    @Override
                    public void onInterstitialAdClicked() {}
                });
            } // ironsource OfferWall
            else if (adNetworkTypes[adNetworkIndex] == 3) {
                // Offerwall code 3. No explicit load call is made; availability arrives through
                // onOfferwallAvailable.
                IronSource.setOfferwallListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.OFFERWALL);

                IronSource.setOfferwallListener(new OfferwallListener() {
                    @Override
                    public void onOfferwallOpened() {
                    }

                    @Override
                    public boolean onOfferwallAdCredited(int i2, int i3, boolean b) {
                        return true;
                    }

                    @Override
                    public void onOfferwallShowFailed(IronSourceError ironSourceError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onOfferwallAvailable(boolean b) {
                        // An unavailable offerwall is routed into the show-failure handler so the
                        // waterfall advances. Passing null is fine because that handler never
                        // reads its argument.
                        if (!b) {
                            onOfferwallShowFailed(null);
                            return;
                        }
                        progressDialog.dismiss();
                        shownAdType = 3;
                    }

                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
                        // A credits failure also advances the waterfall, even after the offerwall
                        // was reported available.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onOfferwallClosed() {
                        Intent activityChangeIntent = new Intent(activity, VehicalSkinDetailActivity.class);
                        startActivity(activityChangeIntent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                });
            } // Unity
            else if (adNetworkTypes[adNetworkIndex] == 4) {
                // Unity code 4. Initialization both starts the SDK and delivers readiness or
                // errors to the inner listener class.
                UnityInterstitialListener unityInterstitialListener = new UnityInterstitialListener();
                UnityAds.initialize(this, unityGameId, unityInterstitialListener, true);
            }
            //AppNext Ads
            else if (adNetworkTypes[adNetworkIndex] == 5) {
                // AppNext code 5. A new Interstitial is built per attempt with the stored
                // placement ID.
                appnextInterstitial = new Interstitial(this, appnextInterstitialId);
                appnextInterstitial.loadAd();

                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String placementID, AppnextAdCreativeType adCreativeType) {
                        // Invoked when the ad is loaded.
                        progressDialog.dismiss();
                        // Marks AppNext as ready; its close callback below performs the
                        // navigation.
                        shownAdType = 5;    // AppNext Ad
                    }
                });
                appnextInterstitial.setOnAdOpenedCallback(new OnAdOpened() {
                    @Override
                    public void adOpened() {
                        // Invoked when the ad is opened.
                    }
                });

                appnextInterstitial.setOnAdClickedCallback(new OnAdClicked() {
                    @Override
                    public void adClicked() {
                        // Invoked when the ad is clicked.
                    }
                });

                appnextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(activity, VehicalSkinDetailActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();

                    }
                });

                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String placementID) {
                        // An AppNext error advances to the next configured network.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                });
            }
            //AdColony
            else if (adNetworkTypes[adNetworkIndex] == 6)
            {
                // AdColony code 6. The SDK is configured with the app and zone IDs, then an
                // interstitial is requested for the same zone.
                AdColony.configure(this, colonyInterstitialId, colonyZoneId);
                AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
                    @Override
                    public void onRequestFilled(AdColonyInterstitial ad) {
                        // colonyAd is assigned before shownAdType. onItemClick relies on this when
                        // it calls colonyAd.show() for code 6.
                        colonyAd = ad;
                        progressDialog.dismiss();
                        shownAdType = 6; // Adcolony
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        // A zone with no fill advances the waterfall like a load error.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onClosed(AdColonyInterstitial ad) {
                        // Navigation after the AdColony ad closes, since the code-6 path in
                        // onItemClick does not navigate itself.
                        Intent activityChangeIntent = new Intent(activity, VehicalSkinDetailActivity.class);
                        startActivity(activityChangeIntent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                };
                AdColony.requestInterstitial(colonyZoneId, listener);
            }
        }
        else {
            // Reached once the index equals the count, including a count of 0. No interstitial is
            // ready, so shownAdType keeps its last value.
            progressDialog.dismiss();
        }
    }

    /**
     * Runs the native or banner waterfall using bannerNetworkIndex and bannerNetworkTypes,
     * separately from the interstitial one. Codes 0 (AdMob native) and 1 (Facebook native) hand
     * their callbacks to listener classes that receive this activity; code 2 builds an IronSource
     * banner with an inline listener. There is no else branch, so reaching the end of the order
     * does nothing.
     */
    public final void loadNativeAd() {
        if (bannerNetworkIndex < bannerNetworkCount) {
            // admob
            if (bannerNetworkTypes[bannerNetworkIndex] == 0) {
                AdLoader.Builder builder = new AdLoader.Builder(this, admobNativeId);
                builder.forUnifiedNativeAd(new VehicalUnifiedAdListener(this));
                // Video in the native ad starts muted.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                builder.withNativeAdOptions(adOptions);

                AdLoader adLoader = builder.withAdListener(new VehicleAdListener(this)).build();

                adLoader.loadAd(new AdRequest.Builder().build());
            } // FB ads
            else if (bannerNetworkTypes[bannerNetworkIndex] == 1) {
                // The native ad is kept in a field, while the loading result is handled by
                // VehicalNativeAdListener.
                fbNativeAd = new com.facebook.ads.NativeAd(this, fbNativeId);
                VehicalNativeAdListener nativeAdListener = new VehicalNativeAdListener(this);

                fbNativeAd.loadAd(
                        fbNativeAd.buildLoadAdConfig()
                                .withAdListener(nativeAdListener)
                                .build());
            } // ironsource banner
            else if (bannerNetworkTypes[bannerNetworkIndex] == 2) {
                IronSource.init(this, appKey, IronSource.AD_UNIT.BANNER);
                // Declared final so the failure Runnable below can remove the banner from this
                // container.
                final FrameLayout bannerContainer = (FrameLayout)findViewById(R.id.bannerContainer);
                IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
                // The banner is inserted at index 0 with full width and wrap-content height.
                bannerContainer.addView(banner,0, new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                banner.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdClicked() {

                    }

                    @Override
                    public void onBannerAdLoaded() {

                    }

                    @Override
                    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                        // View removal is posted to the UI thread, which Android requires for
                        // changes to views.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clears the failed banner before the next network tries to fill
                                // the slot.
                                bannerContainer.removeAllViews();
                                if (bannerNetworkIndex < bannerNetworkCount) {
                                    bannerNetworkIndex++;
                                    loadNativeAd();
                                }
                            }
                        });
                    }
                });
                // Loading starts only after the banner is attached and its listener is set, so
                // load failures reach the handler above.
                IronSource.loadBanner(banner);
            }
        }
    }
}
