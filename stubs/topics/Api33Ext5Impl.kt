// Stand-in for the renamed TopicsManagerApi33Ext5Impl of androidx.privacysandbox.ads-adservices.
package topics

import android.adservices.topics.TopicsManager

class Api33Ext5Impl(topicsManager: TopicsManager) : TopicsManagerImpl(topicsManager)
