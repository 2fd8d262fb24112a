/*
 * Runs one of three jobs on a captured instance, chosen by methodId, and casts the instance to the
 * type that job expects, so a mismatched instance and methodId fails with a ClassCastException.
 * Branch 0 finishes a GdprFinishAction. Branch 1 refreshes referrer attribution in TrackingInfo's
 * shared state and preferences. Any other id builds a PrefsStore.
 */
package app.bubble

import android.content.Context
import androidx.activity.q_2
import app.attribution.AttributionCache
import app.attribution.ReferrerProviderLookup
import app.attribution.TrackingInfo
import app.files.FileProducer
import app.flashlight.core.AppState
import app.store.StoreOwner
import app.store.core.MigrationInitTask
import app.store.core.SingleProcessStore
import app.store.handlers.NoOpHandler
import app.store.migration.MigrationKeys
import app.store.migration.PrefsMigration
import app.store.model.PrefsStore
import app.store.prefs.MigrateTask
import app.store.prefs.PrefsMigrationKeys
import app.store.prefs.ShouldMigrateTask
import app.strings.KeyResolver
import app.util.Utils
import flashlight.flashlightapp.ledlight.torch.activity.GdprFinishAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class TaskFunction(
    private val instance: Any,
    private val methodId: Int
) : Function0<Any> {
    override fun invoke(): Any = when (methodId) {
        0 -> {
            // The flag is set before the action runs, so any code the action reaches already sees
            // initialized as true.
            AppState.initialized = true
            (instance as GdprFinishAction).invoke()
            // invoke must return Any, so a branch with no result returns Unit.
            Unit
        }
        1 -> {
            val lookup = ReferrerProviderLookup()
            KeyResolver.resolve("", "")
            val context = instance as Context
            val referrer = lookup.queryReferrer(context, TrackingInfo.secondaryReferrer)
            // A null lookup result is stored as an empty string, so referrer is never null after
            // this line.
            TrackingInfo.referrer = referrer ?: ""
            KeyResolver.resolve("", "")
            val saved = TrackingInfo.referrer
            TrackingInfo.referrer = saved
            TrackingInfo.getEditor(context).putString(KeyResolver.resolve("", ""), saved).apply()
            // Only a referrer that has a value is sent to attribution and sets sourceType to 3,
            // which is also written to preferences.
            if (Utils.hasValue(TrackingInfo.referrer)) {
                TrackingInfo.attributionLazy.value.send(3, TrackingInfo.referrer, 1)
                KeyResolver.resolve("", "")
                TrackingInfo.sourceType = 3
                TrackingInfo.getEditor(context).putInt(KeyResolver.resolve("", ""), 3).apply()
            }
            // This runs whether or not a referrer was found, so an empty referrer is also cached.
            AttributionCache.store(TrackingInfo.secondaryReferrer, TrackingInfo.referrer)
            Unit
        }
        else -> {
            // Builds the preferences store, migrating all keys from the shared preferences of the same name.
            val owner = instance as StoreOwner
            // An empty store name fails here with IllegalStateException before any context or file
            // work starts.
            check(owner.storeName().isNotEmpty()) { "" }
            // The !! throws if the owner's context source does not yet return a context.
            val context = owner.contextSource.context()!!
            val name = owner.storeName()
            val shouldMigrate = ShouldMigrateTask(PrefsMigrationKeys.ALL, null)
            val migrate = MigrateTask(3, null)
            val migrations = listOf(PrefsMigration(context, name, MigrationKeys.ALL, shouldMigrate, migrate))
            val fileSource = q_2(owner, 1)
            // The store's scope runs on the IO dispatcher, and SupervisorJob keeps one failing
            // child from cancelling the others.
            val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            val producer = FileProducer(fileSource)
            val corruptionHandler = NoOpHandler()
            val initTasks = listOf(MigrationInitTask(migrations, null))
            val store = SingleProcessStore(producer, initTasks, corruptionHandler, scope)
            PrefsStore(store)
        }
    }
}
