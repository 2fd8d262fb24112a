/*
 * Binds the level selector layout: a FrameLayout root holding a track View and a LinearLayout of
 * items. inflate creates R.layout.layout_level_selector and gives the root to bind. bind finds
 * level_track and then level_items, and returns an instance only when both exist.
 */
package flashlight.flashlightapp.ledlight.torch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.torch.R;

public final class LayoutLevelSelectorBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    /**
     * Kept as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View levelTrack;

    /**
     * Only this container is bound; any views inside it have no fields, since bind resolves just
     * these two ids.
     */
    @NonNull
    public final LinearLayout levelItems;

    public LayoutLevelSelectorBinding(@NonNull FrameLayout rootView, @NonNull View levelTrack, @NonNull LinearLayout levelItems) {
        this.rootView = rootView;
        this.levelTrack = levelTrack;
        this.levelItems = levelItems;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLevelSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLevelSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_level_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLevelSelectorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.level_track;
            View levelTrack = rootView.findViewById(id);
            if (levelTrack == null) {
                break missingId;
            }
            id = R.id.level_items;
            LinearLayout levelItems = rootView.findViewById(id);
            if (levelItems == null) {
                break missingId;
            }
            // The root cast requires the layout's top element to be a FrameLayout.
            return new LayoutLevelSelectorBinding((FrameLayout) rootView, levelTrack, levelItems);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
