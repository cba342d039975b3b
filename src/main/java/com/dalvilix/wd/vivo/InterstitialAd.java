/*
 * Vivo interstitial ad shown full screen by the SDK itself rather than added to the layout; no
 * reward on close.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.wd.wrapper.InterstitialWrapper;

public class InterstitialAd extends VivoAdWrapper implements InterstitialWrapper {
    InterstitialAd(Builder builder) {
        super(builder, FULL_SCREEN, false);
    }

    public static class Builder extends AdBuilder<Builder> {
        public InterstitialAd build() {
            return new InterstitialAd(this);
        }
    }
}
