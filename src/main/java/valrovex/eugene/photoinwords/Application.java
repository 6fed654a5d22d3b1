/*
 * Runs app-start setup: it gives secondary processes their own WebView data directory, then sets
 * the ads consent flags and initializes the Yandex ads SDK.
 */
package valrovex.eugene.photoinwords;

import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import com.yandex.mobile.ads.common.MobileAds;

public class Application extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();


        // Настройка Яндекс рекламы
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28, WebView forbids processes sharing one data directory, so each non-main
            // process gets its own suffix.
            String processName = ProcessNameHelper.processName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        MobileAds.setUserConsent(true);
        MobileAds.setAgeRestrictedUser(true);
        MobileAds.initialize(this, () -> {

        });
    }
}
