package app.viewbinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.setting.view.ContainerView;

import binding.LayoutBinding;

public final class ContainerBinding implements LayoutBinding {

    @NonNull
    public final ContainerView container;

    /**
     * Wraps a single ContainerView stored as container; there is no separate root field.
     */
    public ContainerBinding(@NonNull ContainerView containerView) {
        this.container = containerView;
    }
}
