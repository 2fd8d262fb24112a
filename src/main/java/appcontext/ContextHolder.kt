/*
 * Holds one untyped, nullable context reference; callers must cast it before use.
 */
package appcontext

class ContextHolder(val context: Any?)
