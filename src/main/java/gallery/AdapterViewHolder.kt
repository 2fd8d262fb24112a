package gallery

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class AdapterViewHolder(context: Context, parent: ViewGroup?, layoutResId: Int) {
    val itemView: View = LayoutInflater.from(context).inflate(layoutResId, parent, false)

    val views = SparseArray<View>()

    init {
        itemView.tag = this
    }
}
