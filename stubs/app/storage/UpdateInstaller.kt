// Stand-in for app.storage.UpdateInstaller, the renamed FileStore of Firebase Crashlytics (its report directories; not served here).
package app.storage

import java.io.File

class UpdateInstaller(root: File) {
    @JvmField
    val sessionsDir = File(root, "sessions")

    @JvmField
    val eventsDir = File(root, "reports")

    @JvmField
    val criticalsDir = File(root, "priority-reports")

    @JvmField
    val sendingDir = File(root, "native-reports")

    fun sessionFile(sessionId: String, fileName: String): File {
        val dir = File(sessionsDir, sessionId)
        dir.mkdirs()
        return File(dir, fileName)
    }

    companion object {
        @JvmStatic
        fun areAllConstraintsMet(files: Array<File>?): List<File> = files?.toList() ?: emptyList()

        @JvmStatic
        fun areAllConstraintsMet(names: Array<String>?): List<String> = names?.toList() ?: emptyList()

        @JvmStatic
        fun deleteFile(file: File) {
            file.delete()
        }
    }
}
