/*
 * Reports premium status by asking VipManager.isVip on every call.
 */
package premium

import vip.VipManager

object PremiumStatus {
    @JvmStatic
    fun isActive(): Boolean = VipManager.isVip()
}
