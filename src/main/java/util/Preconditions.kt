package util

/** Size texts of the file-manager tab. */
object Preconditions {
    @JvmStatic
    fun setupActivity(activity: android.app.Activity) = AppUtils.setupActivity(activity)

    @JvmStatic
    fun formatSize(size: Long): String = helpers.formatSize(size)

    /** The size as its number and its unit, e.g. ["1.5", "MB"]. */
    @JvmStatic
    fun formatSizeParts(size: Long): Array<String> {
        val text = formatSize(size)
        return arrayOf(text.substringBefore(' '), text.substringAfter(' '))
    }
}

/** A time in milliseconds as the locale's medium date, e.g. "Jan 5, 2024". */
fun Long.millisToDate(): String = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(java.util.Date(this))
