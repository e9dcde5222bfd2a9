/*
 * Shows the winners screen: it fetches the JSON feed whose URL is stored under "game_data_link"
 * with Volley, handing the response or error to WinnerDataListener or WinnerErrorListener, and
 * fills one ad slot. The networks to try come from a comma-separated priority list in preferences,
 * parsed into bannerNetworkTypes. loadNativeAd tries the entry at bannerNetworkIndex, and a failed
 * IronSource banner advances that index and calls it again. The title is animated in by
 * FadeTextView, and the back key returns to game selection.
 */
package com.tormetro.currency.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ListItem;
import app.adapter.WinnerListAdapter;
import app.ads.WinnerAdListener;
import app.ads.WinnerBackClickListener;
import app.ads.WinnerDataListener;
import app.ads.WinnerErrorListener;
import app.ads.WinnerNativeAdListener;
import app.ads.WinnerNativeAdLoader;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.tormetro.currency.textanimation.FadeTextView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.StringTokenizer;

import daily.free.pass.coin.uc.R;

/**
 * Lists the winners of the chosen game's feed. Only a native or banner ad is loaded, trying the
 * networks of the banner priority order from preferences.
 */
public class WinnerActivity extends AppCompatActivity {

    public ArrayList<ListItem> items;
    public WinnerListAdapter adapter;
    public RecyclerView recyclerView;
    public String winnerJson, winnerName, winnerImageUrl, winnerDescription;

    public ImageView backImage;
    public FadeTextView titleText;

    public RelativeLayout relativeLayout;
    public LinearLayout linearLayout;

    public Activity activity;
    public SharedPreferences prefs;

    /**
     * Number of slots of bannerNetworkTypes in use, read from "len_banner_priority"; loadNativeAd
     * does nothing once bannerNetworkIndex reaches it, and a count of 0 means no ad is requested.
     */
    public int bannerNetworkCount;
    /**
     * Network codes in priority order: 0 is an AdMob native ad, 1 a Facebook Audience Network
     * native ad and 2 an IronSource banner. Only the first bannerNetworkCount slots are filled, so
     * the stored list must have at most 10 entries.
     */
    public int bannerNetworkTypes[] = new int[10];
    /**
     * Position in bannerNetworkTypes of the network currently being tried; the IronSource failure
     * callback advances it.
     */
    public int bannerNetworkIndex = 0;
    public String bannerNetworkOrder;

    public UnifiedNativeAd unifiedNativeAd;
    public com.facebook.ads.NativeAd fbNativeAd;
    public String appKey, admobNativeId, fbNativeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winner);
        activity = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        recyclerView = findViewById(R.id.winner_recycle);
        // A span count of 1 puts one item in each row, so the grid behaves as a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        items = new ArrayList<ListItem>();
        String url = prefs.getString("game_data_link", "");
        // Method 0 is a GET, and the null body sends no JSON; the request runs asynchronously
        // while the ad setup below continues.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(0, url, (JSONObject) null,
                new WinnerDataListener(this),
                new WinnerErrorListener(this));
        Volley.newRequestQueue(activity).add(jsonObjectRequest);

        bannerNetworkOrder = prefs.getString("str_banner_priority", "");
        bannerNetworkCount = prefs.getInt("len_banner_priority", 0);
        // Exactly bannerNetworkCount tokens are parsed, so the stored string needs at least that
        // many comma-separated integers; for example, "2,0" with a count of 2 gives {2, 0}, so
        // IronSource is tried first and AdMob second.
        StringTokenizer bannerStringTokenizer = new StringTokenizer(bannerNetworkOrder, ",");
        for (int i = 0; i < bannerNetworkCount; i++) {
            bannerNetworkTypes[i] = Integer.parseInt(bannerStringTokenizer.nextToken());
        }
        appKey = prefs.getString("appkey", "");
        admobNativeId = prefs.getString("native_admob", "");
        fbNativeId = prefs.getString("native_fbads", "");
        // Called only after the priority list and all three ad ids are read, since loadNativeAd
        // uses every one of them.
        loadNativeAd();

        titleText = findViewById(R.id.txt_winner);
        backImage = findViewById(R.id.img_back);
        titleText.setOnClickListener(new BaseActivity.WinnerListClickListener());
        titleText.setAnimationListener(new BaseActivity.ContextHolder(activity));
        titleText.animateText(getString(R.string.Winner));
        backImage.setOnClickListener(new WinnerBackClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back always goes to Choose_Game_Activity and finishes this screen, so it does not stay
        // below on the back stack.
        Intent intent = new Intent(getApplicationContext(), Choose_Game_Activity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    public final void loadNativeAd() {
        // An index past the used slots, or a code other than 0, 1 or 2, loads nothing.
        if (bannerNetworkIndex < bannerNetworkCount) {
            if (bannerNetworkTypes[bannerNetworkIndex] == 0) {
                AdLoader.Builder builder = new AdLoader.Builder(this, admobNativeId);
                builder.forUnifiedNativeAd(new WinnerNativeAdLoader(this));
                // Video in the native ad starts muted.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new WinnerAdListener(this)).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            } else if (bannerNetworkTypes[bannerNetworkIndex] == 1) {
                fbNativeAd = new com.facebook.ads.NativeAd(this, fbNativeId);
                WinnerNativeAdListener nativeAdListener = new WinnerNativeAdListener(this);
                fbNativeAd.loadAd(
                        fbNativeAd.buildLoadAdConfig()
                                .withAdListener(nativeAdListener)
                                .build());
            } else if (bannerNetworkTypes[bannerNetworkIndex] == 2) {
                // IronSource is initialised for the banner unit with the stored app key before the
                // banner is created and loaded.
                IronSource.init(this, appKey, IronSource.AD_UNIT.BANNER);
                final FrameLayout bannerContainer = (FrameLayout) findViewById(R.id.bannerContainer);
                IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
                // The banner is put first in the container, filling its width at its natural
                // height.
                bannerContainer.addView(banner, 0, new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                banner.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdClicked() {
                    }

                    @Override
                    public void onBannerAdLoaded() {
                    }

                    @Override
                    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                        // The container is changed on the UI thread, because view changes are only
                        // allowed there and the callback's thread is not given.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clears the failed banner so the next network's view does not
                                // stack on top of it.
                                bannerContainer.removeAllViews();
                                // With the list "2,0", a failure moves the index from 0 to 1 and
                                // AdMob is tried next; a failure at the last entry moves the index
                                // to the count, so the next call returns without loading anything.
                                if (bannerNetworkIndex < bannerNetworkCount) {
                                    bannerNetworkIndex++;
                                    loadNativeAd();
                                }
                            }
                        });
                    }
                });
                IronSource.loadBanner(banner);
            }
        }
    }
}
