// Stand-in for a renamed message reply of the Flutter engine (not served here).
package channel

fun interface Responder {
    fun respond(result: Any?)
}
