/*
 * Builds the settings screen's view binding from an activity's root view by looking up its card
 * and container children. If either is absent, the first one missing is named in a
 * NullPointerException, so a layout without them fails as soon as it is bound.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import app.binding.findRootView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.setting.view.ContainerView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import databinding.ActivitySettingsBinding
import flashlight.flashlightapp.ledlight.torch.R

class ActivityBindingFactory :
    (ComponentActivity) -> ActivitySettingsBinding {
    override fun invoke(
        activity: ComponentActivity
    ): ActivitySettingsBinding {
        val view = findRootView(activity)
        // Tracks the lookup in progress, so the message names the card when it is absent and
        // otherwise the container.
        var missingId = R.id.card
        val card = ViewBindings.findChildViewById<CardView>(view, R.id.card)

        if (card != null) {
            missingId = R.id.container
            val container = ViewBindings.findChildViewById<ContainerView>(view, R.id.container)

            if (container != null) {
                // Casting asserts that the root is a ConstraintLayout; any other root type throws
                // ClassCastException before a binding is returned.
                view as ConstraintLayout
                return ActivitySettingsBinding(
                    card,
                    container
                )
            }
        }

        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
