/*
 * Holds typed references to the views of the Morse activity layout so callers avoid repeated
 * lookups. inflate builds R.layout.activity_morse, adds it to a parent when asked, and hands the
 * root to bind. bind finds each required child by id in a fixed order and either constructs the
 * binding or throws, naming the first id it could not find. All fields are final and set once in
 * the constructor.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.torch.R;

public final class ActivityMorseBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final TextView inputPreview;

    /**
     * This field has no view of its own. The constructor points it at the same view as
     * inputPreview, and bind does no separate lookup for it, so text set through either field
     * shows in one place.
     */
    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final LinearLayout transmittingGroup;

    @NonNull
    public final TextView morseText;

    @NonNull
    public final TextView onButton;

    @NonNull
    public final TextView offButton;

    @NonNull
    public final ImageView transmitIcon;

    @NonNull
    public final TextView transmitButton;

    public ActivityMorseBinding(@NonNull LinearLayout rootView, @NonNull EditText inputEdit, @NonNull TextView inputPreview, @NonNull LinearLayout transmittingGroup, @NonNull TextView morseText, @NonNull TextView onButton, @NonNull TextView offButton, @NonNull ImageView transmitIcon, @NonNull TextView transmitButton) {
        this.rootView = rootView;
        this.inputEdit = inputEdit;
        this.inputPreview = inputPreview;
        this.transmittingGroup = transmittingGroup;
        this.morseText = morseText;
        this.onButton = onButton;
        this.offButton = offButton;
        this.transmitIcon = transmitIcon;
        this.transmitButton = transmitButton;
        this.secondaryText = inputPreview;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMorseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root by hand. The inflater still takes layout
     * params from parent, while the returned view is the layout root rather than parent. With
     * attachToParent true, parent must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static ActivityMorseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_morse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMorseBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so after a break it names the missing view; the labeled
        // block sends every failed lookup to one shared error path.
        int id;
        missingId: {
            id = R.id.input_edit;
            EditText inputEdit = rootView.findViewById(id);
            if (inputEdit == null) {
                break missingId;
            }
            id = R.id.input_preview;
            TextView inputPreview = rootView.findViewById(id);
            if (inputPreview == null) {
                break missingId;
            }
            id = R.id.transmitting_group;
            LinearLayout transmittingGroup = rootView.findViewById(id);
            if (transmittingGroup == null) {
                break missingId;
            }
            id = R.id.morse_text;
            TextView morseText = rootView.findViewById(id);
            if (morseText == null) {
                break missingId;
            }
            id = R.id.on_button;
            TextView onButton = rootView.findViewById(id);
            if (onButton == null) {
                break missingId;
            }
            id = R.id.off_button;
            TextView offButton = rootView.findViewById(id);
            if (offButton == null) {
                break missingId;
            }
            id = R.id.transmit_icon;
            ImageView transmitIcon = rootView.findViewById(id);
            if (transmitIcon == null) {
                break missingId;
            }
            id = R.id.transmit_button;
            TextView transmitButton = rootView.findViewById(id);
            if (transmitButton == null) {
                break missingId;
            }
            // Every lookup succeeded by this point; the cast needs a LinearLayout as the layout
            // root and throws ClassCastException otherwise.
            return new ActivityMorseBinding((LinearLayout) rootView, inputEdit, inputPreview, transmittingGroup, morseText, onButton, offButton, transmitIcon, transmitButton);
        }
        // Only the first missing id in lookup order is reported; for example, with morse_text and
        // on_button both absent, the message names morse_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
