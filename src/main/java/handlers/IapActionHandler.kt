package handlers

import android.app.Activity
import android.util.Log
import ui.ActionRowDescriptor

class IapActionHandler(private val activity: Activity) : ActionRowDescriptor.OnRowClickListener {
    override fun onRowClick(id: Int) {
        Log.d("IapManager", "remove ads requested from " + activity.javaClass.simpleName)
    }
}
