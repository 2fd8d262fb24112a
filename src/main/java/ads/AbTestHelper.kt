/*
 * Provides A/B-test helpers: a nested reader that fetches a preference value by key, and a check
 * that compares an analytics user property with a key built by PrefKeyBuilder.
 */
package ads

import android.app.Application
import app.ads2.AnalyticsManager
import app.prefs.PrefKeyBuilder
import app.util.PrefsReader

object AbTestHelper {
	val abTestKeys:List<String> = listOf(
            "SplashActivity|GuideLanguageActivity"
        ,
            "splash|languageGuideCard"
	
	)
	val abTestReader: RemoteConfigReader = RemoteConfigReader()
	class RemoteConfigReader  {
		// The application argument is not used; the value comes from PrefsReader with an
		// empty-string default.
		public fun readAbTest(application: Application? ,
            prefKey: String ,
			): String {
            return PrefsReader .read(prefKey,
                            "" ,
			)
		}
	}
	
	public fun hasAbTestValue(): Boolean {
        val key = PrefKeyBuilder .build("" , "")
    
        // The cast throws if the stored property exists but is not a String.
        var loadResult = AnalyticsManager .userProperties[key]  as String?

	return PrefKeyBuilder .build("" , "") != loadResult
	
	}
}
