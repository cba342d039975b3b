package com.dalvilix.wd.vivo;

import com.dalvilix.wd.wrapper.RewardVideoWrapper;

/** 激励视频, full-screen, rewarded. */
public class Z extends VivoAdWrapper implements RewardVideoWrapper {

    Z(a builder) {
        super(builder, FULL_SCREEN, true);
    }

    public static class a extends Builder<a> {
        public Z a() {
            return new Z(this);
        }
    }
}
