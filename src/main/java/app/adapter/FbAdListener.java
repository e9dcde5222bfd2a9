/*
 * Handles Audience Network results for the exit dialog. On success it inflates the ad layout into
 * the dialog's container, places the AdChoices view and registers the ad's views for interaction.
 * It works through the dialog's public fields and takes the ad from dialog.fbAd rather than from
 * the callback argument. The other callbacks only log.
 */
package app.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import daily.free.pass.coin.uc.R;

import java.util.List;
import app.util.AdViewHelper;

public class FbAdListener implements NativeAdListener {

    public final ExitDialog dialog;

    @Override
    public void onError(Ad ad, AdError adError) {
        // Failures are only logged under the ExitDialog tag, and no ad view is added.
        AdViewHelper.logError(adError, AdViewHelper.createBuilder("Native ad failed to load: "), "ExitDialog");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd fbAd = this.dialog.fbAd;

        // Drops any earlier view registration before binding this ad to new views.
        fbAd.unregisterView();

        this.dialog.adContainer = dialog.findViewById(R.id.native_ad_container);

        // Inflated against the container for its layout params but not attached, then added
        // explicitly, so each successful load adds one more child.
        RelativeLayout inflatedView = this.dialog.fbAdContainer = (RelativeLayout) LayoutInflater.from(this.dialog.activity).inflate(R.layout.native_fb_dialogbox, this.dialog.adContainer, false);

        this.dialog.adContainer.addView(inflatedView);

        LinearLayout adChoicesContainer = this.dialog.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this.dialog.activity, fbAd, null);
        // Cleared first so only this ad's options view remains, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = this.dialog.fbAdContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = this.dialog.fbAdContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = this.dialog.fbAdContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = this.dialog.fbAdContainer.findViewById(R.id.native_ad_call_to_action);

        // The call-to-action is shown only when AdViewHelper accepts the title.
        int nativeAdCallToActionVisibility = AdViewHelper.isTitleValid(fbAd, nativeAdTitle) ? View.VISIBLE : View.INVISIBLE;

        List<View> clickableViews = AdViewHelper.buildClickableViews(nativeAdCallToAction, nativeAdCallToActionVisibility, fbAd, nativeAdSocialContext, nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // The container, media view and clickable list are handed to the ad SDK, which then
        // handles clicks and impressions on them.
        this.dialog.fbAd.registerViewForInteraction(this.dialog.fbAdContainer, nativeAdMedia, clickableViews);

        Log.d("ExitDialog", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("ExitDialog", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("ExitDialog", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("ExitDialog", "Native ad finished downloading all assets.");
    }

    public FbAdListener(ExitDialog dialog) {
        this.dialog = dialog;
    }
}
