package com.dalvilix.wd.vivo;

import android.view.Gravity;

import com.dalvilix.wd.wrapper.BannerWrapper;

/** 原生Banner广告, at the bottom. */
public class v extends VivoAdWrapper implements BannerWrapper {

    v(a builder) {
        super(builder, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);
    }

    public static class a extends Builder<a> {
        public v a() {
            return new v(this);
        }
    }
}
