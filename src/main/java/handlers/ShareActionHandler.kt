package handlers

import android.app.Activity
import android.content.Intent
import ui.ActionRowDescriptor

class ShareActionHandler(private val activity: Activity) : ActionRowDescriptor.OnRowClickListener {
    override fun onRowClick(id: Int) {
        val text = activity.applicationInfo.loadLabel(activity.packageManager).toString() +
            " https://play.google.com/store/apps/details?id=" + activity.packageName
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
