/*
 * Builds WeaponSkinActivity's native ad card when the ad network reports a load. onAdLoaded
 * inflates native_fb_small into the native ad container and stores the container and card on the
 * activity. It then sets up the ad choices view, applies AdViewHelper's title and call-to-action
 * visibility, and registers the card with the ad for clicks. The other callbacks only write
 * WeaponSkinActivity log lines. The activity's fbNativeAd is used instead of the ad argument, so
 * that field must be the ad this listener was set on.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormetro.currency.Activity.WeaponSkinActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;


import daily.free.pass.coin.uc.R;

import java.util.ArrayList;
import app.util.AdViewHelper;

public class WeaponSkinNativeAdListener implements NativeAdListener {

    public final WeaponSkinActivity activity;

    public WeaponSkinNativeAdListener(WeaponSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Clears views registered for this ad by a previous load before it is bound to the new
        // card.
        activity.fbNativeAd.unregisterView();

        activity.fb_nativeContainer = (LinearLayout) activity.findViewById(R.id.native_ad_container);

        activity.nativeAdLayout = (RelativeLayout) LayoutInflater.from(activity)
                .inflate(R.layout.native_fb_small, activity.fb_nativeContainer, false);
        // The container keeps its earlier children, so repeated loads stack cards.
        activity.fb_nativeContainer.addView(activity.nativeAdLayout);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.fbNativeAd, null);
        // Emptied first so only one options view exists at index 0 after reloads.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = activity.nativeAdLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.nativeAdLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

        // The call-to-action button is shown only when the ad has one
        ArrayList<View> clickableViews = AdViewHelper.buildClickableViews(nativeAdCallToAction, AdViewHelper.isTitleValid(activity.fbNativeAd, nativeAdTitle) ? View.VISIBLE : View.INVISIBLE, activity.fbNativeAd, nativeAdSocialContext, nativeAdTitle);

        // Added after the helper call so the call-to-action button is always registered, whatever
        // list the helper built.
        clickableViews.add(nativeAdCallToAction);

        // Register the ad layout, media view and clickable views with the ad.
        activity.fbNativeAd.registerViewForInteraction(activity.nativeAdLayout, nativeAdMedia, clickableViews);

        Log.d("WeaponSkinActivity", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Sends the error, a prefixed message builder and the WeaponSkinActivity tag to the
        // helper.
        AdViewHelper.logError(adError, AdViewHelper.createBuilder("Native ad failed to load: "), "WeaponSkinActivity");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("WeaponSkinActivity", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("WeaponSkinActivity", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // A completion message logged at error level, so it survives error-only log filters.
        Log.e("WeaponSkinActivity", "Native ad finished downloading all assets.");
    }
}
