/*
 * Holds the list of in-app product identifiers, which has one entry.
 */
package app.products

object ProductIds {
    @JvmStatic
    val skus: List<String> = listOf("flashlight.flashlightapp.ledlight.torch.removeads")
}
