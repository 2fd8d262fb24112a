// Stand-in for androidx.emoji2.text.m_2, the R8-renamed MetadataRepo of androidx.emoji2 (not a dependency here).
package androidx.emoji2.text

import android.graphics.Typeface

class m_2(@JvmField val typeface: Typeface, @JvmField val metadataList: Any?)
