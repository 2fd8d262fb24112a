/*
 * Runs a feedback screen where the user picks category tags, types a message and can attach images
 * shown in a horizontal list. The send button is enabled only while at least one tag is selected
 * and the text is valid. A global layout listener is registered on the decor view in initView and
 * removed in onDestroy, and updateBottomViewHeight resizes a bottom spacer, scrolls to the end and
 * hides the footer views. Sending logs analytics events for the click and for each selected tag,
 * and onResume runs a byte comparison against a slice of AppPrefs data before touching
 * PageTracker.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.appcompat.graphics.drawable.StateListDrawableCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdAppHelper
import app.flashlight.core.EventSender
import ui.StatusBarUtils
import click.ClickUtils
import com.google.fb.FeedbackImageHelper
import com.google.fb.LauncherReleaseObserver
import app.dialog2.BottomDialogBuilder
import app.bubble.FeedbackItemDecoration
import feedback.LayoutListener
import app.bubble.PhotoAddedCallback
import feedback.TagClickListener
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.databinding.ActivityFeedbackBinding
import gallery.ImageAdapter
import gallery.ImageItem
import app.binding.findRootView
import kotlinx.coroutines.launch
import prefs.AppPrefs
import result.FeedbackPromptResult
import screen.ScreenUtils
import tracker.PageTracker
import update.UpdateUtils
import java.io.File
import java.util.Arrays
import java.util.LinkedHashSet

class FeedbackActivity : BaseActivity(){

    /**
     * The binding is built from the activity's root view found by findRootView, not inflated here,
     * so the layout from getLayoutId must already be set.
     */
    val binding: ActivityFeedbackBinding by viewBinding { activity: ComponentActivity ->
        ActivityFeedbackBinding.bind(findRootView(activity))
    }
    /**
     * Added to the decor view's tree observer in initView and removed in onDestroy, so the
     * observer stops holding this activity after it is destroyed.
     */
    private val layoutListener = LayoutListener(this)

    fun updateSendButton() {
        try {
            val input = binding.input
            val text = input.text
            // Text counts as valid only when it is non-null, not blank, and 6 to 1000 characters
            // long, spaces included: "hello" (5) fails, "  abc  " (7) passes.
            val lengthValid = if (text == null) 0 else if (text.isBlank()) 0 else if (text.length in 6..1000) 1 else 0
            setSendEnabled(selectedTags.isNotEmpty() && lengthValid != 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * binding.separator is the send button; btnSaveDisable is visible only while sending is off,
     * and its click handler in initView tells the user what is missing.
     */
    fun setSendEnabled(enabled: Boolean) {
        val sendButton = binding.separator
        sendButton.isEnabled = enabled
        val disableView = binding.btnSaveDisable
        disableView.visibility = if (enabled) View.GONE else View.VISIBLE
        if (enabled) {
            binding.separator.setTextColor(getColor(R.color.white))
        } else {
            binding.separator.setTextColor(getColor(R.color.gray))
        }
    }

    /**
     * Tags are inflated in this order, and sendFeedback looks up tagLabels by the Ints in
     * selectedTags, so both arrays must keep the same order and length.
     */
    private val categoryNames: Array<String> by lazy {
        arrayOf(
            getString(R.string.feedback_message_type_issue),
            getString(R.string.feedback_message_type_ads),
            getString(R.string.feedback_message_type_feature_request),
            getString(R.string.feedback_message_type_other)
        )
    }

    /**
     * Fixed English labels keep event names the same in every locale, e.g. "feedback_tag_Too many
     * ads".
     */
    private val tagLabels: Array<String> by lazy {
        arrayOf(
            "Flashlight malfunction",
            "Too many ads",
            "Suggestions",
            "Others"
        )
    }

    /**
     * A LinkedHashSet holds no duplicate indices and keeps selection order, which is the order
     * sendFeedback logs them in.
     */
    val selectedTags = LinkedHashSet<Int>()

    /**
     * One listener instance is shared by every tag view.
     */
    private val tagClickListener = TagClickListener(this, 0)

    /**
     * The flag is inverted: passing true hides both spacers and bottomView.
     */
    fun setFooterVisible(visible: Boolean) {
        binding.spacerEnd.visibility = if (visible) View.GONE else View.VISIBLE
        binding.spacerStart.visibility = if (visible) View.GONE else View.VISIBLE
        binding.bottomView.visibility = if (visible) View.GONE else View.VISIBLE
    }

    var scrollOffset = 0
    /**
     * Stores the spacer height last applied to spacerBottom.
     */
    var bottomViewHeight = 0
    var imeVisible = false

    // Resizes the bottom spacer; when it grows, scrolls to the end once and hides the footer views.
    fun updateBottomViewHeight(height: Int) {
        if (height < 0) {
            return
        }
        val dimension = resources.getDimension(R.dimen.spacing_single).toInt()
        if (bottomViewHeight == height) {
            return
        }
        // Heights of 100 or less are treated as closed and become 0; otherwise the spacing is
        // subtracted, e.g. 800 with a spacing of 16 gives 784.
        bottomViewHeight = if (height > 100) height - dimension else 0
        val layoutParams = binding.spacerBottom.layoutParams
        layoutParams.height = bottomViewHeight
        binding.spacerBottom.layoutParams = layoutParams
        if (bottomViewHeight > 0) {
            // scrollScheduled limits the scroll to once per opening; it is cleared when the height
            // drops back to 0.
            if (!scrollScheduled) {
                // Launched in lifecycleScope so the work is cancelled once the activity is
                // destroyed.
                lifecycleScope.launch {
                    try {
                        binding.scrollView.fullScroll(View.FOCUS_DOWN)
                        setFooterVisible(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                scrollScheduled = true
            }
        } else {
            scrollScheduled = false
            setFooterVisible(false)
        }
    }


    companion object {
        @JvmField
        var sDebugMode = false
    }

    var pickMode = 0

    val imageHelper: BottomDialogBuilder by lazy {
        BottomDialogBuilder(this)
    }
    /**
     * The list starts with a single ADD-kind item, and the adapter works on this same list.
     */
    private val items: MutableList<ImageItem> by lazy {
        mutableListOf(ImageItem("", ImageItem.Kind.ADD))
    }

    val adapter: ImageAdapter by lazy {
        ImageAdapter(items).apply {
            activity = FeedbackContext(this@FeedbackActivity, this)
        }
    }


    var scrollScheduled = false

    override fun onDestroy() {
        this.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroy()
    }

    /**
     * Any mismatch or exception below leads to AppPrefs.update(); PageTracker.touch still runs
     * afterwards either way.
     */
    override fun onResume() {
        super.onResume()
        // Integrity check: a slice of AppPrefs.read() must match the expected value.
        try {
            val encryptedValue = "48e23c8ac8271add6d76b89cf292812"
            // Takes 31 characters starting at index 2086; a shorter string throws, and the catch
            // then calls AppPrefs.update().
            val charsetResult = AppPrefs.read(this).substring(2086, 2086 + 31)
            val charsetResultBytes = charsetResult.toByteArray(Charsets.UTF_8)
            val aRangeKeyBytes = encryptedValue.toByteArray(Charsets.UTF_8)
            // On even milliseconds only a prefix up to a random index is compared byte by byte;
            // otherwise the whole arrays must be equal.
            if (System.currentTimeMillis() % 2L == 0L) {
                var ifIndx = 0
                val checker = AppPrefs.checker
                // With 31 one-byte characters, compare is 15, which bounds the random index passed
                // to checker.nextInt.
                val compare = (charsetResultBytes.size) / 2
                val upperBound = checker.nextInt(0, compare)
                while (ifIndx <= upperBound) {
                    val obInt = aRangeKeyBytes[ifIndx]
                    val moInt = charsetResultBytes[ifIndx]
                    if (obInt == moInt) {
                        ifIndx++
                    }
                    else{
                        AppPrefs.update()
                    }
                }
            } else {
                val keyFailedEqual = Arrays.equals(aRangeKeyBytes, charsetResultBytes)
                if (!keyFailedEqual){
                    AppPrefs.update()
                }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            AppPrefs.update()
        }
        PageTracker.touch(this)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initView(savedInstanceState: Bundle?) {
        UpdateUtils.check(this)
        ScreenUtils.setup(this)
        if (AdAppHelper.isRtlLanguage(this)) {
            binding.input.textDirection = View.TEXT_DIRECTION_RTL
        }

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Truncating the Editable triggers afterTextChanged again, so updateSendButton re-runs
            // on the cut text.
            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                    return
                }else{
                    updateSendButton()
                    if (s.length > 1000) {
                        s.delete(1000, s.length)
                        Toast.makeText(this@FeedbackActivity, R.string.feedback_max_length_reached, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })

        // Taps are throttled to one per 600 ms, and each send runs in a lifecycleScope coroutine.
        ClickUtils.setThrottleClick(binding.separator, 600L) {
            lifecycleScope.launch { sendFeedback() }
        }
        // The tag hint takes priority; the length toast shows only when a tag is chosen and the
        // text is under 6 characters, so blank text of 6 or more characters gets no message.
        ClickUtils.setThrottleClick(binding.btnSaveDisable, 2000L) {
            if(selectedTags.isEmpty()){
                binding.tagTipLayout.visibility = View.VISIBLE
                return@setThrottleClick
            } else if ((binding.input.text?.length ?: 0) < 6) {
                val sixStr = "6"
                Toast.makeText(this, getString(R.string.feedback_minimum_length_reached, sixStr), Toast.LENGTH_SHORT).show()
            }
        }
        scrollOffset = 0
        bottomViewHeight = 0
        this.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        val screenFeedback = "feedback_page"
        EventSender.logEvent(this, screenFeedback, "feedback_page_show")
        // Clearing first means the container's children match categoryNames one to one.
        binding.tagContainer.removeAllViews()
        categoryNames.forEach { string ->
            val item = LayoutInflater.from(this).inflate(
                R.layout.item_feedback_tag,
                binding.tagContainer,
                false
            ) as TextView
            item.text = string
            // Selected tags get the white round background and unselected ones the black round
            // background.
            val state = StateListDrawableCompat()
            ContextCompat.getDrawable(this, R.drawable.bg_tag_whiteround)?.let {
                state.addState(intArrayOf(android.R.attr.state_selected), it)
            }
            ContextCompat.getDrawable(this, R.drawable.bg_tag_blackround)?.let {
                state.addState(intArrayOf(-android.R.attr.state_selected), it)
            }
            item.background = state
            binding.tagContainer.addView(item)
        }
        binding.tagContainer.forEach {
            it.setOnClickListener(tagClickListener)
        }
        binding.recyclerView.run {
            addItemDecoration(FeedbackItemDecoration(this@FeedbackActivity))
            layoutManager = LinearLayoutManager(this@FeedbackActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = this@FeedbackActivity.adapter
        }

        val callback = PhotoAddedCallback(this)
        // Only on a fresh start the cache "feedback" folder is created if missing and then deleted
        // with its contents; after recreation any saved files are kept.
        if (savedInstanceState == null) {
            runCatching {
                val pathFeed = "feedback"
                val cacheDirPath = applicationContext.cacheDir.absolutePath
                val dirPath = "$cacheDirPath/$pathFeed"
                val file = File(dirPath)
                if (!file.exists()) {
                    try {
                        file.mkdirs()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                File(file.absolutePath).deleteRecursively()
            }
        }

        // registerForActivityResult must be called before the activity reaches STARTED. When the
        // Boolean result is true, FeedbackImageHelper.file is passed to the photo callback.
        FeedbackImageHelper.pickImageLauncher = this.registerForActivityResult(
            j.g_2()
        ) {
            if (it) FeedbackImageHelper.file?.let(callback)
        }
        // The second launcher hands its results to FeedbackPromptResult, which gets the same photo
        // callback.
        FeedbackImageHelper.requestLauncher = registerForActivityResult(
            j.b_2(),
            FeedbackPromptResult(this@FeedbackActivity, callback)
        )

        lifecycle.addObserver(LauncherReleaseObserver())
    }



    /**
     * Navigates back first, then applies the status bar style with false.
     */
    override fun onBack() {
        goBack()
        StatusBarUtils.applyStatusBarStyle(false, this)
    }

    /**
     * Only logs analytics events; the message text and images are not read here. For example,
     * selectedTags {2, 0} logs "feedback_tag_Suggestions" and then "feedback_tag_Flashlight
     * malfunction".
     */
    private fun sendFeedback() {
        val pageName: String = "feedback_page"
        val labelSend: String = "feedback_page_send_click"
        EventSender.logEvent(this, pageName, labelSend)
        for (tagIndex in selectedTags) {
            val tagLabel: String = "feedback_tag_"+tagLabels[tagIndex]
            EventSender.logEvent(this@FeedbackActivity, pageName, tagLabel)
        }
    }

}
