// Stand-in for c8.c_2, an R8-renamed EmojiCompat initializer task of androidx.emoji2 (not served here).
package c8

class c_2(@JvmField val b: a_3) {
    class a_3(@JvmField val e: b_3)

    class b_3 {
        fun prefetchDefaultFontManager() {
        }
    }
}
