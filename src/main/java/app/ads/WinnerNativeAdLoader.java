/*
 * Displays AdMob unified native ads in WinnerActivity's nativeholder frame. On each load the ad in
 * activity.unifiedNativeAd is destroyed and replaced by the new one, which the field then owns
 * until the next load. The ad_view_small layout is bound via AdViewHelper, each optional asset
 * view is shown or hidden by whether the ad provides it, and setNativeAd follows all binding. The
 * frame is then emptied and given the new view.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.util.AdViewHelper;

import com.tormetro.currency.Activity.WinnerActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import daily.free.pass.coin.uc.R;

public class WinnerNativeAdLoader implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final WinnerActivity activity;

    public WinnerNativeAdLoader(WinnerActivity mActivity) {
        super();
        this.activity = mActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // Release the previously shown ad before keeping the new one
        if (activity.unifiedNativeAd != null) {
            activity.unifiedNativeAd.destroy();
        }
        // The stored reference lets the next load destroy this ad.
        activity.unifiedNativeAd = ad;
        FrameLayout frameLayout = activity.findViewById(R.id.nativeholder);
        // Inflated without a parent, so layout params come from the frame when it is added.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_view_small, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        // The test below is evaluated innermost first: bind icon, stars and advertiser ids, fill
        // the headline through the view bindExtraViews returns, then null-check the body, which
        // INVISIBLE hides while keeping its space.
        AdViewHelper.bindMainViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline,
                R.id.ad_body, R.id.ad_call_to_action);
        // Hide each optional asset view when the ad has no value for it
        if (AdViewHelper.getBodyText(ad,
                AdViewHelper.fillHeadline(ad,
                        (TextView) AdViewHelper.bindExtraViews(adView, R.id.ad_app_icon, R.id.ad_stars, R.id.ad_advertiser),
                        adView)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AdViewHelper.showBodyView(adView, View.VISIBLE)).setText(ad.getBody());
        }
        if (ad.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) AdViewHelper.showCallToActionView(adView, View.VISIBLE)).setText(ad.getCallToAction());
        }
        if (ad.getIcon() == null) {
            // The icon alone uses GONE, so its space collapses when there is none.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            AdViewHelper.showStarRating(ad, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }
        if (ad.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AdViewHelper.showAdvertiser(ad, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }
        // Comes after every asset view is set, so the SDK registers the finished view.
        adView.setNativeAd(ad);
        // Drops the previous ad view, whose ad was destroyed above.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
