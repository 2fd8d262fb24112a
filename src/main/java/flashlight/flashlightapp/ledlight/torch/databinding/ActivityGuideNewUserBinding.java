/*
 * Binds the activity_guide_new_user layout, whose root is a ConstraintLayout, by finding each
 * required child view by ID and keeping it in a final field. The inflate overloads inflate the
 * layout and pass its root to bind; bind checks seven IDs in order and stops at the first missing
 * one with a NullPointerException that names it. The ViewPager2 found under the pager ID is
 * exposed through two fields, pager and viewPager, which always refer to the same object.
 */
package flashlight.flashlightapp.ledlight.torch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import flashlight.flashlightapp.ledlight.torch.R;

public final class ActivityGuideNewUserBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Alias of pager. It has no constructor parameter of its own and is filled from pager, so no
     * separate view is looked up for it.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final CardView card;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final FrameLayout bottomAdLayout;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * Declared as a plain View, so bind accepts any view type under ad_loading_view.
     */
    @NonNull
    public final View adLoadingView;

    @NonNull
    public final LottieAnimationView animation;

    /**
     * Takes seven views besides the root, one fewer than the number of view fields, because
     * viewPager is derived from pager.
     */
    public ActivityGuideNewUserBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager, @NonNull CardView card, @NonNull FrameLayout frame, @NonNull FrameLayout bottomAdLayout, @NonNull FrameLayout adContainer, @NonNull View adLoadingView, @NonNull LottieAnimationView animation) {
        this.rootView = rootView;
        this.pager = pager;
        this.card = card;
        this.frame = frame;
        this.bottomAdLayout = bottomAdLayout;
        this.adContainer = adContainer;
        this.adLoadingView = adLoadingView;
        this.animation = animation;
        // Makes viewPager and pager the same instance, so any change made through one is seen
        // through the other.
        this.viewPager = pager;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideNewUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attach so the layout root is returned; the parent, if given, is used
        // only to build layout params before the manual addView below.
        View root = inflater.inflate(R.layout.activity_guide_new_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideNewUserBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id holding the ID that was not found.
        // Example: if pager and card are found but frame is absent, the message names R.id.frame.
        missingId: {
            id = R.id.pager;
            ViewPager2 pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.card;
            CardView card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }
            id = R.id.frame;
            FrameLayout frame = rootView.findViewById(id);
            if (frame == null) {
                break missingId;
            }
            id = R.id.bottom_ad_layout;
            FrameLayout bottomAdLayout = rootView.findViewById(id);
            if (bottomAdLayout == null) {
                break missingId;
            }
            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.ad_loading_view;
            View adLoadingView = rootView.findViewById(id);
            if (adLoadingView == null) {
                break missingId;
            }
            id = R.id.animation;
            LottieAnimationView animation = rootView.findViewById(id);
            if (animation == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivityGuideNewUserBinding((ConstraintLayout) rootView, pager, card, frame, bottomAdLayout, adContainer, adLoadingView, animation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
