// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.o2_2 (not served here).
package com.applovin.impl

import android.os.Bundle

interface o2_2 {
    interface a_2 {
        fun a(bundle: Bundle): o2_2
    }
}
