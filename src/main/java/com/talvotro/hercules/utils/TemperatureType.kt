/*
 * Lists two temperature units, each tied to the string resource that names it.
 */
package com.talvotro.hercules.utils

import androidx.annotation.StringRes
import com.soltavex.cleaner.sagitta.R

enum class TemperatureType(@StringRes val resId: Int) {

    FAHRENHEIT(R.string.smart_clean_setting_item_temperature_unit_f),
    CENTIGRADE_DEGREE(R.string.smart_clean_setting_item_temperature_unit_c)
}
