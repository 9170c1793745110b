package com.vivo.mobilead.unified.base;

/** Stand-in for the store's ad SDK: the settings of one ad request. */
public class AdParams {
    private final String positionId;
    private int fetchTimeout;
    private String appTitle;
    private String appDesc;
    private int splashOrientation;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final AdParams params;

        public Builder(String positionId) {
            params = new AdParams(positionId);
        }

        public Builder setFetchTimeout(int millis) {
            params.fetchTimeout = millis;
            return this;
        }

        public Builder setAppTitle(String title) {
            params.appTitle = title;
            return this;
        }

        public Builder setAppDesc(String desc) {
            params.appDesc = desc;
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            params.splashOrientation = orientation;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
