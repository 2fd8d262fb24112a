/*
 * Upgrade keys and display titles paired by index, the first title naming the first key.
 */
package app.config

object FirebaseConfig {
    @JvmStatic
    val upgradeKeys: List<String> = listOf("setting_upgrade", "main_upgrade", "popup_upgrade")

    @JvmStatic
    val title: List<String> = listOf("Setting upgrade", "Main upgrade", "Popup upgrade")
}
