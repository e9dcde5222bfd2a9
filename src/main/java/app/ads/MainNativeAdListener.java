/*
 * Builds the main screen's native ad card once the ad network reports a load. onAdLoaded inflates
 * the native_fb card into the activity's native ad container and stores both back on the activity.
 * It then fills the ad choices slot, sets the title and call-to-action state through AdViewHelper,
 * and registers the card for interaction. The other callbacks only log under the MainActivity tag.
 * The ad argument is ignored and the activity's fbNativeAd is used, so that field must be the ad
 * this listener was attached to.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormetro.currency.Activity.MainActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;


import daily.free.pass.coin.uc.R;

import java.util.ArrayList;
import app.util.AdViewHelper;

public class MainNativeAdListener implements NativeAdListener {

    public final MainActivity activity;

    public MainNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Drops views registered by an earlier load before the ad is bound to the new card.
        activity.fbNativeAd.unregisterView();

        activity.linearLayout = activity.findViewById(R.id.native_ad_container);

        activity.adLayout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.native_fb, activity.linearLayout, false);
        // The card is added without clearing the container, so each load appends another card.
        activity.linearLayout.addView(activity.adLayout);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer =  activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.fbNativeAd, null);
        // Cleared before adding so repeated loads leave a single options view at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle =  activity.adLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia =  activity.adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext =  activity.adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction =  activity.adLayout.findViewById(R.id.native_ad_call_to_action);

        // The call-to-action button is shown only when the ad has one
        ArrayList<View> clickableViews = AdViewHelper.buildClickableViews( nativeAdCallToAction , AdViewHelper.isTitleValid(activity.fbNativeAd,nativeAdTitle) ? View.VISIBLE : View.INVISIBLE,activity.fbNativeAd,nativeAdSocialContext,nativeAdTitle);

        // Appended after the helper returns, so the call-to-action button is in the list whichever
        // views the helper picked.
        clickableViews.add(nativeAdCallToAction);

        // Register the ad layout, media view and clickable views with the ad.
        activity.fbNativeAd.registerViewForInteraction( activity.adLayout, nativeAdMedia,clickableViews);

        Log.d("MainActivity", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The helper gets the error, a builder seeded with a fixed prefix, and the log tag.
        AdViewHelper.logError(adError, AdViewHelper.createBuilder("Native ad failed to load: "), "MainActivity");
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
        // Logged at error level though it reports completion, so it shows up in error-filtered
        // logs.
        Log.e("MainActivity", "Native ad finished downloading all assets.");
    }

}
