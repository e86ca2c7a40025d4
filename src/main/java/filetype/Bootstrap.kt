package filetype

import helpers.isAudioFile
import helpers.isImageFile
import helpers.isVideoFile

/** File kinds by extension, for the files-organization scans. */
object Bootstrap {
    @JvmStatic
    fun isImage(path: String) = path.isImageFile() && !isGif(path)

    @JvmStatic
    fun isVideo(path: String) = path.isVideoFile()

    @JvmStatic
    fun isAudio(path: String) = path.isAudioFile()

    @JvmStatic
    fun isGif(path: String) = path.endsWith(".gif", true)
}
