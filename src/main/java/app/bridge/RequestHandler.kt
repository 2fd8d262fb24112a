/*
 * Serves one messaging request: the first list element is taken as an action string, and an ad
 * command may be built for it. The responder gets listOf(null) on success, or the result of
 * describeThrowable for any throwable raised by the command step.
 */
package app.bridge

import app.ads2.SplashActivityRef

import adrun.AdCommand
import adrun.AlternateAdCommand

import app.util.AppUtils.describeThrowable

import messaging.CallbackDispatcher
import messaging.Responder

import prefs.PrefKeyBuilder

class RequestHandler : CallbackDispatcher.Handler {
    override fun handle(request: Any?, responder: Responder) {
        PrefKeyBuilder.build("", "")
        // The casts run outside the try. A non-list request, an empty list, or a non-string first
        // element throws here, and no reply is sent.
        val req = request as List<Any?>
        val action = req[0] as String
        val response = try {
            executeAllAds(action)
            listOf(null)
        } catch (e: Throwable) {
            describeThrowable(e)
        }
        responder.reply(response)
    }

    private fun executeAllAds(action: String) {
        if (action == PrefKeyBuilder.build("", "")) {
            if (SplashActivityRef.splashActivity != null) {
                // The command is only constructed; the instance is not kept. It is built only
                // while splashActivity is non-null.
                AdCommand()
            }
        } else if (action == PrefKeyBuilder.build("", "") && SplashActivityRef.splashActivity != null) {
            AlternateAdCommand()
        }
    }

    companion object {
        /** Builds prefix, number and suffix into one builder. */
        @JvmStatic
        fun joinParts(number: Int, prefix: String, suffix: String): StringBuilder {
            // For example, joinParts(7, "ad_", "_x") yields a builder holding "ad_7_x".
            return StringBuilder(prefix).append(number).append(suffix)
        }
    }
}
