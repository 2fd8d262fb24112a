/*
 * On every start, compares a slice of the app signature with a fixed value and calls
 * IntegrityCheck.fail on any mismatch or exception. It then sets up the window, adds a window flag
 * and shows an interstitial ad. onCreate keeps the incoming bundle so onStart can tell a fresh
 * launch from a recreation.
 */
package app.screenlight

import ads.InterstitialAdLoader

import android.os.Bundle

import security.IntegrityCheck

import ui.WindowHelper

import java.util.Arrays

abstract class BaseActivity : flashlight.flashlightapp.ledlight.torch.activity.BaseActivity() {
    var savedInstanceState: Bundle? = null

    public final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored for onStart, where a non-null bundle means the activity is being recreated and no
        // ad is shown.
        this.savedInstanceState = savedInstanceState
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    public final override fun onStart() {
        super.onStart()
        // Compares a slice of the signature with the expected value, on even
        // milliseconds only a prefix of random length; any mismatch or error fails.
        try {
            val substring: String = IntegrityCheck.readSignature(this).substring(1598, 1629)
            val charset = Charsets.UTF_8
            val bytes: ByteArray = substring.toByteArray(charset)
            val expected: ByteArray = "806f90f263f60738a4eb9dc65a8e1b7".toByteArray(charset)
            if (System.currentTimeMillis() % 2 == 0L) {
                // The compared prefix covers indexes 0 to last inclusive; for a 31-character ASCII
                // slice, bytes.size / 2 is 15, so last falls in 0..14.
                val last = IntegrityCheck.random.nextInt(0, bytes.size / 2)
                var matches = true
                var index = 0
                while (index <= last) {
                    if (bytes[index] != expected[index]) {
                        matches = false
                        break
                    }
                    index++
                }
                if (!matches) {
                    IntegrityCheck.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                IntegrityCheck.fail()
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
            IntegrityCheck.fail()
        }
        WindowHelper.setup(this)
        getWindow().addFlags(128)
        if (savedInstanceState == null) {
            InterstitialAdLoader.showAd(this)
        }
    }
}
