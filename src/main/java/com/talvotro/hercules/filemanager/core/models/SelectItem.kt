package com.talvotro.hercules.filemanager.core.models

import java.io.Serializable

/** A listed file with its check mark; file_md5 names its duplicate group. */
class SelectItem(val item: Medium) : Serializable {
    var checked: Boolean = false

    var isChecked: Boolean
        get() = checked
        @JvmName("setIsChecked") set(value) {
            checked = value
        }

    var file_md5: String = ""
}
