// Stand-in for the myTarget SDK's R8-renamed class com.my.target.v9 (not served here).
package com.my.target

class v9 {
    fun a(section: y9?, arg: m_2?) {
    }
}
