/*
 * Loads the ad into WeaponActivity's native_ad_container using the small layout, places a fresh
 * AdOptionsView in the AdChoices slot, and registers the title, sponsored label and call-to-action
 * views for clicks. The click, impression, media and error callbacks only write to the log under
 * the WeaponActivity tag.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormetro.currency.Activity.WeaponActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import daily.free.pass.coin.uc.R;

import java.util.List;
import app.util.AdViewHelper;

/**
 * Audience Network native ad callbacks for WeaponActivity. onAdLoaded reads activity.fb_nativeAd
 * rather than its ad parameter, so that field must hold the loading ad before the load completes.
 */
public class WeaponNativeAdListener implements NativeAdListener {
    public final WeaponActivity activity;

    public WeaponNativeAdListener(WeaponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("WeaponActivity", "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Clears any earlier registration so the ad can be registered against the new layout at
        // the end of this method.
        activity.fb_nativeAd.unregisterView();
        activity.adContainer = activity.findViewById(R.id.native_ad_container);

        // The layout is inflated against the container without attaching, then added by hand. The
        // container is not emptied first, so each load adds another layout.
        activity.bannerLayout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.native_fb_small, activity.adContainer, false);
        activity.adContainer.addView(activity.bannerLayout);

        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.fb_nativeAd, null);
        // Emptying the AdChoices slot keeps one options view at index 0 across repeated loads.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = activity.bannerLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.bannerLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.bannerLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.bannerLayout.findViewById(R.id.native_ad_call_to_action);

        // The title is INVISIBLE when AdViewHelper.isTitleValid rejects it and VISIBLE otherwise;
        // the helper returns the starting list of clickable views.
        List<View> clickableViews = AdViewHelper.buildClickableViews(nativeAdCallToAction, !AdViewHelper.isTitleValid(activity.fb_nativeAd, nativeAdTitle) ? View.INVISIBLE : View.VISIBLE, activity.fb_nativeAd, nativeAdSocialContext, nativeAdTitle);
        // The call-to-action button is appended after the helper returns.
        clickableViews.add(nativeAdCallToAction);

        // This must come after the lookups above, since it hands those views and the media view to
        // the ad for click handling.
        activity.fb_nativeAd.registerViewForInteraction(activity.bannerLayout, nativeAdMedia, clickableViews);
        Log.d("WeaponActivity", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A builder started with the failure prefix goes to AdViewHelper.logError along with the
        // tag, and the helper completes and logs the message.
        AdViewHelper.logError(adError, AdViewHelper.createBuilder("Native ad failed to load: "), "WeaponActivity");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("WeaponActivity", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("WeaponActivity", "Native ad finished downloading all assets.");
    }
}
