/*
 * Looks up the views of the activity_flash_alert layout by ID and keeps them in final fields, so
 * callers reach each one without searching the tree again. Control enters through one of the
 * inflate overloads, which inflate the layout and pass its root to bind, or through bind directly
 * when a view tree already exists. bind checks every required ID in a fixed order and builds the
 * binding only after all twenty-three views are found, so an instance made by bind never holds a
 * null view. The root must be a LinearLayout, because bind casts it just before construction.
 */
package flashlight.flashlightapp.ledlight.torch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import flashlight.flashlightapp.ledlight.torch.R;
import flashlight.flashlightapp.ledlight.torch.view.toggle.LabeledSwitch;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Every field is public
 * and final, set once in the constructor.
 */
public final class ActivityFlashAlertBinding implements ViewBinding {

    /**
     * Root of the inflated layout: the same object bind received, narrowed to LinearLayout.
     * getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView guideImage;

    @NonNull
    public final LabeledSwitch mainSwitch;

    @NonNull
    public final LinearLayout callLayout;

    @NonNull
    public final SwitchCompat callSwitch;

    @NonNull
    public final LinearLayout notificationLayout;

    @NonNull
    public final SwitchCompat notificationSwitch;

    @NonNull
    public final LinearLayout priorityLayout;

    @NonNull
    public final SwitchCompat prioritySwitch;

    @NonNull
    public final LinearLayout appsLayout;

    @NonNull
    public final LinearLayout flashModeLayout;

    @NonNull
    public final TextView flashModeText;

    @NonNull
    public final TextView flashSpeedText;

    @NonNull
    public final SeekBar speedSeekBar;

    @NonNull
    public final TextView testButton;

    @NonNull
    public final LinearLayout settingsLayout;

    /**
     * Declared as a plain View, so bind accepts any view type under this ID, and only View methods
     * are usable without a cast.
     */
    @NonNull
    public final View disabledMask;

    @NonNull
    public final View overlayView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final FrameLayout adLoadingContainer;

    @NonNull
    public final LottieAnimationView adLoadingAnimation;

    @NonNull
    public final FrameLayout secondFrame;

    @NonNull
    public final LottieAnimationView animation;

    public ActivityFlashAlertBinding(@NonNull LinearLayout rootView, @NonNull ImageView guideImage, @NonNull LabeledSwitch mainSwitch, @NonNull LinearLayout callLayout, @NonNull SwitchCompat callSwitch, @NonNull LinearLayout notificationLayout, @NonNull SwitchCompat notificationSwitch, @NonNull LinearLayout priorityLayout, @NonNull SwitchCompat prioritySwitch, @NonNull LinearLayout appsLayout, @NonNull LinearLayout flashModeLayout, @NonNull TextView flashModeText, @NonNull TextView flashSpeedText, @NonNull SeekBar speedSeekBar, @NonNull TextView testButton, @NonNull LinearLayout settingsLayout, @NonNull View disabledMask, @NonNull View overlayView, @NonNull FrameLayout adContainer, @NonNull FrameLayout bannerContainer, @NonNull FrameLayout adLoadingContainer, @NonNull LottieAnimationView adLoadingAnimation, @NonNull FrameLayout secondFrame, @NonNull LottieAnimationView animation) {
        this.rootView = rootView;
        this.guideImage = guideImage;
        this.mainSwitch = mainSwitch;
        this.callLayout = callLayout;
        this.callSwitch = callSwitch;
        this.notificationLayout = notificationLayout;
        this.notificationSwitch = notificationSwitch;
        this.priorityLayout = priorityLayout;
        this.prioritySwitch = prioritySwitch;
        this.appsLayout = appsLayout;
        this.flashModeLayout = flashModeLayout;
        this.flashModeText = flashModeText;
        this.flashSpeedText = flashSpeedText;
        this.speedSeekBar = speedSeekBar;
        this.testButton = testButton;
        this.settingsLayout = settingsLayout;
        this.disabledMask = disabledMask;
        this.overlayView = overlayView;
        this.adContainer = adContainer;
        this.bannerContainer = bannerContainer;
        this.adLoadingContainer = adLoadingContainer;
        this.adLoadingAnimation = adLoadingAnimation;
        this.secondFrame = secondFrame;
        this.animation = animation;
    }

    /**
     * Returns the narrower LinearLayout type, so callers get the root's real class without a cast.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent the inflater has nothing to
     * build layout params from, so the root's layout_ attributes from XML are not turned into
     * params.
     */
    @NonNull
    public static ActivityFlashAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because addView is
     * called on it.
     */
    @NonNull
    public static ActivityFlashAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attach so the inflater returns the layout's own root instead of the
        // parent. A non-null parent is still used to build the root's layout params, and
        // attachment is then done by hand below.
        View root = inflater.inflate(R.layout.activity_flash_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the new root, so a layout that lacks any required ID fails here with the
        // exception from bind.
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere. findViewById searches rootView and all its
     * descendants, so each ID may sit at any depth.
     */
    @NonNull
    public static ActivityFlashAlertBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it holds the ID that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below, and the
        // return is reached only when every lookup succeeded. Example: if guide_image exists but
        // main_switch does not, id equals R.id.main_switch at the break, and the message names
        // that ID.
        missingId: {
            id = R.id.guide_image;
            ImageView guideImage = rootView.findViewById(id);
            if (guideImage == null) {
                break missingId;
            }
            id = R.id.main_switch;
            LabeledSwitch mainSwitch = rootView.findViewById(id);
            if (mainSwitch == null) {
                break missingId;
            }
            id = R.id.call_layout;
            LinearLayout callLayout = rootView.findViewById(id);
            if (callLayout == null) {
                break missingId;
            }
            id = R.id.call_switch;
            SwitchCompat callSwitch = rootView.findViewById(id);
            if (callSwitch == null) {
                break missingId;
            }
            id = R.id.notification_layout;
            LinearLayout notificationLayout = rootView.findViewById(id);
            if (notificationLayout == null) {
                break missingId;
            }
            id = R.id.notification_switch;
            SwitchCompat notificationSwitch = rootView.findViewById(id);
            if (notificationSwitch == null) {
                break missingId;
            }
            id = R.id.priority_layout;
            LinearLayout priorityLayout = rootView.findViewById(id);
            if (priorityLayout == null) {
                break missingId;
            }
            id = R.id.priority_switch;
            SwitchCompat prioritySwitch = rootView.findViewById(id);
            if (prioritySwitch == null) {
                break missingId;
            }
            id = R.id.apps_layout;
            LinearLayout appsLayout = rootView.findViewById(id);
            if (appsLayout == null) {
                break missingId;
            }
            id = R.id.flash_mode_layout;
            LinearLayout flashModeLayout = rootView.findViewById(id);
            if (flashModeLayout == null) {
                break missingId;
            }
            id = R.id.flash_mode_text;
            TextView flashModeText = rootView.findViewById(id);
            if (flashModeText == null) {
                break missingId;
            }
            id = R.id.flash_speed_text;
            TextView flashSpeedText = rootView.findViewById(id);
            if (flashSpeedText == null) {
                break missingId;
            }
            id = R.id.speed_seek_bar;
            SeekBar speedSeekBar = rootView.findViewById(id);
            if (speedSeekBar == null) {
                break missingId;
            }
            id = R.id.test_button;
            TextView testButton = rootView.findViewById(id);
            if (testButton == null) {
                break missingId;
            }
            id = R.id.settings_layout;
            LinearLayout settingsLayout = rootView.findViewById(id);
            if (settingsLayout == null) {
                break missingId;
            }
            id = R.id.disabled_mask;
            View disabledMask = rootView.findViewById(id);
            if (disabledMask == null) {
                break missingId;
            }
            id = R.id.overlay_view;
            View overlayView = rootView.findViewById(id);
            if (overlayView == null) {
                break missingId;
            }
            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.banner_container;
            FrameLayout bannerContainer = rootView.findViewById(id);
            if (bannerContainer == null) {
                break missingId;
            }
            id = R.id.ad_loading_container;
            FrameLayout adLoadingContainer = rootView.findViewById(id);
            if (adLoadingContainer == null) {
                break missingId;
            }
            id = R.id.ad_loading_animation;
            LottieAnimationView adLoadingAnimation = rootView.findViewById(id);
            if (adLoadingAnimation == null) {
                break missingId;
            }
            id = R.id.second_frame;
            FrameLayout secondFrame = rootView.findViewById(id);
            if (secondFrame == null) {
                break missingId;
            }
            id = R.id.animation;
            LottieAnimationView animation = rootView.findViewById(id);
            if (animation == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a LinearLayout. It runs only
            // after all IDs were found.
            return new ActivityFlashAlertBinding((LinearLayout) rootView, guideImage, mainSwitch, callLayout, callSwitch, notificationLayout, notificationSwitch, priorityLayout, prioritySwitch, appsLayout, flashModeLayout, flashModeText, flashSpeedText, speedSeekBar, testButton, settingsLayout, disabledMask, overlayView, adContainer, bannerContainer, adLoadingContainer, adLoadingAnimation, secondFrame, animation);
        }
        // getResourceName turns the numeric ID into its package:type/entry resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing ID in lookup order, because later IDs are never checked
        // once one lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
