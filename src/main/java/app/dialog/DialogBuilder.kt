/*
 * AlertDialog builder subclass that adds nothing to the base builder.
 */
package app.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

class DialogBuilder(context: Context) : AlertDialog.Builder(context)
