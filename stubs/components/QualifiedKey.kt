// Stand-in for Firebase's Qualified, renamed (not served here).
package components

open class QualifiedKey(@JvmField val qualifier: Class<*>, @JvmField val type: Class<*>)
