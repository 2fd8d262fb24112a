// Stand-in for com.bumptech.glide.manager.f_2, an R8-renamed frame-waiter interface of Glide's manager package (name not in the served library).
package com.bumptech.glide.manager

import androidx.fragment.app.FragmentActivity

interface f_2 {
    fun c(activity: FragmentActivity?)
}
