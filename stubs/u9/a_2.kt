// Stand-in for the R8-renamed Timber (hands on to Timber's Forest).
package u9

import timber.log.Timber

class a_2 {
    fun d(tag: String) {
        Timber.tag(tag)
    }

    fun a(message: String) {
        Timber.d(message)
    }

    fun c(t: Throwable) {
        Timber.e(t)
    }

    companion object {
        @JvmField
        val a = a_2()
    }
}
