/*
 * Handles Audience Network native ad callbacks for a WeaponCategoryActivity. On load it
 * unregisters the ad's earlier views, inflates a small native layout into native_ad_container,
 * adds an AdOptionsView to the cleared ad choices container, and registers the layout with its
 * title, sponsored label and call-to-action views as clickable. The container and inflated layout
 * are stored on the activity as linearLayout and relativeLayout. Errors go to
 * AdViewHelper.logError; the other callbacks only log.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormetro.currency.Activity.WeaponCategoryActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;


import daily.free.pass.coin.uc.R;

import java.util.ArrayList;
import app.util.AdViewHelper;

public class WeaponCategoryNativeAdListener implements NativeAdListener {

    public final WeaponCategoryActivity activity;

    public WeaponCategoryNativeAdListener(WeaponCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // On failure the listener only logs; no view changes.
        AdViewHelper.logError(adError, AdViewHelper.createBuilder("Native ad failed to load: "), "WeaponCategoryActivity");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is taken from the activity's fbNativeAd field, not the callback argument, so that
        // field must be set and non-null before the load is requested or unregisterView throws.
        NativeAd facebookNativeAd = activity.fbNativeAd;
        // Unregister last ad
        facebookNativeAd.unregisterView();

        activity.linearLayout = (LinearLayout) activity.findViewById(R.id.native_ad_container);
        final LayoutInflater inflater = LayoutInflater.from(activity);
        // Add the Ad view into the ad container.
        activity.relativeLayout = (RelativeLayout) inflater.inflate(R.layout.native_fb_small, activity.linearLayout, false);
        // The layout was inflated with the container as parent but not attached, so this addView
        // is the single attach. The container is not emptied, so every load appends another
        // layout.
        activity.linearLayout.addView(activity.relativeLayout);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, facebookNativeAd, null);
        adChoicesContainer.removeAllViews();
        // Index 0 places the options view first in the just-cleared container.
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        final TextView nativeAdTitle = activity.relativeLayout.findViewById(R.id.native_ad_title);
        final MediaView nativeAdMedia = activity.relativeLayout.findViewById(R.id.native_ad_media);
        final TextView nativeAdSocialContext = activity.relativeLayout.findViewById(R.id.native_ad_sponsored_label);
        final Button nativeAdCallToAction = activity.relativeLayout.findViewById(R.id.native_ad_call_to_action);


        int visibility = AdViewHelper.isTitleValid(facebookNativeAd, nativeAdTitle) ? View.VISIBLE : View.INVISIBLE;
        final ArrayList<View> clickableViews = AdViewHelper.buildClickableViews(nativeAdCallToAction, visibility, facebookNativeAd, nativeAdSocialContext, nativeAdTitle);

        // Added after the helper builds the list, so the call-to-action button is registered as
        // clickable on every load.
        clickableViews.add(nativeAdCallToAction);

        // Register the clickable views for interaction.
        facebookNativeAd.registerViewForInteraction(activity.relativeLayout, nativeAdMedia, clickableViews);
        Log.d("WeaponCategoryActivity", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("WeaponCategoryActivity", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("WeaponCategoryActivity", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Logs at error level, while the click and impression callbacks log at debug level.
        Log.e("WeaponCategoryActivity", "Native ad finished downloading all assets.");
    }
}
