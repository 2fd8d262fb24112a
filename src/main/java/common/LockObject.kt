/*
 * Mutable holder whose volatile value makes each write visible to reads on other threads.
 */
package common

class LockObject {
    @Volatile
    var value: Any? = null
}
