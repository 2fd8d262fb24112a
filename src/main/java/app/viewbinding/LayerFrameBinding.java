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

public final class LayerFrameBinding implements LayoutBinding {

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

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayerFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_retain_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayerFrameBinding bind(@NonNull View rootView) {
        View anchorView = rootView.findViewById(R.id.anchor_view);
        Layer layer = rootView.findViewById(R.id.layer);
        if (anchorView == null || layer == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceEntryName(R.layout.dialog_retain_notification));
        }
        return new LayerFrameBinding((ConstraintLayout) rootView, anchorView, layer);
    }
}
