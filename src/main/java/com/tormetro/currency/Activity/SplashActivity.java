/*
 * Shows a splash screen that animates the title and icon, sets up push notifications, requests a
 * remote JSON ad configuration, and then acts on two fixed timers. At 7000 ms it may load a native
 * ad, and at 10000 ms it either shows a blocking dialog or opens NextActivity. The Volley
 * request's listeners are built with this activity, and the timers read its public fields
 * (adTypeList, adTypeCount, adIndex, adUnitId, placementId, dialogFlag). Neither timer waits for
 * the request, so whatever those fields hold when each timer fires decides what happens.
 */
package com.tormetro.currency.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.SplashConfigListener;
import app.ads.SplashDialogClickListener;
import app.ads.SplashErrorListener;
import app.ads.SplashUnifiedAdLoadedListener;
import app.ads.SplashAdListener;
import app.ads.SplashNativeAdListener;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.onesignal.OneSignal;

import com.tormetro.currency.textanimation.FadeTextView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import daily.free.pass.coin.uc.R;

import java.util.StringTokenizer;
import com.android.volley.toolbox.Volley;
import org.json.JSONObject;
import app.util.AdViewHelper;

public class SplashActivity extends AppCompatActivity {


    public String adUnitId;
    public String adTypeList = "";
    public int adTypeCount;
    /**
     * Fixed capacity of 10, so adTypeCount must not exceed 10 or the parse loop throws
     * ArrayIndexOutOfBoundsException.
     */
    public int[] adTypes = new int[10];
    /**
     * Selects which parsed ad network is tried; only this one entry is used per run of the first
     * timer.
     */
    public int adIndex = 0;
    public String placementId;


    public RequestQueue requestQueue;
    public FadeTextView textView;

    public Animation animation;


    public UnifiedNativeAd unifiedNativeAd;

    public NativeAd facebookNativeAd;
    public String dialogFlag, extraText;
    public int pendingCount;
    public StringBuilder buffer;


    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public ImageView ApPIcon;
    public LinearLayout linearLayout;
    public RelativeLayout layout;
    public Activity activity;


    static {
        // Runs once when the class is loaded; if the library is missing, loading throws
        // UnsatisfiedLinkError before any activity code runs.
        System.loadLibrary("native-lib");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        ConnectivityManager txMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = txMgr.getActiveNetworkInfo();
        boolean isWiFiConnected = activeNetwork != null && activeNetwork.isConnected();

        // Configure and start push notifications using the manifest meta-data
        OneSignal.Builder builder = OneSignal.startInit(this);
        // Push notifications shown while the app is in front appear as system notifications,
        // unless the check below takes over a carried-over option.
        builder.mDisplayOptionCarryOver = false;
        builder.mDisplayOption = OneSignal.OSInFocusDisplayOption.Notification;
        builder.mUnsubscribeWhenNotificationsAreDisabled = true;
        OneSignal.Builder current = OneSignal.mInitBuilder;
        // When the previous builder carries its display option over, it takes the place of the
        // Notification option.
        if (current.mDisplayOptionCarryOver) {
            builder.mDisplayOption = current.mDisplayOption;
        }
        OneSignal.mInitBuilder = builder;
        // The context is read before mContext is cleared, because init needs it.
        Context initContext = builder.mContext;
        // mContext is cleared on the builder, so the context survives only in this local.
        builder.mContext = null;
        try {
            Bundle metaData = initContext.getPackageManager().getApplicationInfo(initContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A value longer than 4 characters loses its first 4, so a 10-character value passes
            // on its last 6; null or short values pass unchanged.
            String projectNumber = metaData.getString("onesignal_google_project_number");
            OneSignal.init(initContext, projectNumber != null && projectNumber.length() > 4 ? projectNumber.substring(4) : projectNumber,
                    metaData.getString("onesignal_app_id"), OneSignal.mInitBuilder.mNotificationOpenedHandler, OneSignal.mInitBuilder.mNotificationReceivedHandler);
        } catch (Throwable e) {
            // A missing meta-data bundle or a failing init lands here, is only printed, and the
            // splash continues without push setup.
            e.printStackTrace();
        }

        activity = this;
        textView = findViewById(R.id.textView);
        // The click and animation listeners come from BaseActivity's nested classes; the animation
        // listener is given this activity.
        textView.setOnClickListener(new BaseActivity.PubgTitleClickListener());
        textView.setAnimationListener(new BaseActivity.ContextHolder(SplashActivity.this));
        textView.animateText(getString(R.string.app_name));

        ApPIcon = findViewById(R.id.appicon);
        animation = AnimationUtils.loadAnimation(this, R.anim.scalview);
        ApPIcon.startAnimation(animation);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The editor is created once and kept so other code can write preferences through
        // getPrefsEditor.
        prefsEditor = SplashActivity.this.prefs.edit();
        requestQueue = Volley.newRequestQueue(this);

        // Fetch the remote ad configuration
        String configURL = "https://ads.example/admin/config/adsallinone.json";
        // Method 0 is a Volley GET. No field read by the timers is assigned in this class, so each
        // keeps its default unless code holding this activity sets it before the timer fires.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(0, configURL, (JSONObject) null, new app.ads.SplashConfigListener(SplashActivity.this), new SplashErrorListener(SplashActivity.this));
        requestQueue.add(jsonObjectRequest);


        // Runs after 7000 ms. Without a config by then, adTypeList is empty and no ad is loaded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Ad network order comes as a comma-separated list
                StringTokenizer st = new StringTokenizer(adTypeList, ",");

                // Exactly adTypeCount tokens are read. With input "0,1" and a count of 2, adTypes
                // starts {0, 1}. Fewer tokens than the count throws NoSuchElementException, and a
                // non-numeric token throws NumberFormatException.
                for (int i = 0; i < adTypeCount; i++) {
                    adTypes[i] = Integer.parseInt(st.nextToken());
                }
                // With the default count of 0, nothing is parsed or loaded. A type other than 0 or
                // 1 also loads nothing.
                if (adIndex < adTypeCount) {
                    if (adTypes[adIndex] == 0) {
                        AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
                        SplashUnifiedAdLoadedListener unifiedNativeAdListener = new SplashUnifiedAdLoadedListener(SplashActivity.this);
                        builder.forUnifiedNativeAd(unifiedNativeAdListener);
                        // Native video ads start muted.
                        VideoOptions videoOptions = new VideoOptions.Builder()
                                .setStartMuted(true)
                                .build();

                        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                                .setVideoOptions(videoOptions)
                                .build();


                        builder.withNativeAdOptions(adOptions);
                        AdLoader adLoader = builder.withAdListener(new SplashAdListener(SplashActivity.this)).build();
                        // Loading goes through AdViewHelper rather than adLoader.loadAd, and
                        // results arrive through the two Splash listeners.
                        AdViewHelper.loadNativeAd(adLoader);

                    } else if (adTypes[adIndex] == 1) {
                        // Type 1 uses placementId instead of adUnitId; the ad is kept in a field
                        // so the listener and later code can reach it.
                        facebookNativeAd = new NativeAd(activity, placementId);
                        SplashNativeAdListener nativeAdListener = new SplashNativeAdListener(SplashActivity.this);
                        facebookNativeAd.loadAd(facebookNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
                    }

                }


            }
        }, 7000);
        // Fires at 10000 ms, three seconds after ad loading starts. Without a config by then,
        // dialogFlag is null and the next screen opens.
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        // Comparing the constant against the field handles a null dialogFlag,
                        // which falls through to NextActivity.
                        if ("1".equals(dialogFlag)) {
                            final Dialog dialog = new Dialog(activity);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.appnew_dialog);
                            // The dialog can't be dismissed with Back or an outside tap, so it
                            // closes only through the okay button's listener, which is handed the
                            // dialog.
                            dialog.setCancelable(false);
                            try {
                                // getWindow can return null. That NullPointerException is caught,
                                // and the dialog is then shown with its default background.
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                            Button btnDone = (Button) dialog.findViewById(R.id.okay);
                            btnDone.setOnClickListener(new SplashDialogClickListener(SplashActivity.this, dialog));
                            dialog.show();
                        } else {
                            // The splash is not finished here, so it stays on the back stack
                            // behind NextActivity.
                            Intent i = new Intent(SplashActivity.this, NextActivity.class);
                            startActivity(i);
                        }
                    }
                }, 10000);

    }


    /**
     * Static accessors that take the activity explicitly. They only return or replace the fields
     * and do not create or commit anything.
     */
    public static SharedPreferences getPrefs(SplashActivity activity) {
        return activity.prefs;
    }

    public static void setPrefs(SplashActivity activity, SharedPreferences prefs) {
        activity.prefs = prefs;
    }

    public static SharedPreferences.Editor getPrefsEditor(SplashActivity activity) {
        return activity.prefsEditor;
    }

    public static void setPrefsEditor(SplashActivity activity, SharedPreferences.Editor prefsEditor) {
        activity.prefsEditor = prefsEditor;
    }


    @Override
    public void onDestroy() {
        // The native ad is released only if one was stored in unifiedNativeAd.
        if (unifiedNativeAd != null) {
            unifiedNativeAd.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // finishAffinity closes this task's activities, then System.exit ends the whole process,
        // so no later screen or timer survives the Back press.
        finishAffinity();
        System.exit(0);
    }
}
