/*
 * Single-method supplier returning a non-null object of unspecified type.
 */
package common

interface InstanceSupplier {
    fun get(): Any
}
