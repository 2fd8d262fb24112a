// Stand-in for eventbus.Event, Firebase components' EventBus event under a renamed name (Firebase is not served here).
package eventbus

class Event
