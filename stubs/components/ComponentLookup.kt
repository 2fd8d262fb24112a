// Stand-in for Firebase's ComponentContainer, renamed (not served here).
package components

import deferred.Provider

interface ComponentLookup {
    fun <T> get(type: Class<T>): T

    fun <T> getSet(type: Class<T>): Set<T>

    fun <T> getProvider(type: Class<T>): Provider

    fun getQualified(key: QualifiedKey): Any?
}
