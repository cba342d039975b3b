/*
 * Vivo native interstitial ad: added centred over the activity at the builder's width and height,
 * with no reward on close, built through its Builder.
 */
package com.dalvilix.wd.vivo;

import android.view.Gravity;

import com.dalvilix.wd.wrapper.InterstitialWrapper;

public class NativeInterstitialAd extends VivoAdWrapper implements InterstitialWrapper {
    NativeInterstitialAd(Builder builder) {
        super(builder, Gravity.CENTER, false);
    }

    public static class Builder extends AdBuilder<Builder> {
        public NativeInterstitialAd build() {
            return new NativeInterstitialAd(this);
        }
    }
}
