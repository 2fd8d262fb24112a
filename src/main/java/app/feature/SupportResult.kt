/*
 * Open result type holding a numeric code and a message.
 */
package app.feature

open class SupportResult(val code: Int, val message: String)
