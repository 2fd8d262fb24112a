package iap

object SkuConfig {
    @JvmStatic
    val skus: List<String> = listOf("flashlight.flashlightapp.ledlight.torch.removeads")
}
