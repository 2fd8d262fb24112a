/*
 * Binds the permission dialog layout: a close image plus two parallel rows, back run and auto
 * start. Each row is made of an item container, a DJRoundTextView button, a done icon and an allow
 * text. inflate builds R.layout.permission_dialog, attaches it when asked and hands the root to
 * bind. bind looks up the nine children in a fixed order, the close layer first, then the back run
 * row, then the auto start row. It either builds the binding or throws, naming the first id it
 * could not find.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.torch.R;
import flashlight.flashlightapp.ledlight.view.round.DJRoundTextView;

public final class PermissionDialogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView closeLayer;

    /**
     * backRunItem through backRunAllowText are the four views of the back run row; the autoStart
     * fields below mirror them one for one.
     */
    @NonNull
    public final LinearLayout backRunItem;

    @NonNull
    public final DJRoundTextView backRunButton;

    @NonNull
    public final ImageView backRunDoneIcon;

    @NonNull
    public final TextView backRunAllowText;

    @NonNull
    public final LinearLayout autoStartItem;

    @NonNull
    public final DJRoundTextView autoStartButton;

    @NonNull
    public final ImageView autoStartDoneIcon;

    @NonNull
    public final TextView autoStartAllowText;

    /**
     * Parameters follow the same order as bind's lookups; several share a type, so swapping two
     * arguments compiles but wires the wrong views.
     */
    public PermissionDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeLayer, @NonNull LinearLayout backRunItem, @NonNull DJRoundTextView backRunButton, @NonNull ImageView backRunDoneIcon, @NonNull TextView backRunAllowText, @NonNull LinearLayout autoStartItem, @NonNull DJRoundTextView autoStartButton, @NonNull ImageView autoStartDoneIcon, @NonNull TextView autoStartAllowText) {
        this.rootView = rootView;
        this.closeLayer = closeLayer;
        this.backRunItem = backRunItem;
        this.backRunButton = backRunButton;
        this.backRunDoneIcon = backRunDoneIcon;
        this.backRunAllowText = backRunAllowText;
        this.autoStartItem = autoStartItem;
        this.autoStartButton = autoStartButton;
        this.autoStartDoneIcon = autoStartDoneIcon;
        this.autoStartAllowText = autoStartAllowText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the permission layout itself is returned; when attachToParent
        // is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.permission_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block routes every failed lookup to one error path, with id still holding
        // the id that failed.
        missingId: {
            id = R.id.close_layer;
            ImageView closeLayer = rootView.findViewById(id);
            if (closeLayer == null) {
                break missingId;
            }
            id = R.id.back_run_item;
            LinearLayout backRunItem = rootView.findViewById(id);
            if (backRunItem == null) {
                break missingId;
            }
            id = R.id.back_run_button;
            DJRoundTextView backRunButton = rootView.findViewById(id);
            if (backRunButton == null) {
                break missingId;
            }
            id = R.id.back_run_done_icon;
            ImageView backRunDoneIcon = rootView.findViewById(id);
            if (backRunDoneIcon == null) {
                break missingId;
            }
            id = R.id.back_run_allow_text;
            TextView backRunAllowText = rootView.findViewById(id);
            if (backRunAllowText == null) {
                break missingId;
            }
            id = R.id.auto_start_item;
            LinearLayout autoStartItem = rootView.findViewById(id);
            if (autoStartItem == null) {
                break missingId;
            }
            id = R.id.auto_start_button;
            DJRoundTextView autoStartButton = rootView.findViewById(id);
            if (autoStartButton == null) {
                break missingId;
            }
            id = R.id.auto_start_done_icon;
            ImageView autoStartDoneIcon = rootView.findViewById(id);
            if (autoStartDoneIcon == null) {
                break missingId;
            }
            id = R.id.auto_start_allow_text;
            TextView autoStartAllowText = rootView.findViewById(id);
            if (autoStartAllowText == null) {
                break missingId;
            }
            // Reached only when all nine lookups succeed; the root is cast to LinearLayout and
            // throws ClassCastException if the layout's top view is something else.
            return new PermissionDialogBinding((LinearLayout) rootView, closeLayer, backRunItem, backRunButton, backRunDoneIcon, backRunAllowText, autoStartItem, autoStartButton, autoStartDoneIcon, autoStartAllowText);
        }
        // Only the first missing id is reported; for example, with back_run_button and
        // auto_start_button both absent, the message names back_run_button because it is looked up
        // earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
