/*
 * A ClassCastException that carries only a caller-supplied message.
 */
package lib.kotlin

class CastFailure(message: String) :
    ClassCastException(message)
