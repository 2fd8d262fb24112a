/*
 * Stores an ad's reported revenue value under the preference key mapped from the bundle's ad unit
 * id. It also records when a value was first saved for that unit's alias.
 */
package ads.revenue

import android.content.Context
import android.os.Bundle

object AdValueRecorder : (Context?, Bundle) -> Unit {
    override fun invoke(
        context: Context?,
        bundle: Bundle
    ) {
        bundle.getString("adUnitId").let {
            val key = AdValuePrefs.keyMap[it]
            val keyAlias = AdValuePrefs.keyAliasMap[it]
            // Nothing is written unless both maps know the unit and a context is given.
            if (key != null && context != null && keyAlias != null) {
                val adValue = bundle.getDouble("value")
                AdValuePrefs.logDebug("key = $key =, keyAlias = $keyAlias")
                AdValuePrefs.logDebug("adId = $it, adValue = $adValue")
                val editor = AdValuePrefs.getEditor(context)
                // The double value is narrowed to a float, so any precision beyond float range is
                // lost.
                editor.putFloat(key, adValue.toFloat())
                val valueSaveTimeKey = "${keyAlias}_valueSaveTime"
                val lastValueSaveTime = AdValuePrefs.getPrefs(context).getLong(valueSaveTimeKey, 0L)
                // A stored 0 means no timestamp yet. For example, alias banner writes
                // banner_valueSaveTime once, and later values leave it unchanged.
                if (lastValueSaveTime == 0L)
                    editor.putLong(valueSaveTimeKey, System.currentTimeMillis())
                editor.apply()
            }
        }
    }
}
