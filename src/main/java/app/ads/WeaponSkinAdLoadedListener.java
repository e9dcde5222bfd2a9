/*
 * Turns each loaded Google unified native ad into a filled small ad view. The callback replaces
 * the activity's previous ad and inflates ad_view_small. It registers every asset view with the ad
 * view, then fills or hides each asset depending on whether the ad supplies it. Finally it binds
 * the ad and swaps the view into the holder.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.tormetro.currency.Activity.WeaponAdActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import daily.free.pass.coin.uc.R;

/**
 * Fills the small native ad template with a loaded ad and places it in nativeholder on
 * WeaponActivity or WeaponSkinActivity.
 */
public class WeaponSkinAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final WeaponAdActivity activity;

    public WeaponSkinAdLoadedListener(WeaponAdActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

        // The previous ad is destroyed before its reference is replaced, so only the newest ad
        // keeps its resources.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }

        activity.nativeAd = unifiedNativeAd;

        FrameLayout refreshAdView = (FrameLayout) activity.findViewById(R.id.nativeholder);

        // Inflated without a parent, so the root's layout_ attributes are ignored and the holder's
        // default layout params apply when the view is added.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_view_small, null);

        // Asset views are registered before setNativeAd so the SDK can attribute clicks and
        // impressions to them.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());

        // Missing text assets are hidden with INVISIBLE and keep their space in the layout, while
        // a missing icon below uses GONE and collapses.
        if (unifiedNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        }

        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }

        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Runs only after every asset view is registered and filled, handing the finished view to
        // the ad.
        adView.setNativeAd(unifiedNativeAd);

        // Clearing the holder first keeps a single ad in it when a new ad loads.
        refreshAdView.removeAllViews();
        refreshAdView.addView(adView);

    }
}
