/*
 * Binds the native interstitial ad layout: a FrameLayout root with a countdown text, a close icon
 * and a FrameLayout close button. inflate builds R.layout.native_interstitial_ad, attaches it to a
 * parent only on request and passes the root to bind. bind looks up the three children in that
 * order and returns a binding, or throws naming the first absent id.
 */
package app.viewbinding;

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

public final class NativeAdBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final FrameLayout closeButton;

    public NativeAdBinding(@NonNull FrameLayout rootView, @NonNull TextView countdownText, @NonNull ImageView closeIcon, @NonNull FrameLayout closeButton) {
        this.rootView = rootView;
        this.countdownText = countdownText;
        this.closeIcon = closeIcon;
        this.closeButton = closeButton;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the ad layout's root. It is
        // added by hand afterwards, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.native_interstitial_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.countdown_text;
            // Each lookup stops at the first null, leaving id set to that view's id for the error
            // message below.
            TextView countdownText = rootView.findViewById(id);
            if (countdownText == null) {
                break missingId;
            }
            id = R.id.close_icon;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }
            id = R.id.close_button;
            FrameLayout closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            // The root must be a FrameLayout; any other root type throws ClassCastException even
            // when all three children exist.
            return new NativeAdBinding((FrameLayout) rootView, countdownText, closeIcon, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
