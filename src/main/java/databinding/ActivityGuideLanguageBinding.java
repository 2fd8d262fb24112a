/*
 * Typed view holder for the guide_language layout. inflate builds the view tree, bind looks up six
 * child views by ID and stores them in final fields, and getRoot returns the root
 * ConstraintLayout. Both inflate overloads end in bind, so a layout missing any required child
 * fails at creation with a NullPointerException naming the absent ID, rather than later when the
 * view is used.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.torch.R;

public final class ActivityGuideLanguageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView languageList;

    @NonNull
    public final CardView adCard;

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final View adLoading;

    @NonNull
    public final View bottomView;

    @NonNull
    public final CardView nextCard;

    public ActivityGuideLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView languageList, @NonNull CardView adCard, @NonNull FrameLayout adLayout, @NonNull View adLoading, @NonNull View bottomView, @NonNull CardView nextCard) {
        this.rootView = rootView;
        this.languageList = languageList;
        this.adCard = adCard;
        this.adLayout = adLayout;
        this.adLoading = adLoading;
        this.bottomView = bottomView;
        this.nextCard = nextCard;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the inflated layout rather than the
        // parent. The parent still supplies layout params, and addView then attaches the layout by
        // hand.
        View root = inflater.inflate(R.layout.guide_language, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideLanguageBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it holds the ID that was not found.
        int id;
        // Lookups run in field order and stop at the first miss; for example, if ad_card is
        // absent, the later four are never searched and the message names ad_card.
        missingId: {
            id = R.id.language_list;
            RecyclerView languageList = rootView.findViewById(id);
            if (languageList == null) {
                break missingId;
            }
            id = R.id.ad_card;
            CardView adCard = rootView.findViewById(id);
            if (adCard == null) {
                break missingId;
            }
            id = R.id.ad_layout;
            FrameLayout adLayout = rootView.findViewById(id);
            if (adLayout == null) {
                break missingId;
            }
            id = R.id.ad_loading;
            View adLoading = rootView.findViewById(id);
            if (adLoading == null) {
                break missingId;
            }
            id = R.id.bottom_view;
            View bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                break missingId;
            }
            id = R.id.next_card;
            CardView nextCard = rootView.findViewById(id);
            if (nextCard == null) {
                break missingId;
            }
            // rootView must itself be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new ActivityGuideLanguageBinding((ConstraintLayout) rootView, languageList, adCard, adLayout, adLoading, bottomView, nextCard);
        }
        // getResourceName gives the full package:type/entry name used in the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
