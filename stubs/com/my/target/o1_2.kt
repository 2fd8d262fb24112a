// Stand-in for the myTarget SDK's R8-renamed class com.my.target.o1_2 (not served here).
package com.my.target

import android.content.Context
import android.net.wifi.ScanResult
import com.my.target.common.MyTargetConfig

class o1_2 {
    fun c(config: MyTargetConfig?, context: Context?) {
    }

    class f_2 {
        companion object {
            @JvmStatic
            fun a(first: ScanResult?, second: ScanResult?): Int = 0
        }
    }
}
