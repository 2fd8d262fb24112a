/*
 * Process-wide mutable list of product IDs, empty until callers add entries.
 */
package billing

object BillingProducts {
    @JvmStatic
    val productIds: MutableList<String> = mutableListOf()
}
