/*
 * Interface whose implementers provide one update method that takes no arguments.
 */
package ui

interface ScreenNode {
    fun update()
}
