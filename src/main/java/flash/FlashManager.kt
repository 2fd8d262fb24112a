/*
 * A lazily created singleton that holds whether the screen light is on; only setScreenLightOn
 * changes it.
 */
package flash

class FlashManager private constructor() {
    var isScreenLightOn: Boolean = false
        private set

    fun setScreenLightOn(on: Boolean) {
        isScreenLightOn = on
    }

    companion object {
        @JvmStatic
        val instance: FlashManager by lazy { FlashManager() }
    }
}
