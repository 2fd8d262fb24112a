// Stand-in for topics.Api33Ext5Impl, the renamed TopicsManagerApi33Ext5Impl of androidx.privacysandbox.ads-adservices.
package topics

import android.adservices.topics.TopicsManager

class Api33Ext5Impl(topicsManager: TopicsManager) : TopicsManagerImpl(topicsManager)
