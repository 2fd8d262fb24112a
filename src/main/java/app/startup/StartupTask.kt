/*
 * A single class implements a value mapper, a Flutter message handler and component registration
 * and creation; only onMessage depends on kind. Both message branches wrap failures with
 * AppUtils.describeThrowable and send them as the reply rather than throwing, while success is
 * replied as a one-element list holding null.
 */
package app.startup

import android.content.Context
import app.ads2.AnalyticsManager
import app.ads2.SplashActivityRef
import app.util.AppUtils
import com.google.firebase.abt.component.AbtRegistrar
import components.ComponentContainer
import components.ComponentRegistrar
import io.flutter.plugin.common.BasicMessageChannel
import mapping.Mappers
import platform.ComponentFactory
import prefs.PrefKeyBuilder
import results.ResultValue

/**
 * Shared callback implementation; [kind] selects which message handler runs in [onMessage].
 */
class StartupTask(val kind: Int) :
    Mappers.ValueMapper,
    BasicMessageChannel.MessageHandler<Any?>,
    ComponentRegistrar,
    ComponentFactory {

    override fun apply(o: Any?): Any {
        val value = (o as ResultValue).value
        // The input must be a ResultValue, or the cast throws. A value equal to this sentinel is
        // mapped to 0L, and any other value is returned unchanged.
        return if (value == -9223372036854775807L) 0L else value
    }

    override fun extract(context: Context): String {
        val applicationInfo = context.applicationInfo
        // Without application info the result is an empty string.
        return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
    }

    override fun create(container: ComponentContainer): Any? = AbtRegistrar.a(container)

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            // The message must be a list whose first element is the slot name string. A failed
            // cast happens outside the try and propagates instead of being replied.
            1 -> {
                val api = AnalyticsManager.AdConfigBridge
                PrefKeyBuilder.build("", "")
                val args = message as List<Any?>
                val name = args[0] as String
                val wrapped: List<Any?> = try {
                    api.showAd(name)
                    listOf(null)
                } catch (e: Throwable) {
                    AppUtils.describeThrowable(e)
                }
                reply.reply(wrapped)
            }
            else -> {
                PrefKeyBuilder.build("", "")
                val wrapped: List<Any?> = try {
                    val splashActivity = SplashActivityRef.splashActivity
                    splashActivity?.goToNextPage()
                    listOf(null)
                } catch (e: Throwable) {
                    AppUtils.describeThrowable(e)
                }
                reply.reply(wrapped)
            }
        }
    }
}
