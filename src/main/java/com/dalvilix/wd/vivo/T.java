package com.dalvilix.wd.vivo;

import com.dalvilix.wd.wrapper.InterstitialWrapper;

/** 插屏广告, full-screen. */
public class T extends VivoAdWrapper implements InterstitialWrapper {

    T(a builder) {
        super(builder, FULL_SCREEN, false);
    }

    public static class a extends Builder<a> {
        public T a() {
            return new T(this);
        }
    }
}
