package integrity

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import kotlin.random.Random

/** The signature check that the screens call under many names (see the typealiases beside their callers). */
object IntegrityVerifier {
    private const val EXPECTED = ""

    @JvmStatic
    val random: Random = Random.Default

    @JvmStatic
    fun getSignature(context: Context): String {
        val packageManager = context.packageManager
        val signatures = if (Build.VERSION.SDK_INT >= 28) {
            packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo?.apkContentsSigners
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        }
        val signature = signatures?.firstOrNull() ?: return ""
        val hex = StringBuilder()
        for (b in signature.toByteArray()) {
            hex.append(String.format("%02x", b.toInt() and 0xff))
        }
        return hex.toString()
    }

    @JvmStatic
    fun readSignature(context: Context): String = getSignature(context)

    @JvmStatic
    fun signatureString(context: Context): String = getSignature(context)

    @JvmStatic
    fun getVerifier(context: Context): String = getSignature(context)

    @JvmStatic
    fun fail() {
        Process.killProcess(Process.myPid())
    }

    @JvmStatic
    fun onTampered() = fail()

    @JvmStatic
    fun onFailure() = fail()

    @JvmStatic
    fun check(context: Context) {
        val actual = try {
            getSignature(context)
        } catch (e: Exception) {
            ""
        }
        if (actual.isEmpty() || actual != EXPECTED) fail()
    }

    @JvmStatic
    fun protect(context: Context) = check(context)
}
