/*
 * Builds the splash screen's native ad card when the ad network reports a load. onAdLoaded
 * inflates native_fb into the native ad container, stores the container and card on the activity,
 * and fills the ad choices slot. It then lets AdViewHelper set the title and call-to-action state
 * and registers the card with the ad. The remaining callbacks only log under the SplashActivity
 * tag. The activity's facebookNativeAd is used rather than the ad argument, so it must be the ad
 * this listener was set on.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormetro.currency.Activity.SplashActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;


import daily.free.pass.coin.uc.R;

import java.util.ArrayList;
import app.util.AdViewHelper;

public class SplashNativeAdListener implements NativeAdListener {

    public final SplashActivity activity;

    public SplashNativeAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Releases views bound by a previous load before the ad is registered against the new
        // card.
        activity.facebookNativeAd.unregisterView();

        activity.linearLayout = activity.findViewById(R.id.native_ad_container);

        activity.layout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.native_fb, activity.linearLayout, false);
        // The container is not cleared first, so a repeated load adds a second card beside the
        // first.
        activity.linearLayout.addView(activity.layout);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.facebookNativeAd, null);
        // Emptied before adding so only one options view sits at index 0 after any number of
        // loads.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);



        // Create native UI using the ad metadata.
        TextView nativeAdTitle = activity.layout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.layout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.layout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.layout.findViewById(R.id.native_ad_call_to_action);


        // The call-to-action button is shown only when the ad has one
        ArrayList<View> clickableViews = AdViewHelper.buildClickableViews( nativeAdCallToAction, AdViewHelper.isTitleValid(activity.facebookNativeAd, nativeAdTitle) ? View.VISIBLE : View.INVISIBLE, activity.facebookNativeAd, nativeAdSocialContext, nativeAdTitle);
        // Added after the helper call, so the call-to-action button is always among the clickable
        // views whatever the helper returned.
        clickableViews.add(nativeAdCallToAction);

        // Register the ad layout, media view and clickable views with the ad.
        activity.facebookNativeAd.registerViewForInteraction( activity.layout, nativeAdMedia, clickableViews);

        Log.d("SplashActivity", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Passes the error, a builder holding a fixed prefix, and the SplashActivity tag to the
        // helper.
        AdViewHelper.logError(adError, AdViewHelper.createBuilder("Native ad failed to load: "), "SplashActivity");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("SplashActivity", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("SplashActivity", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Uses error level for a completion message, so it stays visible when logs are filtered to
        // errors.
        Log.e("SplashActivity", "Native ad finished downloading all assets.");
    }

}
