// Stand-in for the myTarget SDK's R8-renamed class com.my.target.da (not served here).
package com.my.target

class da {
    companion object {
        @JvmStatic
        fun a(first: b8_2?, second: b8_2?): Int = 0
    }
}
