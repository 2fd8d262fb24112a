package handlers

import android.app.Activity
import android.content.Intent
import flashlight.flashlightapp.ledlight.torch.activity.FeedbackActivity
import ui.ActionRowDescriptor

class FeedbackActionRowHandler(private val activity: Activity) : ActionRowDescriptor.OnRowClickListener {
    override fun onRowClick(id: Int) {
        activity.startActivity(Intent(activity, FeedbackActivity::class.java))
    }
}
