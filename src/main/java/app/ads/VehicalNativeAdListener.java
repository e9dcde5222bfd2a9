/*
 * Builds the native ad card for VehicalActivity when the ad network reports a load. onAdLoaded
 * inflates the smaller native_fb_small card into the native ad container and saves the container
 * and card on the activity. It then places the ad choices view, lets AdViewHelper decide title and
 * call-to-action visibility, and registers the card so taps reach the ad. The other callbacks only
 * log under the VehicalActivity tag. The activity's fbNativeAd is read instead of the ad argument,
 * so it must be the ad this listener listens to.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormetro.currency.Activity.VehicalActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;


import daily.free.pass.coin.uc.R;

import java.util.ArrayList;
import app.util.AdViewHelper;

public class VehicalNativeAdListener implements NativeAdListener {

    public final VehicalActivity activity;

    public VehicalNativeAdListener(VehicalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Unbinds views registered on an earlier load before the new card is registered.
        activity.fbNativeAd.unregisterView();

        activity.fb_nativeContainer = (LinearLayout) activity.findViewById(R.id.native_ad_container);

        activity.relativeLayout = (RelativeLayout) LayoutInflater.from(activity)
                .inflate(R.layout.native_fb_small, activity.fb_nativeContainer, false);
        // Nothing is removed from the container first, so each load appends one more card.
        activity.fb_nativeContainer.addView(activity.relativeLayout);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.fbNativeAd, null);
        // Cleared before insertion so the options view stays single at index 0 across reloads.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = activity.relativeLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.relativeLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.relativeLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.relativeLayout.findViewById(R.id.native_ad_call_to_action);

        // The call-to-action button is shown only when the ad has one
        ArrayList<View> clickableViews = AdViewHelper.buildClickableViews(nativeAdCallToAction, AdViewHelper.isTitleValid(activity.fbNativeAd, nativeAdTitle) ? View.VISIBLE : View.INVISIBLE, activity.fbNativeAd, nativeAdSocialContext, nativeAdTitle);

        // Appended once the helper returns, so the call-to-action button is clickable in every
        // case the helper may pick.
        clickableViews.add(nativeAdCallToAction);

        // Register the ad layout, media view and clickable views with the ad.
        activity.fbNativeAd.registerViewForInteraction(activity.relativeLayout, nativeAdMedia, clickableViews);

        Log.d("VehicalActivity", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Hands the helper the error, a builder seeded with the failure prefix, and the
        // VehicalActivity tag.
        AdViewHelper.logError(adError, AdViewHelper.createBuilder("Native ad failed to load: "), "VehicalActivity");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("VehicalActivity", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("VehicalActivity", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Error level is used for a success message, so it still appears under error-only log
        // filtering.
        Log.e("VehicalActivity", "Native ad finished downloading all assets.");
    }
}
