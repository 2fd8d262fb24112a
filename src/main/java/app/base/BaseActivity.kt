/*
 * Provides a template for the app's activities. onCreate sets the layout from getLayoutResId and
 * then runs the bindViews, setupViews, initData, setupListeners and restoreState hooks in that
 * fixed order. Each lifecycle step is reported to LifecycleLogger under the concrete class name.
 * The toolbar is a nullable delegated property, so every toolbar helper uses safe calls and does
 * nothing when it is null. The base context passes through AdAppHelper.applyLocale, and the
 * AppCompat delegate is wrapped once and then cached.
 */
package app.base

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.ads.AdAppHelper
import app.prefs.PrefKeyBuilder
import app.status.LifecycleLogger
import app.support.ActivityViewFinder
import app.support.LazyView
import app.support.ViewLookup
import flashlight.flashlightapp.ledlight.torch.R
import l.r_2
import android.content.Context

abstract class BaseActivity : AppCompatActivity(), Toolbar.OnMenuItemClickListener {
    val toolbar: Toolbar? by LazyView(ViewLookup(ActivityViewFinder))
    private var compatDelegate: r_2? = null

    abstract fun getLayoutResId(): Int

    /**
     * This is final so subclasses cannot skip the locale step; super receives the context that
     * AdAppHelper.applyLocale returns, not newBase itself.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AdAppHelper.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LifecycleLogger.getInstance().log("${javaClass.simpleName} onCreate")
        // setContentView comes first so the layout exists before any hook runs; restoreState runs
        // last, after initData and setupListeners, so anything it sets replaces the values
        // initData set.
        setContentView(getLayoutResId())
        bindViews()
        setupViews()
        initData(savedInstanceState)
        setupListeners()
        restoreState(savedInstanceState)
    }

    open fun bindViews() {}
    open fun setupViews() {}
    open fun initData(savedInstanceState: Bundle?) {}
    open fun setupListeners() {}
    open fun restoreState(savedInstanceState: Bundle?) {}

    fun setToolbarTitle(title: String?) {
        toolbar?.setTitle(title)
    }

    /**
     * This is final and always returns true, so every toolbar menu click counts as handled and
     * subclasses cannot change that.
     */
    final override fun onMenuItemClick(item: MenuItem): Boolean {
        return true
    }

    fun inflateToolbarMenu(menuRes: Int) {
        toolbar?.inflateMenu(menuRes)
        toolbar?.setOnMenuItemClickListener(this)
    }

    open fun onToolbarRightTextClick(view: View) {}

    fun applyStatusBarStyle() {
        // String.toBoolean gives true only for "true", ignoring case; any other resource text
        // gives false.
        val lightMode = getString(R.string.enable_status_bar_light_mode).toBoolean()
        PrefKeyBuilder.setStatusBarLightMode(lightMode, this)
        setupToolbarNavigation()
        toolbar?.let { PrefKeyBuilder.adjustToolbar(it) }
    }

    /**
     * SRC_IN tints the back icon with the default icon colour, and auto-mirroring flips it in
     * right-to-left layouts; a click goes through NavigationClickListener to onBackPressed.
     */
    open fun setupToolbarNavigation() {
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_back_32)
            drawable?.setColorFilter(ContextCompat.getColor(this, R.color.default_icon_tint), PorterDuff.Mode.SRC_IN)
            drawable?.isAutoMirrored = true

        toolbar?.setNavigationIcon(drawable)
        toolbar?.setNavigationOnClickListener(NavigationClickListener(this))
    }

    /**
     * On the first call this builds r_2 from the superclass delegate, and every later call returns
     * that same cached instance.
     */
    final override fun getDelegate(): AppCompatDelegate {
        var compatDelegate = this.compatDelegate
        if(compatDelegate==null){
            val superDelegate = super.getDelegate()
            compatDelegate = r_2(superDelegate)
            this.compatDelegate= compatDelegate
        }
        return compatDelegate
    }

    override fun onStart() {
        super.onStart();
        LifecycleLogger.getInstance().log("${javaClass.simpleName} onStart")
    }
    override fun onResume() {
        super.onResume();
        LifecycleLogger.getInstance().log("${javaClass.simpleName} onResume")
    }
    override fun onPause() {
        super.onPause();
        LifecycleLogger.getInstance().log("${javaClass.simpleName} onPause")
    }
    final override fun onStop() {
        super.onStop()
        LifecycleLogger.getInstance().log("${javaClass.simpleName} onStop")
    }
    override fun onDestroy() {
        super.onDestroy();
        LifecycleLogger.getInstance().log("${javaClass.simpleName} onDestroy")
    }
}
