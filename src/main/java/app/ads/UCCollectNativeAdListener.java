/*
 * Handles Audience Network native ad callbacks for a UCCollectActivity. On load it unregisters the
 * ad's earlier views, inflates a small native layout into the activity's native_ad_container, puts
 * an AdOptionsView into the ad choices container, and registers the layout with the title,
 * sponsored label and call-to-action views as clickable. Errors go through AdViewHelper.logError;
 * clicks, impressions and media downloads are only logged, all under the tag UCSkinActivity.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormetro.currency.Activity.UCCollectActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;


import daily.free.pass.coin.uc.R;

import java.util.ArrayList;
import app.util.AdViewHelper;

public class UCCollectNativeAdListener implements NativeAdListener {

    public final UCCollectActivity activity;

    public UCCollectNativeAdListener(UCCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Failure only logs, and no view is touched.
        AdViewHelper.logError(adError, AdViewHelper.createBuilder("Native ad failed to load: "), "UCSkinActivity");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad comes from the activity's fbNativeAd field, not the callback's ad argument, so
        // that field must be set and non-null before loading starts or unregisterView throws.
        NativeAd fbNativeAd = activity.fbNativeAd;
        // Unregister last ad
        fbNativeAd.unregisterView();

        activity.linearContainer = (LinearLayout) activity.findViewById(R.id.native_ad_container);
        final LayoutInflater inflater = LayoutInflater.from(activity);
        // Add the Ad view into the ad container.
        activity.relativeContainer = (RelativeLayout) inflater.inflate(R.layout.native_fb_small, activity.linearContainer, false);
        // The layout is inflated against the container for its layout params but not attached, so
        // this addView attaches it once. The container is not emptied first; each load appends one
        // more layout.
        activity.linearContainer.addView(activity.relativeContainer);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, fbNativeAd, null);
        adChoicesContainer.removeAllViews();
        // Index 0 puts the options view first in the just-cleared container.
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        final TextView nativeAdTitle = activity.relativeContainer.findViewById(R.id.native_ad_title);
        final MediaView nativeAdMedia = activity.relativeContainer.findViewById(R.id.native_ad_media);
        final TextView sponsoredLabel = activity.relativeContainer.findViewById(R.id.native_ad_sponsored_label);
        final Button nativeAdCallToAction = activity.relativeContainer.findViewById(R.id.native_ad_call_to_action);


        int visibility = AdViewHelper.isTitleValid(fbNativeAd, nativeAdTitle) ? View.VISIBLE : View.INVISIBLE;
        final ArrayList<View> clickableViews = AdViewHelper.buildClickableViews(nativeAdCallToAction, visibility, fbNativeAd, sponsoredLabel, nativeAdTitle);
        // The call-to-action button is appended after the helper builds the list, so it is always
        // among the views registered as clickable.
        clickableViews.add(nativeAdCallToAction);
        // Register the clickable views for interaction.
        fbNativeAd.registerViewForInteraction(activity.relativeContainer, nativeAdMedia, clickableViews);
        Log.d("UCSkinActivity", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("UCSkinActivity", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("UCSkinActivity", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Logged at error level, unlike the other callbacks, which log at debug level.
        Log.e("UCSkinActivity", "Native ad finished downloading all assets.");
    }
}
