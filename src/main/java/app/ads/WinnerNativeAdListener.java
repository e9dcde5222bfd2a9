/*
 * Places an Audience Network native ad in WinnerActivity when it loads and logs its events under
 * the tag "WinnerActivity". onAdLoaded reads activity.fbNativeAd, not the ad argument, so the
 * activity must set that field before loading. A native_fb_small layout is inflated into
 * native_ad_container and kept in activity.relativeLayout. An AdOptionsView fills
 * ad_choices_container, then the title, media view and call-to-action button are bound to the ad
 * for clicks.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.AdViewHelper;

import com.tormetro.currency.Activity.WinnerActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import daily.free.pass.coin.uc.R;

import java.util.ArrayList;

public class WinnerNativeAdListener implements NativeAdListener {
    public final WinnerActivity activity;

    public WinnerNativeAdListener(WinnerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        AdViewHelper.logError(error,
                AdViewHelper.createBuilder("Native ad failed to load: "), "WinnerActivity");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Clears bindings from any earlier load so the ad attaches only to the layout built below.
        activity.fbNativeAd.unregisterView();
        activity.linearLayout = activity.findViewById(R.id.native_ad_container);
        // Inflating without attaching lets the container set layout params; the next line adds it
        // once.
        activity.relativeLayout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.native_fb_small, activity.linearLayout, false);
        activity.linearLayout.addView(activity.relativeLayout);
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);

        AdOptionsView adChoicesView = new AdOptionsView(activity, activity.fbNativeAd, null);
        // Removing old children first keeps a single options view across repeated loads.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adChoicesView, 0);

        TextView nativeAdTitle = activity.relativeLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.relativeLayout.findViewById(R.id.native_ad_media);
        TextView sponsoredLabel = activity.relativeLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.relativeLayout.findViewById(R.id.native_ad_call_to_action);
        // A visibility given to buildClickableViews; it drops to INVISIBLE when isTitleValid
        // rejects the title.
        int call_to_action=View.VISIBLE;
        if (!AdViewHelper.isTitleValid(activity.fbNativeAd, nativeAdTitle)) {
            call_to_action=View.INVISIBLE;
        }
        ArrayList<View> clickableViews = AdViewHelper.buildClickableViews(nativeAdCallToAction,call_to_action,activity.fbNativeAd,sponsoredLabel,nativeAdTitle);
        // The button joins the list after the helper call, whatever the helper put in it.
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.

        activity.fbNativeAd.registerViewForInteraction(activity.relativeLayout, nativeAdMedia, clickableViews);
        Log.d("WinnerActivity", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("WinnerActivity", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("WinnerActivity", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("WinnerActivity", "Native ad finished downloading all assets.");
    }
}
