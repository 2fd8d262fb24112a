// Stand-in for the myTarget SDK's R8-renamed class com.my.target.p8_2 (not served here).
package com.my.target

import android.content.Context
import android.widget.ProgressBar

open class p8_2(context: Context) : ProgressBar(context)
