// Stand-in for the myTarget SDK's R8-renamed class com.my.target.c8_2 (not served here).
package com.my.target

import android.view.View

class c8_2 {
    fun a(view: View?) {
    }
}
