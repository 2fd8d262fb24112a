// Stand-in for the R8-renamed class com.blankj.utilcode.util.a_2, AndroidUtilCode's PermissionUtils request (hands on to PermissionUtils and PermissionConstants).
package com.blankj.utilcode.util

import com.blankj.utilcode.constant.PermissionConstants
import java.io.Serializable

class a_2 {
    @JvmField
    var a: Any? = null

    @JvmField
    var b: MutableSet<String> = LinkedHashSet()

    @JvmField
    var c: MutableList<String> = ArrayList()

    @JvmField
    var d: MutableList<String> = ArrayList()

    @JvmField
    var e: MutableList<String> = ArrayList()

    @JvmField
    var f: MutableList<String> = ArrayList()

    fun d() {
        g = null
    }

    object a_3 : Serializable {
        @JvmField
        val c: a_3 = this
    }

    companion object {
        @JvmField
        var g: a_2? = null

        @JvmStatic
        fun a(permissions: Array<out String>): Pair<List<String>, List<String>> {
            val declared = PermissionUtils.getPermissions()
            val requested = ArrayList<String>()
            val denied = ArrayList<String>()
            for (permission in permissions) {
                var found = false
                for (item in PermissionConstants.getPermissions(permission)) {
                    if (declared.contains(item)) {
                        requested.add(item)
                        found = true
                    }
                }
                if (!found) denied.add(permission)
            }
            return Pair(requested, denied)
        }

        @JvmStatic
        fun b(vararg permissions: String): Boolean = PermissionUtils.isGranted(*permissions)
    }
}
