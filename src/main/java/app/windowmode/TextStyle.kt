/*
 * Big-text notification style subclass that adds no behavior of its own.
 */
package app.windowmode

import androidx.core.app.NotificationCompat

class TextStyle : NotificationCompat.BigTextStyle()
