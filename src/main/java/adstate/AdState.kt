/*
 * Global disabled flag, false initially; isDisabled returns it.
 */
package adstate

object AdState {
    @JvmStatic
    var disabled: Boolean = false

    @JvmStatic
    fun isDisabled(): Boolean = disabled
}
