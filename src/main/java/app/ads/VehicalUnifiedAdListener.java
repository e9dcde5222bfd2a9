/*
 * Shows a Google Mobile Ads unified native ad in the vehicle screen's nativeholder frame. On each
 * load it destroys the activity's previous ad, stores the new one, inflates the small ad layout
 * and binds its child views through AdViewHelper. It then fills each optional asset and hides the
 * matching view when the asset is null. The finished view replaces whatever the frame held before.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;


import com.tormetro.currency.Activity.VehicalActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import daily.free.pass.coin.uc.R;
import app.util.AdViewHelper;


public class VehicalUnifiedAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final VehicalActivity activity;

    public VehicalUnifiedAdListener(final VehicalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The activity holds only one ad at a time, so the old one is destroyed before the field
        // is overwritten.
        if (activity.unifiedNativeAd != null) {
            activity.unifiedNativeAd.destroy();
        }
        activity.unifiedNativeAd = nativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.nativeholder);
        // Inflated with a null parent because the view is attached to the frame only at the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_view_small, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        AdViewHelper.bindMainViews(adView,
                mediaView,
                R.id.ad_headline,
                R.id.ad_body,
                R.id.ad_call_to_action);
        // Evaluated inside out: bindExtraViews runs first, and its result, cast to TextView, goes
        // to fillHeadline, whose result goes to getBodyText. A null there hides the body view but
        // keeps its space.
        if (AdViewHelper.getBodyText(nativeAd,
                AdViewHelper.fillHeadline(
                        nativeAd,
                        (TextView) AdViewHelper.bindExtraViews(adView,
                                R.id.ad_app_icon,
                                R.id.ad_stars,
                                R.id.ad_advertiser),
                        adView)) == null) {
            adView.getBodyView()
                    .setVisibility(View.INVISIBLE);
        } else {
            final TextView bodyView = (TextView) AdViewHelper.showBodyView(adView,
                    View.VISIBLE);
            bodyView.setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView()
                    .setVisibility(View.INVISIBLE);
        } else {
            final Button callToActionView = (Button) AdViewHelper.showCallToActionView(adView,
                    View.VISIBLE);
            callToActionView.setText(nativeAd.getCallToAction());
        }
        // Unlike the other assets, a missing icon uses GONE, so the icon gives up its layout
        // space.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            final ImageView iconView = (ImageView) adView.getIconView();
            iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            AdViewHelper.showStarRating(
                    nativeAd,
                    (RatingBar) adView.getStarRatingView(),
                    adView,
                    View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView()
                    .setVisibility(View.INVISIBLE);
        } else {
            AdViewHelper.showAdvertiser(nativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }
        // Called after every asset view is set, which ties the ad to this view for click and
        // impression tracking.
        adView.setNativeAd(nativeAd);
        // Clearing first keeps a single ad view in the frame across repeated loads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

}
