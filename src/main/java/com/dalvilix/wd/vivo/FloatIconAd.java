/*
 * Vivo float-icon ad used as the spec ad: added at the end edge, vertically centred, with no
 * reward on close, built through its Builder.
 */
package com.dalvilix.wd.vivo;

import android.view.Gravity;

import com.dalvilix.wd.wrapper.SpecAdWrapper;

public class FloatIconAd extends VivoAdWrapper implements SpecAdWrapper {
    FloatIconAd(Builder builder) {
        super(builder, Gravity.END | Gravity.CENTER_VERTICAL, false);
    }

    public static class Builder extends AdBuilder<Builder> {
        public FloatIconAd build() {
            return new FloatIconAd(this);
        }
    }
}
