// Stand-in for results.ResultUtils, the renamed ResultKt of the Kotlin stdlib (throwOnFailure on the r8.g_2 failure stand-in).
package results

object ResultUtils {
    @JvmStatic
    fun throwOnFailure(value: Any?) {
        if (value is r8.g_2.a_2) throw value.b
    }
}
