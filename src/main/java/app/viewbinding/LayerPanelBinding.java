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

public final class LayerPanelBinding implements LayoutBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View anchorView;

    @NonNull
    public final Layer layer;

    /**
     * The order is root, anchor, layer. The anchor is typed only as View, so the compiler cannot
     * catch a wrong view passed there.
     */
    public LayerPanelBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull Layer layer2) {
        this.rootView = constraintLayout;
        this.anchorView = view;
        this.layer = layer2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayerPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_mic_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayerPanelBinding bind(@NonNull View rootView) {
        View anchorView = rootView.findViewById(R.id.anchor_view);
        Layer layer = rootView.findViewById(R.id.layer);
        if (anchorView == null || layer == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceEntryName(R.layout.dialog_mic_permission));
        }
        return new LayerPanelBinding((ConstraintLayout) rootView, anchorView, layer);
    }
}
