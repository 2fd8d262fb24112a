package app.viewbinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.setting.view.ContainerView;
import androidx.cardview.widget.CardView;

import binding.LayoutBinding;

public final class CardContainerBinding implements LayoutBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ContainerView container;

    /**
     * The CardView comes first and the ContainerView second; no field here is named rootView.
     */
    public CardContainerBinding(@NonNull CardView cardView2, @NonNull ContainerView containerView) {
        this.cardView = cardView2;
        this.container = containerView;
    }
}
