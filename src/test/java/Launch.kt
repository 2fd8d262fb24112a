import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import flashlight.flashlightapp.ledlight.torch.addBackCameraWithFlash
import flashlight.flashlightapp.ledlight.torch.torchOn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowProcess
import java.io.File
import java.time.Duration

/**
 * The start, not a test (surefire runs it only when named): `mvn -q test -Dtest=Launch [-Dscreen=Name] [-Dtaps=id,id]`.
 * Robolectric creates the App from the manifest; this opens the launcher activity or the one named, lets the main
 * looper run, follows each activity that the code starts, prints its class and visible texts and saves a PNG of its
 * window under target/screens/. Each tap clicks the view with that id name (or its binding name, e.g. lightSwitch) and
 * prints what it led to and the torch state. As on a phone, the host has a back camera "0" with a flash unit.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    private val app get() = RuntimeEnvironment.getApplication()
    private val out = File(System.getProperty("screens.dir") ?: "target/screens").apply { mkdirs() }
    private var shots = 0
    private val cameraManager get() = app.getSystemService(CameraManager::class.java)!!

    @Test
    fun start() {
        println("App: ${app.javaClass.name}")
        reportKill()
        addBackCameraWithFlash(cameraManager)
        val screen = System.getProperty("screen")?.takeIf { it.isNotBlank() }
        val intent = if (screen == null) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        } else {
            Intent().setClassName(app, activityNamed(screen))
        }
        var current = open(intent)
        // A person taps after the screen's own loads (worker threads) are back: wait for them as the taps below do.
        Thread.sleep(500)
        idle()
        for (tap in (System.getProperty("taps") ?: "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            val id = app.resources.getIdentifier(tap, "id", app.packageName).takeIf { it != 0 }
                ?: app.resources.getIdentifier(tap.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase(), "id", app.packageName)
            val view = if (id == 0) null else current?.window?.decorView?.findViewById<View>(id)
            if (view == null) {
                println("tap $tap: no such view on ${current?.javaClass?.simpleName}")
                continue
            }
            println("tap $tap")
            view.performClick()
            idle()
            // The flash engine switches the torch from its own worker threads: give them a moment, then let the looper run.
            Thread.sleep(500)
            idle()
            println("  torch: ${if (torchOn(cameraManager)) "on" else "off"}")
            current = follow(current!!) ?: current
            show(current)
        }
    }

    private fun activityNamed(name: String): String {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES)
        return info.activities!!.map { it.name }.firstOrNull { it == name || it.substringAfterLast('.') == name }
            ?: error("no activity named $name in the manifest")
    }

    /** Opens an activity, then each one that it starts in turn; returns the last one still open. */
    private fun open(intent: Intent): Activity? {
        var activity: Activity = try {
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
        } catch (e: Throwable) {
            println("could not open ${intent.component?.className}: $e")
            e.printStackTrace(System.out)
            return null
        }
        idle()
        show(activity)
        while (true) {
            activity = follow(activity) ?: return activity
            show(activity)
        }
    }

    private fun follow(from: Activity): Activity? {
        val next = shadowOf(app).nextStartedActivity ?: shadowOf(from).nextStartedActivity ?: return null
        val component = next.component ?: return null.also { println("${from.javaClass.simpleName} started $next") }
        println("${from.javaClass.simpleName} -> ${component.className}")
        return try {
            Robolectric.buildActivity(Class.forName(component.className) as Class<out Activity>, next).setup().get()
                .also { idle() }
        } catch (e: Throwable) {
            println("could not open ${component.className}: $e")
            e.printStackTrace(System.out)
            null
        }
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        reportKill()
    }

    private fun reportKill() {
        if (ShadowProcess.wasKilled(Process.myPid())) {
            println("a check killed the process (recorded by the host, which goes on)")
            ShadowProcess.clearKilledProcesses()
        }
    }

    private fun show(activity: Activity?) {
        activity ?: return
        val root = activity.window.decorView
        println("screen: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        texts(root).forEach { println("  text: $it") }
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(out, "%02d-%s.png".format(++shots, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: $file")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
