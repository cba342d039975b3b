/*
 * Vivo banner ad: a VivoAdWrapper added at bottom centre of the activity, with no reward on close,
 * built through its Builder.
 */
package com.dalvilix.wd.vivo;

import android.view.Gravity;

import com.dalvilix.wd.wrapper.BannerWrapper;

public class BannerAd extends VivoAdWrapper implements BannerWrapper {
    BannerAd(Builder builder) {
        super(builder, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);
    }

    public static class Builder extends AdBuilder<Builder> {
        public BannerAd build() {
            return new BannerAd(this);
        }
    }
}
