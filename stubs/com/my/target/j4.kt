// Stand-in for the myTarget SDK's R8-renamed class com.my.target.j4 (not served here).
package com.my.target

import android.view.View

class j4 {
    fun a(item: y3?, view: View?) {
    }
}
