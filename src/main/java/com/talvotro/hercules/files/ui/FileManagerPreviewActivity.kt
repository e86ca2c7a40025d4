/*
 * Shows a swipeable preview of the file list held by FileManagerDataProvider, where the user can
 * check items and delete the checked ones. onCreate reads the media type and start position from
 * the intent, builds a PreviewPagerAdapter, and observes the provider's selectItems with a
 * PreviewListObserver that is given that position. Page changes go to PageChangeListener. showItem
 * and updateSummary redraw the page counter, the checked state and the totals from adapter.items,
 * so that list must be set before either runs. deleteFiles removes the checked files from disk. It
 * then clears their MediaStore entries off the UI thread, and back on the UI thread it reloads the
 * matching category and finishes after a page ad.
 */
package com.talvotro.hercules.files.ui

import android.content.Intent
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import ads4.PageAdManager
import app.click.handlers.ClickDispatcher2
import app.click.handlers.ViewClickDispatcher
import app.ui.binding.FileSelectBaseBinding
import com.zenralix.matrix.SystemInfo
import com.soltavex.cleaner.sagitta.R
import com.talvotro.hercules.MApp
import com.talvotro.hercules.files.core.control.FileDataProvider
import com.talvotro.hercules.files.core.control.FileManagerDataProvider
import com.talvotro.hercules.files.core.extensions.deleteFileFromMediaStore
import com.talvotro.hercules.files.core.extensions.deleteFolderFromMediaStore
import com.talvotro.hercules.files.core.models.SelectItem
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import helpers.formatSize
import util.AppUtils.setupActivity as setStatusBar
import java.io.File

class FileManagerPreviewActivity : AppCompatActivity() {

    lateinit var binding: FileSelectBaseBinding
    lateinit var adapter: PreviewPagerAdapter
    @JvmField
    var pendingPosition: Int = 0
    var permissionHelper: ProgressDialogHelper? = null
    var mediaType: String? = ""

    val selectedItems = ArrayList<SelectItem>()

    /**
     * Any media type not listed, null included, gives an empty label.
     */
    fun getMediaTypeLabel(): String {
        return when (mediaType) {
            "media_type_doc" -> "document"
            "media_type_audio" -> "voice"
            "media_type_bigfile" -> "big_file"
            "media_type_video" -> "video"
            "media_type_image" -> "picture"
            else -> ""
        }
    }

    /**
     * Counts the checked items and sums their sizes in one pass over adapter.items. For example,
     * two checked items of 1000 and 500 bytes show "2" and the formatted size of 1500 bytes.
     */
    fun updateSummary() {
        var selectedCount = 0
        var totalSize = 0L
        adapter.items!!.forEach {
            if (it.checked) {
                selectedCount++
                totalSize += it.item.size
            }
        }
        binding.titleText.text = "$selectedCount"
        binding.countText.text = getString(R.string.file_had_choose, formatSize(totalSize))
    }

    fun showItem(pos: Int) {
        // The counter is one-based, so pos 0 of 5 pages shows "1/5". pos must be a valid index
        // into adapter.items.
        binding.selectAllText.text = "${pos + 1}/${adapter.getCount()}"
        val item = adapter.items!!.get(pos)
        binding.setSelected(item.checked)
        updateSummary()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fm_preview)
        intent.getStringExtra("source")
        mediaType = intent.getStringExtra("media_type")
        // Gives -1 when the intent has no position extra, and that value goes to the observer
        // unchanged.
        val pos = intent.getIntExtra("position", -1)
        intent.getIntExtra("id", -1)
        adapter = PreviewPagerAdapter(mediaType)
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(PageChangeListener(this))
        val selectFileViewModel = FileManagerDataProvider.instance.selectItems
        // The observer is tied to this activity's lifecycle, so updates arrive only while the
        // activity is started.
        selectFileViewModel.observe(this, PreviewListObserver(this, pos))
        binding.iconClose.setOnClickListener(ViewClickDispatcher(this, 6))
        binding.layoutBottom.setOnClickListener(ClickDispatcher2(this, 4))
        binding.layoutTop.setOnClickListener(DeleteClickListener(this))
    }
    
    /**
     * Deletes each checked file that still exists and appends its item to selectedItems, so items
     * from earlier calls stay in the list.
     */
    fun removeCheckedFiles() {
        val outList = ArrayList<String>()
        var totalSize: Long = 0
        adapter.items!!.forEach {
            outList.add(it.item.path)
            if (it.checked) {
                totalSize += it.item.size
                selectedItems.add(it)
                // Delete the file from storage
                val file = File(it.item.path)
                if (file.exists()) {
                    file.delete()
                }
            }
        }
    }
    
    fun deleteFiles() {
        // The progress dialog is shown only while the activity is alive, and one
        // ProgressDialogHelper is created and then reused.
        if (SystemInfo.isActivityAlive(this)) {
            if (permissionHelper == null) {
                permissionHelper = ProgressDialogHelper(this)
            }
            permissionHelper!!.show()
        }
        val outList = ArrayList<String>()
        var totalSize: Long = 0
        val deleteItems = ArrayList<SelectItem>()
        adapter.items!!.forEach {
            outList.add(it.item.path)
            // Only checked items are deleted from disk and collected for the MediaStore cleanup
            // below.
            if (it.checked) {
                totalSize += it.item.size
                deleteItems.add(it)
                // Delete the file from storage
                val file = File(it.item.path)
                if (file.exists()) {
                    file.delete()
                }
            }
        }
        // MediaStore work runs off the UI thread. For each item, the parent folder's entry is
        // removed before the file's own entry.
        ensureBackgroundThread {
            val paths = ArrayList<String>()
            deleteItems.forEach {
                val parentPath = it.item.parentPath
                // The MediaStore calls are skipped for an item when applicationContext is null,
                // but its path is still queued for scanning.
                val context: Context? = applicationContext
                if (context != null) {
                    deleteFolderFromMediaStore(context, parentPath)
                }
                paths.add(it.item.path)
                if (context != null) {
                    deleteFileFromMediaStore(context, it.item.path)
                }
            }
            val context = MApp.instance
            val pathList = paths.toTypedArray()
            // Asks the media scanner to recheck the deleted paths, with no MIME types and no
            // completion callback.
            MediaScannerConnection.scanFile(context, pathList, null, null)
            // The list reload, dialog dismissal and ad must run on the UI thread. A media type not
            // listed in the when reloads nothing.
            runOnUiThread(object : Runnable {
                override fun run() {
                    when (mediaType!!) {
                        "media_type_image" -> FileDataProvider.instance.loadPhotoFile()
                        "media_type_audio" -> FileDataProvider.instance.loadAudioFile()
                        "media_type_video" -> FileDataProvider.instance.loadVideoFile()
                        "media_type_doc" -> FileDataProvider.instance.loadDocumentFile()
                        "media_type_bigfile" -> FileDataProvider.instance.loadBigDataFile()
                    }
                    permissionHelper?.dismiss()
                    // finish is called from the ad callback, so the activity stays open until
                    // PageAdManager invokes it.
                    PageAdManager.showPageAd(this@FileManagerPreviewActivity, "file_delete_finish_standalone") {
                        finish()
                    }
                }
            })
        }
    }
    
    override fun onResume() {
        super.onResume()
    }
    
    companion object {
        /** The preview of the list that FileManagerDataProvider holds, opened at position. */
        @JvmStatic
        fun newIntent(context: Context, mediaType: String?, id: Int, position: Int, source: String?): Intent {
            // These extra keys must match the ones onCreate reads.
            val intent = Intent(context, FileManagerPreviewActivity::class.java)
            intent.putExtra("media_type", mediaType)
            intent.putExtra("id", id)
            intent.putExtra("position", position)
            intent.putExtra("source", source)
            return intent
        }
    }
}
