/*
 * Binds the fragment_guide layout to four typed children: a title, a description, an action button
 * and an ad container. inflate creates the tree and always passes it through bind, which checks
 * every child in turn and throws if any is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.torch.R;

public final class FragmentGuideBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final FrameLayout adContainer;

    public FragmentGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView, @NonNull TextView descriptionView, @NonNull TextView actionButton, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.actionButton = actionButton;
        this.adContainer = adContainer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here. Attaching happens below so that root stays
        // the inflated view, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the shared failure path after the labeled block can
        // report it.
        int id;
        // break leaves this block on the first null; for example, a missing action_button skips
        // the ad_container lookup and reports action_button.
        missingId: {
            id = R.id.title_view;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.description_view;
            TextView descriptionView = rootView.findViewById(id);
            if (descriptionView == null) {
                break missingId;
            }
            id = R.id.action_button;
            TextView actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }
            // The root passed in must be a ConstraintLayout, or the cast throws.
            return new FragmentGuideBinding((ConstraintLayout) rootView, titleView, descriptionView, actionButton, adContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException message ends with the resource name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
