// Stand-in for the myTarget SDK's R8-renamed class com.my.target.bb (not served here).
package com.my.target

class bb {
    fun a(z: Boolean) {
    }
}
