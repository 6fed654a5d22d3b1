/*
 * Picks one of several view animations at random and starts it on a single button or image view as
 * soon as the object is built. Each constructor stores the context and target view, calls
 * RandomScale to load the animation into the shared field, then starts it on the view it was
 * given, so the animation is always chosen before the start call.
 */
package valrovex.eugene.photoinwords;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

public class AnimObject {

    /**
     * Each instance keeps its own context, view and animation, so no finished screen is held
     * after its animation.
     */
    public static class AnimObjectQ {

        private Animation animScale;
        private Button mb;
        private ImageView mi;
        private Context mc;

        AnimObjectQ(Context context, Button button) {
            mc = context; mb = button;
            RandomScale(true);
            GoAnimButton();
        }

        AnimObjectQ(Context context, ImageView imageView) {
            mc = context; mi = imageView;
            RandomScale(false);
            GoAnimImageView();
        }

        /**
         * The roll i runs from 0 to 99 in four bands of 25. The scale band applies only to
         * buttons, so for an image view a roll of 60 keeps the alpha animation loaded first.
         */
        public void RandomScale(boolean isButton) {

            // This default load means every band, including the skipped scale band, leaves a
            // non-null animation to start.
            animScale = AnimationUtils.loadAnimation(mc, R.anim.alpha);
            int i = (int) (Math.random() * 100);
            if (i >= 0 && i < 25) {
                animScale = AnimationUtils.loadAnimation(mc, R.anim.alpha);
            }
            if (i >= 25 && i < 50) {
                animScale = AnimationUtils.loadAnimation(mc, R.anim.anim_translate );
            }
            if (i >= 50 && i < 75) {
                if (isButton) animScale = AnimationUtils.loadAnimation(mc, R.anim.scale );
            }
            if (i >= 75) {
                animScale = AnimationUtils.loadAnimation(mc, R.anim.rotate );
            }

        }

        public void GoAnimButton() {
            mb.startAnimation(animScale);
        }
        public void GoAnimImageView() {
            mi.startAnimation(animScale);
        }

    }


}
