package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for Facebook Audience Network's AdOptionsView: an empty LinearLayout.
 */
public class AdOptionsView extends LinearLayout {

    public AdOptionsView(Context context, NativeAdBase nativeAd, View nativeAdLayout) {
        super(context);
    }
}
