/*
 * Vivo reward video shown full screen by the SDK and flagged rewarded, so closing it reports
 * onAdReward before onAdClose.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.wd.wrapper.RewardVideoWrapper;

public class RewardVideoAd extends VivoAdWrapper implements RewardVideoWrapper {
    RewardVideoAd(Builder builder) {
        super(builder, FULL_SCREEN, true);
    }

    public static class Builder extends AdBuilder<Builder> {
        public RewardVideoAd build() {
            return new RewardVideoAd(this);
        }
    }
}
