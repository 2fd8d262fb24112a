package app.status

import android.util.Log

class StatusBarController private constructor() {
    fun log(message: String) {
        Log.d("Lifecycle", message)
    }

    companion object {
        private val shared by lazy { StatusBarController() }

        @JvmStatic
        fun getInstance(): StatusBarController = shared
    }
}
