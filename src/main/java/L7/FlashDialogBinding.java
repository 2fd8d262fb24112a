/*
 * Binds the dialog_flash_speed layout to typed fields: inflate builds the view tree, optionally
 * adds it to a parent and passes the root to bind. bind looks up the close button, radio group,
 * start and end views and the indicator seek bar by ID. It builds the binding only when all five
 * are found, and otherwise throws naming the first missing ID.
 */
package L7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.torch.R;
import flashlight.flashlightapp.ledlight.torch.view.seekbar.IndicatorSeekBar;

public final class FlashDialogBinding implements ViewBinding {

    /**
     * Root of the inflated layout, also returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final View startView;

    @NonNull
    public final View endView;

    @NonNull
    public final IndicatorSeekBar seekBar;

    public FlashDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull RadioGroup radioGroup, @NonNull View startView, @NonNull View endView, @NonNull IndicatorSeekBar seekBar) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.radioGroup = radioGroup;
        this.startView = startView;
        this.endView = endView;
        this.seekBar = seekBar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlashDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlashDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's own root rather than
        // the parent; addView below does the attaching instead.
        View root = inflater.inflate(R.layout.dialog_flash_speed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlashDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the ID that was not found;
        // with several missing, only the first in this order is reported.
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.radio_group;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.start_view;
            View startView = rootView.findViewById(id);
            if (startView == null) {
                break missingId;
            }
            id = R.id.end_view;
            View endView = rootView.findViewById(id);
            if (endView == null) {
                break missingId;
            }
            id = R.id.indicator_seek_bar;
            IndicatorSeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new FlashDialogBinding((ConstraintLayout) rootView, btnClose, radioGroup, startView, endView, seekBar);
        }
        // getResourceName turns the integer ID into its package:type/entry name, such as one
        // ending in id/btn_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
