/*
 * Binds the activity_interstital layout, whose root is a FrameLayout, by finding three required
 * child views by ID and storing them in final fields. The inflate overloads inflate the layout and
 * pass its root to bind, which checks the IDs in order and throws a NullPointerException that
 * names the first one not found.
 */
package flashlight.flashlightapp.ledlight.torch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.torch.R;

public final class ActivityInterstitalBinding implements ViewBinding {

    /**
     * Root view, narrowed to FrameLayout; getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView adNativeTv;

    @NonNull
    public final ImageView adNativeClose;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * Stores the views with no null checks. bind is the path that guarantees all three exist.
     */
    public ActivityInterstitalBinding(@NonNull FrameLayout rootView, @NonNull TextView adNativeTv, @NonNull ImageView adNativeClose, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.adNativeTv = adNativeTv;
        this.adNativeClose = adNativeClose;
        this.adContainer = adContainer;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInterstitalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInterstitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the layout root; if attachToParent is true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_interstital, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInterstitalBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup fails and breaks out, it holds that
        // missing ID.
        missingId: {
            id = R.id.ad_native_tv;
            TextView adNativeTv = rootView.findViewById(id);
            if (adNativeTv == null) {
                break missingId;
            }
            id = R.id.ad_native_close;
            ImageView adNativeClose = rootView.findViewById(id);
            if (adNativeClose == null) {
                break missingId;
            }
            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new ActivityInterstitalBinding((FrameLayout) rootView, adNativeTv, adNativeClose, adContainer);
        }
        // Turns the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
