/*
 * Interface with a single method that takes one value, so it can be written as a Kotlin lambda.
 */
package util

fun interface Consumer<T> {
    fun accept(value: T)
}
