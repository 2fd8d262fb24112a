/*
 * Typed access to the fragment_guide_new_user layout: an image, a page title, a description, an
 * options row, three DJRoundTextView options, a positive button text and an ad container. bind
 * resolves these nine children in a fixed order. It either returns a binding holding all of them
 * plus the root ConstraintLayout, or throws naming the first one absent, so a binding returned by
 * bind never carries a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.torch.R;
import flashlight.flashlightapp.ledlight.view.round.DJRoundTextView;

public final class FragmentGuideNewUserBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvPageTitle;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final LinearLayout llOptions;

    @NonNull
    public final DJRoundTextView tvOption1;

    @NonNull
    public final DJRoundTextView tvOption2;

    @NonNull
    public final DJRoundTextView tvOption3;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * Public so a caller can assemble a binding from views it already has; the arguments are
     * stored without checks.
     */
    public FragmentGuideNewUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage, @NonNull TextView tvPageTitle, @NonNull TextView tvDescription, @NonNull LinearLayout llOptions, @NonNull DJRoundTextView tvOption1, @NonNull DJRoundTextView tvOption2, @NonNull DJRoundTextView tvOption3, @NonNull TextView tvPositive, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvPageTitle = tvPageTitle;
        this.tvDescription = tvDescription;
        this.llOptions = llOptions;
        this.tvOption1 = tvOption1;
        this.tvOption2 = tvOption2;
        this.tvOption3 = tvOption3;
        this.tvPositive = tvPositive;
        this.adContainer = adContainer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuideNewUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that root is the layout itself, which bind needs; attaching, when
        // requested, requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_guide_new_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideNewUserBinding bind(@NonNull View rootView) {
        // Holds the ID currently being searched, so the code after the block can name a missing
        // view.
        int id;
        // Nine lookups run in order; for example, if tv_option2 is absent, tv_option1 was already
        // found, the remaining three lookups never run, and the error names tv_option2.
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.tv_page_title;
            TextView tvPageTitle = rootView.findViewById(id);
            if (tvPageTitle == null) {
                break missingId;
            }
            id = R.id.tv_description;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.ll_options;
            LinearLayout llOptions = rootView.findViewById(id);
            if (llOptions == null) {
                break missingId;
            }
            id = R.id.tv_option1;
            // findViewById is generic, so the result is typed by assignment; a view of another
            // class under this ID throws ClassCastException here.
            DJRoundTextView tvOption1 = rootView.findViewById(id);
            if (tvOption1 == null) {
                break missingId;
            }
            id = R.id.tv_option2;
            DJRoundTextView tvOption2 = rootView.findViewById(id);
            if (tvOption2 == null) {
                break missingId;
            }
            id = R.id.tv_option3;
            DJRoundTextView tvOption3 = rootView.findViewById(id);
            if (tvOption3 == null) {
                break missingId;
            }
            id = R.id.tv_positive;
            TextView tvPositive = rootView.findViewById(id);
            if (tvPositive == null) {
                break missingId;
            }
            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }
            // The cast requires the bound root itself to be a ConstraintLayout.
            return new FragmentGuideNewUserBinding((ConstraintLayout) rootView, ivImage, tvPageTitle, tvDescription, llOptions, tvOption1, tvOption2, tvOption3, tvPositive, adContainer);
        }
        // Turns the numeric ID into its resource name, so the exception identifies the view by
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
