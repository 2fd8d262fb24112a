// Stand-in for the myTarget SDK's R8-renamed class com.my.target.gb (not served here).
package com.my.target

class gb {
    interface d_2 {
        fun a()
    }
}
