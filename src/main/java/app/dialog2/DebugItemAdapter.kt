/*
 * Feeds an AdapterView with one row per BooleanPref, showing the pref's title and its value as a
 * green or red yes/no label. Rows reuse an AdapterViewHolder kept on the recycled view.
 * DebugItemClickListener flips values in the same list and calls notifyDataSetChanged to redraw.
 */
package app.dialog2

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.prefs.BooleanPref
import gallery.AdapterViewHolder
import flashlight.flashlightapp.ledlight.torch.debug.DebugActivity
import flashlight.flashlightapp.ledlight.torch.R

class DebugItemAdapter(
    private val activity: DebugActivity,
    private val items: ArrayList<Any>
) : BaseAdapter() {
    private val layoutResId = R.layout.item_debug_pref
    init {
        LayoutInflater.from(activity)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]  // 直接返回数据
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every element of items is cast to BooleanPref here, so a list holding any other type throws
     * ClassCastException when that row is drawn.
     */
    override fun getView(position: Int, view: View?, group: ViewGroup?): View {
        // 复用或创建新的 ViewHolder
        val holder = if (view == null) {
            AdapterViewHolder(activity, group, layoutResId)
        } else {
            view.tag as AdapterViewHolder
        }

        // 获取当前视图的数据
        val item: BooleanPref = items[position] as BooleanPref

        // 通过 SparseArray 缓存视图，避免多次调用 findViewById
        val views = holder.views

        // The first lookup per holder falls back to findViewById and stores the result, so later
        // binds of the recycled row skip the search.
        val tvTitle = (views.get(R.id.tv_pref_title) ?: holder.itemView.findViewById<View>(R.id.tv_pref_title).also { views.put(
            R.id.tv_pref_title, it
        ) }) as TextView
        val tvValue = (views.get(R.id.tv_pref_value) ?: holder.itemView.findViewById<View>(R.id.tv_pref_value).also { views.put(
            R.id.tv_pref_value, it
        ) }) as TextView

        tvTitle.text = item.title
        tvValue.text = if (item.value) "是" else "否"
        tvValue.setTextColor(if (item.value) Color.GREEN else Color.RED)

        return holder.itemView
    }
}
