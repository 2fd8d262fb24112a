/*
 * Lets a dialog treat taps outside its content as outside touches: a touch inside the content
 * rectangle is left to normal handling, while a touch outside it is copied, rewritten and passed
 * to Dialog.onTouchEvent, whose result is returned.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.insetLeft = rect.left;
        this.insetTop = rect.top;
        // Only the inset's left and top are kept, and they serve as offsets that shift the content
        // rectangle.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View content = view.findViewById(android.R.id.content);
        int offsetLeft = this.insetLeft;
        int left = content.getLeft() + offsetLeft;
        int width = content.getWidth() + left;
        int offsetTop = this.insetTop;
        int top = content.getTop() + offsetTop;
        // Example: content at left 0 with width 300 and an inset left of 24 spans x 24 to 324.
        if (new RectF((float) left, (float) top, (float) width, (float) (content.getHeight() + top)).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // Touches outside the content reach the dialog as outside touches; older releases get a point beyond the window
        MotionEvent copy = MotionEvent.obtain(motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            copy.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            copy.setAction(MotionEvent.ACTION_DOWN);
            int slop = this.touchSlop;
            // With a slop of 16, the copy sits at (-17, -17), beyond the window edge by more than
            // the slop.
            copy.setLocation((float) ((-slop) - 1), (float) ((-slop) - 1));
        }
        view.performClick();
        return this.dialog.onTouchEvent(copy);
    }
}
