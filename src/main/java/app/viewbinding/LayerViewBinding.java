package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayerViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View anchorView;

    @NonNull
    public final Layer layer;

    /**
     * The order is root, anchor, layer. The anchor accepts any View, so passing the root there too
     * would still compile.
     */
    public LayerViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull Layer layer2) {
        this.rootView = constraintLayout;
        this.anchorView = view;
        this.layer = layer2;
    }
    public ConstraintLayout getRoot() {
        return rootView;
    }
    public static LayerViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return LayerBindings.view(inflater, parent, attachToParent);
    }
}
