/*
 * Vivo interstitial video ad shown full screen by the SDK itself rather than added to the layout;
 * no reward on close.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.wd.wrapper.InterstitialWrapper;

public class InterstitialVideoAd extends VivoAdWrapper implements InterstitialWrapper {
    InterstitialVideoAd(Builder builder) {
        super(builder, FULL_SCREEN, false);
    }

    public static class Builder extends AdBuilder<Builder> {
        public InterstitialVideoAd build() {
            return new InterstitialVideoAd(this);
        }
    }
}
