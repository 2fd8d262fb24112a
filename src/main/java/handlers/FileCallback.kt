package handlers

import java.io.File

fun interface FileCallback {
    fun invoke(file: File)
}
