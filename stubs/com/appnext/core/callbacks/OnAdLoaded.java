package com.appnext.core.callbacks;

/**
 * Stand-in for Appnext's OnAdLoaded callback.
 */
public interface OnAdLoaded {
    void adLoaded(String placementId, com.appnext.core.AppnextAdCreativeType creativeType);
}
