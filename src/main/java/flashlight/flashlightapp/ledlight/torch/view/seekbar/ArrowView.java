/*
 * Draws a small downward-pointing triangle, 12 dp wide and 7 dp tall, in the color given to
 * setColor, and always measures to exactly that size.
 */
package flashlight.flashlightapp.ledlight.torch.view.seekbar;

import app.ads.AdUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ArrowView extends View {

    public final int arrowWidth;
    public final int arrowHeight;
    public final Path path;
    public final Paint paint;

    public ArrowView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        arrowWidth = AdUtils.Companion.dpToPx(context, 12);
        arrowHeight = AdUtils.Companion.dpToPx(context, 7);

        path = new Path();
        path.moveTo(0, 0); // top-left
        path.lineTo(arrowWidth, 0); // top-right
        // Dividing by 2.0f keeps the apex centered for odd pixel widths; 25 px puts it at 12.5
        // rather than 12.
        path.lineTo(arrowWidth / 2.0f, arrowHeight); // bottom-middle
        path.close();

        // Paint's default fill style fills the triangle, and its color stays the Paint default
        // until setColor is called.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, so parent constraints never change the arrow's size.
        setMeasuredDimension(arrowWidth, arrowHeight);
    }

    public void setColor(int arrowColor) {
        paint.setColor(arrowColor);
        // invalidate() requests a redraw so the new color appears.
        invalidate();
    }
}
