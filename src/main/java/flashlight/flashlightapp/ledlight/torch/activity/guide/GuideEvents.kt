package flashlight.flashlightapp.ledlight.torch.activity.guide

import android.content.Context
import app.flashlight.core.EventSender

fun EventSender.logFirebaseEvent(context: Context?, paramValue: String) = logConstantEvent(context, paramValue)

fun EventSender.logFirebaseEvent(context: Context?, eventName: String, paramValue: String) = logEvent(context, eventName, paramValue)

fun EventSender.logFirstEvent(context: Context?, paramValue: String) = logConstantEvent(context, paramValue)
