/*
 * Cancels a job and waits for it to finish, and converts H:MM text to minutes, for example 8:30 to
 * 510.
 */
package app.flashing

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

suspend fun awaitCompletion(job: Job) {
    job.cancelAndJoin()
}

fun parseTimeSeconds(time: String): Int {
    val parts = time.split(":").map { it.trim().toInt() }
    return parts[0] * 60 + parts.getOrElse(1) { 0 }.coerceIn(0..59)
}
