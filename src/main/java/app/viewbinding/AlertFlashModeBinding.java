/*
 * Binds the flash-mode alert dialog layout: a confirm view, two image views and two LinearLayout
 * rows, one pair for the continuous choice and one for the rhythmic choice. inflate builds
 * R.layout.dialog_alert_flash_mode, attaches it to a parent when asked and passes the root to
 * bind. bind finds the five children by id and returns a binding, or throws naming the first one
 * it lacks. The binding holds no state beyond these final references.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.torch.R;
import flashlight.flashlightapp.ledlight.view.round.DJRoundTextView;

public final class AlertFlashModeBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final DJRoundTextView tvConfirm;

    @NonNull
    public final AppCompatImageView ivContinuous;

    @NonNull
    public final AppCompatImageView ivRhythmic;

    @NonNull
    public final LinearLayout llContinuous;

    @NonNull
    public final LinearLayout llRhythmic;

    public AlertFlashModeBinding(@NonNull LinearLayout rootView, @NonNull DJRoundTextView tvConfirm, @NonNull AppCompatImageView ivContinuous, @NonNull AppCompatImageView ivRhythmic, @NonNull LinearLayout llContinuous, @NonNull LinearLayout llRhythmic) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.ivContinuous = ivContinuous;
        this.ivRhythmic = ivRhythmic;
        this.llContinuous = llContinuous;
        this.llRhythmic = llRhythmic;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertFlashModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertFlashModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached after inflating rather than through the inflater, so the layout
        // root is what gets bound even when it joins parent; a true flag with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.dialog_alert_flash_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertFlashModeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_confirm;
            // findViewById casts generically, so a view of a class other than DJRoundTextView
            // under this id fails with ClassCastException at this assignment rather than reaching
            // the missing-id path.
            DJRoundTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.iv_continuous;
            AppCompatImageView ivContinuous = rootView.findViewById(id);
            if (ivContinuous == null) {
                break missingId;
            }
            id = R.id.iv_rhythmic;
            AppCompatImageView ivRhythmic = rootView.findViewById(id);
            if (ivRhythmic == null) {
                break missingId;
            }
            id = R.id.ll_continuous;
            LinearLayout llContinuous = rootView.findViewById(id);
            if (llContinuous == null) {
                break missingId;
            }
            id = R.id.ll_rhythmic;
            LinearLayout llRhythmic = rootView.findViewById(id);
            if (llRhythmic == null) {
                break missingId;
            }
            // Reached only when all five lookups succeed; the root is cast to LinearLayout, which
            // throws if the layout's top view has another type.
            return new AlertFlashModeBinding((LinearLayout) rootView, tvConfirm, ivContinuous, ivRhythmic, llContinuous, llRhythmic);
        }
        // Reached only after a break, with id holding the failed lookup's id; getResourceName
        // turns it into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
