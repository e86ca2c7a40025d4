/*
 * Reads and writes app settings held in one private SharedPreferences file, and exposes each entry
 * as a Kotlin property or small function. When a key is absent, getters fall back to a resource
 * colour, a resource integer, a value derived from the device locale, or a fixed literal. Each
 * setter writes a single key through apply(), so the disk write is asynchronous. Nothing is cached
 * in the object: every access reads prefs again, so values written elsewhere under the same keys
 * show up at once.
 */
package com.simplemobiletools.commons.helpers

import android.content.Context
import android.graphics.Color
import android.text.format.DateFormat
import coil.network.ViewHelpers
import com.soltavex.cleaner.sagitta.R
import com.simplemobiletools.commons.extensions.extends_
import com.simplemobiletools.commons.extensions.public_
import java.text.SimpleDateFormat
import java.util.LinkedList
import java.util.Locale

/** Simple Commons calls this class BaseConfig; both Config classes extend it under that name. */
typealias BaseConfig = PreferenceHelper

open class PreferenceHelper(private val context: Context) {
    /**
     * Every key below lives in this one file, named "Prefs", so other code reading the same file
     * sees the same settings.
     */
    val prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)

    /**
     * The fallback from public_ is computed only while the key is absent; once a value is stored,
     * it is returned as is, even if it is an empty string.
     */
    val internalStoragePath: String
        get() = prefs.getString(
            "internal_storage_path",
            if (prefs.contains("internal_storage_path")) "" else public_(context)
        )!!

    val recentColors: LinkedList<Int>
        get() {
            val defaultColors = ViewHelpers.listOf(
                arrayOf(
                    context.resources.getColor(R.color.md_red_700),
                    context.resources.getColor(R.color.md_blue_700),
                    context.resources.getColor(R.color.md_green_700),
                    context.resources.getColor(R.color.md_yellow_700),
                    context.resources.getColor(R.color.md_orange_700)
                )
            )

            // Stored as a comma-separated list of colour ints, so "-65536,-16776961" yields two
            // entries; a non-numeric entry makes toInt throw NumberFormatException.
            val color_list = prefs.getString("color_picker_recent_colors", null)
            val colors = color_list?.split(",")?.map { it.toInt() } ?: defaultColors

            // Each read returns a new LinkedList, so changing it does not alter the stored list.
            return LinkedList(colors)
        }

    /**
     * Used only when "date_format" is unset: the locale's short date pattern is lowercased,
     * stripped of spaces and mapped to a fixed pattern. For example, "dd/MM/y" becomes "dd/mm/y"
     * and then "dd/MM/yyyy"; any pattern not listed falls back to "dd.MM.yyyy".
     */
    val dateFormat: String
        get() = prefs.getString(
            "date_format",
            (DateFormat.getDateFormat(context) as SimpleDateFormat).toLocalizedPattern()
                .lowercase(
                    Locale.getDefault()
                ).replace(" ", "").let {
                    when (it) {
                        "dd-mm-y" -> "dd-MM-yyyy"
                        "mm/dd/y" -> "MM/dd/yyyy"
                        "mm-dd-y" -> "MM-dd-yyyy"
                        "y-mm-dd" -> "yyyy-MM-dd"
                        "mmmmdy" -> "MMMM d yyyy"
                        "d.m.y" -> "dd.MM.yyyy"
                        "dmmmmy" -> "d MMMM yyyy"
                        "dd/mm/y" -> "dd/MM/yyyy"
                        else -> "dd.MM.yyyy"
                    }
                })!!

    /**
     * Same absent-key rule as internalStoragePath, with extends_ supplying the first value.
     */
    var sdCardPath: String
        get() = prefs.getString("sd_card_path_2", if (prefs.contains("sd_card_path_2")) "" else extends_(context))!!
        set(number) = prefs.edit().putString("sd_card_path_2", number).apply()

    var primaryColor: Int
        get() = prefs.getInt("primary_color_2", context.resources.getColor(R.color.color_primary))
        set(number) = prefs.edit().putInt("primary_color_2", number).apply()

    val keepLastModified: Boolean
        get() = prefs.getBoolean("keep_last_modified", true)

    var otgPartition: String
        get() = prefs.getString("otg_partition_2", "")!!
        set(number) = prefs.edit().putString("otg_partition_2", number).apply()

    val appId: String
        get() = prefs.getString("app_id", "")!!

    fun markSharedThemeActivated() {
        prefs.edit().putBoolean("was_shared_theme_ever_activated", true).apply()
    }

    var treeUri: String
        get() = prefs.getString("tree_uri_2", "")!!
        set(number) = prefs.edit().putString("tree_uri_2", number).apply()

    /**
     * The path is used verbatim, so case matters here, unlike in getFolderSortOrder; any stored
     * value other than -1 counts as protected.
     */
    fun isProtectedFolder(path: String) = prefs.getInt("protected_folder_type_" + path, -1) != -1

    fun setOtgAndroidObbTreeUri(number: String) = prefs.edit().putString("otg_android_obb_tree_uri_2", number).apply()

    fun getFolderSortOrder(path: String): Int {
        // The lookup tries the per-folder key with the path lowercased, then the global
        // "sort_order", then the R.integer.default_sorting resource.
        val sorting = prefs.getInt("sort_folder_" + path.lowercase(Locale.getDefault()), prefs.getInt("sort_order", context.resources.getInteger(R.integer.default_sorting)))

        return sorting
    }

    fun isUsingAutoTheme() = prefs.getBoolean("is_using_auto_theme", false)

    var otgTreeUri: String
        get() = prefs.getString("otg_tree_uri_2", "")!!
        set(number) = prefs.edit().putString("otg_tree_uri_2", number).apply()

    var primaryColorBackground: Int
        get() = prefs.getInt("background_color", context.resources.getColor(R.color.default_background_color))
        set(number) = prefs.edit().putInt("background_color", number).apply()

    var accentColor: Int
        get() = prefs.getInt("accent_color", context.resources.getColor(R.color.color_primary))
        set(number) = prefs.edit().putInt("accent_color", number).apply()

    var navigationBarColor: Int
        get() = prefs.getInt("navigation_bar_color", Color.WHITE)
        set(number) = prefs.edit().putInt("navigation_bar_color", number).apply()

    val defaultNavigationBarColor: Int
        get() = prefs.getInt("default_navigation_bar_color", Color.WHITE)

    var otgRealPath: String
        get() = prefs.getString("otg_real_path_2", "")!!
        set(number) = prefs.edit().putString("otg_real_path_2", number).apply()

    var textColor: Int
        get() = prefs.getInt("text_color", context.resources.getColor(R.color.default_text_color))
        set(number) = prefs.edit().putInt("text_color", number).apply()

    val appIconColor: Int
        get() = prefs.getInt("app_icon_color", context.resources.getColor(R.color.color_primary))

    fun setUsingSharedTheme(number: Boolean) {
        return prefs.edit().putBoolean("is_using_shared_theme", number).apply()
    }

    fun setAppIconColor(number: Int) {
        // Flags the icon as modified whenever the chosen colour differs from
        // R.color.color_primary; the flag and the colour are written in two separate edits.
        prefs.edit().putBoolean("is_using_modified_app_icon", number != context.resources.getColor(R.color.color_primary)).apply()
        return prefs.edit().putInt("app_icon_color", number).apply()
    }

    val appSideloadingStatus: Int
        get() = prefs.getInt("app_sideloading_status", 0)
}
