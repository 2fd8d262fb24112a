// Stand-in for Firebase DataTransport's TransportFactory, renamed (nothing is sent from here).
package transport

interface EventChannelFactory {
    fun getChannel(name: String, encoding: EventEncoding, transformer: Any?): Channel

    interface Channel {
        fun schedule(event: QueuedEvent, callback: Any?)
    }
}
