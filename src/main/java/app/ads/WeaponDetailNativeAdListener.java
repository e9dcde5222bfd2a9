/*
 * Handles Audience Network native ad callbacks for a WeaponDetailActivity. On load it unregisters
 * the ad's earlier views, inflates a small native layout into native_ad_container, puts an
 * AdOptionsView in the cleared ad choices container, and registers the layout with its title,
 * sponsored label and call-to-action views as clickable. The container and layout are stored back
 * on the activity. Errors go through AdViewHelper.logError; clicks, impressions and media
 * downloads only log under the tag WeaponDetaliActivity.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormetro.currency.Activity.WeaponDetailActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;


import daily.free.pass.coin.uc.R;

import java.util.ArrayList;
import app.util.AdViewHelper;

public class WeaponDetailNativeAdListener implements NativeAdListener {

    public final WeaponDetailActivity activity;

    public WeaponDetailNativeAdListener(WeaponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A failed load only logs and leaves the activity's views as they were.
        AdViewHelper.logError(adError, AdViewHelper.createBuilder("Native ad failed to load: "), "WeaponDetaliActivity");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is read from the activity's adsFacebook field instead of the callback argument,
        // so that field must already hold the requested ad, non-null, or unregisterView throws.
        NativeAd facebookNativeAd = activity.adsFacebook;
        // Unregister last ad
        facebookNativeAd.unregisterView();

        activity.linearLayout = (LinearLayout) activity.findViewById(R.id.native_ad_container);
        final LayoutInflater inflater = LayoutInflater.from(activity);
        // Add the Ad view into the ad container.
        activity.relativeLayout = (RelativeLayout) inflater.inflate(R.layout.native_fb_small, activity.linearLayout, false);
        // The layout was inflated against the container for its params but not attached, so it is
        // added exactly once here. The container is never cleared, so each load appends another
        // layout.
        activity.linearLayout.addView(activity.relativeLayout);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, facebookNativeAd, null);
        adChoicesContainer.removeAllViews();
        // Index 0 puts the options view first in the emptied choices container.
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        final TextView nativeAdTitle = activity.relativeLayout.findViewById(R.id.native_ad_title);
        final MediaView nativeAdMedia = activity.relativeLayout.findViewById(R.id.native_ad_media);
        final TextView nativeAdSocialContext = activity.relativeLayout.findViewById(R.id.native_ad_sponsored_label);
        final Button nativeAdCallToAction = activity.relativeLayout.findViewById(R.id.native_ad_call_to_action);


        int visibility = AdViewHelper.isTitleValid(facebookNativeAd, nativeAdTitle) ? View.VISIBLE : View.INVISIBLE;
        final ArrayList<View> clickableViews = AdViewHelper.buildClickableViews(nativeAdCallToAction, visibility, facebookNativeAd, nativeAdSocialContext, nativeAdTitle);
        // Appended after the helper's list is built, so the call-to-action button is always among
        // the registered clickable views.
        clickableViews.add(nativeAdCallToAction);
        // Register the clickable views for interaction.
        facebookNativeAd.registerViewForInteraction(activity.relativeLayout, nativeAdMedia, clickableViews);
        Log.d("WeaponDetaliActivity", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("WeaponDetaliActivity", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("WeaponDetaliActivity", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Uses error level here, unlike the debug-level logs of the other callbacks.
        Log.e("WeaponDetaliActivity", "Native ad finished downloading all assets.");
    }
}
