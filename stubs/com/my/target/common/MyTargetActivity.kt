// Stand-in for the myTarget SDK's MyTargetActivity (not served here).
package com.my.target.common

import android.app.Activity

open class MyTargetActivity : Activity()
