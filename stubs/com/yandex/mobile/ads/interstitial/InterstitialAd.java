// Stand-in for the Yandex Mobile Ads SDK (not served by the registries): only the members the
// app calls. No ad network is reached; ads "load" and "show" at once, on the main thread.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

public class InterstitialAd {

    private InterstitialAdEventListener listener;

    InterstitialAd() {}

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    /** Reports the ad shown, then closed by the user. */
    public void show(Activity activity) {
        activity.runOnUiThread(() -> {
            if (listener != null) {
                listener.onAdShown();
            }
            if (listener != null) {
                listener.onAdDismissed();
            }
        });
    }
}
