// Stand-in for topics.TopicsManagerImpl, the renamed TopicsManagerImplCommon of androidx.privacysandbox.ads-adservices (no topics are served here).
package topics

import android.adservices.topics.TopicsManager

abstract class TopicsManagerImpl(@JvmField val topicsManager: TopicsManager) {
    open suspend fun fetchTopics(request: GetTopicsRequest): GetTopicsResponse = GetTopicsResponse(emptyList())
}
