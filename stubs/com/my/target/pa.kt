// Stand-in for the myTarget SDK's R8-renamed class com.my.target.pa (not served here).
package com.my.target

import android.view.View

class pa {
    fun a(listener: s7_2?, view: View?) {
    }
}
