/*
 * Binds the activity_main layout by finding each required view by ID and keeping it in a final
 * field. Two of the IDs, level_selector and seek_layout, mark subtrees that are wrapped by their
 * own binding classes, LayoutLevelSelectorBinding and LayoutSeekBinding, so callers reach those
 * views through nested bindings. The inflate overloads inflate the layout and pass its root to
 * bind. bind checks every ID in a fixed order and throws a NullPointerException naming the first
 * one not found. The root must be a ConstraintLayout, because bind casts it before constructing
 * the instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.torch.R;

public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView lightSwitch;

    /**
     * A nested binding, not a view, built from the view found under level_selector.
     */
    @NonNull
    public final LayoutLevelSelectorBinding levelSelector;

    /**
     * A nested binding built from the view found under seek_layout.
     */
    @NonNull
    public final LayoutSeekBinding seekLayout;

    @NonNull
    public final LinearLayout bottomPanel;

    /**
     * Declared as a plain View, so bind accepts any view type under bottom_bar_background.
     */
    @NonNull
    public final View bottomBarBackground;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final LinearLayout screenLightTab;

    @NonNull
    public final LinearLayout morseTab;

    @NonNull
    public final LinearLayout flashAlertTab;

    @NonNull
    public final LinearLayout settingsTab;

    /**
     * Declared as a plain View, so bind accepts any view type under upgrade_badge.
     */
    @NonNull
    public final View upgradeBadge;

    @NonNull
    public final ImageView mapEntry;

    @NonNull
    public final TextView tipView;

    /**
     * Takes two nested bindings along with plain views and stores everything unchecked; only bind
     * guarantees that each lookup succeeded.
     */
    public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lightSwitch, @NonNull LayoutLevelSelectorBinding levelSelector, @NonNull LayoutSeekBinding seekLayout, @NonNull LinearLayout bottomPanel, @NonNull View bottomBarBackground, @NonNull LinearLayout bottomBar, @NonNull LinearLayout screenLightTab, @NonNull LinearLayout morseTab, @NonNull LinearLayout flashAlertTab, @NonNull LinearLayout settingsTab, @NonNull View upgradeBadge, @NonNull ImageView mapEntry, @NonNull TextView tipView) {
        this.rootView = rootView;
        this.lightSwitch = lightSwitch;
        this.levelSelector = levelSelector;
        this.seekLayout = seekLayout;
        this.bottomPanel = bottomPanel;
        this.bottomBarBackground = bottomBarBackground;
        this.bottomBar = bottomBar;
        this.screenLightTab = screenLightTab;
        this.morseTab = morseTab;
        this.flashAlertTab = flashAlertTab;
        this.settingsTab = settingsTab;
        this.upgradeBadge = upgradeBadge;
        this.mapEntry = mapEntry;
        this.tipView = tipView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the layout root; if attachToParent is true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, including the two that feed nested bindings, so a break
        // leaves it naming the missing ID. Example: if light_switch is found but level_selector is
        // not, the message names R.id.level_selector, and LayoutLevelSelectorBinding.bind is never
        // called.
        missingId: {
            id = R.id.light_switch;
            ImageView lightSwitch = rootView.findViewById(id);
            if (lightSwitch == null) {
                break missingId;
            }
            id = R.id.level_selector;
            // Found as a plain View because it is only handed on to the nested binding's bind
            // method.
            View levelSelectorView = rootView.findViewById(id);
            if (levelSelectorView == null) {
                break missingId;
            }
            // Runs right after its own null check and before the next lookup.
            LayoutLevelSelectorBinding levelSelector = LayoutLevelSelectorBinding.bind(levelSelectorView);
            id = R.id.seek_layout;
            View seekLayoutView = rootView.findViewById(id);
            if (seekLayoutView == null) {
                break missingId;
            }
            // Built the same way as levelSelector, from the subtree found under seek_layout.
            LayoutSeekBinding seekLayout = LayoutSeekBinding.bind(seekLayoutView);
            id = R.id.bottom_panel;
            LinearLayout bottomPanel = rootView.findViewById(id);
            if (bottomPanel == null) {
                break missingId;
            }
            id = R.id.bottom_bar_background;
            View bottomBarBackground = rootView.findViewById(id);
            if (bottomBarBackground == null) {
                break missingId;
            }
            id = R.id.bottom_bar;
            LinearLayout bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }
            id = R.id.screen_light_tab;
            LinearLayout screenLightTab = rootView.findViewById(id);
            if (screenLightTab == null) {
                break missingId;
            }
            id = R.id.morse_tab;
            LinearLayout morseTab = rootView.findViewById(id);
            if (morseTab == null) {
                break missingId;
            }
            id = R.id.flash_alert_tab;
            LinearLayout flashAlertTab = rootView.findViewById(id);
            if (flashAlertTab == null) {
                break missingId;
            }
            id = R.id.settings_tab;
            LinearLayout settingsTab = rootView.findViewById(id);
            if (settingsTab == null) {
                break missingId;
            }
            id = R.id.upgrade_badge;
            View upgradeBadge = rootView.findViewById(id);
            if (upgradeBadge == null) {
                break missingId;
            }
            id = R.id.map_entry;
            ImageView mapEntry = rootView.findViewById(id);
            if (mapEntry == null) {
                break missingId;
            }
            id = R.id.tip_view;
            TextView tipView = rootView.findViewById(id);
            if (tipView == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ActivityMainBinding((ConstraintLayout) rootView, lightSwitch, levelSelector, seekLayout, bottomPanel, bottomBarBackground, bottomBar, screenLightTab, morseTab, flashAlertTab, settingsTab, upgradeBadge, mapEntry, tipView);
        }
        // Turns the last ID tried into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
