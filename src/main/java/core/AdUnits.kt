/*
 * Mutable ad unit ID, empty by default; get returns the current value.
 */
package core

object AdUnits {
    @JvmStatic
    var unitId: String = ""

    @JvmStatic
    fun get(): String = unitId
}
