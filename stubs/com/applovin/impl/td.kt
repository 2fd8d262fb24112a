// Stand-in for the AppLovin SDK's com.applovin.impl.td (R8-renamed internal class) (not served here).
package com.applovin.impl

import android.os.Bundle

class td {
    class f_2 : o2_2 {
        companion object {
            @JvmStatic
            fun b(bundle: Bundle?): o2_2 = f_2()
        }
    }
}
