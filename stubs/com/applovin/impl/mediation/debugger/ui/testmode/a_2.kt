// Stand-in for the AppLovin SDK's com.applovin.impl.mediation.debugger.ui.testmode.a_2 (R8-renamed internal class) (not served here).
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
