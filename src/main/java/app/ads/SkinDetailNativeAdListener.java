/*
 * On load, binds the native ad into SkinDetailActivity's native_ad_container. It inflates the
 * layout, places a fresh AdOptionsView in the AdChoices slot, sets the title's visibility and the
 * clickable views through AdViewHelper, and registers the layout for interaction. The click,
 * error, impression and media callbacks are empty, so a failed load leaves the container as it
 * was.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormetro.currency.Activity.SkinDetailActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import daily.free.pass.coin.uc.R;

import java.util.List;
import app.util.AdViewHelper;

/**
 * Native ad callbacks for a skin detail screen, using the full native_fb layout. It reads
 * activity.nativeAd, so that field must be set before the load completes.
 */
public class SkinDetailNativeAdListener implements NativeAdListener {
    public final SkinDetailActivity activity;

    public SkinDetailNativeAdListener(SkinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Drops any earlier registration so the same ad can be registered against the newly
        // inflated layout at the end of this method.
        activity.nativeAd.unregisterView();
        activity.adContainer = activity.findViewById(R.id.native_ad_container);

        // The layout is inflated against the container without attaching and then added by hand.
        // The container is not emptied, so a second load adds a second layout.
        activity.bannerLayout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.native_fb, activity.adContainer, false);
        activity.adContainer.addView(activity.bannerLayout);

        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAd, null);
        // Emptying the slot before adding keeps one options view at index 0 across loads.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = activity.bannerLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.bannerLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.bannerLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.bannerLayout.findViewById(R.id.native_ad_call_to_action);

        // The title is INVISIBLE when AdViewHelper.isTitleValid rejects it, else VISIBLE; the
        // call-to-action button is appended to the helper's list on the next line.
        List<View> clickableViews = AdViewHelper.buildClickableViews(nativeAdCallToAction, !AdViewHelper.isTitleValid(activity.nativeAd, nativeAdTitle) ? View.INVISIBLE : View.VISIBLE, activity.nativeAd, nativeAdSocialContext, nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registration must follow the lookups above, since it gives those views and the media
        // view to the ad for click handling.
        activity.nativeAd.registerViewForInteraction(activity.bannerLayout, nativeAdMedia, clickableViews);

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
