// Stand-in for the myTarget SDK's R8-renamed class com.my.target.x5_2 (not served here).
package com.my.target

class x5_2 {
    class d_2 {
        fun a(value: String?) {
        }
    }

    class e_2 {
        fun a() {
        }
    }
}
