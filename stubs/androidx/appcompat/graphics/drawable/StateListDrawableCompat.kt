// Stand-in for appcompat-resources' StateListDrawableCompat (public from appcompat 1.4, newer than the 1.3.1 used here); hands on to the platform StateListDrawable.
package androidx.appcompat.graphics.drawable

import android.graphics.drawable.StateListDrawable

class StateListDrawableCompat : StateListDrawable()
