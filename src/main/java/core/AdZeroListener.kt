/*
 * Type with no members and one lazily created shared instance, reachable as instance.
 */
package core

class AdZeroListener private constructor() {
    companion object {
        @JvmStatic
        val instance: AdZeroListener by lazy { AdZeroListener() }
    }
}
