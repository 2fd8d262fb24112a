/*
 * Shows each activity that answers a launcher intent on the device and lets the user tick which
 * apps should trigger flash alerts, storing the ticked package names in
 * AppSettings.flashAlertSelectedApps as one comma-joined string. initView loads and sorts the list
 * on an IO coroutine and hands it to the adapter on the main thread. Each tap flips one item and
 * rewrites the stored string from the adapter's whole data set. selectedCount is shared by
 * loading, saving and onDestroy, which reports it as a size bucket. Ad views are set up only when
 * neither the remove-ads purchase nor the debug premium flag is present.
 */
package flashlight.flashlightapp.ledlight.torch.activity.alert

import ads.AbTestHelper
import ads.AlertAppBannerAd
import ads.InterstitialAdLoader
import app.alert.AppsNativeAdListener
import billing.PurchaseStore
import app.debug.DebugSettings
import app.flashlight.core.EventSender
import app.logging.Logger
import app.prefs.AppSettings
import ui.StatusBarUtils
import ui.showDivider
import utils.getRootContentView
import flashlight.flashlightapp.ledlight.torch.databinding.LottieListBinding
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.BaseActivity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlashAlertAppsActivity : BaseActivity() {
	/**
	 * Binds to the root content view that BaseActivity inflated from getLayoutResId, so the
	 * binding and the layout must stay the same layout.
	 */
	val binding: LottieListBinding by viewBinding { activity: ComponentActivity ->
		LottieListBinding.bind(activity.getRootContentView())
	}
	/**
	 * Set after the initial load and after every save, then read once in onDestroy for the
	 * analytics bucket.
	 */
	private var selectedCount: Int = 0

	override fun getLayoutResId(): Int {
		return R.layout.layout_lottie_list
	}

	override fun initView(savedInstanceState: Bundle?) {
		binding.recyclerView.adapter = mAdapter
		mAdapter.setOnItemClickListener { _, _, position ->
			val appInfo = mAdapter.getItem(position)
			if(appInfo != null) {
				appInfo.apply {
					this.isSelected = !this.isSelected
				}
				mAdapter.notifyItemChanged(position)
				// The save reads the adapter's full data, not just the tapped item, so the stored
				// string matches every current tick at the time it runs.
				lifecycleScope.launch(Dispatchers.IO) {
					saveSelectedAppsJob(this@FlashAlertAppsActivity)
				}
			}
		}
		lifecycleScope.launch(Dispatchers.IO) {
			val packageManager: PackageManager = applicationContext.packageManager
			val intent = Intent(Intent.ACTION_MAIN)
			intent.addCategory(Intent.CATEGORY_LAUNCHER)
			// Flags of 0 return one entry per launcher activity, so a package with two launcher
			// activities gives two rows that toggle separately.
			val originalAppList = packageManager.queryIntentActivities(intent, 0)
			Logger.forest.logDebug("originalAppList.size = ${originalAppList.size}")
			val appList = ArrayList<AppInfo>()
			var count: Int = 0
			val selectedApps: String = AppSettings.flashAlertSelectedApps
			for(info in originalAppList) {
				val activityInfo = info.activityInfo
				val packageName = activityInfo.packageName
				// The stored value is the comma-joined list written by saveSelectedAppsJob, and a
				// launcher app counts as selected when its package name is one of its entries.
				val isSelected: Boolean = selectedApps.split(",").contains(packageName)
				if(isSelected)  {
					count++
				}
				val appName = info.loadLabel(packageManager).toString()
				val logoDrawable = info.loadIcon(packageManager)
				val appInfo = AppInfo().apply {
					this.packageName  = packageName
					this.appName = appName
					this.logoDrawable = logoDrawable
					this.isSelected = isSelected
				}
				appList.add(appInfo)
			}
			selectedCount = count
			// Selected apps first, then alphabetical by name
			val byIsSelected: (AppInfo) -> Comparable<*>? = { !it.isSelected }
			val byName: (AppInfo) -> Comparable<*>? = { it.appName.lowercase() }
			val comparator = compareBy(byIsSelected, byName)
			// With zero or one entry there is nothing to order.
			if (appList.size > 1) {
				Collections.sort(appList, comparator)
			}
			// The views and the adapter may only be touched on the main thread, so the sorted list
			// is handed over here.
			withContext(Dispatchers.Main) {
				binding.progressBar.visibility = View.GONE
				// A count of zero leaves the label blank rather than showing "0".
				binding.emptyText.text = if(count <= 0) "" else count.toString()
				mAdapter.setNewData(appList)
				mAdapter.notifyDataSetChanged()
			}
		}
		if(PurchaseStore.getInstance().purchaseList.contains("flashlight.flashlightapp.ledlight.torch.removeads") || DebugSettings.isPremiumUser()) {
			binding.adLayout.visibility = View.GONE
		} else {
			// The flag chooses between two ad layouts, each with its own placeholder animation and
			// top padding.
			if(AbTestHelper.hasAbTestValue()) {
				binding.animation.setAnimation(R.raw.scan_empty)
				binding.animation.playAnimation()
				val contentView = layoutInflater.inflate(R.layout.ad_flash_alert_1_2, null)
				binding.emptyFrame.addView(contentView)
			} else {
				binding.adLayout.setPadding(0, resources.getDimensionPixelSize(R.dimen.dp_44), 0, 0)
				binding.animation.setAnimation(R.raw.banner_loading)
				binding.animation.playAnimation()
				val contentView = layoutInflater.inflate(R.layout.ad_flash_alert_1_3, null)
				binding.emptyFrame.addView(contentView)
			}
			val ad = AlertAppBannerAd
			val listener = AppsNativeAdListener(this@FlashAlertAppsActivity, ad)
			ad.listener = listener
			// When the banner is already loaded, it goes straight into secondFrame and the loading
			// animation is hidden.
			if(ad.isLoaded()) {
				ad.showAd(this@FlashAlertAppsActivity, binding.secondFrame)
				binding.adLayout.visibility = View.VISIBLE
				binding.secondFrame.visibility = View.VISIBLE
				binding.animation.visibility = View.GONE
			} else {
				ad.show(this@FlashAlertAppsActivity)
			}
		}
		// A non-null bundle means the activity is being recreated, so the interstitial is not
		// shown a second time.
		if(savedInstanceState == null) {
			InterstitialAdLoader.showAd(this@FlashAlertAppsActivity)
		}
		EventSender.sendMainEvent(this@FlashAlertAppsActivity, "chooseapp_show")
	}

	override fun initToolbar() {
		binding.divider.showDivider(true)
		showBackButton()
		StatusBarUtils.applyStatusBarStyle(false, this)
		setupToolbarTitle(getString(R.string.flash_alert_apps_title))
	}

	override fun onResume() {
		super.onResume()
		// Checked again on each resume so that a purchase made while the activity was in the
		// background removes the banner.
		if(PurchaseStore.getInstance().purchaseList.contains("flashlight.flashlightapp.ledlight.torch.removeads") || DebugSettings.isPremiumUser()) {
			val ad = AlertAppBannerAd
			ad.listener = null
			ad.destroy(this@FlashAlertAppsActivity)
			binding.adLayout.visibility = View.GONE
		}
	}

	/**
	 * For ticked packages a.b and c.d this builds "a.b,c.d,", and the trailing empty entry from
	 * split matches no package name when loading.
	 */
	private suspend fun saveSelectedAppsJob(activity: FlashAlertAppsActivity) {
		var selectedApps = ""
		var count = 0
		for(app in activity.mAdapter.data) {
			if (app.isSelected) {
				selectedApps = selectedApps + app.packageName + ","
				count++
			}
		}
		activity.selectedCount = count
		AppSettings.flashAlertSelectedApps = selectedApps
		withContext(Dispatchers.Main) {
			binding.emptyText.text = if(count <= 0) "" else count.toString()
		}
	}

	override fun onDestroy() {
		val count = selectedCount
		// For example, 7 ticked apps fall in 6..10 and send the event "chooseapp_[6,10]"; counts
		// above 10 send "chooseapp_10+".
		val bucket = when {
			count <= 0 -> "0"
			count in 1..5 -> "[1,5]"
			count in 6..10 -> "[6,10]"
			else -> "10+"
		}
		EventSender.sendMainEvent(this, "chooseapp_${bucket}")
		super.onDestroy()
		val ad = AlertAppBannerAd
		// The listener is cleared before destroy, so the shared ad object no longer refers to this
		// activity.
		ad.listener = null
		ad.destroy(this@FlashAlertAppsActivity)
	}

	/**
	 * Row model compared by value over all four fields; logoDrawable is lateinit, so equals,
	 * hashCode and toString throw if they run before it is assigned.
	 */
	class AppInfo {
		var packageName: String = ""
		var appName: String = ""
		lateinit var logoDrawable: Drawable
		var isSelected: Boolean = false
		override fun equals(other: Any?): Boolean {
			if(this === other) return true
			if(other !is AppInfo) return false
			if(packageName != other.packageName) return false
			if(appName != other.appName) return false
			if(logoDrawable != other.logoDrawable) return false
			if(isSelected != other.isSelected) return false
			return true
		}

		override fun hashCode(): Int {
			var result = packageName.hashCode()
			result = 31 * result + appName.hashCode()
			result = 31 * result + logoDrawable.hashCode()
			result = 31 * result + if (isSelected) 1 else 0
			return result
		}

		override fun toString(): String {
			return "AppInfo(packageName=$packageName, appName=$appName, logoDrawable=$logoDrawable, isSelected=$isSelected)"
		}
	}

	/**
	 * Each row shows the icon, the label and a checked or unchecked box image chosen from
	 * isSelected, and is redrawn after notifyItemChanged in the click handler.
	 */
	private val mAdapter = object : BaseQuickAdapter<AppInfo, BaseViewHolder>(R.layout.item_flash_alert_apps) {
		override fun convert(holder: BaseViewHolder, item: AppInfo) {
			holder.setImageDrawable(R.id.icon, item!!.logoDrawable)
			holder.setText(R.id.name, item.appName)
			val res = if(item.isSelected) R.drawable.flash_alert_check_box_p else R.drawable.flash_alert_check_box_n
			holder.setImageResource(R.id.check_box, res)
		}
	}

	companion object
}
