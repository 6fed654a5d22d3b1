package valrovex.eugene.shimmer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The shimmer library's button under the name the layouts and bindings use.
 */
public class ShimmerButton extends com.romainpiel.shimmer.ShimmerButton {

    public ShimmerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
