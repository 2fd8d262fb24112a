package integrity

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import kotlin.random.Random

object IntegrityChecker {
    @JvmStatic
    val random: Random = Random.Default

    @JvmStatic
    fun signatureString(context: Context): String {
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
    fun fail() {
        Process.killProcess(Process.myPid())
    }
}
