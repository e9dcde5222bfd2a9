package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' VideoController of a native ad.
 */
public abstract class VideoController {

    public abstract boolean hasVideoContent();

    public abstract float getAspectRatio();

    public abstract void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
