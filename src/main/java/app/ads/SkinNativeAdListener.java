/*
 * Handles the Facebook native ad callbacks for the skin screen and writes the views it inflates
 * back into fields of the activity it holds. When an ad loads, it clears any earlier registration
 * and inflates the small native layout into the activity's ad container. It then puts in an
 * AdChoices view, builds the clickable views through AdViewHelper and registers them with the ad.
 * The other callbacks only log.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormetro.currency.Activity.SkinActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import daily.free.pass.coin.uc.R;

import java.util.ArrayList;
import app.util.AdViewHelper;


public class SkinNativeAdListener implements NativeAdListener {

    public final SkinActivity activity;

    public SkinNativeAdListener(final SkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("SkinActivity", "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdViewHelper.logError(adError, AdViewHelper.createBuilder("Native ad failed to load: "), "SkinActivity");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Drops the views registered on an earlier load before new ones are registered at the end
        // of this method.
        activity.fbNativeAd.unregisterView();

        activity.nativeAdContainer = activity.findViewById(R.id.native_ad_container);

        // Inflated with attachToRoot false, so it takes the container's layout params without
        // being attached; the next line adds it.
        activity.relativeLayout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.native_fb_small, activity.nativeAdContainer, false);
        activity.nativeAdContainer.addView(activity.relativeLayout);

        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.fbNativeAd, null);
        // Cleared first so that a repeated load leaves a single options view at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        // Create native UI using the ad metadata.
        TextView nativeAdTitle = activity.relativeLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.relativeLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.relativeLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.relativeLayout.findViewById(R.id.native_ad_call_to_action);
        // The title's visibility is chosen here: INVISIBLE when the helper rejects the title,
        // VISIBLE otherwise.
        ArrayList clickableViews = AdViewHelper.buildClickableViews(
            nativeAdCallToAction,
            !AdViewHelper.isTitleValid(activity.fbNativeAd, nativeAdTitle) ? View.INVISIBLE : View.VISIBLE,
            activity.fbNativeAd,
            nativeAdSocialContext,
            nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Registration makes the inflated layout the ad's view, with the media view and the
        // collected list as click targets.
        activity.fbNativeAd.registerViewForInteraction(activity.relativeLayout, nativeAdMedia, clickableViews);
        Log.d("SkinActivity", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("SkinActivity", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("SkinActivity", "Native ad impression logged!");
    }

}
