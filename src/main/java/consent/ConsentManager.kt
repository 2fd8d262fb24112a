/*
 * Lazily created singleton holding the AdsInitializer listener and an untyped consent information
 * object, both null until set.
 */
package consent

import util.AdsInitializer

class ConsentManager private constructor() {
    var listener: AdsInitializer? = null

    var consentInformation: Any? = null

    companion object {
        private val shared by lazy { ConsentManager() }

        @JvmStatic
        fun getInstance(): ConsentManager = shared
    }
}
