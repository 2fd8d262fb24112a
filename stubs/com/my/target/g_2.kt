// Stand-in for the myTarget SDK's R8-renamed class com.my.target.g_2 (not served here).
package com.my.target

import android.view.View
import com.my.target.common.menu.MenuAction

class g_2 {
    fun a(action: MenuAction?, view: View?) {
    }

    class a_2 {
        fun a(index: Int, view: View?) {
        }
    }
}
