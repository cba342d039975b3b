/*
 * Vivo native template ad: added centred over the activity at the builder's width and height, with
 * no reward on close, built through its Builder.
 */
package com.dalvilix.wd.vivo;

import android.view.Gravity;

import com.dalvilix.wd.wrapper.InterstitialWrapper;

public class NativeTemplateAd extends VivoAdWrapper implements InterstitialWrapper {
    NativeTemplateAd(Builder builder) {
        super(builder, Gravity.CENTER, false);
    }

    public static class Builder extends AdBuilder<Builder> {
        public NativeTemplateAd build() {
            return new NativeTemplateAd(this);
        }
    }
}
