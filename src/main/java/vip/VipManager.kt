/*
 * Keeps a process-wide VIP flag, false at start, which can be read either through the property or
 * through isVip().
 */
package vip

object VipManager {
    @JvmStatic
    var vip: Boolean = false

    @JvmStatic
    fun isVip(): Boolean = vip
}
