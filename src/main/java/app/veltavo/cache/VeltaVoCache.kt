package app.veltavo.cache

import android.util.ArrayMap
import com.eldevex.damacagentsapp.android.data.veltavo.VeltaVoDto
import com.google.gson.Gson

/**
 * Holds the loaded virtual tour data and a lookup of raw entries keyed by
 * their second ':'-separated part.
 */
object VeltaVoCache {

    lateinit var countryPropertyList: VeltaVoDto

    var entries: List<String>? = null

        /**
         * Stores the entries and rebuilds the lookup from them.
         */
        set(value) {

            field = value

            // A new map is built on every set, so setting null leaves lookup empty rather than
            // null.
            lookup = ArrayMap()   // android.util.ArrayMap

            val map = lookup!!

            field?.let { list ->

                map.clear()

                list.forEach {

                    // For example, "a:b:c" is keyed by "b". A later entry with the same key
                    // replaces an earlier one.
                    val entries = it?.split(":")

                    /**
                     * Only entries that have a second part are added, keyed by that part trimmed.
                     */
                    if (!entries.isNullOrEmpty() && entries.size > 1)

                        map.put(entries[1].trim(), it)
                }
            }
        }

    fun loadVeltaVo(json: String) {

        /**
         * Parse the virtual tour from non-blank json; parse errors are only printed.
         */
        if(!json.isBlank())
            try {

                // On blank json or a parse error, countryPropertyList stays unset and reading it
                // throws.
                countryPropertyList = Gson().fromJson(json, VeltaVoDto::class.java)

            } catch (ex: Exception) {
                    ex.printStackTrace()
            }
    }

    var lookup: ArrayMap<String, String>? = null

}
