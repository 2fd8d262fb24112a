package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;
import flashlight.flashlightapp.ledlight.torch.R;

/**
 * Holds the root, an anchor view, a Layer helper and an image view. There are no lookups here, so
 * the caller must pass all four.
 */
public final class LayerImageBinding implements LayoutBinding {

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

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_notification_access, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayerImageBinding bind(@NonNull View rootView) {
        View anchorView = rootView.findViewById(R.id.anchor_view);
        Layer layer = rootView.findViewById(R.id.layer);
        AppCompatImageView image = rootView.findViewById(R.id.image);
        if (anchorView == null || layer == null || image == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceEntryName(R.layout.dialog_notification_access));
        }
        return new LayerImageBinding((ConstraintLayout) rootView, anchorView, layer, image);
    }
}
