/*
 * Binds the activity_maps layout, whose root is a ConstraintLayout, by finding three required
 * views by ID: a FrameLayout and two TextViews with the IDs on and off. The inflate overloads
 * inflate the layout and pass its root to bind. bind checks the IDs in order and throws a
 * NullPointerException naming the first one not found, so an instance made by bind holds no null
 * view.
 */
package flashlight.flashlightapp.ledlight.torch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.torch.R;

public final class ActivityMapsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout compassLayout;

    /**
     * The TextView found under the ID on; its sibling off is held in the next field.
     */
    @NonNull
    public final TextView on;

    @NonNull
    public final TextView off;

    /**
     * Stores the views with no null checks; bind is the path that guarantees all three exist.
     */
    public ActivityMapsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout compassLayout, @NonNull TextView on, @NonNull TextView off) {
        this.rootView = rootView;
        this.compassLayout = compassLayout;
        this.on = on;
        this.off = off;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the layout root is returned; when attachToParent is true, parent must
        // be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_maps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so after a break id holds the missing ID. Example:
        // if compass_layout and on exist but off does not, the message names R.id.off.
        missingId: {
            id = R.id.compass_layout;
            FrameLayout compassLayout = rootView.findViewById(id);
            if (compassLayout == null) {
                break missingId;
            }
            id = R.id.on;
            TextView on = rootView.findViewById(id);
            if (on == null) {
                break missingId;
            }
            id = R.id.off;
            TextView off = rootView.findViewById(id);
            if (off == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityMapsBinding((ConstraintLayout) rootView, compassLayout, on, off);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
