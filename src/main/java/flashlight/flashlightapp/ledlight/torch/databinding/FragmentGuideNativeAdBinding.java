/*
 * Binds the guide native-ad fragment layout, whose root is a FrameLayout, to a content FrameLayout
 * and an ImageView. inflate creates R.layout.fragment_guide_native_ad and passes the root to bind,
 * which looks up content and then image. bind throws on the first of these that is absent.
 */
package flashlight.flashlightapp.ledlight.torch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.torch.R;

public final class FragmentGuideNativeAdBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    /**
     * A container exposed only as a FrameLayout; this class adds nothing to it.
     */
    @NonNull
    public final FrameLayout content;

    @NonNull
    public final ImageView image;

    public FragmentGuideNativeAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content, @NonNull ImageView image) {
        this.rootView = rootView;
        this.content = content;
        this.image = image;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuideNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideNativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done with addView below so that bind receives this layout's root even when
        // a parent is given.
        View root = inflater.inflate(R.layout.fragment_guide_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideNativeAdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            FrameLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            // Unlike the ConstraintLayout-rooted bindings, rootView must be a FrameLayout here;
            // passing another type throws ClassCastException.
            return new FragmentGuideNativeAdBinding((FrameLayout) rootView, content, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
