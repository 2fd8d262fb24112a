/*
 * Context wrapper that forwards every call to the base context unchanged.
 */
package appcontext

import android.content.Context
import android.content.ContextWrapper

class AppContextWrapper(base: Context) : ContextWrapper(base)
