// Stand-in for the InMobi SDK's com.inmobi.media.S1_2 (R8-renamed internal class) (not served here).
package com.inmobi.media

import android.webkit.WebView

class S1_2 {
    companion object {
        @JvmStatic
        fun a(webView: WebView?) {
        }
    }
}
