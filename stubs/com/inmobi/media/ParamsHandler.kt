// Stand-in for the InMobi SDK's ParamsHandler (not served here).
package com.inmobi.media

class ParamsHandler {
    companion object {
        @JvmStatic
        fun handleParams(params: Map<*, *>?, value: String?) {
        }
    }
}
