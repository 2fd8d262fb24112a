// Stand-in for the R8-renamed PermissionUtils of AndroidUtilCode (name not in the served library).
package com.blankj.utilcode.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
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

        private val groups = mapOf(
            "LOCATION" to listOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"),
            "CAMERA" to listOf("android.permission.CAMERA"),
            "MICROPHONE" to listOf("android.permission.RECORD_AUDIO"),
            "PHONE" to listOf("android.permission.READ_PHONE_STATE"),
            "STORAGE" to listOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        )

        @SuppressLint("PrivateApi")
        private fun app(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

        private fun expand(permissions: Array<out String>): List<String> =
            permissions.flatMap { groups[it] ?: listOf(it) }

        @JvmStatic
        fun a(permissions: Array<out String>): Pair<List<String>, List<String>> {
            val context = app()
            val declared = try {
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions?.toList()
                    ?: emptyList()
            } catch (e: PackageManager.NameNotFoundException) {
                emptyList()
            }
            val requested = ArrayList<String>()
            val unknown = ArrayList<String>()
            for (permission in expand(permissions)) {
                if (declared.contains(permission)) requested.add(permission) else unknown.add(permission)
            }
            return Pair(requested, unknown)
        }

        @JvmStatic
        fun b(vararg permissions: String): Boolean {
            val context = app()
            return expand(permissions).all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        }
    }
}
