// Stand-in for the Yandex Mobile Ads SDK (not served by the registries): only the members the
// app calls. No ad network is reached; ads "load" and "show" at once, on the main thread.
package com.yandex.mobile.ads.common;

public class AdError {
}
