/*
 * Passes the context to check on SecurityCheck, which is an alias of IntegrityVerifier.
 */
package security

import android.content.Context

fun checkSignature(context: Context) {
    SecurityCheck.check(context)
}
