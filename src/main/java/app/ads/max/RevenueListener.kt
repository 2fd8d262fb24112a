/*
 * Receives a revenue amount plus optional ad and format labels.
 */
package app.ads.max

fun interface RevenueListener {
    fun onRevenue(value: Double, adLabel: String?, adFormatLabel: String?)
}
