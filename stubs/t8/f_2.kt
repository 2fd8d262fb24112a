// Stand-in for t8.f_2, the R8-renamed SetBuilder of kotlin.collections.builders (internal to Kotlin, so not reachable).
package t8

class f_2 {
    @JvmField
    val b: a_3 = a_3()

    class a_3 {
        @JvmField
        var j: Int = 0

        private var built = false

        fun b() {
            built = true
        }
    }

    companion object {
        @JvmField
        val c: f_2 = f_2()
    }
}
