package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's Ad: what the callbacks report on.
 */
public interface Ad {
}
