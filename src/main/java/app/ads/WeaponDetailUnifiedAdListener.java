package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import c.f.b.a.g.a.g5;

import com.tormetro.currency.Activity.WeaponDetailActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import c.c.a.a.a_2;

import daily.free.pass.coin.uc.R;

/**
 * Shows an AdMob unified native ad in the holder, destroying whichever ad was shown before.
 */
public class WeaponDetailUnifiedAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final WeaponDetailActivity activity;

    public WeaponDetailUnifiedAdListener(WeaponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroy last ad
        if (activity.unifiedNativeAd != null) {
            activity.unifiedNativeAd.destroy();
        }
        // Save the last ad.
        activity.unifiedNativeAd = unifiedNativeAd;
        final FrameLayout frameLayout = activity.findViewById(R.id.nativeholder);
        // Inflated without a parent; it is added to the holder only at the end.
        UnifiedNativeAdView adView2 = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_view_small, null);

        adView2.setMediaView((MediaView) adView2.findViewById(R.id.ad_media));
        a_2.D(adView2, (MediaView) adView2.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        // A missing body is set INVISIBLE, keeping its space in the layout.
        if (a_2.g(unifiedNativeAd, a_2.N(unifiedNativeAd, (TextView) a_2.M(adView2, R.id.ad_app_icon, R.id.ad_stars, R.id.ad_advertiser), adView2)) == null) {
            adView2.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) a_2.x(adView2, View.VISIBLE)).setText(unifiedNativeAd.getBody());
        }

        if (unifiedNativeAd.getCallToAction() == null) {
            adView2.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) a_2.H(adView2, View.VISIBLE)).setText(unifiedNativeAd.getCallToAction());
        }

        // The cast requires the loaded ad to be a g5. A missing icon is GONE, so its space
        // collapses.
        if (((g5) unifiedNativeAd).c_4 == null) {
            adView2.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView2.getIconView()).setImageDrawable(((g5) unifiedNativeAd).c_4.b);
            adView2.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getStarRating() == null) {
            adView2.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            a_2.B(unifiedNativeAd, (RatingBar) adView2.getStarRatingView(), adView2, View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView2.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            a_2.C(unifiedNativeAd, (TextView) adView2.getAdvertiserView(), adView2, View.VISIBLE);
        }

        // Bound only once all asset views are filled; clearing the holder leaves exactly one ad
        // view.
        adView2.setNativeAd(unifiedNativeAd);
        frameLayout.removeAllViews();
        frameLayout.addView(adView2);
    }

}
