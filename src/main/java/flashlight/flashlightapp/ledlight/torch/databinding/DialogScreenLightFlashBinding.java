/*
 * Typed view holder for the screen-light flash dialog, covering a close icon, a RadioGroup, an
 * IndicatorSeekBar and two ImageViews, seekStart and seekEnd. inflate builds
 * R.layout.dialog_screen_light_flash and hands the root to bind. bind checks the five ids in field
 * order and either constructs the holder or throws a NullPointerException carrying the first
 * missing id's name.
 */
package flashlight.flashlightapp.ledlight.torch.databinding;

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

public final class DialogScreenLightFlashBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    /**
     * Only the group is bound; its individual radio buttons have no fields, so callers reach them
     * through the group.
     */
    @NonNull
    public final RadioGroup numberRadioGroup;

    @NonNull
    public final ImageView seekStart;

    /**
     * The field has the project's IndicatorSeekBar type, so callers use its API directly without
     * casting.
     */
    @NonNull
    public final IndicatorSeekBar seekbar;

    @NonNull
    public final ImageView seekEnd;

    public DialogScreenLightFlashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close, @NonNull RadioGroup numberRadioGroup, @NonNull ImageView seekStart, @NonNull IndicatorSeekBar seekbar, @NonNull ImageView seekEnd) {
        this.rootView = rootView;
        this.close = close;
        this.numberRadioGroup = numberRadioGroup;
        this.seekStart = seekStart;
        this.seekbar = seekbar;
        this.seekEnd = seekEnd;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogScreenLightFlashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScreenLightFlashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView keeps the result equal to the layout's own
        // top view, which bind casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.dialog_screen_light_flash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScreenLightFlashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The close id is also looked up by the color dialog's binding. The search is scoped
            // to rootView, so each dialog finds the button inside its own tree.
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }
            id = R.id.number_radio_group;
            RadioGroup numberRadioGroup = rootView.findViewById(id);
            if (numberRadioGroup == null) {
                break missingId;
            }
            id = R.id.seek_start;
            ImageView seekStart = rootView.findViewById(id);
            if (seekStart == null) {
                break missingId;
            }
            id = R.id.seekbar;
            IndicatorSeekBar seekbar = rootView.findViewById(id);
            if (seekbar == null) {
                break missingId;
            }
            id = R.id.seek_end;
            ImageView seekEnd = rootView.findViewById(id);
            if (seekEnd == null) {
                break missingId;
            }
            // Reached only when all five lookups returned non-null views of the declared types.
            return new DialogScreenLightFlashBinding((ConstraintLayout) rootView, close, numberRadioGroup, seekStart, seekbar, seekEnd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
