/*
 * Renders an ad row. initialize inflates the layout and finds the title, detail and badge text
 * views. bind restyles them from an AdItemBase descriptor, and a click reports the row and runs
 * its action. Without initialize the views stay null, and bind's styling calls are skipped.
 */
package ui

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import ui.row.RowDescriptor
import ui.row.RowView
import utils.StatusBarController
import flashlight.flashlightapp.ledlight.torch.R

class AdItemView(context: Context) : RowView<RowDescriptor>(context), View.OnClickListener {

    var titleView: TextView? = null
    var detailView: TextView? = null
    var badgeView: TextView? = null

    override fun initialize() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_adapter_ad_item, this)
        // Sets a default padding of 20dp on every side, converted to pixels.
        setPadding(
            StatusBarController.dpToPx(getContext(), 20f),
            StatusBarController.dpToPx(getContext(), 20f),
            StatusBarController.dpToPx(getContext(), 20f),
            StatusBarController.dpToPx(getContext(), 20f)
        )
        setGravity(Gravity.CENTER_VERTICAL)
        titleView = findViewById<View>(R.id.adapter_ad_item_title_text_view) as TextView?
        detailView = findViewById<View>(R.id.adapter_ad_item_detail_text_view) as TextView?
        badgeView = findViewById<View>(R.id.adapter_ad_item_badge_text_view) as TextView?
    }

    override fun bind(descriptor: RowDescriptor?) {
        // Any descriptor that is not an AdItemBase throws ClassCastException here.
        val item = descriptor as AdItemBase
        this.descriptor = item
        applySelectableBackground()

        // A positive paddingLeft replaces the default padding with that many dp on the left and
        // right and none on the top and bottom.
        if (item.paddingLeft > 0) {
            setPadding(
                StatusBarController.dpToPx(getContext(), item.paddingLeft.toFloat()),
                0,
                StatusBarController.dpToPx(getContext(), item.paddingLeft.toFloat()),
                0
            )
        }
        // Text is cleared on each bind, so a reused view shows no stale title.
        titleView?.setText(null)
        if (item.primaryTextSize > 0) {
            titleView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.primaryTextSize.toFloat())
        }
        // A negative value skips the color, leaving the one already set.
        if (item.primaryColor >= 0) {
            titleView?.setTextColor(getResources().getColor(item.primaryColor))
        }
        if (item.primaryTypeface != null) {
            titleView?.setTypeface(item.primaryTypeface)
        }

        detailView?.setText(null)
        if (item.secondaryTextSize > 0) {
            detailView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.secondaryTextSize.toFloat())
        }
        if (item.secondaryColor >= 0) {
            detailView?.setTextColor(getResources().getColor(item.secondaryColor))
        }
        if (item.secondaryTypeface != null) {
            detailView?.setTypeface(item.secondaryTypeface)
        }

        // The badge is hidden on every bind.
        badgeView?.setVisibility(View.GONE)

        setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        // The listener hears the row type before the click action runs.
        rowChangedListener?.onRowChanged((descriptor as AdItemBase).type)
        (descriptor as AdItemBase).clickAction?.perform()
    }
}
