package appcontext

import android.content.Context
import android.content.ContextWrapper

class AdDebugCallback(base: Context) : ContextWrapper(base)
