/*
 * Loads FAQ title and answer pairs from app assets, once, in the device's system language, and
 * keeps them in a shared in-memory list. When the list already has entries, getFAQ returns it at
 * once. Otherwise it picks a language folder on the IO dispatcher, reads the payload through the
 * native Decoder, parses the "maindata" array and appends each item. Callers get the cached
 * ArrayList instance itself.
 */
package app.flashing

import android.content.Context
import app.ads.AdAppHelper
import app.locale.Languages
import industries.deepthought.decode.Decoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locale.LocaleUtils
import org.json.JSONObject

internal object FAQHelper {

    internal val faqCache: ArrayList<Pair<String, String>> = ArrayList<Pair<String, String>>()

    internal suspend fun getFAQ(context: Context) : ArrayList<Pair<String, String>> {
        if (faqCache.isNotEmpty()) {
            return faqCache
        }
        withContext(Dispatchers.IO) {
            val mgr = context.assets
            val res = LocaleUtils.getLocalLanguage(android.content.res.Resources.getSystem().configuration.locales[0])
            // Any code that starts with "zh", apart from the simplified Chinese code, maps to
            // traditional Chinese.
            val useTW = { res.startsWith("zh") && res != Languages.simplifiedChinese.code }()
            var faqLanguage = if (useTW) {
                Languages.traditionalChinese.code
            } else {
                res
            }
            if (!AdAppHelper.findLanguageByCode(faqLanguage))
                faqLanguage = Languages.english.code
            val path = "faq/$faqLanguage/data"
            // Stays null when the native library did not load or the read throws.
            var allJsonNative: String? = try {
                if (Decoder.loadLibSuccess) {
                    Decoder.getAllJsonNative(mgr, path)
                } else {
                    null
                }
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }

            // A null or malformed payload lands in the catch below, so the cache stays empty and
            // the next call tries again. An error partway through the array keeps the pairs
            // already added, and those then count as cached.
            try {
                val json = JSONObject(allJsonNative)
                val arrayData = json.getJSONArray("maindata")
                arrayData.let {

                    val contentSize = arrayData.length()
                    for (i in 0 until contentSize) {
                        val obj = arrayData.getJSONObject(i)

                        val title = obj.getString("title").replace("<br/>", "\n")
                        val answer = obj.getString("intro").replace("<br/>", "\n")
                        faqCache.add(Pair(title, answer))
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
        return faqCache
    }

}
