package util

/** Size texts of the file-manager tab. */
object Preconditions {
    @JvmStatic
    fun formatSize(size: Long): String = helpers.formatSize(size)

    /** The size as its number and its unit, e.g. ["1.5", "MB"]. */
    @JvmStatic
    fun formatSizeParts(size: Long): Array<String> {
        val text = formatSize(size)
        return arrayOf(text.substringBefore(' '), text.substringAfter(' '))
    }
}
