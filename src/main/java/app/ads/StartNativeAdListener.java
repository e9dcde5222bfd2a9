/*
 * Fills StartActivity's native ad container with an Audience Network native ad once it loads, and
 * logs the ad's other events under the tag "MainActivity". onAdLoaded works on
 * activity.fbNativeAd, not its ad argument, so that field must already hold the loading ad. It
 * inflates native_fb into native_ad_container and places an AdOptionsView in ad_choices_container.
 * It then registers the inflated layout so the listed views respond to clicks.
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

import com.tormetro.currency.Activity.StartActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import daily.free.pass.coin.uc.R;

import java.util.ArrayList;

public class StartNativeAdListener implements NativeAdListener {
    public final StartActivity activity;

    public StartNativeAdListener(StartActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        AdViewHelper.logError(error,
                AdViewHelper.createBuilder("Native ad failed to load: "), "MainActivity");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Detaches views registered on an earlier load so the ad is bound only to the layout
        // inflated below.
        activity.fbNativeAd.unregisterView();
        activity.linearContainerLayout = activity.findViewById(R.id.native_ad_container);
        // Inflated with attachToRoot false so it takes the container's layout params; the next
        // line attaches it.
        activity.adContainerLayout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.native_fb, activity.linearContainerLayout, false);
        activity.linearContainerLayout.addView(activity.adContainerLayout);
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);

        AdOptionsView adChoicesView = new AdOptionsView(activity, activity.fbNativeAd, null);
        // Clearing first keeps a single options view when the ad loads more than once.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adChoicesView, 0);

        TextView nativeAdTitle = activity.adContainerLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.adContainerLayout.findViewById(R.id.native_ad_media);
        TextView sponsoredLabel = activity.adContainerLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.adContainerLayout.findViewById(R.id.native_ad_call_to_action);
        // A visibility value handed to buildClickableViews: VISIBLE by default, INVISIBLE when
        // isTitleValid rejects the ad's title.
        int call_to_action=View.VISIBLE;
        if (!AdViewHelper.isTitleValid(activity.fbNativeAd, nativeAdTitle)) {
            call_to_action=View.INVISIBLE;
        }
        ArrayList<View> clickableViews = AdViewHelper.buildClickableViews(nativeAdCallToAction,call_to_action,activity.fbNativeAd,sponsoredLabel,nativeAdTitle);
        // The button is added after the helper returns, so it is in the list whatever the helper
        // built.
        clickableViews.add(nativeAdCallToAction);
        activity.fbNativeAd.registerViewForInteraction(activity.adContainerLayout, nativeAdMedia, clickableViews);
        Log.d("MainActivity", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("MainActivity", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("MainActivity", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("MainActivity", "Native ad finished downloading all assets.");
    }
}
