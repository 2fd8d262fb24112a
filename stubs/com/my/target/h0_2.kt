// Stand-in for the myTarget SDK's R8-renamed class com.my.target.h0_2 (not served here).
package com.my.target

class h0_2 {
    fun c() {
    }
}
