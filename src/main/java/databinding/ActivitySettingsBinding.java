/*
 * View holder for the activity_settings layout that finds two children, card and container, by ID.
 * It keeps no root field: getRoot derives the root from card's parent, and panel is a second
 * reference to card.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.setting.view.ContainerView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.torch.R;

public final class ActivitySettingsBinding implements ViewBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final ContainerView container;

    @NonNull
    public final CardView panel;

    public ActivitySettingsBinding(@NonNull CardView card, @NonNull ContainerView container) {
        this.card = card;
        this.container = container;
        this.panel = card;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns whatever directly contains card, cast to ConstraintLayout; this equals the view
        // passed to bind only when card is its direct child.
        return (ConstraintLayout) card.getParent();
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout itself; when attachToParent is
        // true, addView then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        int id;
        // Stops at the first missing view; id then still holds that view's ID for the error.
        missingId: {
            id = R.id.card;
            CardView card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }
            id = R.id.container;
            ContainerView container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            return new ActivitySettingsBinding(card, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
