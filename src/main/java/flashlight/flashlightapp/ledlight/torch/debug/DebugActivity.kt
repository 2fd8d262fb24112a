/*
 * Builds a developer test screen: one expanded SettingsSection of toggle rows mirroring
 * DebugSettings flags and action rows that launch test screens, dialogs, notifications and flash
 * routines, all held by binding.containerView. setupListeners reads the current DebugSettings
 * values into the row descriptors, styles the container and picks the radio button for
 * DebugSettings.openBackAdType. Row events come back by row id through the RowChangedListener
 * overrides: onToggleChanged writes a flag to DebugSettings and hands the updated row back to the
 * container, while onItemClicked runs the matching test action. bindViews sets the status bar and
 * toolbar title.
 */
package flashlight.flashlightapp.ledlight.torch.debug

import android.content.Intent
import android.view.LayoutInflater
import android.widget.ListView
import android.widget.Toast
import by.kirich1409.viewbindingdelegate.viewBinding
import app.base.BaseActivity
import app.config.FirebaseConfig
import app.debug.AdInspectorListener
import app.debug.DebugCheckedListener
import app.debug.DebugSettings
import app.dialog.DialogBuilder
import app.dialog2.DebugItemAdapter
import app.dialog2.DebugItemClickListener
import app.dialog2.PermissionKeepWorkingDialog
import app.dialog2.UpdatePopupDialog
import app.flashing.FlashingHelper
import app.flashing.NotificationHelper
import app.ads.AdDebugCallback
import app.ads.AdServiceHolder
import app.font.FontLoader
import app.prefs.BooleanPref
import app.settings.UiSettings
import app.update.UpdateStarter
import com.google.android.gms.ads.MobileAds
import com.zcy.pudding.Pudding
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.databinding.ActivityDebugBinding
import ui.ActionRowDescriptor
import ui.RowChangedListener
import ui.SettingsSection
import ui.StatusBarUtils
import ui.ToggleRowDescriptor

/**
 * The activity implements RowChangedListener, so the same instance that builds the rows also
 * receives their toggle and click callbacks, matched by the R.id value given to each descriptor.
 */
class DebugActivity : BaseActivity(), RowChangedListener {

    /**
     * The viewBinding delegate binds ActivityDebugBinding lazily from the activity's content view,
     * so binding must not be read before the layout from getLayoutResId has been set.
     */
    private val binding by viewBinding(ActivityDebugBinding::bind)
    /**
     * Each branch looks up the row for its id, sets the descriptor's checked and the matching
     * DebugSettings property to the same value, then passes the row back under that id. For
     * example, a call with id = R.id.debug_switch and checked = true leaves both row.checked and
     * DebugSettings.debugSwitch false. An id matching no branch changes nothing.
     */
    override fun onToggleChanged(id: Int, checked: Boolean) {
        if (id == R.id.debug_switch){
            // The cast assumes the id belongs to a row built as ToggleRowDescriptor; a row of
            // another type under this id would throw ClassCastException.
            val row = binding.containerView.a(R.id.debug_switch) as ToggleRowDescriptor
            row.checked = !checked
            DebugSettings.debugSwitch = !checked
            binding.containerView.c(R.id.debug_switch, row)
        } else if (id == R.id.force_use_flexible_update){
            val row = binding.containerView.a(R.id.force_use_flexible_update) as ToggleRowDescriptor
            row.checked = !checked
            DebugSettings.appUpgradeFlexible = !checked
            binding.containerView.c(R.id.force_use_flexible_update, row)
        } else if (id == R.id.premium_user){
            val row = binding.containerView.a(R.id.premium_user) as ToggleRowDescriptor
            row.checked = !checked
            DebugSettings.premiumUser = !checked
            binding.containerView.c(R.id.premium_user, row)
        } else if (id == R.id.open_memory_dialog){
            val row = binding.containerView.a(R.id.open_memory_dialog) as ToggleRowDescriptor
            row.checked = !checked
            DebugSettings.debugOpenMemoryDialog = !checked
            binding.containerView.c(R.id.open_memory_dialog, row)
        } else if (id == R.id.open_iap_test_mode){
            val row = binding.containerView.a(R.id.open_iap_test_mode) as ToggleRowDescriptor
            row.checked = !checked
            DebugSettings.debugOpenTestIap = !checked
            binding.containerView.c(R.id.open_iap_test_mode, row)
        } else if (id == R.id.short_splash){
            val row = binding.containerView.a(R.id.short_splash) as ToggleRowDescriptor
            row.checked = !checked
            DebugSettings.shortSplash = !checked
            binding.containerView.c(R.id.short_splash, row)
        }else if (id == R.id.map_bubble){
            val row = binding.containerView.a(R.id.map_bubble) as ToggleRowDescriptor
            row.checked = !checked
            DebugSettings.mapBubble = !checked
            binding.containerView.c(R.id.map_bubble, row)
        } else if (id == R.id.show_new_user_guide){
            val row = binding.containerView.a(R.id.show_new_user_guide) as ToggleRowDescriptor
            row.checked = !checked
            DebugSettings.showNewUserGuide = !checked
            binding.containerView.c(R.id.show_new_user_guide, row)
        }  else if (id == R.id.adjust_ad){
            val row = binding.containerView.a(R.id.adjust_ad) as ToggleRowDescriptor
            row.checked = !checked
            DebugSettings.adjustAd = !checked
            binding.containerView.c(R.id.adjust_ad, row)
        } else if (id == R.id.mock_native_banner_fail){
            val row = binding.containerView.a(R.id.mock_native_banner_fail) as ToggleRowDescriptor
            row.checked = !checked
            DebugSettings.mockNativeBannerFail = !checked
            binding.containerView.c(R.id.mock_native_banner_fail, row)
        } else if (id == R.id.show_new_user_guide_bottom_ad){
            val row = binding.containerView.a(R.id.show_new_user_guide_bottom_ad) as ToggleRowDescriptor
            row.checked = !checked
            DebugSettings.showNewUserGuideBottomAd = !checked
            binding.containerView.c(R.id.show_new_user_guide_bottom_ad, row)
        } else if (id == R.id.full_native_delay_load){
            val row = binding.containerView.a(R.id.full_native_delay_load) as ToggleRowDescriptor
            row.checked = !checked
            DebugSettings.fullNativeDelayLoad = !checked
            binding.containerView.c(R.id.full_native_delay_load, row)
        }else if (id == R.id.full_native_mock_fail){
            val row = binding.containerView.a(R.id.full_native_mock_fail) as ToggleRowDescriptor
            row.checked = !checked
            DebugSettings.fullNativeMockFail = !checked
            binding.containerView.c(R.id.full_native_mock_fail, row)
        } else if(id == R.id.screen_light_level_test){
            val row = binding.containerView.a(R.id.screen_light_level_test) as ToggleRowDescriptor
            row.checked = !checked
            DebugSettings.screenLightLevelTest =  !checked
            binding.containerView.c(R.id.screen_light_level_test, row)
        }
    }
    /**
     * Dispatches on the clicked row id. Ids with no branch, including the informational rows built
     * with id 0, do nothing.
     */
    override fun onItemClicked(id: Int) {
        when(id){
            R.id.debug_ad -> {
                startActivity(Intent(this, DebugAdActivity::class.java))
            }
            R.id.debug_abtest -> {
                // Inflating with a null parent means the layout root's own layout params are not
                // applied; the view is only used as the content of the dialog built below.
                val view = LayoutInflater.from(this).inflate(R.layout.layout_debug_dialog, null)
                // The !! throws NullPointerException if layout_debug_dialog has no view with id
                // list.
                val listview = view.findViewById<ListView>(R.id.list)!!
                // A fresh list is built on each click, with an "AB Test Debug" entry first and
                // then one BooleanPref per upgrade key.
                val list: ArrayList<Any> = ArrayList()
                list.add(BooleanPref(this, "AB Test Debug", "ab_test_debug"))
                // Titles and keys are paired by index, so FirebaseConfig.title needs at least as
                // many entries as upgradeKeys or indexing throws. With two upgrade keys the list
                // holds three prefs, and the key for each of the last two is that upgrade key plus
                // the suffix "debug".
                for (i in 0 until FirebaseConfig.upgradeKeys.size) {
                    list.add(BooleanPref(this, FirebaseConfig.title[i], FirebaseConfig.upgradeKeys[i] + "debug"))
                }
                val adapter = DebugItemAdapter(this, list)
                listview.adapter = adapter
                // The click listener gets the same list and adapter instances the ListView
                // displays, so both work on one set of prefs.
                listview.onItemClickListener = DebugItemClickListener(list, this, adapter)
                DialogBuilder(this).apply {
                     setView(view)
                }.create().show()
            }
            R.id.debug_ad_inspector -> {
                // Initializes the ad service holder with an AdDebugCallback bound to this
                // activity; nothing else in this branch waits for it.
                AdServiceHolder.getInstance().initialize(this, AdDebugCallback(this))
            }
            R.id.phone_state_test -> {
                Pudding.create(this) {
                    setIcon(R.drawable.ic_debug_check)
                    setTitle(R.string.header_debug_title)
                }.show()
            }
            R.id.notifications_test -> {
                Pudding.create(this) {
                    // This branch and back_event_test call reset() before setting text, while the
                    // icon-and-title branches (phone_state_test, ing, fail) do not.
                    reset()
                    setText(R.string.header_debug_message)
                }.show()
            }
            R.id.back_event_test -> {
                Pudding.create(this) {
                    reset()
                    val message = getString(R.string.pudding_bottom_text)
                    setText(message)
                }.show()
            }
            R.id.ad_test -> {
                // The toast text reads "tapped AdMob test suite" and shows before MobileAds
                // initialization starts.
                Toast.makeText(this, "点击AdMob测试套件", Toast.LENGTH_SHORT).show()
                MobileAds.initialize(this, AdInspectorListener(this, 0))
            }
            R.id.update -> {
                // A new UpdateStarter is created for each click and handed to the popup dialog.
                val update = UpdateStarter()
                UpdatePopupDialog(this, update).show()
            }
            R.id.update_notify -> {
                NotificationHelper.showUpgradeNotification(this)
            }
            R.id.ing -> {
                Pudding.create(this) {
                    setIcon(R.drawable.ic_debug_gift)
                    setTitle(R.string.dialog_app_upgrading)
                }.show()
            }
            R.id.fail -> {
                Pudding.create(this) {
                    setIcon(R.drawable.ic_debug_gift)
                    setTitle(R.string.dialog_app_upgrade_fail)
                }.show()
            }
            R.id.permission_keep_working -> {
                PermissionKeepWorkingDialog(this).show()
            }
            R.id.flash_test -> {
                FlashingHelper.runFlashTest(this)
            }
            R.id.flash_phone_call -> {
                // Passes true here and false in the flash_phone_hung branch, so the same
                // FlashingHelper entry point covers the incoming-call and call-ended cases.
                FlashingHelper.handleFlashByPhoneState(this, true)
            }
            R.id.flash_phone_hung -> {
                FlashingHelper.handleFlashByPhoneState(this, false)
            }
            R.id.flash_notify -> {
                // The string is passed as the source to FlashingHelper.handleFlashByListener for
                // the notification flash case.
                FlashingHelper.handleFlashByListener(this, "com.debug.notification.test")
            }
        }
    }

    /**
     * Must stay the layout ActivityDebugBinding is generated from, because binding uses
     * ActivityDebugBinding::bind on the existing content view.
     */
    override fun getLayoutResId(): Int {
        return R.layout.activity_debug
    }
    override fun setupListeners() {
        // Values 0 to 3 select rb1 to rb4; any other value leaves every button unchecked.
        when(DebugSettings.openBackAdType) {
            0 -> binding.rb1.isChecked = true
            1 -> binding.rb2.isChecked = true
            2 -> binding.rb3.isChecked = true
            3 -> binding.rb4.isChecked = true
        }
        // The listener is attached after the initial check, so setting the saved selection
        // programmatically does not reach DebugCheckedListener.
        binding.debugRadio.setOnCheckedChangeListener(DebugCheckedListener())

        val sections = mutableListOf<SettingsSection>()
        val section = SettingsSection()
        // The whole screen is this one section, created already expanded.
        section.isExpanded = true
        // Rows built with id 0 only show text; their id matches no branch in onItemClicked or
        // onToggleChanged.
        section.addRow(ActionRowDescriptor(0).apply {
            text = "useSmallUI = " + UiSettings.isSmallUi(this@DebugActivity)
        })

        // Every toggle row takes its initial checked state from the current DebugSettings value
        // each time setupListeners runs.
        section.addRow(ToggleRowDescriptor(R.id.debug_switch).apply {
            titleRes = R.string.debug_main_switch
            checked = DebugSettings.debugSwitch
        })
        section.addRow(ToggleRowDescriptor(R.id.show_new_user_guide).apply {
            titleRes = R.string.global_show_new_user_guide
            checked = DebugSettings.showNewUserGuide
        })
        section.addRow(ToggleRowDescriptor(R.id.adjust_ad).apply {
            titleRes = R.string.global_adjust_ad
            checked = DebugSettings.adjustAd
        })
        section.addRow(ToggleRowDescriptor(R.id.mock_native_banner_fail).apply {
            titleRes = R.string.global_mock_native_banner_fail
            checked = DebugSettings.mockNativeBannerFail
        })
        section.addRow(ToggleRowDescriptor(R.id.show_new_user_guide_bottom_ad).apply {
            titleRes = R.string.global_show_new_user_guide_bottom_ad
            checked = DebugSettings.showNewUserGuideBottomAd
        })
        section.addRow(ToggleRowDescriptor(R.id.full_native_delay_load).apply {
            titleRes = R.string.global_full_native_delay_load
            checked = DebugSettings.fullNativeDelayLoad
        })
        section.addRow(ToggleRowDescriptor(R.id.full_native_mock_fail).apply {
            titleRes = R.string.global_full_native_mock_fail
            checked = DebugSettings.fullNativeMockFail
        })
        section.addRow(ToggleRowDescriptor(R.id.screen_light_level_test).apply {
            titleRes = R.string.global_screen_light_level_test
            checked = DebugSettings.screenLightLevelTest
        })
        section.addRow(ToggleRowDescriptor(R.id.force_use_flexible_update).apply {
            titleRes = R.string.debug_force_use_flexible_update
            checked = DebugSettings.appUpgradeFlexible
        })
        section.addRow(ActionRowDescriptor(0).apply {
            // The label says the switches above take effect only when the main test switch is on;
            // rows are added in this order, so it follows the toggles above it.
            text = "===以上开关需<测试总开关>开启时生效==="
        })
        section.addRow(ActionRowDescriptor(R.id.debug_ad).apply {
            titleRes = R.string.debug_ad
        })
        section.addRow(ActionRowDescriptor(R.id.debug_abtest).apply {
            titleRes = R.string.debug_abtest
        })
        section.addRow(ActionRowDescriptor(R.id.debug_ad_inspector).apply {
            titleRes = R.string.debug_ad_test
        })
        section.addRow(ToggleRowDescriptor(R.id.premium_user).apply {
            titleRes = R.string.debug_premium_user
            // The initial state comes from DebugSettings.isPremiumUser(), while onToggleChanged
            // writes DebugSettings.premiumUser for this id.
            checked = DebugSettings.isPremiumUser()
        })
        section.addRow(ToggleRowDescriptor(R.id.map_bubble).apply {
            titleRes = R.string.global_show_map_bubble
            checked = DebugSettings.mapBubble
        })
        section.addRow(ToggleRowDescriptor(R.id.open_memory_dialog).apply {
            titleRes = R.string.debug_open_memory_dialog
            checked = DebugSettings.debugOpenMemoryDialog
        })
        section.addRow(ToggleRowDescriptor(R.id.open_iap_test_mode).apply {
            titleRes = R.string.debug_open_iap_test_mode
            subtitleRes = R.string.debug_open_iap_test_mode_summary
            checked = DebugSettings.debugOpenTestIap
        })
        section.addRow(ActionRowDescriptor(R.id.phone_state_test).apply {
            titleRes = R.string.debug_phone_state_test
        })
        section.addRow(ActionRowDescriptor(R.id.notifications_test).apply {
            titleRes = R.string.debug_notifications_test
        })
        section.addRow(ActionRowDescriptor(R.id.back_event_test).apply {
            titleRes = R.string.debug_back_event_test
        })
        section.addRow(ActionRowDescriptor(R.id.ad_test).apply {
            titleRes = R.string.debug_ad_inspector
        })
        section.addRow(ActionRowDescriptor(R.id.update).apply {
            // These action rows use literal Chinese labels instead of string resources: update
            // popup, update notification, updating, update failed, keep-alive guide dialog, then
            // the flash tests for test, incoming call, call ended and notification.
            text = "应用更新弹窗"
        })
        section.addRow(ActionRowDescriptor(R.id.update_notify).apply {
            text = "应用更新通知"
        })
        section.addRow(ActionRowDescriptor(R.id.ing).apply {
            text = "应用更新中..."
        })
        section.addRow(ActionRowDescriptor(R.id.fail).apply {
            text = "应用更新失败"
        })
        section.addRow(ActionRowDescriptor(R.id.permission_keep_working).apply {
            text = "保活引导弹窗"
        })
        section.addRow(ActionRowDescriptor(R.id.flash_test).apply {
            text = "闪烁：测试"
        })
        section.addRow(ActionRowDescriptor(R.id.flash_phone_call).apply {
            text = "闪烁：电话呼入"
        })
        section.addRow(ActionRowDescriptor(R.id.flash_phone_hung).apply {
            text = "闪烁：电话挂断"
        })
        section.addRow(ActionRowDescriptor(R.id.flash_notify).apply {
            text = "闪烁：通知"
        })
        sections.add(section)

        // The list holds exactly one section, built above.
        binding.containerView.c = sections
        binding.containerView.d = this
        // One typeface is loaded once and reused for titles, subtitles and right-hand text.
        val typeface = FontLoader.load(R.font.lato_regular, this)
        binding.containerView.setTitleStyle(typeface)
        binding.containerView.setSubTitleStyle(typeface)
        binding.containerView.setRightTextStyle(typeface)
        binding.containerView.setRightTextSize(16)
        binding.containerView.setTitleColor(R.color.red)
        binding.containerView.setRightTextColor(R.color.grey_light)
        binding.containerView.setDividerMarginLeft(15)
        binding.containerView.setDividerColor(R.color.grey500)
        // Called after all the style setters, once sections and the listener have been assigned.
        binding.containerView.b()
    }

    override fun bindViews() {
        // The base status bar style is applied first; the StatusBarUtils call runs after it, so
        // its settings are the last applied.
        applyStatusBarStyle()
        StatusBarUtils.applyStatusBarStyle(false, this)
        // The toolbar title reads "test tools".
        setToolbarTitle("测试工具")
    }
}
