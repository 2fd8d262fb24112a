package app.dialog2

import android.widget.ProgressBar

class BrightnessPanel {
    var progressBar: ProgressBar? = null
}
