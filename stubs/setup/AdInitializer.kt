// Stand-in for setup.AdInitializer, the renamed WorkSpecKt of WorkManager (generationalId; an internal of androidx.work).
package setup

object AdInitializer {
    class GenerationalId(@JvmField val specId: String, @JvmField val generation: Int)

    @JvmStatic
    fun generationalId(spec: Any?): GenerationalId = GenerationalId(spec.toString(), 0)
}
