// Stand-in for the myTarget SDK's R8-renamed class com.my.target.w7_2 (not served here).
package com.my.target

class w7_2 {
    interface a_2 {
        fun a()
    }
}
