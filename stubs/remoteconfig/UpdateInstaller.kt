// Stand-in for remoteconfig.UpdateInstaller, the renamed activate step of Firebase Remote Config (not served here; the app's own defaults stay in force).
package remoteconfig

import java.util.concurrent.Executor
import org.json.JSONArray

class UpdateInstaller(
    @JvmField val fetchedConfigs: ConfigCache,
    @JvmField val experimentManager: ExperimentManager?,
    @JvmField val rolloutsHandler: RolloutsHandler
) {
    class ConfigCache {
        @JvmField
        var cachedContainerTask: Any? = null

        @JvmField
        val storage: Storage = Storage()
    }

    class Storage {
        /**
         * Empty here, so nothing is deleted, whereas Remote Config's storage client deletes its
         * file.
         */
        fun clear() {
        }
    }

    interface ExperimentManager {
        fun updateExperiments(experiments: List<Map<String, String>>)
    }

    class RolloutsHandler(@JvmField val converter: Converter, @JvmField val executor: Executor) {
        @JvmField
        val subscribers: MutableSet<Any?> = LinkedHashSet()
    }

    interface Converter {
        fun convert(container: Any?): Any?
    }

    companion object {
        @JvmStatic
        fun parseExperiments(array: JSONArray): List<Map<String, String>> {
            val list = ArrayList<Map<String, String>>()
            for (i in 0 until array.length()) {
                val json = array.getJSONObject(i)
                val map = HashMap<String, String>()
                for (key in json.keys()) map[key] = json.getString(key)
                list.add(map)
            }
            return list
        }
    }
}
