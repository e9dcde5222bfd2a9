/*
 * Handles UCActivity's Facebook Audience Network native ad. onError and the click, impression and
 * media callbacks only log under the "UCActivity" tag. onAdLoaded builds the visible ad: it
 * inflates native_fb_small into native_ad_container, puts an AdChoices view first in
 * ad_choices_container and registers the layout for interaction. It uses activity.nativeFbAd and
 * ignores the Ad argument, so that field must hold the loading ad. It also replaces the activity's
 * linearLayout and relativeLayout fields on each load.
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

import com.tormetro.currency.Activity.UCActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import daily.free.pass.coin.uc.R;

import java.util.ArrayList;

public class UcNativeAdListener implements NativeAdListener {
    public final UCActivity activity;

    public UcNativeAdListener(UCActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Load failures are only logged, under the "UCActivity" tag.
        AdViewHelper.logError(error,
                AdViewHelper.createBuilder("Native ad failed to load: "), "UCActivity");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Drops the ad's previous view registration before it is registered with the new layout at
        // the end of this method.
        activity.nativeFbAd.unregisterView();
        activity.linearLayout = activity.findViewById(R.id.native_ad_container);
        // With attachToRoot false the container only supplies layout params; the explicit addView
        // below is what places the layout on screen.
        activity.relativeLayout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.native_fb_small, activity.linearLayout, false);
        activity.linearLayout.addView(activity.relativeLayout);
        // Looked up on the activity and not inside relativeLayout; removeAllViews keeps just one
        // AdChoices view at index 0.
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);

        AdOptionsView adChoicesView = new AdOptionsView(activity, activity.nativeFbAd, null);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adChoicesView, 0);

        TextView nativeAdTitle = activity.relativeLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.relativeLayout.findViewById(R.id.native_ad_media);
        TextView sponsoredLabel = activity.relativeLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.relativeLayout.findViewById(R.id.native_ad_call_to_action);
        // Becomes INVISIBLE when isTitleValid returns false; the resulting value is handed to
        // buildClickableViews.
        int call_to_action=View.VISIBLE;
        if (!AdViewHelper.isTitleValid(activity.nativeFbAd, nativeAdTitle)) {
            call_to_action=View.INVISIBLE;
        }
        ArrayList<View> clickableViews = AdViewHelper.buildClickableViews(nativeAdCallToAction,call_to_action,activity.nativeFbAd,sponsoredLabel,nativeAdTitle);
        // The call-to-action button is appended to whatever list the helper returned.
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.

        activity.nativeFbAd.registerViewForInteraction(activity.relativeLayout, nativeAdMedia, clickableViews);
        Log.d("UCActivity", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("UCActivity", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("UCActivity", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Uses error level for a success message, while the other callbacks log at debug level.
        Log.e("UCActivity", "Native ad finished downloading all assets.");
    }
}
