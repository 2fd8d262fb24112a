// Stand-in for the myTarget SDK's R8-renamed class com.my.target.la (not served here).
package com.my.target

import android.content.Context

class la {
    fun a(context: Context?) {
    }

    fun f(value: String?) {
    }
}
