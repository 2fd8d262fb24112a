// Stand-in for h2.B_2, the R8-renamed WorkManagerImpl of androidx.work (not served here; holds no work).
package h2

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import p2.v_2

class B_2 private constructor() {
    @JvmField
    val c: a_3 = a_3()

    @JvmField
    val d: c_3 = c_3()

    @JvmField
    val j: Any? = null

    class a_3 {
        fun t(): b_3 = b_3()
    }

    class b_3 {
        fun u(id: String): v_2? = null
    }

    class c_3 {
        private val handler = Handler(Looper.getMainLooper())

        fun a(): Executor = Executor { handler.post(it) }
    }

    companion object {
        private val instance by lazy { B_2() }

        @JvmStatic
        fun c(context: Context): B_2 = instance
    }
}
