package com.appnext.base;

import android.content.Context;

/**
 * Stand-in for the Appnext SDK's entry point: there is nothing to set up.
 */
public final class Appnext {

    private Appnext() {
    }

    public static void init(Context context) {
    }
}
