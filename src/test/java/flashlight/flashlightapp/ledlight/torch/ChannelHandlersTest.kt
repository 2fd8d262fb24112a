package flashlight.flashlightapp.ledlight.torch

import ads.LanguageGuideAd
import android.os.Looper
import app.ads2.AdChannelApi
import app.ads2.AnalyticsManager
import app.ads2.AppStateListener
import app.bridge.RequestHandler
import app.dispatch.DispatchHandler
import app.dispatch.PluginHandler
import app.startup.StartupTask
import app.update.UpdateMultiHandler
import appstate.StateListenerRegistry
import bridge.ChannelApi
import bridge.HostApi
import bridge.PluginApi
import channel.ListenerFactory
import dispatch.CallHandler
import dispatch.ResultHandler
import flashlight.flashlightapp.ledlight.torch.activity.GuideLanguageActivity
import flashlight.flashlightapp.ledlight.torch.activity.MainActivity
import flashlight.flashlightapp.ledlight.torch.activity.SplashActivity
import host.SplashHost
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MessageCodec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** Each handler that App registers answers a message encoded with its own codec, as the engine hands it on. */
@RunWith(RobolectricTestRunner::class)
class ChannelHandlersTest {
    private fun send(handler: BasicMessageChannel.MessageHandler<Any?>, codec: MessageCodec<Any?>, message: Any?): Any? {
        val engine = DartExecutor()
        BasicMessageChannel(engine, "c", codec).setMessageHandler(handler)
        var reply: Any? = "no reply"
        engine.send("c", codec.encodeMessage(message)) { reply = codec.decodeMessage(it) }
        return reply
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    // The splash registers itself only behind the install verification, which refuses here; the test registers it.
    private fun splash(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { SplashHost.current = it }

    @After
    fun clear() {
        SplashHost.current = null
        StateListenerRegistry.listeners.clear()
    }

    @Test
    fun adConfigHandlersAnswerWhetherAnAdCanShowAndLoadOneThatNeverFills() {
        assertEquals(listOf(false), send(DispatchHandler(28), HostApi.codec, listOf("splash")))
        assertEquals(listOf(false), send(DispatchHandler(28), HostApi.codec, listOf("languageGuideCard")))

        // The Dart side hears on the (hidden, "") channel that the guide card's load failed.
        val heard = mutableListOf<Any?>()
        AnalyticsManager.flutterEngine!!.dartExecutor.setMessageHandler("") { message, reply ->
            heard += AdChannelApi.codec.decodeMessage(message); reply.reply(null)
        }
        assertEquals(listOf(null), send(StartupTask(1), HostApi.codec, listOf("languageGuideCard")))
        idle()
        assertTrue(heard.toString(), listOf("languageGuideCard", false) in heard)
        assertEquals(false, LanguageGuideAd.isLoaded())
    }

    @Test
    fun userPropertiesConfigValuesAndEventsReachAnalytics() {
        assertEquals(listOf(null), send(PluginHandler(18), HostApi.codec, listOf("plan", "pro")))
        assertEquals("pro", AnalyticsManager.userProperties["plan"])

        // The name separator is hidden (""), so every name splits into letters that have no A/B value.
        assertEquals(listOf(""), send(CallHandler(24), HostApi.codec, listOf("guide_language")))

        // The event-name key is hidden too: the "" key names the event, the rest go into its bundle.
        ShadowLog.clear()
        assertEquals(listOf(null), send(ResultHandler(18), HostApi.codec, listOf("""{"": "torch_on", "level": 3}""")))
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("logEvent torch_on") && it.msg.contains("level=3") })
        // A true flag under the "" key makes the other strings user properties instead of an event.
        ShadowLog.clear()
        send(ResultHandler(18), HostApi.codec, listOf("""{"": true, "country": "de"}"""))
        assertEquals("de", AnalyticsManager.userProperties["country"])
        assertTrue(ShadowLog.getLogs().none { it.msg.startsWith("logEvent") })
    }

    @Test
    fun aRegisteredStateListenerStartsOnAValueAndStopsOnAnEmptyOne() {
        val calls = mutableListOf<String>()
        StateListenerRegistry.listeners["torch"] = object : AppStateListener {
            override fun start() { calls += "start" }
            override fun stop() { calls += "stop" }
        }
        assertEquals(listOf(null), send(UpdateMultiHandler(29), HostApi.codec, listOf("torch", "1")))
        send(UpdateMultiHandler(29), HostApi.codec, listOf("torch", ""))
        send(UpdateMultiHandler(29), HostApi.codec, listOf("other", "1"))
        assertEquals(listOf("start", "stop"), calls)
    }

    @Test
    fun splashHandlersAnswerAdsEnabledAndMoveTheSplashOn() {
        // No splash alive: nothing to ask, nothing moves.
        assertEquals(listOf(null), send(PluginHandler(19), PluginApi.codec, listOf<Any?>()))
        assertEquals(listOf(null), send(StartupTask(2), PluginApi.codec, listOf<Any?>()))

        val activity = splash()
        // Not a new user (the refused verification stops the splash before it marks one): no ads.
        assertEquals(listOf(false), send(PluginHandler(19), PluginApi.codec, listOf<Any?>()))
        assertEquals(listOf(null), send(StartupTask(2), PluginApi.codec, listOf<Any?>()))
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theSplashAdCommandFindsNoAdLoadedAndMovesTheSplashOn() {
        val activity = splash()
        // Both command names are hidden (""): the first command answers.
        assertEquals(listOf(null), send(RequestHandler(), PluginApi.codec, listOf("")))
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theGuideHandlerShowsTheNativeAdCard() {
        val guide = Robolectric.buildActivity(GuideLanguageActivity::class.java).setup().get()
        assertNull(LanguageGuideAd.guideListener)
        assertEquals(listOf(null), send(ListenerFactory(24), ChannelApi.codec, listOf<Any?>()))
        assertNotNull(LanguageGuideAd.guideListener)
        assertEquals(android.view.View.VISIBLE, guide.requireViewById<android.view.View>(R.id.ad_card).visibility)
    }

    @Test
    fun aMalformedMessageIsAnsweredWithTheErrorNotThrown() {
        val reply = send(CallHandler(24), HostApi.codec, listOf<Any?>()) as List<*>
        assertEquals(3, reply.size)
        assertEquals("IndexOutOfBoundsException", reply[0])
    }
}
