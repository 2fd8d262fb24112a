// Stand-in for the myTarget SDK's R8-renamed class com.my.target.d_2 (not served here).
package com.my.target

import android.view.View

class d_2 {
    fun a(view: View?) {
    }

    interface a_2 {
        fun a(z: Boolean)
    }
}
