// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.S1_2 (not served here).
package com.inmobi.media

import android.webkit.WebView

class S1_2 {
    companion object {
        @JvmStatic
        fun a(webView: WebView?) {
        }
    }
}
