package com.tormetro.currency.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * The weapon list and the weapon skin form show their AdMob native ad through the same
 * WeaponSkinAdLoadedListener, which keeps the loaded ad here.
 */
public abstract class WeaponAdActivity extends AppCompatActivity {

    public UnifiedNativeAd nativeAd;
}
