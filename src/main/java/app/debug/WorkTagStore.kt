/*
 * Serves several callback roles through two untyped fields, target and argument, whose real types
 * depend on the role. As a tag DAO they hold a WorkDatabase_Impl and its TagInsertAdapter. For
 * clear-failure toasts, target is a DebugActivity. As a provider, target is a LockObject and
 * argument a DeferredValue. As a factory, target is a ContextProvider and argument another
 * InstanceFactory. Each method casts on entry, so using a role without those types throws
 * ClassCastException.
 */
package app.debug

import androidx.work.impl.WorkDatabase_Impl
import appcontext.ContextHolder
import clear.ClearFailureListener
import db.SqlQuery
import deferred.DeferredValue
import factory.InstanceFactory
import flashlight.flashlightapp.ledlight.torch.debug.DebugActivity
import inject.ObjectProvider
import java.util.concurrent.atomic.AtomicInteger
import lock.LockObject
import provider.ContextProvider
import runtime.EventProcessor
import runtime.RuntimeComponents
import runtime.Scheduler
import runtime.SchedulerFactory
import service.ServiceClient
import service.ServiceConnector
import statusbar.StatusBarController
import timing.TimeSource
import worktag.TagDao
import worktag.TagEntity
import worktag.TagInsertAdapter
import worktag.TagStatement

class WorkTagStore(
    private val target: Any,
    private val argument: Any,
) : ObjectProvider,
    ClearFailureListener,
    InstanceFactory,
    TagDao {
    constructor() : this(AtomicInteger(), AtomicInteger())

    /**
     * Pairs the database with an insert adapter bound to it, as addTags expects.
     */
    constructor(database: WorkDatabase_Impl) : this(database, TagInsertAdapter(database)) {
        TagStatement(database, 2)
    }

    override fun addTags(
        workSpecId: String?,
        tags: LinkedHashSet<String>,
    ) {
        // Every tag is inserted in its own transaction
        for (tag in tags) {
            val workTag = TagEntity(tag, workSpecId)
            val mDatabase = target as WorkDatabase_Impl
            // Fails fast if called inside a suspending transaction, before a blocking one is
            // opened.
            mDatabase.assertNotSuspendingTransaction()
            mDatabase.beginTransaction()
            try {
                (argument as TagInsertAdapter).insert(workTag)
                mDatabase.setTransactionSuccessful()
            } finally {
                mDatabase.endTransaction()
            }
        }
    }

    override fun getTagsForWork(workSpecId: String?): ArrayList<String?> {
        val statement = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        // A null id is bound as SQL NULL. Because "=" never matches NULL, that query yields an
        // empty list.
        if (workSpecId == null) statement.bindNull(1) else statement.bindString(1, workSpecId)

        val mDatabase = target as WorkDatabase_Impl

        mDatabase.assertNotSuspendingTransaction()
        val cursor = mDatabase.query(
            statement,)

        try {
            val legacyCapacity = cursor.getCount()
            // Capacity comes from the row count. DISTINCT makes a tag stored twice for one id
            // appear once.
            val _tmpResult = ArrayList<String?>(legacyCapacity)
            while (cursor.moveToNext()) {
                // A NULL tag column is kept as a null entry rather than skipped.
                val item = (if (cursor.isNull(0) ) null else cursor.getString(0))
                _tmpResult.add(item)
            }
            return _tmpResult
        } finally {
            // Closing the cursor and releasing the query run on both success and failure.
            cursor.close()
            statement.release()
        }
    }

    fun showClearFailure() {
        android.widget.Toast
            .makeText((target as DebugActivity), "清除失败", android.widget.Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Assembles new status bar and time objects, the shared scheduler from the factory holder, the
     * event processor held by target's LockObject, and argument as the deferred value.
     */
    override fun get(): RuntimeComponents =
        RuntimeComponents(StatusBarController(),
            TimeSource(),
            SchedulerFactory.Holder.instance.get() as Scheduler,
            (target as LockObject).get() as EventProcessor,
            argument as DeferredValue,
        )

    /**
     * Ignores the message and shows the same short toast as showClearFailure.
     */
    override fun onClearFailure(message: String?) {
        android.widget.Toast
            .makeText((target as DebugActivity), "清除失败", android.widget.Toast.LENGTH_SHORT)
            .show()
    }

    override fun create(): ServiceClient {
        // Unwraps the Android Context from target's holder. The connector is created by the
        // factory held in argument.
        val context = ((target as ContextProvider).holder as ContextHolder).context as android.content.Context

        return ServiceClient(context,
            (argument as InstanceFactory).create() as ServiceConnector)
    }
}
