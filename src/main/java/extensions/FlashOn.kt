/*
 * A process-wide mutable flag for the flash state, starting as false.
 */
package extensions

var flashOn: Boolean = false
