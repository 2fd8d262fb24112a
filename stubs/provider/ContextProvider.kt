// Stand-in for a renamed DataTransport context provider that holds the application context holder (not served here).
package provider

class ContextProvider(@JvmField val holder: Any?)
