/*
 * On true, stamps the record-audio request time and launches RECORD_AUDIO through the shared
 * launcher; on false it does nothing.
 */
package app.flashing

/**
 * 录音权限说明弹窗的回调。
 */
class RecordAudioPermissionCallback : Function1<Boolean, Unit> {

    companion object {
        val instance = RecordAudioPermissionCallback()
    }

    override fun invoke(granted: Boolean) {
        if (granted) {
            PermissionLaunchers.recordAudioRequestTime = System.currentTimeMillis()
            PermissionLaunchers.recordAudioLauncher?.launch(android.Manifest.permission.RECORD_AUDIO)
        }
    }
}
