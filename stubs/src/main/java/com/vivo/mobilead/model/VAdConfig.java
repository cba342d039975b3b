// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.model;

public class VAdConfig {
    private final Builder mBuilder;

    private VAdConfig(Builder builder) {
        mBuilder = builder;
    }

    public String getMediaId() {
        return mBuilder.mMediaId;
    }

    public static class Builder {
        private String mMediaId;

        public Builder setMediaId(String mediaId) {
            mMediaId = mediaId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setCustomController(VCustomController customController) {
            return this;
        }

        public VAdConfig build() {
            return new VAdConfig(this);
        }
    }
}
