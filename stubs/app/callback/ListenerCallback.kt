// Stand-in for app.callback.ListenerCallback, a renamed state-change listener (AndroidX/Firebase internal, not served here).
package app.callback

fun interface ListenerCallback {
    fun onChanged(state: Any?)
}
