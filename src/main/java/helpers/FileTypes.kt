package helpers

import java.util.Locale

private val imageExtensions = arrayOf(".jpg", ".png", ".jpeg", ".bmp", ".webp", ".heic", ".heif", ".gif")
private val videoExtensions = arrayOf(".mp4", ".mkv", ".webm", ".avi", ".3gp", ".mov", ".m4v", ".3gpp")
private val audioExtensions = arrayOf(".mp3", ".wav", ".wma", ".ogg", ".m4a", ".opus", ".flac", ".aac", ".amr")
private val documentExtensions = arrayOf(".pdf", ".txt", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".rtf", ".csv")

private fun String.endsWithAny(extensions: Array<String>): Boolean {
    val lower = lowercase(Locale.ROOT)
    return extensions.any { lower.endsWith(it) }
}

fun String.isImageFile() = endsWithAny(imageExtensions)

fun String.isVideoFile() = endsWithAny(videoExtensions)

fun String.isAudioFile() = endsWithAny(audioExtensions)

fun String.isDocumentFile() = endsWithAny(documentExtensions)

/** A byte count as text, e.g. "1.5 MB"; 0 gives "0 B". */
fun formatSize(size: Long): String {
    if (size <= 0) return "0 B"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    var value = size.toDouble()
    var unit = 0
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    return if (unit == 0) "$size B" else String.format(Locale.US, "%.1f %s", value, units[unit])
}
