// Stand-in for com.my.target.pa, an R8-renamed internal of the myTarget SDK (not served here; no myTarget ad fills, so it never runs).
package com.my.target

import android.view.View

open class pa {
    open fun a(listener: s7_2, view: View) {
    }
}
