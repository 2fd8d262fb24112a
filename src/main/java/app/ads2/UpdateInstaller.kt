/*
 * Unchecked exception carrying a code string and arbitrary details beside its message.
 */
package app.ads2

class UpdateInstaller(val code: String, message: String?, val details: Any?) : RuntimeException(message)
