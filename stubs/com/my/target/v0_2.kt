// Stand-in for the myTarget SDK's R8-renamed class com.my.target.v0_2 (not served here).
package com.my.target

class v0_2 {
    fun a() {
    }
}
