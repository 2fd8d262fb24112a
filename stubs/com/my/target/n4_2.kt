// Stand-in for the myTarget SDK's R8-renamed class com.my.target.n4_2 (not served here).
package com.my.target

class n4_2 {
    fun h() {
    }
}
