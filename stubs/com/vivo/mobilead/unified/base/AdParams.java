package com.vivo.mobilead.unified.base;

/**
 * Stand-in for the store's ad SDK: the settings of one ad request. The stand-in ads fetch nothing,
 * so no setting is kept.
 */
public class AdParams {

    public static class Builder {

        public Builder(String positionId) {
        }

        public Builder setFetchTimeout(int millis) {
            return this;
        }

        public Builder setAppTitle(String title) {
            return this;
        }

        public Builder setAppDesc(String desc) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public AdParams build() {
            return new AdParams();
        }
    }
}
