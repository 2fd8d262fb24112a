/*
 * Implements ZipPathValidator.Callback with an entry access hook that has an empty body.
 */
package core

import dalvik.system.ZipPathValidator

class ZipPathCallback : ZipPathValidator.Callback {
    override fun onZipEntryAccess(path: String) {}
}
