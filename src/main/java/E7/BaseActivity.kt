/*
 * Subclasses supply id, which getLayoutId returns as the layout.
 */
package E7

abstract class BaseActivity : app.screenlight.BaseActivity() {
    abstract val id: Int

    override fun getLayoutId(): Int = id
}
