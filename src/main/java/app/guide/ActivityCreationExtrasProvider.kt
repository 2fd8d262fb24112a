package app.guide

import androidx.fragment.app.j_2

/**
 * Returns the activity's default view model creation extras.
 */
class ActivityCreationExtrasProvider (
    val activity: j_2
) : Function0<Any?> {

    /**
     * Nothing is cached; every call reads the extras again.
     */
    override fun invoke(): Any? {
        return activity.V().defaultViewModelCreationExtras
    }
}
