// Stand-in for the myTarget SDK's R8-renamed class com.my.target.db (not served here).
package com.my.target

class db {
    interface a_2 {
        fun a(z: Boolean)
    }
}
