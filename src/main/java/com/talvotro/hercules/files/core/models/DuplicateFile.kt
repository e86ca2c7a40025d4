package com.talvotro.hercules.files.core.models

import java.io.Serializable

/**
 * One group of files with equal content: the first of mediums stands for the group, size is the
 * sum of all copies.
 */
data class DuplicateFile(
    val dicType: Int,
    var name: String,
    var size: Long,
    var checked: Boolean,
    val path: String,
    val mediums: ArrayList<SelectItem>,
    val md5: String
) : Serializable {
    var isChecked: Boolean
        get() = checked
        @JvmName("setIsChecked") set(value) {
            checked = value
        }
}
