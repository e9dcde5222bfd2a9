package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' LoadAdError: the code of a failed load.
 */
public class LoadAdError {

    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;

    public LoadAdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
