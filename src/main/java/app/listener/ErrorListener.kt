/*
 * Callback that receives a failure as a plain message string.
 */
package app.listener

interface ErrorListener {
    fun onError(error: String)
}
