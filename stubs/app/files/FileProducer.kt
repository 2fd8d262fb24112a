// Stand-in for app.files.FileProducer, the renamed file producer of AndroidX DataStore's single-process store (not served here).
package app.files

import java.io.File

class FileProducer(@JvmField val produceFile: () -> File)
