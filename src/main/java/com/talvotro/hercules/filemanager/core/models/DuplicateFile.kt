package com.talvotro.hercules.filemanager.core.models

import java.io.Serializable

/**
 * Duplicate file model.
 */
data class DuplicateFile(
        val dicType: Int,
        var name: String,
        var size: Long,
        var checked: Boolean,
        val path:String,
        val mediums: ArrayList<SelectItem>,
        val md5:String) : Serializable
