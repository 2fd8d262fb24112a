/*
 * Handles a tap on a delete button. It deletes the item's file when a path is present, removes the
 * item at the position captured at bind time from the activity's list, and then refreshes the
 * adapter.
 */
package gallery

import android.view.View
import gallery.ImageItem.Kind
import utils.AppUtils
import java.io.File

class DeleteClickListener(
    val adapter: ImageAdapter,
    val adapterPosition: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.activity?.let { activity ->
            val list = activity.owner.imgPaths
            try {
                // With exactly five entries ending in an image, an ADD tile is appended first. For
                // example, [5 images] becomes [5 images, ADD] and then [4 images, ADD].
                if (list.value.size == 5 && list.value.last().kind == Kind.IMAGE) {
                    list.value.add(5, ImageItem("", Kind.ADD))
                }

                val filePath = list.value[adapterPosition].path
                if (filePath != null) {
                    val file = File(filePath)
                    try {
                        file.delete()
                    } catch (e: Throwable) {
                        AppUtils.logError(e)
                    }
                }

                list.value.removeAt(adapterPosition)

                activity.imageAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
