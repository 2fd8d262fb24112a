package app.web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.tools.UpdateUtils

object WebPageLauncher {
    @JvmStatic
    fun open(toolbarColor: Int, title: String, activity: Activity) {
        val url = UpdateUtils.pageUrl
        if (url.isEmpty()) return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
