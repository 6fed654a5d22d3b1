// Stand-in for the Yandex Mobile Ads SDK (not served by the registries): only the members the
// app calls. No ad network is reached; ads "load" and "show" at once, on the main thread.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;

public class RewardedAd {

    private RewardedAdEventListener listener;

    RewardedAd() {}

    public void setAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    /** Reports the ad shown, watched to its end (a reward of 2), then closed by the user. */
    public void show(Activity activity) {
        activity.runOnUiThread(() -> {
            if (listener != null) {
                listener.onAdShown();
            }
            if (listener != null) {
                listener.onRewarded(new Reward(2));
            }
            if (listener != null) {
                listener.onAdDismissed();
            }
        });
    }
}
