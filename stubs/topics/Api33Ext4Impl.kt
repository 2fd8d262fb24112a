// Stand-in for topics.Api33Ext4Impl, the renamed TopicsManagerApi33Ext4Impl of androidx.privacysandbox.ads-adservices.
package topics

import android.adservices.topics.TopicsManager

class Api33Ext4Impl(topicsManager: TopicsManager) : TopicsManagerImpl(topicsManager)
