/*
 * Message-only Error subclass; catch blocks for Exception won't catch it.
 */
package app.error

class SignalError(message: String) : Error(message)
