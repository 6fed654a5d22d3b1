/*
 * Passes straight through to Toast.makeText. The toast is returned unshown, so the caller still
 * has to call show().
 */
package valrovex.eugene.photoinwords;

import android.content.Context;
import android.widget.Toast;

public class MyToast {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
