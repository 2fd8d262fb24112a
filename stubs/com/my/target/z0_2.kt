// Stand-in for the myTarget SDK's R8-renamed class com.my.target.z0_2 (not served here).
package com.my.target

class z0_2 {
    interface a_2 {
        fun a()

        fun c()
    }
}
