package handlers

import android.app.Activity
import android.content.Intent
import flashlight.flashlightapp.ledlight.torch.activity.MyPolicyActivity
import ui.ActionRowDescriptor

class PolicyActionRowHandler(private val activity: Activity) : ActionRowDescriptor.OnRowClickListener {
    override fun onRowClick(id: Int) {
        activity.startActivity(Intent(activity, MyPolicyActivity::class.java))
    }
}
