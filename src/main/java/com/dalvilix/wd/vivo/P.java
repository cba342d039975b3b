package com.dalvilix.wd.vivo;

import android.view.Gravity;

import com.dalvilix.wd.wrapper.BannerWrapper;

/** Banner广告, at the bottom. */
public class P extends VivoAdWrapper implements BannerWrapper {

    P(a builder) {
        super(builder, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);
    }

    public static class a extends Builder<a> {
        public P a() {
            return new P(this);
        }
    }
}
