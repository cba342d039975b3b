/*
 * Marker type for interstitial ads, returned by the interstitial factories; adds no methods.
 */
package com.dalvilix.wd.wrapper;

public interface InterstitialWrapper extends AdWrapper {
}
