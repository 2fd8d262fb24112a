package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;
import flashlight.flashlightapp.ledlight.torch.R;

public final class LayerViewBinding implements LayoutBinding {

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

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_phone_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayerViewBinding bind(@NonNull View rootView) {
        View anchorView = rootView.findViewById(R.id.anchor_view);
        Layer layer = rootView.findViewById(R.id.layer);
        if (anchorView == null || layer == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceEntryName(R.layout.dialog_phone_permission));
        }
        return new LayerViewBinding((ConstraintLayout) rootView, anchorView, layer);
    }
}
