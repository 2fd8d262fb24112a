package app.flashlight.core

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

private val scopeHolder = AtomicReference<Any>()

/**
 * Returns an app-wide coroutine scope (thread-safe, lazily created).
 */
val globalScope: CoroutineScope
    get() {
        while (true) {
            val existing = scopeHolder.get()
            if (existing != null) return existing as CoroutineScope

            val newScope = CoroutineScopeHolder(
                Dispatchers.Main.immediate
            )

            do {
                if (scopeHolder.compareAndSet(null, newScope)) {
                    return newScope
                }
            } while (scopeHolder.get() == null)
        }
    }

/**
 * Runs the given action on the main thread. If already on main thread, runs immediately.
 */
fun runOnMainThread(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        action()
    } else {
        globalScope.launch(
            Dispatchers.Main
        ) { action() }
    }
}
