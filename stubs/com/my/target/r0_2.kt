// Stand-in for the myTarget SDK's R8-renamed class com.my.target.r0_2 (not served here).
package com.my.target

class r0_2 {
    interface a_2 {
        fun a()
    }
}
