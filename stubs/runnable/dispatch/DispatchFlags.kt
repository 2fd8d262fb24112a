// Stand-in for runnable.dispatch.DispatchFlags, a renamed platform-level holder of the bundled ExoPlayer copy (Util.SDK_INT).
package runnable.dispatch

object DispatchFlags {
    @JvmField
    val level: Int = android.os.Build.VERSION.SDK_INT
}
