package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the root, an anchor view, a Layer helper and an image view. There are no lookups here, so
 * the caller must pass all four.
 */
public final class LayerImageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View anchorView;

    @NonNull
    public final Layer layer;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Arguments fill the fields in this order: root, anchor, layer, image. The anchor is a plain
     * View, so any view type compiles there.
     */
    public LayerImageBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull Layer layer2, @NonNull AppCompatImageView appCompatImageView) {
        this.rootView = constraintLayout;
        this.anchorView = view;
        this.layer = layer2;
        this.imageView = appCompatImageView;
    }
    public ConstraintLayout getRoot() {
        return rootView;
    }
    public static LayerImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return LayerBindings.image(inflater, parent, attachToParent);
    }
}
