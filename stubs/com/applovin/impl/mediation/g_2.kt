// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.mediation.g_2 (not served here).
package com.applovin.impl.mediation

import android.app.Activity
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters

class g_2 {
    companion object {
        @JvmStatic
        fun a(adapter: g_2?, parameters: MaxAdapterResponseParameters?, activity: Activity?) {
        }

        @JvmStatic
        fun k(adapter: g_2?) {
        }

        @JvmStatic
        fun s(adapter: g_2?, activity: Activity?) {
        }

        @JvmStatic
        fun w(adapter: g_2?, activity: Activity?) {
        }
    }
}
