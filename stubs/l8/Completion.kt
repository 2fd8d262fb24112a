// Stand-in for a renamed completion handle of an unidentified bundled library.
package l8

open class Completion {
    open fun finish(result: Any?) {
    }
}
