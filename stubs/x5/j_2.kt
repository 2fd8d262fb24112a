// Stand-in for x5.j_2, the R8-renamed runnable-to-callable wrapper of Firebase Crashlytics core (not served here).
package x5

import java.util.concurrent.Callable

class j_2(private val runnable: Runnable) : Callable<Any?> {
    override fun call(): Any? {
        runnable.run()
        return null
    }
}
