package flashlight.flashlightapp.ledlight.torch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.torch.R;

public final class ActivityFeedbackBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout tagContainer;

    @NonNull
    public final LinearLayout tagTipLayout;

    @NonNull
    public final EditText input;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View spacerStart;

    @NonNull
    public final View spacerEnd;

    @NonNull
    public final View spacerBottom;

    @NonNull
    public final FrameLayout bottomView;

    @NonNull
    public final TextView separator;

    @NonNull
    public final View btnSaveDisable;

    public ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ScrollView scrollView, @NonNull LinearLayout tagContainer, @NonNull LinearLayout tagTipLayout, @NonNull EditText input, @NonNull RecyclerView recyclerView, @NonNull View spacerStart, @NonNull View spacerEnd, @NonNull View spacerBottom, @NonNull FrameLayout bottomView, @NonNull TextView separator, @NonNull View btnSaveDisable) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.tagContainer = tagContainer;
        this.tagTipLayout = tagTipLayout;
        this.input = input;
        this.recyclerView = recyclerView;
        this.spacerStart = spacerStart;
        this.spacerEnd = spacerEnd;
        this.spacerBottom = spacerBottom;
        this.bottomView = bottomView;
        this.separator = separator;
        this.btnSaveDisable = btnSaveDisable;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.scroll_view;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.tag_container;
            LinearLayout tagContainer = rootView.findViewById(id);
            if (tagContainer == null) {
                break missingId;
            }
            id = R.id.tag_tip_layout;
            LinearLayout tagTipLayout = rootView.findViewById(id);
            if (tagTipLayout == null) {
                break missingId;
            }
            id = R.id.input;
            EditText input = rootView.findViewById(id);
            if (input == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.spacer_start;
            View spacerStart = rootView.findViewById(id);
            if (spacerStart == null) {
                break missingId;
            }
            id = R.id.spacer_end;
            View spacerEnd = rootView.findViewById(id);
            if (spacerEnd == null) {
                break missingId;
            }
            id = R.id.spacer_bottom;
            View spacerBottom = rootView.findViewById(id);
            if (spacerBottom == null) {
                break missingId;
            }
            id = R.id.bottom_view;
            FrameLayout bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                break missingId;
            }
            id = R.id.separator;
            TextView separator = rootView.findViewById(id);
            if (separator == null) {
                break missingId;
            }
            id = R.id.btn_save_disable;
            View btnSaveDisable = rootView.findViewById(id);
            if (btnSaveDisable == null) {
                break missingId;
            }
            return new ActivityFeedbackBinding((LinearLayout) rootView, scrollView, tagContainer, tagTipLayout, input, recyclerView, spacerStart, spacerEnd, spacerBottom, bottomView, separator, btnSaveDisable);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
