/*
 * Confirms leaving the app and, while open, loads one native ad from a network priority list kept
 * in default shared preferences. onCreate parses that list, wires the title, buttons and
 * animation, then starts an AdMob or an Audience Network load for the entry at priorityIndex. The
 * loaders' listeners later write into this dialog's public fields and look up its views, so they
 * rely on onCreate having set the content view.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.tormetro.currency.Activity.BaseActivity;
import com.tormetro.currency.textanimation.FadeTextView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import daily.free.pass.coin.uc.R;

import java.util.StringTokenizer;
import app.util.AdViewHelper;

public class ExitDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public LinearLayout adContainer;
    public String admobNativeId;
    public UnifiedNativeAd admobAd;
    public String bannerPriority;
    public Animation animation;
    /**
     * Room for ten network codes; a stored count above ten makes the parse loop throw
     * ArrayIndexOutOfBoundsException.
     */
    public int[] priorityOrder = new int[10];
    public int priorityCount;
    public CheckBox cb_start_muted;
    public NativeAd fbAd;
    public RelativeLayout fbAdContainer;
    public String fbNativeId;
    public Button no;
    public SharedPreferences prefs;
    public FadeTextView titleText;
    public TextView tv_video_status;
    public Button yes;

    /**
     * Index into priorityOrder whose network gets loaded; at 0 the first listed network is used.
     */
    public int priorityIndex = 0;


    public ExitDialog(Activity a) {
        super(a);

        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        // Both buttons are routed here, and whichever was pressed, the dismiss after the switch
        // also runs.
        switch (view.getId()) {
            case R.id.btn_no:
                dismiss();
                break;

            case R.id.btn_yes:
                this.activity.finishAffinity();
                break;

        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.exit_d);

        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());

        // The list holds comma-separated network codes, with its length stored separately. For
        // example, "1,0" with length 2 gives priorityOrder [1, 0, 0, ...], so Audience Network is
        // loaded.
        bannerPriority = prefs.getString("str_banner_priority", "");
        priorityCount = prefs.getInt("len_banner_priority", 0);

        StringTokenizer tokenizer = new StringTokenizer(bannerPriority, ",");

        // Exactly priorityCount tokens are read. Fewer tokens throw NoSuchElementException and a
        // non-numeric token throws NumberFormatException. The default count of 0 parses nothing,
        // and then no ad is loaded.
        for (int j = 0; j < priorityCount; j++)
            priorityOrder[j] = Integer.parseInt(tokenizer.nextToken());

        prefs.getString("appkey", "");

        admobNativeId = prefs.getString("native_admob", "");
        fbNativeId = prefs.getString("native_fbads", "");

        prefs.getString("banner_appnext", "");
        prefs.getString("appkey", "");

        cb_start_muted = findViewById(R.id.cb_start_muted);
        tv_video_status = findViewById(R.id.tv_video_status);

        titleText = (FadeTextView) findViewById(R.id.txt_dia);
        titleText.setOnClickListener(new BaseActivity.ExitPromptClickListener());

        titleText.setAnimationListener(new BaseActivity.ContextHolder(this.activity));
        titleText.animateText(this.activity.getString(R.string.exit));

        this.yes = findViewById(R.id.btn_yes);

        this.no = findViewById(R.id.btn_no);

        // Hidden until the AdMob path is taken, though its checked state still decides whether the
        // video starts muted.
        cb_start_muted.setVisibility(View.GONE);
        yes.setOnClickListener(this);

        no.setOnClickListener(this);


        this.animation = AnimationUtils.loadAnimation(this.activity, R.anim.scalview);
        this.yes.startAnimation(this.animation);
        this.no.startAnimation(this.animation);

        // Only the network at the current priority position is loaded
        if (priorityIndex < priorityCount) {

            // Admob
            if (priorityOrder[priorityIndex] == 0) {
                // Code 0 selects AdMob: a loaded ad goes to NativeAdLoadedListener and load events
                // go to AdFailCallback.
                AdLoader.Builder builder = new AdLoader.Builder(getContext(), admobNativeId);

                builder.forUnifiedNativeAd(new NativeAdLoadedListener(this));

                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(cb_start_muted.isChecked()).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

                builder.withNativeAdOptions(adOptions);


                AdLoader adLoader = builder.withAdListener(new AdFailCallback(this)).build();

                AdViewHelper.loadNativeAd(adLoader);
                // The checkbox is shown and the status cleared once the load is started;
                // NativeAdLoadedListener fills the status when an ad arrives.
                cb_start_muted.setVisibility(View.VISIBLE);
                tv_video_status.setText("");
            } else if (priorityOrder[priorityIndex] == 1) {
                // Code 1 selects Audience Network. The ad is kept in fbAd because FbAdListener
                // reads it from there, and any other code loads nothing.
                this.fbAd = new NativeAd(this.activity, fbNativeId);

                NativeAdListener nativeAdListener = new FbAdListener(this);

                this.fbAd.loadAd(this.fbAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

            }
        }

    }
}
