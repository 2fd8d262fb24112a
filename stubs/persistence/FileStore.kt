// Stand-in for Firebase Crashlytics' FileStore, renamed (not served here).
package persistence

import java.io.File

open class FileStore(@JvmField val rootDir: File)
