package com.dalvilix.wd.vivo;

import android.view.Gravity;

import com.dalvilix.wd.wrapper.InterstitialWrapper;

/** 原生模板广告, in the middle. */
public class C extends VivoAdWrapper implements InterstitialWrapper {

    C(a builder) {
        super(builder, Gravity.CENTER, false);
    }

    public static class a extends Builder<a> {
        public C a() {
            return new C(this);
        }
    }
}
