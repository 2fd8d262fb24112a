// Stand-in for runtime.EventProcessor, the renamed Uploader of Firebase DataTransport (not served here; nothing is uploaded).
package runtime

open class EventProcessor
