/*
 * Casts the host to an Activity and the id to a number, and returns the view found under that id.
 */
package app.view

import android.app.Activity
import android.view.View

object ActivityViewLookup : (Any?, Any?) -> Any? {

    override fun invoke(host: Any?, id: Any?): Any? {

        val findViewById = (host as Activity).findViewById<View>((id as Number).toInt())
        return findViewById
    }
}
