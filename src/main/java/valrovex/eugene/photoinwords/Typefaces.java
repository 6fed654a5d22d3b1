package valrovex.eugene.photoinwords;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

/**
 * Asset fonts, each created once per name and kept for the life of the process.
 */
public class Typefaces {

    private static final Hashtable<String, Typeface> cache = new Hashtable<>();

    public static Typeface get(Context c, String assetPath) {
        synchronized (cache) {
            Typeface typeface = cache.get(assetPath);
            if (typeface == null) {
                typeface = Typeface.createFromAsset(c.getAssets(), assetPath);
                cache.put(assetPath, typeface);
            }
            return typeface;
        }
    }
}
