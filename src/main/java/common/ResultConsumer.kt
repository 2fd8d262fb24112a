/*
 * Callback that takes one result, which may be null, and returns nothing.
 */
package common

interface ResultConsumer {
    fun accept(value: Any?)
}
