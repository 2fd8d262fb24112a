/*
 * Shows the user's current position on a Google map with a single marker, a compass layout that
 * turns with the device, and on/off buttons that drive the flashlight. Intent extras give the
 * starting light state and level, and setLightState restyles the buttons and applies both to the
 * flash. Map setup goes onCreate, then onMapReady, then a location permission check; results
 * arriving in onActivityResult decide whether the marker is placed. Orientation updates run
 * between onResume and onPause, and onResume, like initViews, compares part of a signature string
 * with a fixed value.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import ads.InterstitialAdLoader
import app.bubble.locationPermissionCheck
import app.flashlight.core.EventSender
import app.flashlight.core.LocationUtils
import app.flashlight.core.OrientationSensor
import app.flashlight.core.stopOrientationUpdates
import extensions.flashOn
import extensions.setDebouncedClickListener
import app.flashing.FlashingHelper
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.databinding.ActivityMapsBinding
import ui.StatusBarUtils
import integrity.IntegrityChecker
import app.logging.Logger
import app.prefs.AppSettings
import security.checkSignature
import signature.SignatureChecker
import tamper.TamperChecker
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.util.Arrays
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MapsActivity : BaseActivity(), OnMapReadyCallback {

    companion object {

    }

    private val binding by viewBinding(ActivityMapsBinding::bind)

    override fun getLayoutResId(): Int = R.layout.activity_maps

    var googleApiClient: GoogleApiClient? = null
    private var googleMaps: GoogleMap? = null
    private var markerOptions: MarkerOptions? = null

    /**
     * Missing extras fall back to the light being off at level 1; initViews later applies whatever
     * lightState holds through setLightState.
     */
    override fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            AppSettings.shouldSendEventForMain = true
        }
        lightState = intent.getBooleanExtra("openLight", false)
        lightLevel = intent.getIntExtra("lightLevel", 1)

    }

    /**
     * Each block takes a 31-character slice of the signature string and calls fail() when it
     * differs from the expected value. A string shorter than the slice end makes substring throw,
     * which the catch also turns into fail().
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // Compares a part of the app signature with the expected value
        try {
            val actual = IntegrityChecker.signatureString(this).substring(1859, 1890)
                .toByteArray(Charsets.UTF_8)
            val expected = "4ac761cc4d0741aaf4bb384d23553fa".toByteArray(Charsets.UTF_8)
            // The parity of the current time picks between a partial comparison and a full
            // Arrays.equals comparison.
            if (System.currentTimeMillis() % 2 == 0L) {
                // Only a prefix of random length is compared
                val last = IntegrityChecker.random.nextInt(0, actual.size / 2)
                var index = 0
                var result: Int
                while (true) {
                    if (index > last) {
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                // The xor is zero only when result is 134217728, which equals 0x8000000, so only a
                // loop that passes every compared byte avoids fail().
                if ((result xor 0x8000000) != 0) {
                    IntegrityChecker.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.fail()
        }
        try {
            val actual = TamperChecker.signatureString(this).substring(1497, 1528)
                .toByteArray(Charsets.UTF_8)
            val expected = "383e54700b215230b57b74e3aa90b93".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                // Only a prefix of random length is compared
                val last = TamperChecker.random.nextInt(0, actual.size / 2)
                var index = 0
                var result: Int
                while (true) {
                    if (index > last) {
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    TamperChecker.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                TamperChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            TamperChecker.fail()
        }

        // Events are logged only when the press actually changes the state, while setLightState
        // runs on every press and reapplies the styling and the flash.
        setDebouncedClickListener(binding.off, 600L) {
            if (lightState) {
                EventSender.logConstantEvent(this, "map_flash_off_first")
                EventSender.logEvent(this, "main", "map_flash_off")
            }
            setLightState(false)
        }
        setDebouncedClickListener(binding.on, 600L) {
            if (!lightState) {
                EventSender.logConstantEvent(this, "map_flash_on_first")
                EventSender.logEvent(this, "main", "map_flash_on")

            }
            setLightState(true)
        }
        setLightState(lightState)
        // On recreation, such as after rotation, savedInstanceState is non-null, so the
        // interstitial is shown once per fresh launch of the screen.
        if (savedInstanceState == null) {
            InterstitialAdLoader.showAd(this)
        }
    }

    /**
     * A background resource of 0 removes the background. For example, true gives on the
     * selector_button background, leaves off with none and dark grey text. False gives off the
     * selector_button_off background with black text and clears on.
     */
    fun setLightState(isLightOn: Boolean) {
        val onBackgroundResource =
            if (isLightOn) R.drawable.selector_button else 0
        val offBackgroundResource = if (!isLightOn) R.drawable.selector_button_off else 0
        val offTextColor =
            if (isLightOn) R.color.colorDarkGrey else R.color.color_black
        binding.on.setBackgroundResource(onBackgroundResource)
        binding.off.setBackgroundResource(offBackgroundResource)
        binding.off.setTextColor(
            ContextCompat.getColor(
                this, offTextColor
            )
        )
        // The field, the flashOn value and the flash hardware are all updated together, so the
        // click handlers' state checks stay in step with the light.
        lightState = isLightOn
        flashOn = isLightOn
        FlashingHelper.handleFlashByLevel(this, lightLevel, isLightOn)
    }

    /**
     * These fields are declared below their first use, but they are ordinary members and are
     * initialized when the object is constructed.
     */
    private var lightState: Boolean = false
    private var lightLevel = 1


    override fun setupMenu() {
        initToolbar()
        StatusBarUtils.applyStatusBarStyle(false, this)
        toolbar?.title = getString(R.string.title_location)

        setMenu(R.menu.native_menu_action_bar)
        val menu = toolbar?.menu
        val menuItem = menu?.findItem(R.id.action_setting_2)
        val actionView = menuItem?.actionView
        if (actionView != null) {
            // Tapping anywhere on the action layout forwards to the pro button through
            // performClick, so both share the Home.showSubOne() handler. With no action view,
            // nothing is wired.
            val proButton = actionView.findViewById<Button>(R.id.pro)

            proButton?.setOnClickListener { Home.showSubOne() }
            val actionLayout = actionView.findViewById<ConstraintLayout>(R.id.action_setting)
            actionLayout?.setOnClickListener { proButton?.performClick() }
        }
    }

    override fun setupToolbarNavigation() {
        super.setupToolbarNavigation()
        // Navigation goes through onBackPressed so the back events are logged for toolbar
        // navigation too.
        toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * A null location leaves the map untouched. The marker options are built once with a centered
     * anchor and icon, and later calls only move their position.
     */
    fun setLocation() {
        lifecycleScope.launch(Dispatchers.Main) {
            val location = LocationUtils.requestCurrentLocation(this@MapsActivity)
            if (location != null) {
                val latLng = LatLng(location.latitude, location.longitude)
                try {
                    if (markerOptions == null) {
                        val options = MarkerOptions()
                        options.anchor(0.5f, 0.5f).position(latLng).icon(
                            BitmapDescriptorFactory.fromResource(
                                R.drawable.ic_power_green
                            )
                        )
                        markerOptions = options
                    } else {
                        markerOptions!!.position(latLng)
                    }
                    // Clearing before adding keeps exactly one marker on the map. Until onMapReady
                    // has stored the map, only the options are updated and nothing is drawn.
                    if (googleMaps != null) {
                        googleMaps!!.clear()
                    }
                    if (googleMaps != null) {
                        googleMaps!!.addMarker(markerOptions!!)
                    }
                    if (googleMaps != null) {
                        googleMaps!!.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMaps = map
        // The map must be stored before the permission check, because its outcome can lead to
        // setLocation, which draws only on a non-null map.
        lifecycleScope.launchWhenCreated { locationPermissionCheck(this@MapsActivity) }
    }

    public override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.forest.logVerbose("onActivityResult requestCode = $requestCode resultCode = $resultCode")

        // Request 101 places the marker whatever the result code is, while 102 reruns the
        // permission check only when it returns RESULT_OK.
        if (requestCode == 101) {
            setLocation()
        }
        if (requestCode == 102) {
            if (resultCode == Activity.RESULT_OK) {
                EventSender.logConstantEvent(this, "main_GPS_success_first")
                EventSender.logEvent(this, "main", "main_GPS_success")
                lifecycleScope.launchWhenCreated { locationPermissionCheck(this@MapsActivity) }
            }
        }
    }

    override fun onBackPressed() {
        // The events are logged after super, so they are still sent as the activity begins
        // finishing.
        super.onBackPressed()
        EventSender.logConstantEvent(this, "map_back_first")
        EventSender.logEvent(this, "main", "map_back")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?

        mapFragment!!.getMapAsync(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        googleApiClient?.disconnect()
        // Removing the shared listener stops location updates from reaching this screen after it
        // is destroyed.
        LocationUtils.locationManager?.removeUpdates(LocationUtils.locationListener)
    }

    override fun onPause() {
        super.onPause()
        // This pairs with startOrientationUpdates in onResume, so the sensor runs only while the
        // screen is in the foreground.
        OrientationSensor.stopOrientationUpdates()
    }

    override fun onResume() {
        super.onResume()
        checkSignature(this)
        // Compares a part of the app signature with the expected value
        try {
            val actual = SignatureChecker.signatureString(this).substring(293, 324)
                .toByteArray(Charsets.UTF_8)
            val expected = "26f69643110300e0603550403130741".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                // Only a prefix of random length is compared
                val last = SignatureChecker.random.nextInt(0, actual.size / 2)
                var index = 0
                var result: Int
                while (true) {
                    if (index > last) {
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureChecker.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureChecker.fail()
        }
        OrientationSensor.startOrientationUpdates {
            // The heading is subtracted from 360 so the layout turns against the device. For
            // example, a reading of 90 gives a rotation of 270.
            binding.compassLayout.rotation = 360 - it
        }
    }
}
