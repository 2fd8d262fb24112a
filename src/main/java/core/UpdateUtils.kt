package core

import dalvik.system.ZipPathValidator

class UpdateUtils : ZipPathValidator.Callback {
    override fun onZipEntryAccess(path: String) {}
}
