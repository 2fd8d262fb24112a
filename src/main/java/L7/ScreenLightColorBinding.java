/*
 * Binds the activity_screen_light_color layout to typed fields in the same way: inflate builds the
 * tree and passes its root to bind. bind finds the back and set-bulb images, the color and flash
 * layouts and the dim view by ID, or throws naming the first one missing.
 */
package L7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.torch.R;

public final class ScreenLightColorBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgvBack;

    @NonNull
    public final ImageView imgvSetBulb;

    @NonNull
    public final ConstraintLayout layoutColor;

    @NonNull
    public final View viewDim;

    @NonNull
    public final ConstraintLayout layoutFlash;

    @NonNull
    public final ConstraintLayout colorView;

    @NonNull
    public final ConstraintLayout flashView;

    /**
     * Parameter order differs from field order: the two images come before rootView, so positional
     * callers must follow this signature.
     */
    public ScreenLightColorBinding(@NonNull ImageView imgvBack, @NonNull ImageView imgvSetBulb, @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutColor, @NonNull View viewDim, @NonNull ConstraintLayout layoutFlash) {
        this.imgvBack = imgvBack;
        this.imgvSetBulb = imgvSetBulb;
        this.rootView = rootView;
        this.layoutColor = layoutColor;
        this.viewDim = viewDim;
        this.layoutFlash = layoutFlash;
        // colorView and flashView are not looked up; both are the same object as rootView.
        this.colorView = rootView;
        this.flashView = rootView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenLightColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenLightColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is this layout's root; addView attaches
        // it afterwards when asked.
        View root = inflater.inflate(R.layout.activity_screen_light_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenLightColorBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves it on the missing ID; lookups run
        // back image, set-bulb image, color layout, dim view, flash layout, and the first absent
        // one is reported.
        missingId: {
            id = R.id.imgv_back;
            ImageView imgvBack = rootView.findViewById(id);
            if (imgvBack == null) {
                break missingId;
            }
            id = R.id.imgv_set_bulb;
            ImageView imgvSetBulb = rootView.findViewById(id);
            if (imgvSetBulb == null) {
                break missingId;
            }
            id = R.id.layout_color;
            ConstraintLayout layoutColor = rootView.findViewById(id);
            if (layoutColor == null) {
                break missingId;
            }
            id = R.id.view_dim;
            View viewDim = rootView.findViewById(id);
            if (viewDim == null) {
                break missingId;
            }
            id = R.id.layout_flash;
            ConstraintLayout layoutFlash = rootView.findViewById(id);
            if (layoutFlash == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ScreenLightColorBinding(imgvBack, imgvSetBulb, (ConstraintLayout) rootView, layoutColor, viewDim, layoutFlash);
        }
        // Converts the numeric ID to its resource name for the message, such as one ending in
        // id/view_dim.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
