// Stand-in for the myTarget SDK's PromoCardRecyclerView (not served here).
package com.my.target.nativeads.views

import android.view.View

class PromoCardRecyclerView {
    class PromoCardAdapter {
        companion object {
            @JvmStatic
            fun a(adapter: PromoCardAdapter?, view: View?) {
            }

            @JvmStatic
            fun c(adapter: PromoCardAdapter?, view: View?) {
            }
        }
    }

    companion object {
        @JvmStatic
        fun a(view: PromoCardRecyclerView?) {
        }
    }
}
