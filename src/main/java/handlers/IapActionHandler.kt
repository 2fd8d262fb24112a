package handlers

import app.bubble.DispatchingCallback
import flashlight.flashlightapp.ledlight.torch.activity.SettingsActivity
import ui.ActionRowDescriptor

class IapActionHandler(private val activity: SettingsActivity) : ActionRowDescriptor.OnRowClickListener {
    override fun onRowClick(id: Int) {
        DispatchingCallback(activity, 0).e()
    }
}
