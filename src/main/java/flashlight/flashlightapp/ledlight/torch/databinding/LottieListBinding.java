/*
 * Exposes the list screen layout: an ad container, an empty-state frame with a LottieAnimationView
 * and text, a second frame, a divider, a RecyclerView and a ProgressBar. The class name differs
 * from the layout it inflates, R.layout.layout_lottie_list, so a search by layout name will not
 * find it. inflate passes the inflated root to bind. bind resolves eight ids in field order and
 * constructs the holder only when each of them is present.
 */
package flashlight.flashlightapp.ledlight.torch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import flashlight.flashlightapp.ledlight.torch.R;

public final class LottieListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A FrameLayout container; this class places nothing in it.
     */
    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final FrameLayout emptyFrame;

    /**
     * Looking up this Lottie view only stores the reference; no animation is loaded, started or
     * stopped here.
     */
    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final FrameLayout secondFrame;

    @NonNull
    public final TextView emptyText;

    /**
     * A plain View, so an element of any view type in the layout satisfies this lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Nine parameters in fixed order: rootView first, then the same sequence in which bind looks
     * views up.
     */
    public LottieListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLayout, @NonNull FrameLayout emptyFrame, @NonNull LottieAnimationView animation, @NonNull FrameLayout secondFrame, @NonNull TextView emptyText, @NonNull View divider, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.emptyFrame = emptyFrame;
        this.animation = animation;
        this.secondFrame = secondFrame;
        this.emptyText = emptyText;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LottieListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LottieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false makes the inflater return this layout's root, so bind's cast to
        // ConstraintLayout applies to the right view; attaching follows only when asked.
        View root = inflater.inflate(R.layout.layout_lottie_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LottieListBinding bind(@NonNull View rootView) {
        // Lookups run in field order. For example, if empty_text is missing, adLayout through
        // secondFrame were found, the break leaves id as R.id.empty_text, and the thrown message
        // names it.
        int id;
        missingId: {
            id = R.id.ad_layout;
            FrameLayout adLayout = rootView.findViewById(id);
            if (adLayout == null) {
                break missingId;
            }
            id = R.id.empty_frame;
            FrameLayout emptyFrame = rootView.findViewById(id);
            if (emptyFrame == null) {
                break missingId;
            }
            id = R.id.animation;
            LottieAnimationView animation = rootView.findViewById(id);
            if (animation == null) {
                break missingId;
            }
            id = R.id.second_frame;
            FrameLayout secondFrame = rootView.findViewById(id);
            if (secondFrame == null) {
                break missingId;
            }
            id = R.id.empty_text;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            // No adapter or layout manager is set on the RecyclerView by this class.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            // The cast applies to the root itself, which must be a ConstraintLayout.
            return new LottieListBinding((ConstraintLayout) rootView, adLayout, emptyFrame, animation, secondFrame, emptyText, divider, recyclerView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
