/*
 * Holds one shared price value of any type, which stays null until it is set.
 */
package price

object PriceHolder {
    @JvmStatic
    var actualPrice: Any? = null
}
