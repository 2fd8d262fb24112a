/*
 * Holds the views of the new-user guide page: a guide image, title and description text, three
 * DJRoundTextView indicators and a next button. inflate builds
 * R.layout.fragment_guide_new_user_no_ad and passes the root to bind, which resolves the seven ids
 * in field order. Success yields an instance whose fields are all non-null. Any absent id ends in
 * a NullPointerException that names it, and no partly filled instance is ever created.
 */
package flashlight.flashlightapp.ledlight.torch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.torch.R;
import flashlight.flashlightapp.ledlight.view.round.DJRoundTextView;

public final class FragmentGuideNewUserNoAdBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGuide;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDescription;

    /**
     * indicator1 through indicator3 are separate fields with no shared collection, so code
     * updating them must reference each field by name.
     */
    @NonNull
    public final DJRoundTextView indicator1;

    @NonNull
    public final DJRoundTextView indicator2;

    @NonNull
    public final DJRoundTextView indicator3;

    /**
     * Typed as TextView rather than Button, so the layout element only needs to be a TextView or a
     * subclass of it for the lookup to succeed.
     */
    @NonNull
    public final TextView btnNext;

    /**
     * Takes views in the same order as bind's lookups and does not check that they share a root.
     */
    public FragmentGuideNewUserNoAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuide, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull DJRoundTextView indicator1, @NonNull DJRoundTextView indicator2, @NonNull DJRoundTextView indicator3, @NonNull TextView btnNext) {
        this.rootView = rootView;
        this.ivGuide = ivGuide;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.indicator1 = indicator1;
        this.indicator2 = indicator2;
        this.indicator3 = indicator3;
        this.btnNext = btnNext;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuideNewUserNoAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideNewUserNoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so inflation can produce layout params suited to it, while attaching is
        // left to addView so that the returned root stays this layout's top view.
        View root = inflater.inflate(R.layout.fragment_guide_new_user_no_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideNewUserNoAdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id carries the current lookup's id out of the labeled block; if tv_description is
            // missing, ivGuide and tvTitle were already found and the error names tv_description.
            id = R.id.iv_guide;
            ImageView ivGuide = rootView.findViewById(id);
            if (ivGuide == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_description;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.indicator1;
            // A view with this id but a class other than DJRoundTextView makes the assignment
            // throw ClassCastException rather than reach the null check.
            DJRoundTextView indicator1 = rootView.findViewById(id);
            if (indicator1 == null) {
                break missingId;
            }
            id = R.id.indicator2;
            DJRoundTextView indicator2 = rootView.findViewById(id);
            if (indicator2 == null) {
                break missingId;
            }
            id = R.id.indicator3;
            DJRoundTextView indicator3 = rootView.findViewById(id);
            if (indicator3 == null) {
                break missingId;
            }
            id = R.id.btn_next;
            TextView btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }
            return new FragmentGuideNewUserNoAdBinding((ConstraintLayout) rootView, ivGuide, tvTitle, tvDescription, indicator1, indicator2, indicator3, btnNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
