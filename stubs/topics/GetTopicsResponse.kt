// Stand-in for topics.GetTopicsResponse, the renamed GetTopicsResponse of androidx.privacysandbox.ads-adservices.
package topics

class GetTopicsResponse(@JvmField val topics: List<Any>)
