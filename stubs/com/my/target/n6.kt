// Stand-in for the myTarget SDK's R8-renamed class com.my.target.n6 (not served here).
package com.my.target

import android.widget.ProgressBar

class n6 {
    fun a(progressBar: ProgressBar?) {
    }
}
