/*
 * Builds bindings for four sheet layouts that share one shape: a ConstraintLayout root holding an
 * anchor_view and a Layer, with the notification-access sheet adding an image view. Each factory
 * inflates its layout through the shared inflate helper, then resolves children with find. find
 * throws NullPointerException naming the id if a child is absent. Java evaluates arguments left to
 * right, so anchor_view is checked before layer and layer before image_view.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import flashlight.flashlightapp.ledlight.torch.R;

final class LayerBindings {

    private LayerBindings() {
    }

    @NonNull
    static LayerPanelBinding panel(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is cast to ConstraintLayout and the layer view to Layer; views of other types
        // fail with ClassCastException rather than the missing-id message.
        View root = inflate(inflater, R.layout.sheet_mic_permission, parent, attachToParent);
        return new LayerPanelBinding((ConstraintLayout) root, find(root, R.id.anchor_view), (Layer) find(root, R.id.layer));
    }

    @NonNull
    static LayerViewBinding view(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflate(inflater, R.layout.sheet_phone_permission, parent, attachToParent);
        return new LayerViewBinding((ConstraintLayout) root, find(root, R.id.anchor_view), (Layer) find(root, R.id.layer));
    }

    @NonNull
    static LayerImageBinding image(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflate(inflater, R.layout.sheet_notification_access, parent, attachToParent);
        return new LayerImageBinding((ConstraintLayout) root, find(root, R.id.anchor_view), (Layer) find(root, R.id.layer),
                (AppCompatImageView) find(root, R.id.image_view));
    }

    @NonNull
    static LayerFrameBinding frame(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflate(inflater, R.layout.sheet_retain_notification, parent, attachToParent);
        return new LayerFrameBinding((ConstraintLayout) root, find(root, R.id.anchor_view), (Layer) find(root, R.id.layer));
    }

    /**
     * Returns the layout root, not parent, and adds it by hand before any lookup, so if find later
     * throws, the view is already in parent. A true attachToParent needs a non-null parent.
     */
    private static View inflate(LayoutInflater inflater, int layout, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return root;
    }

    /**
     * Returns the view untyped; each caller casts where it needs a subtype.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
