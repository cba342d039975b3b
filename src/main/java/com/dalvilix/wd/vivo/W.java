package com.dalvilix.wd.vivo;

import com.dalvilix.wd.wrapper.InterstitialWrapper;

/** 插屏视频广告, full-screen. */
public class W extends VivoAdWrapper implements InterstitialWrapper {

    W(a builder) {
        super(builder, FULL_SCREEN, false);
    }

    public static class a extends Builder<a> {
        public W a() {
            return new W(this);
        }
    }
}
