/*
 * Colors the level meter. Levels 0 to 11 each pick one color and any other level picks white.
 * Every view from index 0 up to level then gets a transition from that color to black.
 */
package app.screenlight

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable

import flashlight.flashlightapp.ledlight.torch.activity.screenlight.LevelActivity

fun LevelActivity.levelColor(level: Int, maxLevel: Int) {
    var mainColor = when (level) {
        0 -> {
            Color.rgb(255, 30, 30)
        }

        1 -> {
            Color.rgb(255, 120, 20)
        }

        2 -> {
            Color.rgb(250, 240, 20)
        }

        3 -> {
            Color.rgb(20, 250, 20)
        }

        4 -> {
            Color.rgb(0, 255, 119)
        }

        5 -> {
            Color.rgb(30, 240, 250)
        }

        6 -> {
            Color.rgb(20, 180, 250)
        }

        7 -> {
            Color.rgb(20, 96, 250)
        }

        8 -> {
            Color.rgb(78, 20, 250)
        }

        9 -> {
            Color.rgb(250, 50, 220)
        }

        10 -> {
            Color.rgb(250, 50, 147)
        }

        11 -> {
            Color.rgb(250, 81, 30)
        }

        else -> Color.rgb(255, 255, 255)
    }
    var res = arrayOf<Drawable>(ColorDrawable(mainColor), ColorDrawable(Color.rgb(0, 0, 0)))
    var index = 0
    // Requires views to hold at least level + 1 entries; a negative level leaves every view
    // unchanged.
    while (index <= level) {
        views[index].background = TransitionDrawable(res).apply {
            // Lower views take longer to reach black; with maxLevel 11, view 0 runs 5500 ms and
            // view 11 runs 0 ms.
            startTransition((maxLevel - index) * 500)
        }
        index++
    }
}
