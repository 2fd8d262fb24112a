/*
 * Drives the device torch for notification, call-state, level and test requests. Each public entry
 * point launches on a shared Main scope with a SupervisorJob, switches to IO, and ends up in
 * turnFlashOn or turnFlashOff, which use a cached CameraManager. The volatile
 * blockingListeningFlash flag is the shared state. Level and test patterns set it on start and
 * clear it on finish or on an exception. Listener and ringing requests check it first and do
 * nothing while it is set.
 */
package app.flashing

import android.content.Context
import android.content.ContextWrapper
import android.hardware.camera2.CameraManager
import app.logging.Logger
import app.prefs.AppSettings
import app.util.AppHolder
import app.util.addMessage
import flashlight.flashlightapp.ledlight.torch.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Default
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FlashingHelper {

    private val lazyProvider = lazy { FlashTorchCallback() }
    var flashListener: MainActivity.FlashListener? = null
    var flashController: Job? = null
    private var cameraManager: CameraManager? = null

    /**
     * SupervisorJob lets one failed launch end without cancelling the scope or the other flash
     * jobs; Main is only the launch point, since every entry point switches to IO straight away.
     */
    private val scope = CoroutineScope(SupervisorJob() + Main)

    // Set while a flash pattern started by handleFlashByLevel or runFlashTest is running
    @Volatile
    @JvmField var blockingListeningFlash = false

    var currentMode = "0"
    var flashEnabled = true

    fun handleFlashByListener(context: ContextWrapper, packageName: String) {
        Logger.forest.setTag("FlashingHelper").logVerbose("handleFlashByListener: packageName = $packageName")

        // The blocking check runs inside the coroutine, so the decision is made when the job runs,
        // not when the listener is called.
        scope.launch {
            val flashEnable = checkFlashEnable(context, flashType = 2)
            if (!flashEnable) return@launch

            val mode = AppSettings.flashAlertFlashMode
            val speed = AppSettings.flashAlertFlashSpeed
            // The saved speed becomes the on/off delay and the trailing delay is zero, so this
            // returns once the chosen mode has played once; mode 0 leaves the torch lit.
            startFlashByMode(
                context, mode, speed, 0L,
                onStart = {},
                onComplete = {}
            )
        }
    }

    /**
     * One period lasts twice flashDuration and the torch ends off; 250 ms gives 250 ms on, 250 ms
     * off, 500 ms in all.
     */
    suspend fun runFlashCycle(context: Context, flashDuration: Long) {
        turnFlashOn(context)
        delay(flashDuration)
        turnFlashOff(context)
        delay(flashDuration)
    }

    /**
     * Double blink of on, off, on, then a doubled off gap, 5 × flashDelay overall; 200 ms gives
     * 1000 ms.
     */
    suspend fun runFlashPattern(context: Context, flashDelay: Long) {
        turnFlashOn(context)
        delay(flashDelay)
        turnFlashOff(context)
        delay(flashDelay)
        turnFlashOn(context)
        delay(flashDelay)
        turnFlashOff(context)
        delay(flashDelay * 2)
    }

    /**
     * Returns true only while the blocking flag is clear; the read runs on IO, and flashType only
     * appears in the log line.
     */
    private suspend fun checkFlashEnable(context: Context, flashType: Int) : Boolean {
        Logger.forest.setTag("FlashingHelper").logVerbose("checkFlashEnable: type = $flashType")
        return withContext(IO) {
            !getBlockingListeningFlash()
        }
    }

    private fun getBlockingListeningFlash(): Boolean {
        Logger.forest.setTag("FlashingHelper").logVerbose("getBlockingListeningFlash: $blockingListeningFlash, from: checkFlashEnable")
        return blockingListeningFlash
    }

    // Converts "H:mm" into minutes of the day; the minute part is clamped to 0..59
    private fun parseTimeToMinutes(time: String): Int {
        val parts = time.split(":").map { it.toInt() }
        val hours = parts[0]
        val minutes = parts[1]
        // "7:30" gives 450 and "7:75" gives 479; hours are not clamped, a non-number throws
        // NumberFormatException and a string without a colon throws on parts[1].
        return hours * 60 + minutes.coerceIn(0..59)
    }

    /**
     * from is only a label for the log, naming which caller changed the flag.
     */
    fun setBlockingListeningFlash(blocking: Boolean, from: String) {
        blockingListeningFlash = blocking
        Logger.forest.setTag("FlashingHelper").logVerbose("setBlockingListeningFlash: to $blockingListeningFlash, from: $from")
    }

    /**
     * Calls onStart, then plays mode 0 (torch on and left on), 1 (one cycle) or any other value
     * (double blink) using onDelay, waits offDelay and calls onComplete. onComplete is skipped if
     * a step throws or the job is cancelled, so callers that set the blocking flag in onStart also
     * clear it in their own catch.
     */
    private suspend fun startFlashByMode(
        context: Context,
        mode: Int,
        onDelay: Long,
        offDelay: Long,
        onStart: () -> Unit,
        onComplete: () -> Unit
    ) {
        Logger.forest.setTag("FlashingHelper").logVerbose("startFlashByMode")
        withContext(Default) {
            onStart()
            when (mode) {
                0 -> turnFlashOn(context)
                1 -> runFlashCycle(context, onDelay)
                else -> runFlashPattern(context, onDelay)
            }
            delay(offDelay)
            onComplete()
        }
    }

    /**
     * The pattern has 18 entries totalling 7900 ms (5*200 + 7*600 + 5*200 + 1700) and repeats
     * until its job is cancelled. The blocking flag set by onStart keeps listener and ringing
     * flashes out until onFinish runs.
     */
    private suspend fun playFlashSOS(context: Context, onStart: () -> Unit, onFinish: () -> Unit) {
        Logger.forest.setTag("FlashTag").logVerbose("playFlashSOS")
        val pattern = arrayListOf(
            200L, 200L, 200L, 200L, 200L,
            600L, 600L, 600L, 600L, 600L, 600L, 600L,
            200L, 200L, 200L, 200L, 200L,
            1700L
        )
        withContext(Default) {
            // The SAM constructors wrap the plain onStart and onFinish lambdas as SosOnAction and
            // SosOffAction.
            SosFlashCoroutine(SosOnAction(onStart), pattern, context, SosOffAction(onFinish))
        }
    }

    /**
     * Called only when ringing stops; it switches the torch off without touching the blocking
     * flag.
     */
    private suspend fun stopFlash(context: Context) {
        Logger.forest.setTag("FlashingHelper").logVerbose("stopFlash")
        withContext(Default) {
            turnFlashOff(context)
        }
    }

    suspend fun turnFlashOff(context: Context) = withContext(Default) {
        val manager = getCameraManager(context) ?: return@withContext
        // The torch is driven on the first id in cameraIdList; a null manager makes the call a
        // no-op.
        manager.setTorchMode(manager.cameraIdList[0], false)
    }

    suspend fun turnFlashOn(context: Context) = withContext(Default) {
        val manager = getCameraManager(context) ?: return@withContext
        manager.setTorchMode(manager.cameraIdList[0], true)
    }

    /**
     * Caches the first manager it obtains, so later calls reuse it whatever context they pass.
     */
    fun getCameraManager(context: Context): CameraManager? {
        if (cameraManager == null) {
            cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        }
        return cameraManager
    }

    /**
     * isTurnOn true picks a pattern from level; false stops whatever is running.
     */
    private suspend fun flashLevelWorker(isTurnOn: Boolean, level: Int, context: Context) {
        try {
            when (isTurnOn) {
                true -> {
                    when (level) {
                        0 -> playFlashSOS(
                            context,
                            onStart = { setBlockingListeningFlash(blocking = true, from = "handleFlashByLevel") },
                            onFinish = { setBlockingListeningFlash(blocking = false, from = "handleFlashByLevel") }
                        )
                        // A zero interval keeps the torch lit until the job is cancelled.
                        1 -> app.flashing.startFlashByMode(
                            context = context, flashMode = 0, flashInterval = 0, duration = 0,
                            onStart = { setBlockingListeningFlash(blocking = true, from = "handleFlashByLevel") },
                            onComplete = { setBlockingListeningFlash(blocking = false, from = "handleFlashByLevel") })
                        else -> {
                            // Sets the half-period of each on/off cycle; level 5 gives 250 ms on
                            // and 250 ms off, about 500 ms. Level 2 and any level outside 0..9
                            // fall back to 1000 ms.
                            val interval = when (level) {
                                3 -> 750L
                                4 -> 500L
                                5 -> 250L
                                6 -> 150L
                                7 -> 100L
                                8 -> 50L
                                9 -> 10L
                                else -> 1000L
                            }
                            app.flashing.startFlashByMode(
                                context = context, flashMode = 1, flashInterval = interval, duration = 0,
                                onStart = { setBlockingListeningFlash(blocking = true, from = "handleFlashByLevel") },
                                onComplete = { setBlockingListeningFlash(blocking = false, from = "handleFlashByLevel") })
                        }
                    }
                }
                else -> {
                    // Cancels the running pattern, clears the blocking flag and switches the torch off.
                    StopFlashCoroutine(context)
                }
            }
        } catch (e: Exception) {
            // CancellationException is an Exception, so a pattern cancelled mid-run also lands
            // here and the blocking flag is cleared.
            Logger.forest.setTag("FlashingHelper").logDebug("Exception-handleFlashByLevel: $e")
            setBlockingListeningFlash(blocking = false, from = "handleFlashByLevel-Exception")
        }
    }

    fun handleFlashSimple(context: Context, isTurnOn: Boolean) {
        // Level 1 gives a steady torch when turning on, and a stop when turning off.
        handleFlashByLevel(context, 1, isTurnOn)
    }

    fun handleFlashByLevel(context: Context, flashlightLevel: Int, isTurnOn: Boolean) {
        Logger.forest.setTag("FlashingHelper").logVerbose("handleFlashByLevel: isTurnOn = $isTurnOn, level = $flashlightLevel")

        // Each call launches its own job, and a later call does not cancel an earlier one here;
        // stopping goes through the off branch of flashLevelWorker.
        scope.launch {
            withContext(IO) {
                flashLevelWorker(isTurnOn, flashlightLevel, context)
            }
        }
    }

    private suspend fun phoneStateWorker(isRinging: Boolean, context: Context) {
        when (isRinging) {
            true -> {
                // Ringing flashes are skipped while a level or test pattern holds the blocking
                // flag.
                val flashEnable = checkFlashEnable(context, flashType = 1)
                if (!flashEnable) return

                val mode = AppSettings.flashAlertFlashMode
                val speed = AppSettings.flashAlertFlashSpeed
                // Uses the same saved mode and speed as the listener path with zero trailing
                // duration; its callbacks only log, so a ringing flash never sets the blocking
                // flag.
                app.flashing.startFlashByMode(
                    context, mode, speed, 0L,
                    onStart = {
                        Logger.forest.setTag("FlashingHelper").logVerbose("handleFlashByPhoneState: onStart")
                    },
                    onComplete = {
                        Logger.forest.setTag("FlashingHelper").logVerbose("handleFlashByPhoneState: onComplete")
                    }
                )
            }
            else -> {
                // Order matters: the blocking flag is checked first, so a running level or test
                // pattern is never switched off when a call ends. With the incoming-call switch
                // off, nothing is stopped either.
                when {
                    getBlockingListeningFlash() -> {
                        Logger.forest.setTag("FlashingHelper").logDebug("checkFlashEnable: flashType = 1, blocking Listening Flash")
                        // When callStateMessages is null, the reason is only logged.
                        AppHolder.callStateMessages?.run {
                            addMessage(this, "checkFlashEnable: flashType = 1, blocking Listening Flash")
                        }
                        return
                    }
                    !AppSettings.flashAlertSwitch4IncomingCall -> {
                        Logger.forest.setTag("FlashingHelper").logDebug("checkFlashEnable: flashType = 1, incoming call switch is off")
                        AppHolder.callStateMessages?.run {
                            addMessage(this, "checkFlashEnable: flashType = 1, incoming call switch is off")
                        }
                        return
                    }
                    else -> {
                        stopFlash(context)
                    }
                }
            }
        }
    }

    fun handleFlashByPhoneState(context: Context, isRinging: Boolean) {
        Logger.forest.setTag("FlashingHelper").logVerbose("handleFlashByPhoneState: isRinging = $isRinging")
        scope.launch {
            withContext(IO) {
                phoneStateWorker(isRinging, context)
            }
        }
    }

    private suspend fun testFlashWorker(context: Context) {
        try {
            val mode = AppSettings.flashAlertFlashMode
            val speed = AppSettings.flashAlertFlashSpeed
            // The 6 ms trailing delay runs before onComplete, so the flag stays set slightly past
            // the end of the mode.
            startFlashByMode(
                context, mode, speed, 6L,
                onStart = {
                    setBlockingListeningFlash(blocking = true, from = "test-onStart")
                },
                onComplete ={
                    setBlockingListeningFlash(blocking = false, from = "test-onComplete")
                }
            )
        } catch (e: Exception) {
            Logger.forest.setTag("FlashingHelper").logDebug("Exception-test: $e")
            setBlockingListeningFlash(blocking = false, from = "test-Exception")
        }
    }

    fun isDoNotDisturbTime(): Boolean {
        val start = parseTimeToMinutes(AppSettings.flashAlertDoNotDisturbStart)
        val end = parseTimeToMinutes(AppSettings.flashAlertDoNotDisturbEnd)
        // Current local time in minutes of the day, on the same scale as start and end.
        val now = java.util.Calendar.getInstance().let { it.get(java.util.Calendar.HOUR_OF_DAY) * 60 + it.get(java.util.Calendar.MINUTE) }
        // Both ends are inclusive. With start 22:00 (1320) and end 7:00 (420) the window wraps
        // past midnight: 23:30 (1410) and 6:00 (360) are inside, 12:00 (720) is not. Equal start
        // and end match only that one minute.
        return if (start <= end) now in start..end else now >= start || now <= end
    }

    fun simulateNotification(context: ContextWrapper) {
        // The package name is only logged; the flash follows the same blocking check and saved
        // settings as any listener call.
        handleFlashByListener(context, "com.debug.notification.test")
    }

    /**
     * Fun interfaces with an operator invoke let these actions be built from lambdas and called
     * like functions.
     */
    fun interface SosOnAction {
        operator fun invoke()
    }

    fun interface SosOffAction {
        operator fun invoke()
    }

    /**
     * Plays the saved mode once with the blocking flag held, so listener and ringing flashes are
     * ignored meanwhile.
     */
    fun runFlashTest(context: Context) {
        Logger.forest.setTag("FlashingHelper").logVerbose("test")
        scope.launch {
            withContext(IO) {
                testFlashWorker(context)
            }
        }
    }


}
