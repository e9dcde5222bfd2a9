/*
 * Fills the exit dialog with a freshly loaded AdMob unified native ad. It releases the dialog's
 * previous ad, inflates a UnifiedNativeAdView and maps its asset views. It then sets each optional
 * asset, or hides its view when the ad lacks it. After binding the ad, it reports in the dialog's
 * status text whether the ad carries video, and swaps the view into the placeholder frame.
 */
package app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;


import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import daily.free.pass.coin.uc.R;

import java.util.Locale;
import app.util.AdViewHelper;

public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final ExitDialog dialog;

    public NativeAdLoadedListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedAd) {
        // Only one ad is held: the previous one is destroyed before it is replaced, which frees
        // its resources.
        if (this.dialog.admobAd != null) {
            this.dialog.admobAd.destroy();
        }
        this.dialog.admobAd = unifiedAd;

        FrameLayout frameLayout = this.dialog.findViewById(R.id.fl_adplaceholder);
        // Inflated without a parent and added to the placeholder at the end.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.dialog.getLayoutInflater().inflate(R.layout.ad_unified_dialogbox, null);

        AdViewHelper.bindMainViews(unifiedNativeAdView, (MediaView) unifiedNativeAdView.findViewById(R.id.ad_media), R.id.ad_headline,
                R.id.ad_body, R.id.ad_call_to_action);
        // These setters tell the ad view which child shows each asset. The checks below fetch
        // those children through the getters, so the setters must run first.
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));

        // The body view is hidden when the helper chain over headline and body returns null;
        // otherwise it is made visible and given the ad's body text.
        if (AdViewHelper.getBodyText(unifiedAd, AdViewHelper.fillHeadline(unifiedAd, (TextView) unifiedNativeAdView.getHeadlineView(), unifiedNativeAdView)) == null) {
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AdViewHelper.showBodyView(unifiedNativeAdView, View.VISIBLE)).setText(unifiedAd.getBody());
        }

        if (unifiedAd.getCallToAction() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) AdViewHelper.showCallToActionView(unifiedNativeAdView, View.VISIBLE)).setText(unifiedAd.getCallToAction());
        }

        if (unifiedAd.getIcon() == null) {
            // The icon uses GONE, which collapses its space, while the other missing assets use
            // INVISIBLE, which keeps it.
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(unifiedAd.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedAd.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(unifiedAd.getPrice());
        }

        if (unifiedAd.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(unifiedAd.getStore());
        }

        if (unifiedAd.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            AdViewHelper.showStarRating(unifiedAd, (RatingBar) unifiedNativeAdView.getStarRatingView(), unifiedNativeAdView, View.VISIBLE);
        }

        if (unifiedAd.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AdViewHelper.showAdvertiser(unifiedAd, (TextView) unifiedNativeAdView.getAdvertiserView(), unifiedNativeAdView, View.VISIBLE);
        }

        // Binding the ad after all asset views are set lets it track clicks and impressions on
        // them.
        unifiedNativeAdView.setNativeAd(unifiedAd);

        VideoController videoController = unifiedAd.getVideoController();
        if (videoController.hasVideoContent()) {
            // Prints the aspect ratio with two decimals, so 1.7777 becomes "1.78:1".
            this.dialog.tv_video_status.setText(String.format(Locale.getDefault(),
                    "Video status: Ad contains a %.2f:1 video asset.",
                    videoController.getAspectRatio()));
            // VideoEndCallback updates the same status text when playback finishes.
            videoController.setVideoLifecycleCallbacks(new VideoEndCallback(this.dialog));
        } else {
            this.dialog.tv_video_status.setText("Video status: Ad does not contain a video asset.");
        }

        // Clearing first keeps a single ad view in the placeholder even after repeated loads.
        frameLayout.removeAllViews();
        frameLayout.addView(unifiedNativeAdView);

    }
}
