/*
 * View binding for the flash alert settings screen. inflate builds the layout and hands its root
 * to bind. bind looks up every required child by id and returns a binding holding them, or throws
 * naming the first id it could not find. Besides one field per looked-up view, several fields are
 * second names for those same views, set in the constructor.
 */
package app.viewbinding;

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
import flashlight.flashlightapp.ledlight.view.round.DJRoundTextView;

public final class ActivityFlashAlertSettingsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerDoNotDisturb;

    @NonNull
    public final SwitchCompat switchDoNotDisturb;

    /**
     * Shared with firstOptionText and startTimeText, so three fields reach this one view.
     */
    @NonNull
    public final DJRoundTextView btnStartTime;

    /**
     * Also reachable as secondOptionText and endTimeText.
     */
    @NonNull
    public final DJRoundTextView btnEndTime;

    /**
     * Not looked up separately: the constructor points this field and startTimeText at
     * btnStartTime.
     */
    @NonNull
    public final DJRoundTextView firstOptionText;

    /**
     * The same view as btnEndTime and endTimeText.
     */
    @NonNull
    public final DJRoundTextView secondOptionText;

    @NonNull
    public final DJRoundTextView startTimeText;

    @NonNull
    public final DJRoundTextView endTimeText;

    @NonNull
    public final LinearLayout containerPowerSaving;

    @NonNull
    public final SwitchCompat switchPowerSaving;

    @NonNull
    public final SeekBar seekbarPowerSaving;

    @NonNull
    public final TextView txtPowerSavingBrightness;

    @NonNull
    public final LinearLayout containerDisableUse;

    @NonNull
    public final SwitchCompat switchDisableUse;

    @NonNull
    public final LinearLayout containerSound;

    @NonNull
    public final ImageView ivSound;

    /**
     * Alias of ivSound, assigned in the constructor.
     */
    @NonNull
    public final ImageView soundIcon;

    @NonNull
    public final LinearLayout containerVibrate;

    @NonNull
    public final ImageView ivVibrate;

    /**
     * Alias of ivVibrate.
     */
    @NonNull
    public final ImageView vibrateIcon;

    @NonNull
    public final LinearLayout containerMute;

    @NonNull
    public final ImageView ivMute;

    /**
     * Alias of ivMute.
     */
    @NonNull
    public final ImageView muteIcon;

    /**
     * Also exposed as adLayout. The other ad views below are separate lookups.
     */
    @NonNull
    public final FrameLayout bannerAdLayer;

    /**
     * Alias of bannerAdLayer rather than a view of its own.
     */
    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final LottieAnimationView lottieBannerLoading;

    @NonNull
    public final FrameLayout bannerAdContainer;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final FrameLayout adPlaceholder;

    /**
     * Typed as a plain View, so any view class under R.id.ad_divider satisfies bind.
     */
    @NonNull
    public final View adDivider;

    /**
     * Takes only the views bind found. The aliases are filled from them after the direct fields,
     * so an alias never holds a different view from its source.
     */
    public ActivityFlashAlertSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerDoNotDisturb, @NonNull SwitchCompat switchDoNotDisturb, @NonNull DJRoundTextView btnStartTime, @NonNull DJRoundTextView btnEndTime, @NonNull LinearLayout containerPowerSaving, @NonNull SwitchCompat switchPowerSaving, @NonNull SeekBar seekbarPowerSaving, @NonNull TextView txtPowerSavingBrightness, @NonNull LinearLayout containerDisableUse, @NonNull SwitchCompat switchDisableUse, @NonNull LinearLayout containerSound, @NonNull ImageView ivSound, @NonNull LinearLayout containerVibrate, @NonNull ImageView ivVibrate, @NonNull LinearLayout containerMute, @NonNull ImageView ivMute, @NonNull FrameLayout bannerAdLayer, @NonNull LottieAnimationView lottieBannerLoading, @NonNull FrameLayout bannerAdContainer, @NonNull FrameLayout adContainer, @NonNull FrameLayout adPlaceholder, @NonNull View adDivider) {
        this.rootView = rootView;
        this.containerDoNotDisturb = containerDoNotDisturb;
        this.switchDoNotDisturb = switchDoNotDisturb;
        this.btnStartTime = btnStartTime;
        this.btnEndTime = btnEndTime;
        this.containerPowerSaving = containerPowerSaving;
        this.switchPowerSaving = switchPowerSaving;
        this.seekbarPowerSaving = seekbarPowerSaving;
        this.txtPowerSavingBrightness = txtPowerSavingBrightness;
        this.containerDisableUse = containerDisableUse;
        this.switchDisableUse = switchDisableUse;
        this.containerSound = containerSound;
        this.ivSound = ivSound;
        this.containerVibrate = containerVibrate;
        this.ivVibrate = ivVibrate;
        this.containerMute = containerMute;
        this.ivMute = ivMute;
        this.bannerAdLayer = bannerAdLayer;
        this.lottieBannerLoading = lottieBannerLoading;
        this.bannerAdContainer = bannerAdContainer;
        this.adContainer = adContainer;
        this.adPlaceholder = adPlaceholder;
        this.adDivider = adDivider;
        // Both option fields and both time fields reuse the two time buttons, so changing the
        // widget through one name changes it for all of them.
        this.firstOptionText = btnStartTime;
        this.secondOptionText = btnEndTime;
        this.startTimeText = btnStartTime;
        this.endTimeText = btnEndTime;
        this.soundIcon = ivSound;
        this.vibrateIcon = ivVibrate;
        this.muteIcon = ivMute;
        this.adLayout = bannerAdLayer;
    }

    @NonNull
    public LinearLayout getRoot() {
        // Returns the root given to the constructor, as the ViewBinding contract requires.
        return rootView;
    }

    @NonNull
    public static ActivityFlashAlertSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters from the XML are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFlashAlertSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and adds the root afterwards, so the layout parameters
        // still come from parent while the method can return the binding. Passing attachToParent
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_flash_alert_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attaching, so when attachToParent is true the returned fields
        // refer to views already inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityFlashAlertSettingsBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the view that was missing.
        int id;
        // Each lookup breaks out of this labeled block on null. Falling past the block means a
        // required view is absent.
        missingId: {
            id = R.id.container_do_not_disturb;
            // findViewById searches rootView and its whole subtree. The result is cast to the
            // declared type, so a view of another class under this id throws ClassCastException.
            LinearLayout containerDoNotDisturb = rootView.findViewById(id);
            if (containerDoNotDisturb == null) {
                break missingId;
            }
            id = R.id.switch_do_not_disturb;
            SwitchCompat switchDoNotDisturb = rootView.findViewById(id);
            if (switchDoNotDisturb == null) {
                break missingId;
            }
            id = R.id.btn_start_time;
            DJRoundTextView btnStartTime = rootView.findViewById(id);
            if (btnStartTime == null) {
                break missingId;
            }
            id = R.id.btn_end_time;
            DJRoundTextView btnEndTime = rootView.findViewById(id);
            if (btnEndTime == null) {
                break missingId;
            }
            id = R.id.container_power_saving;
            LinearLayout containerPowerSaving = rootView.findViewById(id);
            if (containerPowerSaving == null) {
                break missingId;
            }
            id = R.id.switch_power_saving;
            SwitchCompat switchPowerSaving = rootView.findViewById(id);
            if (switchPowerSaving == null) {
                break missingId;
            }
            id = R.id.seekbar_power_saving;
            SeekBar seekbarPowerSaving = rootView.findViewById(id);
            if (seekbarPowerSaving == null) {
                break missingId;
            }
            id = R.id.txt_power_saving_brightness;
            TextView txtPowerSavingBrightness = rootView.findViewById(id);
            if (txtPowerSavingBrightness == null) {
                break missingId;
            }
            id = R.id.container_disable_use;
            LinearLayout containerDisableUse = rootView.findViewById(id);
            if (containerDisableUse == null) {
                break missingId;
            }
            id = R.id.switch_disable_use;
            SwitchCompat switchDisableUse = rootView.findViewById(id);
            if (switchDisableUse == null) {
                break missingId;
            }
            id = R.id.container_sound;
            LinearLayout containerSound = rootView.findViewById(id);
            if (containerSound == null) {
                break missingId;
            }
            id = R.id.iv_sound;
            ImageView ivSound = rootView.findViewById(id);
            if (ivSound == null) {
                break missingId;
            }
            id = R.id.container_vibrate;
            LinearLayout containerVibrate = rootView.findViewById(id);
            if (containerVibrate == null) {
                break missingId;
            }
            id = R.id.iv_vibrate;
            ImageView ivVibrate = rootView.findViewById(id);
            if (ivVibrate == null) {
                break missingId;
            }
            id = R.id.container_mute;
            LinearLayout containerMute = rootView.findViewById(id);
            if (containerMute == null) {
                break missingId;
            }
            id = R.id.iv_mute;
            ImageView ivMute = rootView.findViewById(id);
            if (ivMute == null) {
                break missingId;
            }
            // The ad views from here on are required too, so a layout variant without them cannot
            // be bound.
            id = R.id.banner_ad_layer;
            FrameLayout bannerAdLayer = rootView.findViewById(id);
            if (bannerAdLayer == null) {
                break missingId;
            }
            id = R.id.lottie_banner_loading;
            LottieAnimationView lottieBannerLoading = rootView.findViewById(id);
            if (lottieBannerLoading == null) {
                break missingId;
            }
            id = R.id.banner_ad_container;
            FrameLayout bannerAdContainer = rootView.findViewById(id);
            if (bannerAdContainer == null) {
                break missingId;
            }
            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.ad_placeholder;
            FrameLayout adPlaceholder = rootView.findViewById(id);
            if (adPlaceholder == null) {
                break missingId;
            }
            id = R.id.ad_divider;
            View adDivider = rootView.findViewById(id);
            if (adDivider == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded; the root is cast to LinearLayout here.
            return new ActivityFlashAlertSettingsBinding((LinearLayout) rootView, containerDoNotDisturb, switchDoNotDisturb, btnStartTime, btnEndTime, containerPowerSaving, switchPowerSaving, seekbarPowerSaving, txtPowerSavingBrightness, containerDisableUse, switchDisableUse, containerSound, ivSound, containerVibrate, ivVibrate, containerMute, ivMute, bannerAdLayer, lottieBannerLoading, bannerAdContainer, adContainer, adPlaceholder, adDivider);
        }
        // getResourceName turns the id into its package:type/name form for the message. An id
        // unknown to the resources would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
