/*
 * Handles the Facebook Audience Network native ad of PlayerSkinActivity. Load failures and click,
 * impression and media events are only logged. A successful load inflates a small native layout
 * into the activity's native_ad_container, fills the AdChoices slot and registers the views for
 * clicks. Every callback works on activity.fbnative and never on the Ad argument, so the activity
 * must set that field to the ad this listener serves before the load completes. The callbacks also
 * overwrite the activity's linearLayout and layout fields.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.AdViewHelper;

import com.tormetro.currency.Activity.PlayerSkinActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import daily.free.pass.coin.uc.R;

import java.util.ArrayList;

public class PlayerSkinNativeAdListener implements NativeAdListener {
    public final PlayerSkinActivity activity;

    public PlayerSkinNativeAdListener(PlayerSkinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Load failures are only logged, under the "PlayerSkinActivity" tag.
        AdViewHelper.logError(error,
                AdViewHelper.createBuilder("Native ad failed to load: "), "PlayerSkinActivity");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Clears any earlier view registration of the ad so it can be registered again with the
        // layout inflated below.
        activity.fbnative.unregisterView();
        activity.linearLayout = activity.findViewById(R.id.native_ad_container);
        // Passing the container as parent with attachToRoot false gives the layout its
        // LayoutParams without attaching it, so the addView on the next line is its only attach.
        activity.layout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.native_fb_small, activity.linearLayout, false);
        activity.linearLayout.addView(activity.layout);
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);

        AdOptionsView adChoicesView = new AdOptionsView(activity, activity.fbnative, null);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adChoicesView, 0);

        TextView nativeAdTitle = activity.layout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.layout.findViewById(R.id.native_ad_media);
        TextView sponsoredLabel = activity.layout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.layout.findViewById(R.id.native_ad_call_to_action);
        // Starts as VISIBLE and becomes INVISIBLE when the helper rejects the title;
        // buildClickableViews receives whichever value is set.
        int call_to_action=View.VISIBLE;
        if (!AdViewHelper.isTitleValid(activity.fbnative, nativeAdTitle)) {
            call_to_action=View.INVISIBLE;
        }
        ArrayList<View> clickableViews = AdViewHelper.buildClickableViews(nativeAdCallToAction,call_to_action,activity.fbnative,sponsoredLabel,nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.

        activity.fbnative.registerViewForInteraction(activity.layout, nativeAdMedia, clickableViews);
        Log.d("PlayerSkinActivity", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("PlayerSkinActivity", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("PlayerSkinActivity", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Logged at error level although it reports success, unlike the other callbacks here.
        Log.e("PlayerSkinActivity", "Native ad finished downloading all assets.");
    }
}
