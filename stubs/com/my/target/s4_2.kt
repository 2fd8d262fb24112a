// Stand-in for the myTarget SDK's R8-renamed class com.my.target.s4_2 (not served here).
package com.my.target

class s4_2 {
    fun b() {
    }

    interface b_2 {
        fun b()
    }
}
