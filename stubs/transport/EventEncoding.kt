// Stand-in for Firebase DataTransport's Encoding, renamed (not served here).
package transport

class EventEncoding(val name: String)
