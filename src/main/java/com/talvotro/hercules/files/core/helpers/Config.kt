/*
 * Reads gallery settings from the shared preferences that BaseConfig provides. These cover folder
 * grouping, sort order, filters, included folders and album covers, which are decoded from JSON.
 */
package com.talvotro.hercules.files.core.helpers

import app.model.AlbumCover
import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.simplemobiletools.commons.helpers.BaseConfig

class Config(context: Context) : BaseConfig(context) {

    fun getFolderGroupBy(path: String): Int {
        // The path is lowercased, so folders that differ only in letter case share one grouping
        // value.
        val key = "group_folder_" + path.lowercase()
        // Without a per-folder value it falls back to the global group_by, and then to 1.
        val groupBy = prefs.getInt(key, prefs.getInt("group_by", 1))
        // outside "show_all", a set 0x20 flag is removed together with one more
        return if (path != "show_all" && (groupBy and 0x20) != 0) {
            // For example, a stored 35 for any folder other than show_all returns 2.
            groupBy - 33
        } else {
            groupBy
        }
    }

    /**
     * Set once when the Config is built.
     */
    var showHidden = prefs.getBoolean("show_hidden_media", false) || prefs.getBoolean("temporarily_show_hidden", false)

    /** Reads the hidden-media settings again; showHidden is otherwise read once. */
    fun refresh() {
        showHidden = prefs.getBoolean("show_hidden_media", false) || prefs.getBoolean("temporarily_show_hidden", false)
    }

    // default: by date modified (2), descending (1024)
    fun getDirectorySortOrder() = prefs.getInt("directory_sort_order", 1026)

    /**
     * A missing key returns the empty-string default, so the non-null assertion passes.
     */
    fun getTempFolderPath() = prefs.getString("temp_folder_path", "")!!

    fun getFilterMedia() = prefs.getInt("filter_media", 59)

    fun getIncludedFolders() = prefs.getStringSet("included_folders", HashSet())!!

    fun parseAlbumCovers(): ArrayList<AlbumCover> {
        val listType = object : TypeToken<List<AlbumCover>>() {}.type
        // Gson returns null for empty input, which is the default when no covers are stored.
        val albumCovers = Gson().fromJson<ArrayList<AlbumCover>>(prefs.getString("album_covers", "")!!, listType)
        // The fallback gives callers an empty list rather than null.
        return albumCovers ?: ArrayList(1)
    }

    fun getFileLoadingPriority() = prefs.getInt("file_loading_priority", 1)
}
