// Stand-in for the Yandex Mobile Ads SDK (not served by the registries): only the members the
// app calls. No ad network is reached; ads "load" and "show" at once, on the main thread.
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {

    private static boolean userConsent;
    private static boolean ageRestrictedUser;

    private MobileAds() {}

    public static void setUserConsent(boolean consent) {
        userConsent = consent;
    }

    public static void setAgeRestrictedUser(boolean restricted) {
        ageRestrictedUser = restricted;
    }

    public static void initialize(Context context, InitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationCompleted);
    }
}
