// Stand-in for app.bridge.b0_2, an R8-renamed third-party internal that the merged runnables call (called members only; its library is not in this repo).
package app.bridge

open class b0_2 {
    open fun a() {
    }

    open fun c(flag: Boolean) {
    }
}
