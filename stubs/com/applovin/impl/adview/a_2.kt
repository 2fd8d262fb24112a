// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.adview.a_2 (not served here).
package com.applovin.impl.adview

import android.view.MotionEvent
import android.webkit.WebView

class a_2 {
    companion object {
        @JvmStatic
        fun a(controller: a_2?, event: MotionEvent?) {
        }

        @JvmStatic
        fun d(webView: WebView?) {
        }

        @JvmStatic
        fun u(controller: a_2?, webView: WebView?) {
        }
    }
}
