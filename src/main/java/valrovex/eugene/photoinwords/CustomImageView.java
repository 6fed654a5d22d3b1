/*
 * Image view that draws its image normally, then paints a filled oval over the top-left 400 by 400
 * pixels in a fixed colour.
 */
package valrovex.eugene.photoinwords;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CustomImageView extends AppCompatImageView {


    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();

        // Drawing stops when there is no image or the view has no size yet, as happens before the
        // first layout.
        if (drawable == null) {
            return; // чтобы боялось ошибок
        }
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }

        // The drawable is cast to BitmapDrawable, so only bitmap images are expected here.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

        Paint pBackground = new Paint();
        new Rect(0,0,bitmap.getWidth(),bitmap.getHeight());

        pBackground.setColor(Color.parseColor("#BAF399"));

        canvas.drawARGB(0,0,0,0);
        canvas.drawOval(new RectF(0,0,400,400), pBackground);

    }

}
