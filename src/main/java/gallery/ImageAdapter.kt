/*
 * Shows a grid of ImageItem entries. ADD items show a fixed placeholder that opens
 * GuideClickListener, and IMAGE items show a photo loaded by Glide with a delete button. Every
 * cell is a square whose side, itemSize, is computed once at construction. The caller must set
 * activity, because DeleteClickListener does nothing while it is null.
 */
package gallery

import app.ads.AdAppHelper
import common.ContextHolder
import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.bubble.GuideClickListener
import com.bumptech.glide.Glide
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.FeedbackContext
import gallery.ImageItem.Kind
import utils.AppUtils

class ImageAdapter(val list: MutableList<ImageItem>) :
    RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    /**
     * The real screen width minus 92dp of margin, divided into five columns. For example, at
     * 1080px wide and 3x density: (1080 - 276) / 5 = 160px.
     */
    val itemSize: Int = let {
        val windowManager =
            ContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val realWidth = if (windowManager == null) -1 else {
            val point = Point()
            windowManager.defaultDisplay.getRealSize(point)
            point.x
        }

        val horizontalMarginDp = 92F
        val horizontalMarginPx = AppUtils.dpToPx(AdAppHelper.getAppContext(), horizontalMarginDp).toInt()
        (realWidth - horizontalMarginPx) / 5
    }

    var activity: FeedbackContext? = null

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = list[position]
        when (item.kind) {

            Kind.ADD -> {

                holder.badgeView.isVisible = false
                holder.deleteButton.isVisible = false
                // Clears any Glide load left over from a recycled IMAGE row, so a late result
                // cannot replace the placeholder.
                Glide.with(holder.imageView).clear(holder.imageView)
                holder.imageView.setImageResource(R.drawable.new_photo)
                holder.imageView.setOnClickListener(GuideClickListener(this, 1))

            }

            Kind.IMAGE -> {
                holder.badgeView.isVisible = true
                holder.deleteButton.isVisible = true
                // Listeners are set again on every bind because holders are reused across
                // positions.
                try {
                    // Allow clicking on the [delete] image to delete the image record
                    holder.deleteButton.setOnClickListener(DeleteClickListener(this, position))

                    // show the gallery photos
                    Glide.with(holder.imageView).load(item.path).into(holder.imageView)

                    holder.imageView.setOnClickListener(ImageClickListener())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_photo_grid, parent, false)
        // Both sides are forced to itemSize, so each cell is square whatever the layout XML says.
        view.layoutParams.width = itemSize
        view.layoutParams.height = itemSize
        return ImageViewHolder(view)
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! means item_photo_grid must contain all three ids, or creating the holder throws.
         */
        val imageView: ImageView = itemView.findViewById(R.id.ivThumb)!!
        val badgeView: View = itemView.findViewById(R.id.homeFragment)!!;
        val deleteButton: View = itemView.findViewById(R.id.rlToolbar)!!;
    }
}
