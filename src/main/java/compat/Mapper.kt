/*
 * Function interface that maps one nullable value to another nullable value.
 */
package compat

interface Mapper {
    fun apply(value: Any?): Any?
}
