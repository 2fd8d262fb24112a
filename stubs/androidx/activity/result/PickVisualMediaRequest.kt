// Stand-in for activity 1.7's PickVisualMediaRequest (newer than the activity 1.3.1 used here): the request of the photo picker, here for images only.
package androidx.activity.result

class PickVisualMediaRequest @JvmOverloads constructor(val mediaType: Any? = null)
