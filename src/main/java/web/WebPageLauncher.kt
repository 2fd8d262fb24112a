package web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import common.Globals

object WebPageLauncher {
    @JvmStatic
    fun open(toolbarColor: Int, title: String, activity: Activity) {
        val url = Globals.webPageUrl
        if (url.isEmpty()) return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
