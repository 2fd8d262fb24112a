/*
 * Gives typed access to the screen-light color dialog: a close icon, eight SignatureColorView
 * swatches, a ColorPicker and a luminance SeekBar. The static inflate methods turn
 * R.layout.dialog_screen_light_color into a view tree and pass its root to bind, which resolves
 * all eleven children by id in field order. Construction succeeds only when every lookup finds a
 * view, so code holding an instance can use any field without null checks. A missing child ends in
 * a NullPointerException whose message carries that child's resource name.
 */
package flashlight.flashlightapp.ledlight.torch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.torch.R;
import flashlight.flashlightapp.ledlight.torch.view.ColorPicker;
import flashlight.flashlightapp.ledlight.torch.view.SignatureColorView;

public final class DialogScreenLightColorBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    /**
     * The eight swatch fields come from ids color_one through color_eight; each is a separate
     * field, and nothing here groups or indexes them.
     */
    @NonNull
    public final SignatureColorView colorOne;

    @NonNull
    public final SignatureColorView colorTwo;

    @NonNull
    public final SignatureColorView colorThree;

    @NonNull
    public final SignatureColorView colorFour;

    @NonNull
    public final SignatureColorView colorFive;

    @NonNull
    public final SignatureColorView colorSix;

    @NonNull
    public final SignatureColorView colorSeven;

    @NonNull
    public final SignatureColorView colorEight;

    @NonNull
    public final ColorPicker colorPicker;

    /**
     * This class sets neither the range nor the progress of this SeekBar; it only stores the
     * reference.
     */
    @NonNull
    public final SeekBar luminance;

    /**
     * Argument order matches both the field order and the order bind passes them; swapping two
     * SignatureColorView arguments would still compile but bind the wrong swatch.
     */
    public DialogScreenLightColorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close, @NonNull SignatureColorView colorOne, @NonNull SignatureColorView colorTwo, @NonNull SignatureColorView colorThree, @NonNull SignatureColorView colorFour, @NonNull SignatureColorView colorFive, @NonNull SignatureColorView colorSix, @NonNull SignatureColorView colorSeven, @NonNull SignatureColorView colorEight, @NonNull ColorPicker colorPicker, @NonNull SeekBar luminance) {
        this.rootView = rootView;
        this.close = close;
        this.colorOne = colorOne;
        this.colorTwo = colorTwo;
        this.colorThree = colorThree;
        this.colorFour = colorFour;
        this.colorFive = colorFive;
        this.colorSix = colorSix;
        this.colorSeven = colorSeven;
        this.colorEight = colorEight;
        this.colorPicker = colorPicker;
        this.luminance = luminance;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogScreenLightColorBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, the one combination where a null parent is
        // valid.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScreenLightColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. When the inflater attaches, it returns
        // the parent instead, so attaching by hand afterwards keeps bind working on this layout's
        // own root.
        View root = inflater.inflate(R.layout.dialog_screen_light_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScreenLightColorBinding bind(@NonNull View rootView) {
        // The labeled block gives all eleven failures a single exit: each null result breaks out
        // with id still set to the view that was not found.
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }
            id = R.id.color_one;
            SignatureColorView colorOne = rootView.findViewById(id);
            if (colorOne == null) {
                break missingId;
            }
            id = R.id.color_two;
            SignatureColorView colorTwo = rootView.findViewById(id);
            if (colorTwo == null) {
                break missingId;
            }
            id = R.id.color_three;
            SignatureColorView colorThree = rootView.findViewById(id);
            if (colorThree == null) {
                break missingId;
            }
            id = R.id.color_four;
            SignatureColorView colorFour = rootView.findViewById(id);
            if (colorFour == null) {
                break missingId;
            }
            id = R.id.color_five;
            SignatureColorView colorFive = rootView.findViewById(id);
            if (colorFive == null) {
                break missingId;
            }
            id = R.id.color_six;
            SignatureColorView colorSix = rootView.findViewById(id);
            if (colorSix == null) {
                break missingId;
            }
            id = R.id.color_seven;
            SignatureColorView colorSeven = rootView.findViewById(id);
            if (colorSeven == null) {
                break missingId;
            }
            id = R.id.color_eight;
            SignatureColorView colorEight = rootView.findViewById(id);
            if (colorEight == null) {
                break missingId;
            }
            id = R.id.color_picker;
            // If the layout declares color_picker with a class other than ColorPicker, the
            // implicit cast on this assignment throws ClassCastException instead of reaching the
            // null check.
            ColorPicker colorPicker = rootView.findViewById(id);
            if (colorPicker == null) {
                break missingId;
            }
            id = R.id.luminance;
            SeekBar luminance = rootView.findViewById(id);
            if (luminance == null) {
                break missingId;
            }
            return new DialogScreenLightColorBinding((ConstraintLayout) rootView, close, colorOne, colorTwo, colorThree, colorFour, colorFive, colorSix, colorSeven, colorEight, colorPicker, luminance);
        }
        // getResourceName turns the numeric id back into a readable name. If the layout lacks only
        // luminance, all ten earlier lookups succeed and the message names luminance.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
