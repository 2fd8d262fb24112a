/*
 * Base class for the app's activities. It wraps the base context with AdAppHelper.applyLocale. Its
 * onCreate sets the layout, finds the first Toolbar, and calls a fixed chain of empty hooks for
 * subclasses to override. Paired hooks are both called, the Bundle version first. A non-empty
 * getSubscribedEvents registers with EventCenter after all hooks, and onDestroy unregisters.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.ads.AdAppHelper
import messaging.EventCenter

abstract class BaseActivity : AppCompatActivity(), EventCenter.Subscriber {

    /**
     * Set once in onCreate after the layout is inflated; it stays null if the layout has no
     * Toolbar.
     */
    private var toolbarView: Toolbar? = null

    /**
     * JvmName keeps this getter from clashing with getToolbar() on the JVM.
     */
    val toolbar: Toolbar?
        @JvmName("toolbarView") get() = toolbarView

    fun getToolbar(): Toolbar? = toolbarView

    /**
     * Defaults to getLayoutResId, so a subclass may override either one; 0 means no layout is set.
     */
    open fun getLayoutId(): Int = getLayoutResId()

    open fun getLayoutResId(): Int = 0

    override fun attachBaseContext(newBase: Context) {
        // attachBaseContext runs before onCreate, so wrapping here makes every later resource
        // lookup use the applied locale.
        super.attachBaseContext(AdAppHelper.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        val layoutId = getLayoutId()
        if (layoutId != 0) {
            setContentView(layoutId)
        }
        // The search runs after setContentView so it sees the inflated layout, and before the
        // hooks so they can use toolbar.
        toolbarView = findToolbar(window.decorView)
        setupStatusBar()
        initToolbar()
        setupToolbar()
        applyTitle()
        initTitle()
        showErrorMessage()
        setupMenu()
        initData(savedInstanceState)
        initData()
        prepareLanguageList()
        initView(savedInstanceState)
        initView()
        initViews(savedInstanceState)
        initViews()
        setupViews(savedInstanceState)
        setupViews()
        setupContent(savedInstanceState)
        setupContent()
        setupSplashScreen()
        setupAnalytics()
        onEnterScreen()
        // Registration comes after every hook, so a subscriber is fully set up before it is
        // registered.
        if (getSubscribedEvents().isNotEmpty()) EventCenter.instance.register(this)
    }

    override fun onDestroy() {
        // This is called whether or not onCreate registered.
        EventCenter.instance.unregister(this)
        super.onDestroy()
    }

    override fun getSubscribedEvents(): Array<String> = emptyArray()

    override fun onEvent(eventKey: String, vararg params: Any) {}

    /**
     * The binding is built on first access from the first child of android.R.id.content, so it
     * must not be read before setContentView. Mode NONE skips locking, so only touch it from the
     * main thread.
     */
    fun <T> viewBinding(bind: (View) -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
        bind(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

    open fun setupWindow() {}

    open fun setupStatusBar() {}

    open fun initToolbar() {}

    open fun setupToolbar() {
        setupToolbarNavigation()
    }

    @CallSuper
    open fun applyTitle() {}

    open fun initTitle() {}

    open fun showErrorMessage() {}

    open fun setupMenu() {}

    open fun initData(savedInstanceState: Bundle?) {}

    open fun initData() {}

    open fun prepareLanguageList() {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initView() {}

    open fun initViews(savedInstanceState: Bundle?) {}

    open fun initViews() {}

    open fun setupViews(savedInstanceState: Bundle?) {}

    open fun setupViews() {}

    open fun setupContent(savedInstanceState: Bundle?) {}

    open fun setupContent() {}

    open fun setupSplashScreen() {}

    open fun setupAnalytics() {}

    open fun onEnterScreen() {}

    open fun onGuideDismissed() {}

    open fun onBack() {
        onBackPressed()
    }

    fun goBack() {
        finish()
    }

    /**
     * Uses the AppCompat back arrow and sends taps to onBack, which subclasses may override. It
     * does nothing when no toolbar was found.
     */
    open fun setupToolbarNavigation() {
        val toolbar = toolbarView ?: return
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { onBack() }
    }

    fun setupActionBar() {
        setupToolbar()
    }

    fun showBackButton() {
        setupToolbarNavigation()
    }

    fun setToolbarTitle(title: CharSequence?) {
        toolbarView?.title = title
    }

    fun setTitleText(title: CharSequence?) {
        setToolbarTitle(title)
    }

    fun setupToolbarTitle(title: CharSequence?) {
        setToolbarTitle(title)
    }

    /**
     * The menu is cleared first, so repeated calls replace it instead of appending. Item clicks go
     * to onOptionsItemSelected.
     */
    fun inflateToolbarMenu(menuRes: Int) {
        val toolbar = toolbarView ?: return
        toolbar.menu.clear()
        toolbar.inflateMenu(menuRes)
        toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
    }

    fun setToolbarMenu(menuRes: Int) {
        inflateToolbarMenu(menuRes)
    }

    fun setMenu(menuRes: Int) {
        inflateToolbarMenu(menuRes)
    }

    fun setFullScreen() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Depth-first search in child order, so the first Toolbar reached wins, even when a deeper
     * branch holds another.
     */
    private fun findToolbar(view: View): Toolbar? {
        if (view is Toolbar) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val found = findToolbar(view.getChildAt(i))
                if (found != null) return found
            }
        }
        return null
    }
}
