/*
 * A singleton no-op callback that LanguageGuideAd passes to loadAdSafely when its ad fails.
 */
package ads

import kotlin.Function0

class LanguageGuideFailedAction private constructor(): Function0<Unit> {
    override fun invoke() {}

    companion object {
        val instance = LanguageGuideFailedAction()
    }
}
