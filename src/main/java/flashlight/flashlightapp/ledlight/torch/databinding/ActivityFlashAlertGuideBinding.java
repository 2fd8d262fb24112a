/*
 * Binds the activity_flash_alert_guide layout by finding each required view by ID and keeping the
 * results in final fields. The inflate overloads inflate the layout and hand its root to bind;
 * bind can also be called on an existing tree. Lookups run in a fixed order inside a labeled
 * block, and the first ID that is not found stops the search and is named in a
 * NullPointerException. The root must be a LinearLayout, because bind casts it before building the
 * instance.
 */
package flashlight.flashlightapp.ledlight.torch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.torch.R;
import flashlight.flashlightapp.ledlight.view.round.DJRoundTextView;

/**
 * Every field is public and final and is assigned once in the constructor.
 */
public final class ActivityFlashAlertGuideBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout roundLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView text1;

    @NonNull
    public final ImageView image1;

    /**
     * Typed as the app's DJRoundTextView, so the element with ID btnBRAllow must be of that class
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final DJRoundTextView btnBRAllow;

    @NonNull
    public final LinearLayout roundLayout3;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Copies the views as given with no null checks. Only bind guarantees that every view exists.
     */
    public ActivityFlashAlertGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull LinearLayout linearLayout1, @NonNull LinearLayout roundLayout1, @NonNull LinearLayout linearLayout2, @NonNull TextView text1, @NonNull ImageView image1, @NonNull DJRoundTextView btnBRAllow, @NonNull LinearLayout roundLayout3, @NonNull ImageView image2, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.title = title;
        this.linearLayout1 = linearLayout1;
        this.roundLayout1 = roundLayout1;
        this.linearLayout2 = linearLayout2;
        this.text1 = text1;
        this.image1 = image1;
        this.btnBRAllow = btnBRAllow;
        this.roundLayout3 = roundLayout3;
        this.image2 = image2;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFlashAlertGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFlashAlertGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that the returned view is the layout root and not the
        // parent. Attaching, when requested, happens on the next lines and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_flash_alert_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the whole subtree under rootView, so the IDs need not be direct
     * children.
     */
    @NonNull
    public static ActivityFlashAlertGuideBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the ID being searched for, so a break leaves it holding the missing one.
        // Example: if title and linear_layout1 are found but round_layout1 is absent, id is
        // R.id.round_layout1 when the block exits.
        missingId: {
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.linear_layout1;
            LinearLayout linearLayout1 = rootView.findViewById(id);
            if (linearLayout1 == null) {
                break missingId;
            }
            id = R.id.round_layout1;
            LinearLayout roundLayout1 = rootView.findViewById(id);
            if (roundLayout1 == null) {
                break missingId;
            }
            id = R.id.linear_layout2;
            LinearLayout linearLayout2 = rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }
            id = R.id.text1;
            TextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }
            id = R.id.image1;
            ImageView image1 = rootView.findViewById(id);
            if (image1 == null) {
                break missingId;
            }
            id = R.id.btnBRAllow;
            DJRoundTextView btnBRAllow = rootView.findViewById(id);
            if (btnBRAllow == null) {
                break missingId;
            }
            id = R.id.round_layout3;
            LinearLayout roundLayout3 = rootView.findViewById(id);
            if (roundLayout3 == null) {
                break missingId;
            }
            id = R.id.image2;
            ImageView image2 = rootView.findViewById(id);
            if (image2 == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            // Reached only when all ten lookups succeeded. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityFlashAlertGuideBinding((LinearLayout) rootView, title, linearLayout1, roundLayout1, linearLayout2, text1, image1, btnBRAllow, roundLayout3, image2, recyclerView);
        }
        // Converts the numeric ID to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
