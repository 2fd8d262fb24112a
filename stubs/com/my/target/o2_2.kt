// Stand-in for the myTarget SDK's R8-renamed class com.my.target.o2_2 (not served here).
package com.my.target

import java.util.concurrent.CountDownLatch

class o2_2 {
    fun a(z: Boolean) {
    }

    fun b() {
    }

    interface b_2 {
        fun a(z: Boolean)
    }

    companion object {
        @JvmStatic
        fun a(latch: CountDownLatch?, z: Boolean) {
        }
    }
}
