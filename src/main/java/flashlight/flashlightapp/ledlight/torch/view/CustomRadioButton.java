/*
 * Radio button that repositions its start-side compound drawable on each draw so the drawable and
 * label text sit centered together.
 */
package flashlight.flashlightapp.ledlight.torch.view;

import app.ads.AdAppHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class CustomRadioButton extends AppCompatRadioButton {
    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        try {
            // Get the current drawable (e.g., compound drawable)
            Drawable drawable = getCompoundDrawables()[0];
            if (AdAppHelper.isRtlLanguage(getContext())) {
                drawable = getCompoundDrawables()[2];
            }
            if (drawable != null) {
                // Calculate the center position
                int centerX = (int) (getWidth() - drawable.getIntrinsicWidth() - getPaint()
                        .measureText(getText().toString())) / 2;

                if (AdAppHelper.isRtlLanguage(getContext())) {
                    // In right-to-left layouts the offset shifts left by the width minus the
                    // drawable width, giving 77 - 276 = -199 in the example above.
                    centerX -= (getWidth() - drawable.getIntrinsicWidth());
                }
                // Set the bounds for the drawable to center it
                drawable.setBounds(centerX, 0,
                        centerX + drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight());
            }
        } catch (Exception e) {
            // Any exception while measuring or positioning is printed and swallowed, so drawing
            // continues.
            e.printStackTrace();
        }
    }
}
