package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for com.like's LikeButton, which is not served as a jar: a plain view, as nothing
 * calls it.
 */
public class LikeButton extends View {

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
