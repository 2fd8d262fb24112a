// Stand-in for the myTarget SDK's R8-renamed class com.my.target.y6_2 (not served here).
package com.my.target

class y6_2 {
    fun b(z: Boolean) {
    }

    fun c(z: Boolean) {
    }
}
