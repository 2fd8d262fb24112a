package handlers

import android.app.Activity
import app.bubble.CallbackAdapter
import ui.ActionRowDescriptor

class PolicyActionRowHandler(private val activity: Activity) : ActionRowDescriptor.OnRowClickListener {
    override fun onRowClick(id: Int) {
        CallbackAdapter(activity, 0).e()
    }
}
