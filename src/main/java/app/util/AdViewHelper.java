/*
 * Stateless static helpers for the ad listeners and screens. The unified-native-ad methods are
 * meant to be chained in order: bindMainViews registers the headline, body and call-to-action
 * views. bindExtraViews then registers the rest and hands back the headline. fillHeadline and
 * getBodyText pass values along so one nested call fills the headline and yields the body. The
 * show methods set a view's visibility and return it or fill it, so callers only handle the
 * null-asset branch.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.tormetro.currency.Activity.BaseActivity;
import com.tormetro.currency.textanimation.FadeTextView;

import java.util.ArrayList;

/**
 * The steps that the screens and ad listeners repeat: binding native ad views, logging ad errors,
 * loading a native ad, the asterisk note lines and moving on to the next screen.
 */
public final class AdViewHelper {

    private AdViewHelper() {
    }

    /**
     * Callers pass the result straight to logError, which appends to this builder.
     */
    public static StringBuilder createBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * The error text is appended to the caller's prefix, e.g. "Native ad failed to load: " plus
     * the ad error message, then logged at error level under the given tag.
     */
    public static void logError(AdError adError, StringBuilder message, String tag) {
        Log.e(tag, message.append(adError.getErrorMessage()).toString());
    }

    /** Shows the advertiser in the title and tells whether the ad has a call to action. */
    public static boolean isTitleValid(NativeAd nativeAd, TextView title) {
        title.setText(nativeAd.getAdvertiserName());
        // Callers turn false into INVISIBLE and true into VISIBLE for the call-to-action button.
        return nativeAd.hasCallToAction();
    }

    /** Fills the call to action and sponsored label; the list starts with the title. */
    public static ArrayList<View> buildClickableViews(Button callToAction, int visibility, NativeAd nativeAd, TextView sponsoredLabel, TextView title) {
        callToAction.setVisibility(visibility);
        callToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // A fresh mutable list on each call, so listeners can append the call-to-action button to
        // it.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(title);
        return clickableViews;
    }

    /**
     * Must run before bindExtraViews, whose return value is the headline view registered here.
     */
    public static void bindMainViews(UnifiedNativeAdView adView, MediaView mediaView, int headlineId, int bodyId, int callToActionId) {
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(headlineId));
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(callToActionId));
    }

    /** Registers the icon, rating and advertiser views and returns the headline view. */
    public static View bindExtraViews(UnifiedNativeAdView adView, int iconId, int starsId, int advertiserId) {
        adView.setIconView(adView.findViewById(iconId));
        adView.setStarRatingView(adView.findViewById(starsId));
        adView.setAdvertiserView(adView.findViewById(advertiserId));
        return adView.getHeadlineView();
    }

    /**
     * Returns the same adView so this call can nest inside getBodyText.
     */
    public static UnifiedNativeAdView fillHeadline(UnifiedNativeAd nativeAd, TextView headline, UnifiedNativeAdView adView) {
        headline.setText(nativeAd.getHeadline());
        return adView;
    }

    public static String getBodyText(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Only the ad's body is read; a null result tells the caller to hide the body view.
        return nativeAd.getBody();
    }

    public static View showBodyView(UnifiedNativeAdView adView, int visibility) {
        adView.getBodyView().setVisibility(visibility);
        return adView.getBodyView();
    }

    public static View showCallToActionView(UnifiedNativeAdView adView, int visibility) {
        adView.getCallToActionView().setVisibility(visibility);
        return adView.getCallToActionView();
    }

    public static void showStarRating(UnifiedNativeAd nativeAd, RatingBar ratingBar, UnifiedNativeAdView adView, int visibility) {
        // getStarRating is unboxed here, so callers must have checked it for null first.
        ratingBar.setRating(nativeAd.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }

    public static void showAdvertiser(UnifiedNativeAd nativeAd, TextView advertiser, UnifiedNativeAdView adView, int visibility) {
        advertiser.setText(nativeAd.getAdvertiser());
        adView.getAdvertiserView().setVisibility(visibility);
    }

    public static void loadNativeAd(AdLoader adLoader) {
        // Each call sends a new default request; the result goes to whatever listeners the
        // AdLoader was built with.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /** The asterisk lines of a form's note. */
    public static void animateText(FadeTextView textView) {
        textView.setOnClickListener(new BaseActivity.AsteriskClickListener());
    }

    public static void openScreen(Activity activity, Intent intent, int enterAnim, int exitAnim) {
        activity.startActivity(intent);
        activity.overridePendingTransition(enterAnim, exitAnim);
        // Finishing after the transition is set removes the current screen from the back stack.
        activity.finish();
    }
}
