// Stand-in for an R8-renamed message reply of the Flutter engine (no Dart runs, so nobody waits for it).
package l8

open class a_2 {
    open fun c(result: Any?) {
    }
}
