/*
 * Deletes a batch of files picked on an earlier screen, then leaves the screen. onCreate reads the
 * function type and the selected items from the intent extras and picks an icon and title by child
 * type. It totals the sizes into fileCount and fileSize. On the IO dispatcher it removes each path
 * from the media store, deletes the file, rescans the paths and goes back on the main thread.
 * deleteDuplicateFiles walks duplicateFiles groups instead, deleting all but the first entry of
 * each group and writing totals into the same two fields.
 */
package com.talvotro.hercules.files.ui

import android.media.MediaScannerConnection
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.soltavex.cleaner.sagitta.R
import com.soltavex.cleaner.sagitta.databinding.ActivityFileCleanUpBinding
import com.talvotro.hercules.MApp
import com.talvotro.hercules.base.AlneLinFunction
import com.talvotro.hercules.files.core.extensions.removeFromMediaStore
import com.talvotro.hercules.files.core.models.DuplicateFile
import com.talvotro.hercules.files.core.models.SelectItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.AppUtils.formatFileSize
import util.AppUtils.setupActivity

class FileManagerCleanActivity : AppCompatActivity() {

    private val binding by lazy {
        ActivityFileCleanUpBinding.inflate(layoutInflater)
    }

    /**
     * Overwritten in onCreate from the "key_function_type" extra, so this default holds only
     * before that.
     */
    var cleanFunction: AlneLinFunction = AlneLinFunction.FILE_MANAGER_IMAGE
    var fileCount: String = "0"
    var fileSize: String = "0MB"
    /**
     * Replaced in onCreate by the "key_file_checked" extra, and every item's path in it is
     * deleted.
     */
    var selectedItems: ArrayList<SelectItem> = ArrayList()
    /**
     * Each group's mediums list keeps its first entry when deleteDuplicateFiles runs.
     */
    var duplicateFiles: ArrayList<DuplicateFile> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupActivity(this)
        // Both casts are to non-null types, so a missing extra makes onCreate throw before any
        // deletion starts.
        cleanFunction = intent.getSerializableExtra("key_function_type") as AlneLinFunction
        selectedItems = intent.getSerializableExtra("key_file_checked") as ArrayList<SelectItem>
        val functionChildType= cleanFunction.childFunIdentity

        // Any child type not listed here, "media_type_image" included, gets the image icon and
        // title.
        when (functionChildType){
            "media_type_doc"->{
                binding.ivIcon.setImageResource(R.drawable.ic_result_files)
                binding.tvTitle.setText(R.string.files)
            }

            "media_type_duplicate_file"->{
                binding.ivIcon.setImageResource(R.drawable.ic_result_duplitecate)
                binding.tvTitle.setText(R.string.duplicate_files_toolbox)
            }

            "media_type_bigfile"->{
                binding.ivIcon.setImageResource(R.drawable.ic_result_largefiles)
                binding.tvTitle.setText(R.string.large_files)
            }

            "media_type_audio"->{
                binding.ivIcon.setImageResource(R.drawable.ic_result_audio)
                binding.tvTitle.setText(R.string.audio)
            }

            "media_type_video"->{
                binding.ivIcon.setImageResource(R.drawable.ic_result_video)
                binding.tvTitle.setText(R.string.videos)
            }

            else->{
                binding.ivIcon.setImageResource(R.drawable.ic_result_image)
                binding.tvTitle.setText(R.string.images)
            }
        }

        val startTime = System.currentTimeMillis()
        var totalSize = 0L
        // Sizes are summed in bytes, so three items of 1,000,000 bytes give 3,000,000 before
        // formatting.
        selectedItems.forEach {
            totalSize += it.item.size
        }

        // This is the item count, not bytes, and an empty selection gives "0".
        fileCount = selectedItems.size.toString()
        fileSize = formatFileSize(totalSize)

        when(functionChildType){
            "media_type_doc" ->{
                getString(R.string.result_file_doc_des,fileCount)
            }

            "media_type_duplicate_file" ->{
                getString(R.string.result_file_duplicate_des, fileCount)
            }

            "media_type_bigfile" ->{
                getString(R.string.result_file_large_des,fileCount)
            }
            "media_type_audio" ->{
                getString(R.string.result_file_audio_des,fileCount,fileSize)
            }

            "media_type_image" ->{
                getString(R.string.result_file_images_des,fileCount,fileSize)

            }

            "media_type_video" ->{
                getString(R.string.result_file_video_des,fileCount,fileSize)

            }
            else -> {
                getString(R.string.result_file_images_des,fileSize,fileCount)
            }
        }
        // lifecycleScope cancels this work if the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            val paths = ArrayList<String>()
            // One try wraps the whole loop, so a failure on one item skips the rest. The paths
            // collected so far are still rescanned, and the screen still closes.
            try {
                selectedItems.forEach {
                        paths.add(it.item.path)
                        // The media store entry is removed whether or not the file still exists on
                        // disk.
                        removeFromMediaStore(it.item.path)
                        val file = File(it.item.path)
                        if ( file.exists()) {
                            file.delete()
                        }
                    }

            }catch (e: Exception) {
                e.printStackTrace()
            }

            System.currentTimeMillis()

            // The paths are rescanned so the media store reflects the deletions, with no mime
            // types and no callback.
            MediaScannerConnection.scanFile(MApp.instance, paths.toTypedArray(), null, null )
            // onBackPressed touches the UI, so it has to run back on the main dispatcher.
            withContext(Dispatchers.Main){
                onBackPressed()
            }
        }

    }


    private suspend fun deleteDuplicateFiles() {
        System.currentTimeMillis()

        var size: Long = 0
        try {
            // In a group of three, indices 1 and 2 are deleted and their sizes added.
            duplicateFiles.forEach {
                // the first file of each group is kept
                it.mediums.forEachIndexed { index, item ->
                    if (index > 0) {
                        val file = File(item.item.path)
                        // The size is counted even when the file is already gone.
                        size += item.item.size
                        if (file.exists()) {
                            file.delete()
                        }
                        removeFromMediaStore(item.item.path)
                    }
                }
            }
            fileSize =
                formatFileSize(
                    size)
            // This counts groups, not deleted files, so two groups of three give "2".
            fileCount = duplicateFiles.size.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        System.currentTimeMillis()
        withContext(Dispatchers.Main){
            onBackPressed()
        }


    }
}
