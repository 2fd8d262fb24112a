// Stand-in for the myTarget SDK's R8-renamed class com.my.target.w2_2 (not served here).
package com.my.target

class w2_2 {
    fun h() {
    }
}
