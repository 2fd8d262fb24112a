// Stand-in for a renamed callback dispatcher of an unidentified bundled library (its callback interface).
package l8

class CallbackDispatcher {
    interface Callback<T> {
        fun onEvent(obj: T, completion: Completion)
    }
}
