/*
 * Reads the boolean under key once at construction, defaulting to false; later assignments to
 * value are not written back.
 */
package app.prefs

import app.flashlight.core.SharedPrefsHelper
import flashlight.flashlightapp.ledlight.torch.debug.DebugActivity

class BooleanPref(activity: DebugActivity, val title: String, val key: String) {
    var value = SharedPrefsHelper.getPreferences(activity).getBoolean(key, false)
}
