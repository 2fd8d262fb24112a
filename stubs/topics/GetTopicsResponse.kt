// Stand-in for the renamed GetTopicsResponse of androidx.privacysandbox.ads-adservices.
package topics

class GetTopicsResponse(@JvmField val topics: List<Any>)
