package com.dalvilix.wd.vivo;

import android.view.Gravity;

import com.dalvilix.wd.wrapper.InterstitialWrapper;

/** 原生插屏视频广告, in the middle. */
public class G extends VivoAdWrapper implements InterstitialWrapper {

    G(a builder) {
        super(builder, Gravity.CENTER, false);
    }

    public static class a extends Builder<a> {
        public G a() {
            return new G(this);
        }
    }
}
