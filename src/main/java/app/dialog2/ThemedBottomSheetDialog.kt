/*
 * Base bottom sheet dialog that picks a theme and sets up its superclass state at construction. On
 * show and on each gain of window focus, it makes the navigation bar transparent and applies a
 * window configuration chosen by SDK level. Failures in that window setup are logged, and the
 * dialog still proceeds.
 */
package app.dialog2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import app.logging.Logger
import b0.O_2
import b0.V_2
import b0.W
import b0.X_2
import b0.x
import com.google.android.material.bottomsheet.b_2
import flashlight.flashlightapp.ledlight.torch.R

open class ThemedBottomSheetDialog(
    context: Context,
    themeResId: Int
) : b_2(
    context,
    resolveTheme(context, themeResId)
) {

    companion object {
        /**
         * Runs inside the superclass constructor call, before the instance exists, so it lives in
         * the companion. A nonzero themeResId is used as given. For 0, it uses the context theme's
         * bottomSheetDialogTheme attribute, or Theme_Design_Light_BottomSheetDialog if that
         * attribute does not resolve.
         */
        private fun resolveTheme(context: Context, themeResId: Int): Int {
            if (themeResId != 0) return themeResId
            val typedValue = TypedValue()
            return if (context.theme.resolveAttribute(R.attr.bottomSheetDialogTheme, typedValue, true)) {
                typedValue.resourceId
            } else {
                R.style.Theme_Design_Light_BottomSheetDialog
            }
        }
    }

    init {
        this.l = true
        this.m = true
        this.r = b_2.a(this)
        d().x(1)
        // The theme's enableEdgeToEdge attribute is read into p, defaulting to false when unset;
        // the typed array is recycled right after.
        val attributes = getContext().theme.obtainStyledAttributes(intArrayOf(R.attr.enableEdgeToEdge))
        p = attributes.getBoolean(0, false)
        attributes.recycle()
    }

    /**
     * Declared final, so subclasses cannot change this start-up sequence; f() is called whenever h
     * is still null, before each access to h.
     */
    final override fun onStart() {
        super.onStart()
        if (h == null) {
            f()
        }
        h.I(3)
        if (h == null) {
            f()
        }
        h.M = false
    }

    /**
     * Repeats the window setup from show() every time the window gains focus, so the settings are
     * reapplied whenever focus returns.
     */
    @SuppressLint("RestrictedApi")
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            getWindow()?.apply {
                setNavigationBarColor(Color.TRANSPARENT)
                try {
                    O_2.a(this, false)
                    val controller = x(getDecorView())
                    val sdkInt = Build.VERSION.SDK_INT
                    // The branch is picked by SDK level. R (API 30) and up passes the window's
                    // insets controller and also stores the window in f. O through Q builds W, and
                    // anything older builds V_2. z(2) and L() are then called on whichever was
                    // built.
                    val win = when {
                        sdkInt >= Build.VERSION_CODES.R -> X_2(
                            getInsetsController(),
                            controller
                        ).also { it.f = this }

                        sdkInt >= Build.VERSION_CODES.O -> W(
                            this,
                            controller
                        )

                        else -> V_2(
                            this,
                            controller
                        )
                    }
                    win.z(2)
                    win.L()
                } catch (th: Throwable) {
                    Logger.forest.error(th)
                }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun show() {
        // The outer catch also covers super.show(), so an exception while showing is printed
        // instead of reaching the caller.
        try {
            getWindow()?.apply {
                setNavigationBarColor(Color.TRANSPARENT)
                try {
                    O_2.a(this, false)
                    val controller = x(getDecorView())
                    val sdkInt = Build.VERSION.SDK_INT
                    val win = when {
                        sdkInt >= Build.VERSION_CODES.R -> X_2(
                            getInsetsController(),
                            controller
                        ).also { it.f = this }

                        sdkInt >= Build.VERSION_CODES.O -> W(
                            this,
                            controller
                        )

                        else -> V_2(
                            this,
                            controller
                        )
                    }
                    win.z(2)
                    win.L()
                } catch (th: Throwable) {
                    Logger.forest.error(th)
                }
            }
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
