package flashlight.flashlightapp.ledlight.torch.activity

import app.binding.findRootView
import D3.e_2
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.setting.view.ContainerView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ActivitySettingsBinding
import flashlight.flashlightapp.ledlight.torch.R

class ActivityBindingFactory :
    (ComponentActivity) -> ActivitySettingsBinding {
    override fun invoke(
        activity: ComponentActivity
    ): ActivitySettingsBinding {
        val view = findRootView(activity)
        var missingId = R.id.card
        val card = e_2.i(R.id.card, view) as CardView?

        if (card != null) {
            missingId = R.id.container
            val container = e_2.i(R.id.container, view) as ContainerView?

            if (container != null) {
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
