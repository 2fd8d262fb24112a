/*
 * Chooses a topics implementation from the SDK level and the AdServices extension version, then
 * wraps it so callers get a ListenableFuture instead of calling a suspend function.
 */
package topics.privacysandbox

import adapters.NetworkUtils
import adservices.AdServicesVersion
import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import futures.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import topics.Api33Ext4Impl
import topics.Api33Ext5Impl
import topics.GetTopicsRequest
import topics.GetTopicsResponse
import topics.TopicsManagerImpl

@SuppressLint("NewApi")
abstract class TopicsManagerFutures {
  companion object {
    @JvmStatic
    fun create(context: Context): Api33Ext4JavaImpl? {
      // On SDK 30 or higher, version 5 or above picks Ext5 and exactly 4 picks Ext4; below SDK 30
      // the version counts as 0, so create returns null.
      val impl: TopicsManagerImpl? = if (Build.VERSION.SDK_INT >= 30 &&
        AdServicesVersion.version() >= 5
      ) {
        Api33Ext5Impl(context.getSystemService(TopicsManager::class.java)!!)
      } else if ((if (Build.VERSION.SDK_INT < 30) 0 else AdServicesVersion.version()) == 4) {
        Api33Ext4Impl(context.getSystemService(TopicsManager::class.java)!!)
      } else {
        null
      }
      return if (impl != null) Api33Ext4JavaImpl(impl) else null
    }
  }

  class Api33Ext4JavaImpl(val delegate: TopicsManagerImpl) :
    TopicsManagerFutures() {
    fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
      return NetworkUtils.asListenableFuture(
        CoroutineScope(Dispatchers.Main).async {
          delegate.fetchTopics(request)
        },
      )
    }
  }
}
