package handlers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import ui.ActionRowDescriptor

class FloatWindowPermissionHandler(private val activity: Activity) : ActionRowDescriptor.OnRowClickListener {
    override fun onRowClick(id: Int) {
        if (Settings.canDrawOverlays(activity)) return
        activity.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)))
    }
}
