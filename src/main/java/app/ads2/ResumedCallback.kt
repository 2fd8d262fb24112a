/*
 * Short name for a function type that takes nothing and returns Unit.
 */
package app.ads2

typealias ResumedCallback = () -> Unit
