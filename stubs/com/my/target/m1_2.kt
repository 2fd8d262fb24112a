// Stand-in for the myTarget SDK's R8-renamed class com.my.target.m1_2 (not served here).
package com.my.target

import java.io.File

class m1_2 {
    companion object {
        @JvmStatic
        fun b(dir: File?, name: String?): Boolean = false
    }
}
