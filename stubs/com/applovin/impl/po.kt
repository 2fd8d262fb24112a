// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.po (not served here).
package com.applovin.impl

import android.os.Bundle

class po : o2_2 {
    companion object {
        @JvmStatic
        fun b(bundle: Bundle?): o2_2 = po()
    }
}
