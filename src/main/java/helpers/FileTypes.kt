package helpers

import java.io.File
import java.security.MessageDigest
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

fun String.isImage() = isImageFile()

fun String.isVideo() = isVideoFile()

fun String.isAudio() = isAudioFile()

fun String.isDocument() = isDocumentFile()

/** The MD5 of a file's content as 32 lowercase hex digits. */
fun md5(file: File): String {
    val digest = MessageDigest.getInstance("MD5")
    file.inputStream().use { input ->
        val buffer = ByteArray(8192)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            digest.update(buffer, 0, read)
        }
    }
    return digest.digest().joinToString("") { "%02x".format(it) }
}
