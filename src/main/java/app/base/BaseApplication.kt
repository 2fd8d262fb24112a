/*
 * Sets up app-wide locale handling, but only in the process whose name equals the package name.
 * That name comes from getProcessName on API 28+ and from /proc/<pid>/cmdline below that. On
 * start, when Languages.recentLanguages is empty, it fills the list from the languages key in
 * app_languages.properties and fails fast on a missing file or an unknown code. getResources
 * pushes Languages.currentLocale into the resource configuration whenever the two differ, and
 * onConfigurationChanged adopts the system locale only when getSavedLanguageIndex returns -1.
 */
package app.base

import app.activity.ActivityTracker
import app.ads.AdAppHelper
import app.locale.Languages
import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.os.Process
import app.update.UpdateUtils
import java.io.BufferedReader
import java.io.FileReader
import java.util.Properties

abstract class BaseApplication : Application() {
    fun isMainProcess(): Boolean {
        return "flashlight.flashlightapp.ledlight.torch" == (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) getProcessName() else readProcessName())
    }

    /**
     * cmdline holds NUL-separated text with no newline, so readLine returns all of it, and
     * "pkg\0\0" trims to "pkg". On an empty file readLine returns null, the String assignment
     * throws, and the catch returns an empty name.
     */
    private fun readProcessName():String{
        var processName = ""
        try{
            val pid = Process.myPid()
            val reader = BufferedReader(FileReader("/proc/"+pid+"/cmdline"))
            val line:String = reader.readLine()
            // strip leading and trailing characters up to ' ' (cmdline ends with NUL bytes)
            var startIndex = 0
            var endIndex = line.length-1
            var startFound = false
            while(startIndex<=endIndex){
                val check =(if(!startFound) line[startIndex]<=' ' else line[endIndex] <=' ')
                if(!startFound){
                    if(!check){
                        startFound = true
                        continue
                    }
                    else{
                        startIndex++
                        continue
                    }
                }else{
                    if(check){
                        endIndex--;
                        continue;
                    }else{
                        break;
                    }
                }
            }
            // If every character is at or below ' ', startIndex passes endIndex and the substring
            // is empty.
            processName = line.subSequence(startIndex, endIndex + 1).toString()
            reader.close()
        }catch (e:Exception){
            e.printStackTrace()
            processName = ""
        }
        return processName;
    }

    override fun onCreate() {
        super.onCreate()
        // Secondary processes return here, so none of the setup below runs in them.
        if(!isMainProcess()) return
        AdAppHelper.application = this
        registerActivityLifecycleCallbacks(ActivityTracker())

        val context = AdAppHelper.getAppContext()
        val languages = Languages.recentLanguages
        if (languages.isEmpty()) {
            val properties = Properties()
            val property: String? = try {
                properties.load(context.assets.open("app_languages.properties"))
                properties.getProperty("languages")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // A missing asset, a read error or an empty languages value each stops startup with
            // this exception.
            if (property == null || property.length == 0) {
                throw RuntimeException("Please create \"app_languages.properties\" file in Assets")
            }
            languages.clear()
            // For "en, fr," the split gives "en", " fr" and ""; the trailing empty part is dropped
            // and the rest is trimmed to en and fr. Each code must match an entry in
            // Languages.languages or startup throws.
            val configured = property.split(",".toRegex())
                .dropLastWhile { it.isEmpty() }
                .map { it.trim() }
                .map { code ->
                    Languages.languages.find { it.code == code }
                        ?: throw RuntimeException("language $code config error, please check your config file.")
                }
            languages.addAll(configured)
        }
        UpdateUtils.getSavedLanguageIndex(this)
        try{

            val configuration = resources.configuration
            // setLocale changes the configuration object held by resources; any exception here is
            // printed and startup continues.
            configuration.setLocale(Languages.currentLocale)
            val applicationContext = applicationContext
            applicationContext.createConfigurationContext(configuration)
        }
            catch(e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * This runs on every resources access, but the configuration is rewritten only when
     * Languages.currentLocale differs from the configured locale, so repeat calls with an
     * unchanged locale skip updateConfiguration. On API 24+ it also sets the process-wide default
     * LocaleList to that single locale.
     */
    final override fun getResources(): Resources{
        val resources = super.getResources()
        val currentLocale = Languages.currentLocale
        if(currentLocale!=resources.configuration.locale){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                resources.configuration.setLocale(currentLocale)
                val localeList = LocaleList(currentLocale)
                LocaleList.setDefault(localeList)
                resources.configuration.setLocales(localeList)
            } else {
                resources.configuration.setLocale(currentLocale)
            }
            resources.updateConfiguration(resources.configuration, resources.displayMetrics)
        }


        return resources;
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig);
        if(!isMainProcess()) return
        // The system locale from newConfig replaces Languages.currentLocale only when
        // getSavedLanguageIndex returns -1; any other value leaves the current locale as it is.
        if (UpdateUtils.getSavedLanguageIndex(this) != - 1) return

        Languages.currentLocale = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) newConfig.locales.get(0) else newConfig.locale

        try{

              val configuration = resources.configuration.apply {
                  setLocale(Languages.currentLocale)
              }
              applicationContext.createConfigurationContext(configuration)
          }
          catch(e:Exception) {
              e.printStackTrace()
        }
    }
}
