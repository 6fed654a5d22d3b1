/*
 * Draws a filled bar behind its own text. onDraw paints the bar first and lets the text view draw
 * after, so the label stays on top. Each setter rewrites the label from both current values.
 */
package valrovex.eugene.photoinwords;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows the current question out of the maximum as "value / max" over a bar filled that far.
 */
public class ProgressTextView extends AppCompatTextView {

    /**
     * This starts at 1 so the bar width is defined before setMaxValue runs.
     */
    private int maxValue = 1;
    private int value = 0;
    private final Paint barPaint = new Paint();

    public ProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.parseColor("#CFD8DC"));
        barPaint.setColor(Color.parseColor("#66BB6A"));
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        setText(value + " / " + maxValue);
    }

    public void setValue(int value) {
        this.value = value;
        setText(value + " / " + maxValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The width scales with value/maxValue in float math. With width 300, value 2 and max 250,
        // the bar is 2.4 px wide.
        canvas.drawRect(0, 0, (float) getWidth() * value / maxValue, getHeight(), barPaint);
        super.onDraw(canvas);
    }
}
