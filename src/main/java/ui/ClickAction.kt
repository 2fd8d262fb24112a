/*
 * Interface with a single method, so Kotlin lambdas convert to it.
 */
package ui

fun interface ClickAction {
    fun perform()
}
