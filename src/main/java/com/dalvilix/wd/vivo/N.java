package com.dalvilix.wd.vivo;

import android.view.Gravity;

import com.dalvilix.wd.wrapper.SpecAdWrapper;

/** 悬浮ICON广告, at the end edge. */
public class N extends VivoAdWrapper implements SpecAdWrapper {

    N(a builder) {
        super(builder, Gravity.END | Gravity.CENTER_VERTICAL, false);
    }

    public static class a extends Builder<a> {
        public N a() {
            return new N(this);
        }
    }
}
