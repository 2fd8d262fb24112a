/*
 * Process-wide prepared flag; prepare() sets it to true, and nothing here resets it.
 */
package channelprep

object ChannelPreparer {
    @JvmStatic
    var prepared: Boolean = false

    @JvmStatic
    fun prepare() {
        prepared = true
    }
}
