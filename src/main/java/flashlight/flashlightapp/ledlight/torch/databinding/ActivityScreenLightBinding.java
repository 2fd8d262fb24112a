/*
 * Holds typed references to the screen-light activity layout's views so callers avoid repeated
 * lookups. Either inflate method builds the tree from R.layout.activity_screen_light and hands its
 * root to bind. bind finds each required child by id and either returns a fully populated instance
 * or throws, so every field is non-null once an instance exists. Fields are final and set once in
 * the constructor, and getRoot returns the same ConstraintLayout that bind received.
 */
package flashlight.flashlightapp.ledlight.torch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.torch.R;

public final class ActivityScreenLightBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View colorPlate;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout viewColor;

    @NonNull
    public final ConstraintLayout viewFlash;

    @NonNull
    public final FrameLayout bannerAdLayout;

    /**
     * Stores the views as given without checking them; only bind guarantees that every argument
     * was found under the same root.
     */
    public ActivityScreenLightBinding(@NonNull ConstraintLayout rootView, @NonNull View colorPlate, @NonNull ImageView ivBack, @NonNull ConstraintLayout viewColor, @NonNull ConstraintLayout viewFlash, @NonNull FrameLayout bannerAdLayout) {
        this.rootView = rootView;
        this.colorPlate = colorPlate;
        this.ivBack = ivBack;
        this.viewColor = viewColor;
        this.viewFlash = viewFlash;
        this.bannerAdLayout = bannerAdLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScreenLightBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container supplies layout params, and the root comes back
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScreenLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout params for
        // that parent and still return this layout's own root; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.activity_screen_light, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScreenLightBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after any break it still holds the id
        // of the first view not found, which the error below names.
        int id;
        missingId: {
            id = R.id.color_plate;
            View colorPlate = rootView.findViewById(id);
            if (colorPlate == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.view_color;
            ConstraintLayout viewColor = rootView.findViewById(id);
            if (viewColor == null) {
                break missingId;
            }
            id = R.id.view_flash;
            ConstraintLayout viewFlash = rootView.findViewById(id);
            if (viewFlash == null) {
                break missingId;
            }
            id = R.id.banner_ad_layout;
            FrameLayout bannerAdLayout = rootView.findViewById(id);
            if (bannerAdLayout == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the given view is not a ConstraintLayout, so
            // callers must pass this layout's root rather than an arbitrary view.
            return new ActivityScreenLightBinding((ConstraintLayout) rootView, colorPlate, ivBack, viewColor, viewFlash, bannerAdLayout);
        }
        // Example: if color_plate is found but iv_back is not, id equals R.id.iv_back here, and
        // the message ends with that resource's name in package:type/entry form, ending in
        // id/iv_back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
