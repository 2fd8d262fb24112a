/*
 * Shows the policy screen from PolicyActivity with the app's locale, a styled toolbar and a tinted
 * back arrow. The title comes from the "title" extra. onCreate runs one signature slice comparison
 * against PolicySignatureCheck and then PolicyGuard.protect. Each onResume runs two more, against
 * ResumeSignatureCheck and CertificateCheck. Any mismatch or exception calls the matching fail().
 * System bars are configured on each resume and again 250 ms later.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import android.content.Context
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.bubble.ClickHandler
import app.flashlight.core.SystemBarsHelper
import certificate.CertificateCheck
import confirm.ResumeSignatureCheck
import flashlight.flashlightapp.ledlight.torch.R
import androidx.lifecycle.lifecycleScope
import industries.deepthought.core.activity.PolicyActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import locale.applyLocale
import shield.PolicyGuard
import ui.StatusBarUtils
import style.setupToolbar
import validate.PolicySignatureCheck

class MyPolicyActivity : PolicyActivity() {

    private var toolbar: Toolbar? = null

    // Takes the base configuration but keeps the requested ui mode
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // setTo overwrites every field, including uiMode, so the requested uiMode is saved first
        // and written back afterwards.
        overrideConfiguration?.apply {
            val nightModeFlags = uiMode
            setTo(baseContext.resources.configuration)
            uiMode = nightModeFlags
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the context so resources resolve in the chosen locale.
        super.attachBaseContext(newBase.applyLocale())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbar = findViewById(R.id.toolbar)
        toolbar?.setupToolbar()
        StatusBarUtils.applyStatusBarStyle(false, this)

        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_back_32)?.apply {
            // SRC_IN replaces the icon's colours with the accent colour and keeps its shape.
            setColorFilter(
                ContextCompat.getColor(this@MyPolicyActivity, R.color.colorAccent),
                PorterDuff.Mode.SRC_IN
            )
        }
        // Auto-mirroring flips the arrow in right-to-left layouts.
        drawable?.isAutoMirrored = true
        toolbar?.navigationIcon = drawable
        toolbar?.setNavigationOnClickListener(ClickHandler(this, 0))

        // A missing extra gives a null title.
        toolbar?.title = intent.getStringExtra("title")
        toolbar?.setBackgroundColor(ContextCompat.getColor(this, R.color.background))

        // Compares a slice of the app signature with the expected value
        try {
            // A 31-character slice, from index 1684 up to but not including 1715, is compared with
            // the expected text.
            val signature = PolicySignatureCheck.readSignature(this).substring(1684, 1715)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "a2271f2941e43e81cd58c3eb16e5e4a".toByteArray(Charsets.UTF_8)
            // An even millisecond picks a random-length prefix comparison, and an odd one picks a
            // full comparison.
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = PolicySignatureCheck.random.nextInt(0, actual.size / 2)
                var index = 0
                // This is 0x8000000; it survives the xor check only if no compared byte differed.
                var result = 134217728
                while (index <= end) {
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    PolicySignatureCheck.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                PolicySignatureCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            PolicySignatureCheck.fail()
        }

        PolicyGuard.protect(this)
    }

    companion object {
        private const val NO_FLAG = 0
    }

    override fun onResume() {
        super.onResume()
        try {
            // Runs again on every resume, not only at creation.
            val signature = ResumeSignatureCheck.readSignature(this).substring(2211, 2242)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "29b898ffd62d2b4018a9a01834d7203".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = ResumeSignatureCheck.random.nextInt(0, actual.size / 2)
                var index = 0
                var result = 134217728
                while (index <= end) {
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    ResumeSignatureCheck.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                ResumeSignatureCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ResumeSignatureCheck.fail()
        }
        try {
            // The certificate check uses the same sampled or full comparison on a 31-character
            // slice starting at 416.
            val certificate = CertificateCheck.readSignature(this).substring(416, 447)
            val actual = certificate.toByteArray(Charsets.UTF_8)
            val expected = "0603550406130255533113301106035".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = CertificateCheck.random.nextInt(0, actual.size / 2)
                var index = 0
                var result = 134217728
                while (index <= end) {
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    CertificateCheck.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                CertificateCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CertificateCheck.fail()
        }
        // Bars are configured at once and then again after a 250 ms delay. The delayed call is
        // cancelled with lifecycleScope if the activity is destroyed first.
        window?.let { SystemBarsHelper.configureSystemBars(it) }
        lifecycleScope.launch {
            delay(250L)
            window?.let { SystemBarsHelper.configureSystemBars(it) }
        }
    }
}
