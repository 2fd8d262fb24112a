/*
 * Nulls FeedbackImageHelper's two launchers once the observed lifecycle owner reaches ON_DESTROY.
 */
package com.google.fb

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LauncherReleaseObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            FeedbackImageHelper.pickImageLauncher = null
            FeedbackImageHelper.requestLauncher = null
            // The observer removes itself, so the cleanup runs at most once per registration.
            source.lifecycle.removeObserver(this)
        }
    }
}
