// Stand-in for the Yandex Mobile Ads SDK (not served by the registries): only the members the
// app calls. No ad network is reached; ads "load" and "show" at once, on the main thread.
package com.yandex.mobile.ads.common;

public final class AdRequestConfiguration {

    private final String adUnitId;

    private AdRequestConfiguration(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static final class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration(adUnitId);
        }
    }
}
