/*
 * Process-wide LockObject whose value BaseAdManager casts to an optional revenue recorder.
 */
package app.ads.listener

import common.LockObject

object StateHolder {
    val state = LockObject()
}
