// Stand-in for the myTarget SDK's R8-renamed class com.my.target.t4_2 (not served here).
package com.my.target

import android.content.Context

class t4_2 {
    fun a(context: Context?) {
    }

    fun q() {
    }
}
