// Stand-in for the myTarget SDK's R8-renamed class com.my.target.c7_2 (not served here).
package com.my.target

class c7_2 {
    interface b_2 {
        fun a()
    }
}
