// Stand-in for the myTarget SDK's R8-renamed class com.my.target.i8_2 (not served here).
package com.my.target

import android.view.View

class i8_2 {
    fun a(view: View?) {
    }

    fun a(view: View?, id: Int) {
    }

    fun b(view: View?) {
    }
}
