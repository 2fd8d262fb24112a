// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.mediation.debugger.ui.testmode.a_2 (not served here).
package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View

class a_2 {
    companion object {
        @JvmStatic
        fun a(item: a_2?, view: View?) {
        }

        @JvmStatic
        fun b(item: a_2?, view: View?) {
        }
    }
}
