// Stand-in for the myTarget SDK's R8-renamed class com.my.target.k7_2 (not served here).
package com.my.target

class k7_2 {
    fun a(z: Boolean) {
    }
}
