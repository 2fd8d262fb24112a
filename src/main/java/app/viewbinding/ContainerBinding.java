package app.viewbinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.setting.view.ContainerView;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {

    @NonNull
    public final ContainerView container;

    /**
     * Wraps a single ContainerView stored as container; there is no separate root field.
     */
    public ContainerBinding(@NonNull ContainerView containerView) {
        this.container = containerView;
    }

    @NonNull
    @Override
    public ContainerView getRoot() {
        return container;
    }
}
