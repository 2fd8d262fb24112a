/*
 * Exercises the first-run language guide: picking a row, the order and direction of the rows, and
 * the mapping from saved index to locale. Each test opens the activity, waits for the list to
 * load, and finds rows among the RecyclerView's attached children by their label. The locale
 * static is saved before each test and restored after it, because choosing a language changes it
 * for the whole JVM.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdAppHelper
import app.bubble.GuideClickListener
import app.locale.Languages
import app.prefs.AppSettings
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.guide.GuideNewUserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Locale

/**
 * The very tall screen lets all twenty rows attach as children, so row() can find any language by
 * label.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class GuideLanguageActivityTest {
    // The chosen locale lives in a static that a real restart would read anew; later tests in this JVM start from the old one.
    private lateinit var before: Locale

    @Before
    fun keepLocale() {
        before = Languages.currentLocale
    }

    @After
    fun restoreLocale() {
        Languages.currentLocale = before
    }

    private fun open(): Pair<GuideLanguageActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(GuideLanguageActivity::class.java).setup().get()
        // Idles five seconds so delayed list loading and any animation finish before rows are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return activity to activity.requireViewById(R.id.language_list)
    }

    private fun RecyclerView.row(name: String): View =
        (0 until childCount).map { getChildAt(it) }.first { it.requireViewById<TextView>(R.id.tv_label).text == name }

    @Test
    fun pickingALanguageAndGoingOnOpensTheGuideWithTheLanguageSaved() {
        val (activity, list) = open()
        // Clicking a checkbox is the selection path; the idle lets the adapter rebind the rows.
        list.row("Deutsch").requireViewById<CheckBox>(R.id.check_language).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Selection is exclusive, so exactly the German row stays checked.
        assertEquals(listOf("Deutsch"), (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.requireViewById<CheckBox>(R.id.check_language).isChecked }
            .map { it.requireViewById<TextView>(R.id.tv_label).text.toString() })

        // The remote A/B value that picks the toolbar button ("A") or the bottom card ("B") is hidden and reads "",
        // so neither control is attached; this is the card's listener.
        GuideClickListener(activity, 0).onClick(list)

        // Going on opens the new-user guide and finishes this screen.
        assertEquals(GuideNewUserActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // German is stored under saved index 9, and that index also sets the locale and the
        // language setting to "de".
        assertEquals(9, AdAppHelper.getSavedLanguageIndex(activity))
        assertEquals(Locale.GERMANY, Languages.currentLocale)
        assertEquals("de", AppSettings.language)
    }

    @Test
    fun theCurrentLanguageLeadsTheListAndIsChecked() {
        // Saves Japanese before opening, so the list is built with it as the current language.
        AdAppHelper.saveLanguageIndex(GuideLanguageActivity.languageIndex(Languages.japanese), RuntimeEnvironment.getApplication())
        val (_, list) = open()
        val first = list.getChildAt(0)
        assertEquals("日本語", first.requireViewById<TextView>(R.id.tv_label).text)
        assertTrue(first.requireViewById<CheckBox>(R.id.check_language).isChecked)
        // The others keep their order behind it.
        assertEquals("English", list.getChildAt(1).requireViewById<TextView>(R.id.tv_label).text)
        // Each row takes the text direction of its own language: Arabic is right-to-left, Japanese
        // left-to-right.
        assertEquals(View.LAYOUT_DIRECTION_RTL, list.row("العربية").layoutDirection)
        assertEquals(View.LAYOUT_DIRECTION_LTR, first.layoutDirection)
    }

    @Test
    fun eachSavedIndexNamesTheSameLanguageInTheAppsLanguageList() {
        val (activity, list) = open()
        // Reads the adapter's data rather than the views, so the check covers all twenty entries.
        val shown = (0 until list.adapter!!.itemCount).map { (list.adapter as LanguageAdapter).data[it].first }
        assertEquals(20, shown.size)
        for (language in shown) {
            // Round-trips each language through its saved index; the assertion message names the
            // language that fails.
            AdAppHelper.saveLanguageIndex(GuideLanguageActivity.languageIndex(language), activity)
            assertEquals(language.name, language.locale, Languages.currentLocale)
        }
    }
}
