/*
 * Turns typed text into Morse code, shows it as symbols and plays it on the torch. The on, off and
 * transmit buttons all go through setTorchState. On the way on, it renders symbols with encode,
 * collects durations from MorseEncoder and starts morsePlaybackCoroutine on globalScope. torchOn
 * and isTransmitting are the shared state. stopTransmitting clears isTransmitting and switches the
 * flash off, and it is reached from the off path, a preview tap, back and destroy. setupContent
 * runs doNeed before it wires any listener.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ads.InterstitialAdLoader
import app.bubble.ButtonClickListener
import app.bubble.morsePlaybackCoroutine
import app.flashing.FlashingHelper
import app.flashlight.core.EventSender
import app.flashlight.core.globalScope
import app.flashlight.core.MorseEncoder
import app.prefs.AppSettings
import clicks.setDebouncedClickListener
import flashlight.flashlightapp.ledlight.torch.R
import app.viewbinding.ActivityMorseBinding
import guard.MorseGuard
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.StatusBarUtils
import verify.MorseSignatureCheck

class MorseActivity : BaseActivity() {
    /**
     * Bound to whichever layout getLayoutId picked, so both layouts must contain every view used
     * here.
     */
    val binding by viewBinding(ActivityMorseBinding::bind)

    /**
     * Starts true, so the first On tap is dropped as a same-state toggle until Off has been
     * pressed.
     */
    private var torchOn: Boolean = true
    var isTransmitting: Boolean = false
    val transmitting: Boolean get() = isTransmitting

    /**
     * Lets the text-edit events be logged once per editing session; setKeyboardVisible(false) sets
     * it back to true.
     */
    private var firstTextEdit = true

    private var lastToggleTime: Long = 0

    override fun getLayoutId(): Int {
        val metrics = resources.displayMetrics
        val aspectRatio = metrics.widthPixels.toDouble() / metrics.heightPixels.toDouble()
        // For example, 1080x1920 gives 0.5625, which is above 0.55 and picks the small-screen
        // layout, while 1080x2400 gives 0.45 and picks the regular one.
        return if (aspectRatio > .55) R.layout.activity_morse_small_screen else R.layout.activity_morse
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        doNeed()
        binding.offButton.setDebouncedClickListener(600L) {
            // Logs only when the torch is actually going from on to off.
            if (torchOn) {
                EventSender.logConstantEvent(this, "morse_transmited_off_first")
                EventSender.logEvent(this, "morse", "morse_transmited_off")
            }
            setTorchState(false, false)
        }

        binding.onButton.setDebouncedClickListener(600L) {
            if (!torchOn) {
                EventSender.logConstantEvent(this, "morse_transmited_on_first")
                EventSender.logEvent(this, "morse", "morse_transmited_on")

            }
            setTorchState(true, false)
        }

        binding.transmitButton.setDebouncedClickListener(600L) {
            // Passing true skips the debounce and the same-state check, so a transmit restarts
            // playback even while torchOn is already true.
            setTorchState(true, true)
            EventSender.logConstantEvent(this, "morse_transmit_click_first")
            EventSender.logEvent(this, "morse", "morse_transmit_click")

        }

        binding.inputPreview.setDebouncedClickListener(600L) {
            // The preview can be tapped back into edit mode only while the torch is off.
            if (!torchOn) {
                binding.inputEdit.visibility = View.VISIBLE
                binding.inputPreview.visibility = View.GONE
                stopTransmitting()
                setKeyboardVisible(true)
            }
        }

        binding.inputPreview.movementMethod = ScrollingMovementMethod.getInstance()
        binding.morseText.movementMethod = ScrollingMovementMethod.getInstance()
        // Transmit stays disabled until there is text.
        updateTransmitButton(false)

        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.length?.let {
                    // Any non-empty text enables the button, which then always shows
                    // transmit_signal; empty text greys it at alpha 0.5.
                    updateTransmitButton(it > 0, it > 0)
                    // Any edit hides the transmitting indicator, since the shown Morse no longer
                    // matches the text.
                    if (binding.transmittingGroup.visibility != View.GONE) {
                        binding.transmittingGroup.visibility = View.GONE
                    }

                    if (it > 0 && firstTextEdit) {
                        firstTextEdit = false
                        EventSender.logConstantEvent(this@MorseActivity, "morse_textEdit_first")
                        EventSender.logEvent(this@MorseActivity, "morse", "morse_textEdit")
                    }
                }
            }
        })

        // Shows the ad only on a fresh creation, not when the activity is recreated with saved
        // state.
        if (savedInstanceState == null) {
            InterstitialAdLoader.showAd(this)
        }
        EventSender.logConstantEvent(this, "morse_show_first")
        EventSender.logEvent(this, "morse", "morse_show")
    }
    @SuppressLint("CallSuper")
    override fun applyTitle() {
        setupActionBar()
        StatusBarUtils.applyStatusBarStyle(false, this)
        setTitleText(getString(R.string.morse))
    }

    // Manual toggles are debounced and ignored when the state does not change
    private fun setTorchState(state: Boolean, isTransmitClick: Boolean) {
        // Example: with a last toggle at 1000 ms, a tap at 1500 ms is rejected (500 < 601) and the
        // timestamp stays put. A tap at 1700 ms updates the timestamp even if it then returns
        // because the state is unchanged.
        if (!isTransmitClick) {
            val now = System.currentTimeMillis()
            val canToggle = now - lastToggleTime >= 601
            if (canToggle) {
                lastToggleTime = now
            }
            if (!canToggle || state == torchOn) {return}
        }
        torchOn = state

        binding.onButton.setBackgroundResource(
            if (torchOn) R.drawable.on_background else 0
        )

        binding.offButton.setBackgroundResource(
            if (torchOn) 0 else R.drawable.off_background
        )

        binding.offButton.setTextColor(
            ContextCompat.getColor(this, if (torchOn) R.color.colorText else R.color.background)
        )

        if (torchOn) {
            // If the text is blank, the method returns after the buttons are restyled as on,
            // without transmitting.
            val inputText = binding.inputEdit.text?.trim().toString()

            if (inputText.isBlank()) return

            // The readable symbols and a frozen preview replace the editor while transmitting.
            binding.morseText.text = encode(inputText)
            binding.inputPreview.text = binding.inputEdit.text
            binding.inputPreview.visibility = View.VISIBLE
            binding.inputEdit.visibility = View.GONE

            if (torchOn) {
                // Only durations are kept, in callback order, and the on/off flag from each
                // callback is dropped.
                val timings = arrayListOf<Int>()
                MorseEncoder.encode(
                    binding.inputEdit.text.trim().toString()
                ) { on, duration ->
                    timings.add(duration)
                }
                // Set before the launch so that stopTransmitting can switch the flash off if the
                // screen is left right away.
                isTransmitting = true

                // Runs on globalScope rather than lifecycleScope, so it is not cancelled when the
                // activity is destroyed.
                globalScope.launch(Dispatchers.Default) {
                    morsePlaybackCoroutine(this@MorseActivity, timings)
                }
            }

            // While sending, the button is greyed and shows transmit_signal_changed with the icon
            // at full alpha.
            updateTransmitButton(isEnabled = false, isTransmitting = true)
            setKeyboardVisible(false)
            if (torchOn && !binding.transmittingGroup.isVisible) {binding.transmittingGroup.visibility = View.VISIBLE}
        }
        else
        {
            stopTransmitting()
        }
    }

    /**
     * An on pulse of 0 becomes ■, any other on pulse becomes ▬, and gaps become duration/100
     * spaces. For example, 300 gives 3 spaces, 250 gives 2, and anything under 100 adds none.
     */
    private fun encode(text: String): String {
        val encoded = StringBuilder()
        MorseEncoder.encode(text) { isOn, duration ->
            encoded.append(if (isOn) (if (duration == 0) "■" else "▬") else " ".repeat(duration / 100))
        }
        return encoded.toString()
    }

    private fun updateTransmitButton(isEnabled: Boolean, isTransmitting: Boolean = false) {
        binding.transmitButton.isClickable = isEnabled
        binding.transmitButton.setTextColor(
            ContextCompat.getColor(this, if (isEnabled) R.color.colorPrimary else R.color.grey)
        )
        // Cases: enabled gives transmit_signal at alpha 0.5, disabled and idle gives the same, and
        // only disabled while transmitting gives transmit_signal_changed at alpha 1.
        binding.transmitButton.text = getString(
            if (isEnabled || !isTransmitting)
                R.string.transmit_signal else R.string.transmit_signal_changed
        )

        binding.transmitIcon.alpha = if (isEnabled || !isTransmitting) 0.5f else 1f
    }

    private fun setKeyboardVisible(show: Boolean) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (show) {
            binding.inputEdit.requestFocus()
            imm.showSoftInput(binding.inputEdit, InputMethodManager.SHOW_IMPLICIT)
        } else {
            // Hiding the keyboard ends an editing session, so the next edit logs its events again.
            firstTextEdit = true
            binding.inputEdit.clearFocus()
            imm.hideSoftInputFromWindow(binding.inputEdit.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Errors are only printed, so destroy still completes.
        try { stopTransmitting() } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onEnterScreen() {
        // Writes the settings flag off the main thread.
        lifecycleScope.launch(Dispatchers.Default) {
            AppSettings.shouldSendEventForMain = true}
        EventSender.sendPermanentNotibarShow(this, "goto_morse")
    }

    override fun onBackPressed() {
        // Stops the flash before super, which may finish the activity.
        try {stopTransmitting()} catch (e: Exception) {e.printStackTrace()}
        super.onBackPressed()
        EventSender.logConstantEvent(this, "morse_back_first")
        EventSender.logEvent(this, "morse", "morse_back")
    }


    private fun stopTransmitting() {
        // The guard means the flash-off call runs at most once for each transmission, however many
        // exit paths call this.
        if (isTransmitting) {
            isTransmitting = false
            FlashingHelper.handleFlashSimple(this, false)
        }
    }

    // Compares a slice of the app signature with the expected value
    private fun doNeed()
    {
        try {
            // Takes 31 characters, from index 2295 up to but not including 2326.
            val signature = MorseSignatureCheck.readSignature(this).substring(2295, 2326)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // Clock parity picks either a full byte comparison or a partial one over a random
            // prefix.
            if (System.currentTimeMillis() % 2 == 0L) {
                // The loop compares from index 0 through a random end bound drawn up to half the
                // slice length.
                val end = MorseSignatureCheck.random.nextInt(0, actual.size / 2)
                var index = 0
                // This equals 0x8000000, so the xor below gives 0 only when no byte differed; a
                // mismatch sets 16, which xors to non-zero and fails.
                var result = 134217728
                while (index <= end) {
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    MorseSignatureCheck.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                MorseSignatureCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            MorseSignatureCheck.fail()
        }

        // Runs after the comparison whatever its outcome.
        MorseGuard.protect(this)
    }

    override fun setupToolbarNavigation() {
        super.setupToolbarNavigation()
        // Toolbar navigation is handed to ButtonClickListener with argument 1.
        toolbar?.setNavigationOnClickListener(ButtonClickListener(this, 1))
    }
}
