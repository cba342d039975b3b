package com.dalvilix.wd.vivo;

import android.view.Gravity;

import com.dalvilix.wd.wrapper.InterstitialWrapper;

/** 原生插屏广告, in the middle. */
public class z extends VivoAdWrapper implements InterstitialWrapper {

    z(a builder) {
        super(builder, Gravity.CENTER, false);
    }

    public static class a extends Builder<a> {
        public z a() {
            return new z(this);
        }
    }
}
