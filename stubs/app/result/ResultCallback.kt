// Stand-in for app.result.ResultCallback, a renamed library result callback (called members only).
package app.result

interface ResultCallback {
    fun onResult(value: Any?)
}
