// Stand-in for androidx.activity.result.a_2, the R8-renamed ActivityResult of androidx.activity (name not in the served library).
package androidx.activity.result

import android.content.Intent

class a_2(@JvmField val a: Int, @JvmField val b: Intent?)
