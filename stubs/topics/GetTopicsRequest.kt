// Stand-in for topics.GetTopicsRequest, the renamed GetTopicsRequest of androidx.privacysandbox.ads-adservices.
package topics

class GetTopicsRequest(@JvmField val adsSdkName: String = "", @JvmField val shouldRecordObservation: Boolean = false)
