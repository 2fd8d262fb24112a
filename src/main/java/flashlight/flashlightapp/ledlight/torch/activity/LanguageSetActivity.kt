/*
 * Shows a list of languages in a RecyclerView and checks the row whose position equals the stored
 * language index. Both onResume and setupViews first compare a 31-character slice of the app
 * signature string with a fixed text and call a fail hook on any mismatch or exception. The rows
 * come lazily from Languages.recentLanguages, are bound by a quick adapter, and item clicks go to
 * a DelegatingListener built with this activity.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import android.widget.CheckBox
import androidx.activity.ComponentActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.locale.LanguageOption
import app.locale.Languages
import app.update.DelegatingListener
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.databinding.ActivityLanguageBinding
import app.binding.findRootView
import integrity.SignatureVerifier
import safety.SignatureGuard
import hooks.ActivityHooks
import screen.ScreenSetup
import kotlin.Function1
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import update.UpdateUtils
import ui.StatusBarUtils
import widget.DividerDecoration

class LanguageSetActivity : BaseActivity() {
    /**
     * Binds to the view returned by findRootView instead of inflating a new one.
     */
    private val binding: ActivityLanguageBinding by viewBinding(BindingFactory())
    /**
     * Filled on first access, which happens when mAdapter is created, so the list is read once per
     * activity.
     */
    private val languages by lazy(ItemsSupplier)
    private val mAdapter by lazy { object : BaseQuickAdapter<LanguageOption, BaseViewHolder>(R.layout.item_select_language, languages) {
        override fun convert(
            holder: BaseViewHolder,
            item: LanguageOption
        ) {
            holder.setText(R.id.tvLanguageName, item.name)
            val checkBox = holder.getView<CheckBox>(R.id.checkBox)
            // Recomputed on every bind: with a stored index of 2, only the row at layout position
            // 2 is checked, so the list order must match the stored index.
            checkBox.isChecked = UpdateUtils.getLanguageIndex(this@LanguageSetActivity) == holder.layoutPosition
        }
    }
    }
    override fun onResume() {
        super.onResume()
        try {
            // Characters 1474 until 1505, that is 31 of them; a shorter string throws here and the
            // catch calls fail as well.
            val signature = SignatureVerifier.getSignature(this).substring(1474, 1505)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "0caa9f975e385a35ceb2f4b383e5470".toByteArray(Charsets.UTF_8)
            // compares either a randomly sized prefix or the whole fragment
            if (System.currentTimeMillis() % 2 == 0L) {
                // Values range from 0 to size/2 minus one, and the loop below includes last. For
                // 31 bytes, between 1 and 15 leading bytes are compared; on odd milliseconds all
                // bytes must match instead.
                val last = SignatureVerifier.random.nextInt(0, actual.size / 2)
                var matches = true
                for (index in 0..last) {
                    if (actual[index] != expected[index]) {
                        matches = false
                        break
                    }
                }
                if (!matches) {
                    SignatureVerifier.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                SignatureVerifier.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureVerifier.fail()
        }
        // Reached after the check whatever its result, as long as fail returns.
        ActivityHooks.onResumed(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_language_set
    }

    override fun setupViews() {
        // Runs before the check and before the list is wired up.
        ScreenSetup.setup(this)
        try {
            // Same comparison as in onResume, but against SignatureGuard and characters 1773 until
            // 1804.
            val signature = SignatureGuard.getSignature(this).substring(1773, 1804)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "1ff300d06092a864886f70d01010b05".toByteArray(Charsets.UTF_8)
            // compares either a randomly sized prefix or the whole fragment
            if (System.currentTimeMillis() % 2 == 0L) {
                val last = SignatureGuard.random.nextInt(0, actual.size / 2)
                var matches = true
                for (index in 0..last) {
                    if (actual[index] != expected[index]) {
                        matches = false
                        break
                    }
                }
                if (!matches) {
                    SignatureGuard.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The divider takes the x1 dimension for both width and height.
        val divider = DividerDecoration().apply {
            drawable = ContextCompat.getDrawable(this@LanguageSetActivity, R.drawable.bg_list_divider)
            width = resources.getDimensionPixelSize(R.dimen.x1)
            height = resources.getDimensionPixelSize(R.dimen.x1)
        }
        binding.recyclerView.addItemDecoration(divider)
        binding.recyclerView.adapter = mAdapter
        // Set after the adapter is attached; each click is passed on to the DelegatingListener.
        mAdapter.setOnItemClickListener(DelegatingListener(this))
    }

    override fun initTitle() {
        setupToolbarNavigation()
        StatusBarUtils.applyStatusBarStyle(false, this)
        setToolbarTitle(getString(R.string.language_lanage))
    }

    /**
     * Serves as the lazy initializer for languages and returns the shared list itself rather than
     * a copy made here.
     */
    private object ItemsSupplier : () -> MutableList<LanguageOption> {
        override fun invoke(): MutableList<LanguageOption> {
            return Languages.recentLanguages
        }
    }

    /**
     * Passed to viewBinding, which calls it with this activity.
     */
    private class BindingFactory : Function1<ComponentActivity, ActivityLanguageBinding> {
        override fun invoke(activity: ComponentActivity): ActivityLanguageBinding {
            val root = findRootView(activity)
            return ActivityLanguageBinding.bind(root)
        }
    }
}
