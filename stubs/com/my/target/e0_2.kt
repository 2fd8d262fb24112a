// Stand-in for the myTarget SDK's R8-renamed class com.my.target.e0_2 (not served here).
package com.my.target

class e0_2 {
    fun g() {
    }

    class e_2 {
        interface a_2 {
            fun c()
        }
    }
}
