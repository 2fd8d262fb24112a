// Stand-in for the myTarget SDK's R8-renamed class com.my.target.f3_2 (not served here).
package com.my.target

import android.content.Context

class f3_2 {
    interface b_2 {
        fun a(context: Context)

        fun apply(o: Any?): Any?
    }
}
