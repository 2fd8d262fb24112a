// Stand-in for sqliteframework.FrameworkOpenHelper, the renamed FrameworkSQLiteOpenHelper of androidx.sqlite (not served here).
package sqliteframework

import android.content.Context
import sqlite.OpenHelper

class FrameworkOpenHelper(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: OpenHelper.Callback,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLossOnRecovery: Boolean
) : OpenHelper
