/*
 * Holds typed references to the twenty child views of the screen_light_list layout plus its
 * ConstraintLayout root. The fields list six LinearLayout layers, each followed by an ImageView
 * icon, with a TextView after the second and fifth icons. After them come a card, three frames, a
 * loading view and a Lottie animation. inflate builds the layout and hands it to bind, which finds
 * each child by ID and fails fast on the first absent one, so a binding produced by bind has no
 * null fields.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import flashlight.flashlightapp.ledlight.torch.R;

public final class ScreenLightListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The six layer fields come in declaration order, each directly before its icon field, and
     * bind looks them up in this same order.
     */
    @NonNull
    public final LinearLayout colorLayer;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final LinearLayout bulbLayer;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final LinearLayout trafficLayer;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final LinearLayout shakeLayer;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final LinearLayout levelLayer;

    @NonNull
    public final ImageView icon5;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final LinearLayout fluidLayer;

    @NonNull
    public final ImageView icon6;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final View adLoadingView;

    /**
     * LottieAnimationView comes from the Lottie library; it is the last view checked, so it is
     * reported only when every other child exists.
     */
    @NonNull
    public final LottieAnimationView lottieView;

    /**
     * Takes all twenty-one views positionally in field order; swapping two arguments of the same
     * type, such as two icons, compiles but binds the wrong views.
     */
    public ScreenLightListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout colorLayer, @NonNull ImageView icon1, @NonNull LinearLayout bulbLayer, @NonNull ImageView icon2, @NonNull TextView textView1, @NonNull LinearLayout trafficLayer, @NonNull ImageView icon3, @NonNull LinearLayout shakeLayer, @NonNull ImageView icon4, @NonNull LinearLayout levelLayer, @NonNull ImageView icon5, @NonNull TextView textView2, @NonNull LinearLayout fluidLayer, @NonNull ImageView icon6, @NonNull CardView cardView, @NonNull FrameLayout frameLayout, @NonNull FrameLayout adLayout, @NonNull FrameLayout adContainer, @NonNull View adLoadingView, @NonNull LottieAnimationView lottieView) {
        this.rootView = rootView;
        this.colorLayer = colorLayer;
        this.icon1 = icon1;
        this.bulbLayer = bulbLayer;
        this.icon2 = icon2;
        this.textView1 = textView1;
        this.trafficLayer = trafficLayer;
        this.icon3 = icon3;
        this.shakeLayer = shakeLayer;
        this.icon4 = icon4;
        this.levelLayer = levelLayer;
        this.icon5 = icon5;
        this.textView2 = textView2;
        this.fluidLayer = fluidLayer;
        this.icon6 = icon6;
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.adLayout = adLayout;
        this.adContainer = adContainer;
        this.adLoadingView = adLoadingView;
        this.lottieView = lottieView;
    }

    /**
     * Returns the root stored at construction, which is the same view that bind received.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenLightListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenLightListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives root its layout params while keeping
        // root, not the parent, as the returned view.
        View root = inflater.inflate(R.layout.screen_light_list, parent, false);
        // When this is true, parent must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root, which must itself be the ConstraintLayout.
        return bind(root);
    }

    @NonNull
    public static ScreenLightListBinding bind(@NonNull View rootView) {
        // Holds the last ID attempted; after a break it identifies which view was missing.
        int id;
        // Twenty lookups run in field order, and the first null breaks out. For example, if
        // shake_layer is missing, color_layer through icon3 were found, icon4 onward is never
        // searched, and the error reports shake_layer.
        missingId: {
            id = R.id.color_layer;
            // Type mismatches are not caught by the null checks: a view of a different class under
            // an ID throws ClassCastException at the assignment.
            LinearLayout colorLayer = rootView.findViewById(id);
            if (colorLayer == null) {
                break missingId;
            }
            id = R.id.icon1;
            ImageView icon1 = rootView.findViewById(id);
            if (icon1 == null) {
                break missingId;
            }
            id = R.id.bulb_layer;
            LinearLayout bulbLayer = rootView.findViewById(id);
            if (bulbLayer == null) {
                break missingId;
            }
            id = R.id.icon2;
            ImageView icon2 = rootView.findViewById(id);
            if (icon2 == null) {
                break missingId;
            }
            id = R.id.text_view1;
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }
            id = R.id.traffic_layer;
            LinearLayout trafficLayer = rootView.findViewById(id);
            if (trafficLayer == null) {
                break missingId;
            }
            id = R.id.icon3;
            ImageView icon3 = rootView.findViewById(id);
            if (icon3 == null) {
                break missingId;
            }
            id = R.id.shake_layer;
            LinearLayout shakeLayer = rootView.findViewById(id);
            if (shakeLayer == null) {
                break missingId;
            }
            id = R.id.icon4;
            ImageView icon4 = rootView.findViewById(id);
            if (icon4 == null) {
                break missingId;
            }
            id = R.id.level_layer;
            LinearLayout levelLayer = rootView.findViewById(id);
            if (levelLayer == null) {
                break missingId;
            }
            id = R.id.icon5;
            ImageView icon5 = rootView.findViewById(id);
            if (icon5 == null) {
                break missingId;
            }
            id = R.id.text_view2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.fluid_layer;
            LinearLayout fluidLayer = rootView.findViewById(id);
            if (fluidLayer == null) {
                break missingId;
            }
            id = R.id.icon6;
            ImageView icon6 = rootView.findViewById(id);
            if (icon6 == null) {
                break missingId;
            }
            // From here on, the lookups cover the card, the frames, the ad views and the animation
            // rather than the layer rows.
            id = R.id.card_view;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.frame_layout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.ad_layout;
            FrameLayout adLayout = rootView.findViewById(id);
            if (adLayout == null) {
                break missingId;
            }
            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.ad_loading_view;
            View adLoadingView = rootView.findViewById(id);
            if (adLoadingView == null) {
                break missingId;
            }
            id = R.id.lottie_view;
            LottieAnimationView lottieView = rootView.findViewById(id);
            if (lottieView == null) {
                break missingId;
            }
            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // throws ClassCastException even when all twenty children exist.
            return new ScreenLightListBinding((ConstraintLayout) rootView, colorLayer, icon1, bulbLayer, icon2, textView1, trafficLayer, icon3, shakeLayer, icon4, levelLayer, icon5, textView2, fluidLayer, icon6, cardView, frameLayout, adLayout, adContainer, adLoadingView, lottieView);
        }
        // Converts the failed ID into a package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
