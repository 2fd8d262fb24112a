// Stand-in for app.listener.ListenerRegistry, a renamed state holder whose listeners hear its current state (AndroidX/Firebase internal, not served here).
package app.listener

open class ListenerRegistry(@JvmField val currentState: Any?)
