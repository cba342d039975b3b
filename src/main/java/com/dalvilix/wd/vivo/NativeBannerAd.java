/*
 * Vivo native banner ad: a VivoAdWrapper added at bottom centre of the activity, with no reward on
 * close, built through its Builder.
 */
package com.dalvilix.wd.vivo;

import android.view.Gravity;

import com.dalvilix.wd.wrapper.BannerWrapper;

public class NativeBannerAd extends VivoAdWrapper implements BannerWrapper {
    NativeBannerAd(Builder builder) {
        super(builder, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);
    }

    public static class Builder extends AdBuilder<Builder> {
        public NativeBannerAd build() {
            return new NativeBannerAd(this);
        }
    }
}
