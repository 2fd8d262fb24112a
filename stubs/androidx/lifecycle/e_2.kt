// Stand-in for androidx.lifecycle.e_2, the R8-renamed DispatchQueue of androidx.lifecycle (name not in the served library).
package androidx.lifecycle

import java.util.ArrayDeque
import java.util.Queue

class e_2 {
    @JvmField
    val d: Queue<Runnable> = ArrayDeque()

    fun a() {
        while (true) {
            val runnable = d.poll() ?: return
            runnable.run()
        }
    }
}
