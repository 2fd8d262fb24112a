// Stand-in for the myTarget SDK's R8-renamed class com.my.target.k1_2 (not served here).
package com.my.target

class k1_2 {
    fun a(params: HashMap<Any?, Any?>?) {
    }
}
