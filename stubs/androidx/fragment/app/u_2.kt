// Stand-in for androidx.fragment.app.u_2, an R8-renamed task base class in androidx.fragment (name not in the served library).
package androidx.fragment.app

abstract class u_2 : Runnable {
    abstract fun i()

    override fun run() = i()
}
