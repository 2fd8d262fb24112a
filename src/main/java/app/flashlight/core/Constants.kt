/*
 * Exposes one key string, built once when the object is first accessed.
 */
package app.flashlight.core

import app.strings.PrefKeyBuilder

object Constants {
    @JvmField
    val defaultKey: String = PrefKeyBuilder.build("", "")

    init {
        PrefKeyBuilder.build("", "")
    }
}
