/*
 * Reads settings from the SharedPreferences that BaseConfig exposes, using a fixed default
 * wherever a key is missing. Folder grouping is stored per lowercased path, with the global
 * group_by value as the fallback. Album covers are kept as JSON and parsed with Gson.
 */
package com.talvotro.hercules.filemanager.core.helpers

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.simplemobiletools.commons.helpers.BaseConfig
import app.model.AlbumCover

/**
 * Provides interface to SharedPreferences.
 */
class Config(context: Context)
    : BaseConfig(context) {
    /**
     * Computed once at construction from either key; assigning it changes only this field, not the
     * stored preferences.
     */
    var showHiddenMedia = prefs.getBoolean("show_hidden_media", false) || prefs.getBoolean("temporarily_show_hidden", false)

    fun getFolderGrouping(path: String) = if (path == "show_all") {
        prefs.getInt("group_folder_${path.lowercase()}", prefs.getInt("group_by", 1))
    } else {
        var grouping = prefs.getInt("group_folder_${path.lowercase()}", prefs.getInt("group_by", 1))
        // folder grouping (0x20) is not used outside the "show all" view
        if (grouping and 0x20 != 0)
            // 33 is 0x20 plus 1, so this clears the 0x20 bit and also subtracts 1; for example,
            // 0x22 (34) becomes 1.
            grouping -= 33
        grouping
    }

    // date modified, descending
    fun getDirectorySortOrder() = prefs.getInt("directory_sort_order", 1026)

    fun getAlbumCovers(): java.util.ArrayList<AlbumCover> {
        val token = object : TypeToken<List<AlbumCover>>() {}.type
        // Gson returns null for the empty default string, so a missing key yields an empty list.
        return Gson().fromJson<java.util.ArrayList<AlbumCover>>(prefs.getString("album_covers", "")!!, token) ?: java.util.ArrayList(1)
    }

    // bit mask of the media types shown by default
    fun getFilterMedia() = prefs.getInt("filter_media", 59)

    fun getTempFolderPath() = prefs.getString("temp_folder_path", "")!!

    fun getIncludedFolders() = prefs.getStringSet("included_folders", HashSet())!!

    fun getFileLoadingPriority() = prefs.getInt("file_loading_priority", 1)
}
