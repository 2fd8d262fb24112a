// Stand-in for Firebase's ComponentContainer, renamed (not served here).
package components

interface Container {
    fun <T> get(type: Class<T>): T
}
