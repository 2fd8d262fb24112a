// Stand-in for eventbus.EventHandler, Firebase components' EventBus subscriber under a renamed name (Firebase is not served here).
package eventbus

interface EventHandler {
    fun handle(event: Event?)
}
