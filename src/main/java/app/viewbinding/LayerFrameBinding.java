package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayerFrameBinding implements ViewBinding {

    @NonNull
    public final View anchorView;

    @NonNull
    public final Layer layer;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The order is root, anchor, layer, although the anchor field is declared first. The anchor
     * accepts any View.
     */
    public LayerFrameBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull Layer layer2) {
        this.rootView = constraintLayout;
        this.anchorView = view;
        this.layer = layer2;
    }
    public ConstraintLayout getRoot() {
        return rootView;
    }
    public static LayerFrameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return LayerBindings.frame(inflater, parent, attachToParent);
    }
}
