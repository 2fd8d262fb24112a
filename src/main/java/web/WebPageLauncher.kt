package web

import android.app.Activity
import android.content.Intent
import common.Globals
import flashlight.flashlightapp.ledlight.torch.activity.MyPolicyActivity

object WebPageLauncher {
    @JvmStatic
    fun open(toolbarColor: Int, title: String, activity: Activity) {
        val url = Globals.webPageUrl
        if (url.isEmpty()) return
        // The policy page: a toolbar with the title over a WebView that loads the address
        val intent = Intent(activity, MyPolicyActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        activity.startActivity(intent)
    }
}
