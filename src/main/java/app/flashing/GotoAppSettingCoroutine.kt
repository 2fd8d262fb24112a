/*
 * Waits one second, then marks the phone-permission rationale as shown.
 */
package app.flashing

import kotlinx.coroutines.delay

object GotoAppSettingCoroutine {

    @JvmStatic
    suspend fun gotoAppSettingPage() {
        delay(1000)
        PhonePermissionHelper.rationaleShown = true
    }
}
