/*
 * Shows groups of duplicate files from the shared FileDataProvider in a two-column grid, lets the
 * user pick copies, shows their total size and deletes them. Selection lives in two lists:
 * checkedDuplicates holds whole groups and checkedItems holds single mediums, and updateDeleteView
 * reads both to set the button and the size text. onCreate registers an observer on the provider's
 * duplicateFiles LiveData and only then asks it to load. deleteFiles removes the checked copies on
 * a background thread, reloads the provider and posts back to the UI thread, where runDelete
 * clears the selection.
 */
package com.talvotro.hercules.files.ui

import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.ClickDispatcher
import app.files.ui.DuplicateFileBinder
import app.pending.MultiProcessPreferences2
import app.prefs.PrefsManager
import app.ui.binding.ItemSelectBinding
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.zenralix.matrix.SystemInfo
import com.soltavex.cleaner.sagitta.R
import com.talvotro.hercules.MApp
import com.talvotro.hercules.files.core.control.FileDataProvider
import com.talvotro.hercules.files.core.extensions.deleteFileFromMediaStore
import com.talvotro.hercules.files.core.models.DuplicateFile
import com.talvotro.hercules.files.core.models.SelectItem
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import ads4.PageAdManager
import coil.TrackingHelpers
import logging.Logger
import helpers.formatSize
import util.AppUtils.setupActivity
import java.io.File

class FileManagerDuplicateFileActivity : AppCompatActivity() {
    lateinit var binding: ItemSelectBinding
    /**
     * Assigned in onCreate after the click listeners are set, which works because those listeners
     * only read it when tapped.
     */
    lateinit var fileDataProvider: FileDataProvider
    /**
     * Sent as the "type" value with every tracking event this screen fires.
     */
    @JvmField
    var fileType: String = "duplicate_file"

    /**
     * A group whose checked flags onResume copies back into the two selection lists; onResume
     * resets it to null each time.
     */
    @JvmField
    var duplicateFile: DuplicateFile? = null
    /**
     * Its size alone decides whether the action button is enabled and whether a size is shown at
     * all.
     */
    @JvmField
    val checkedDuplicates = ArrayList<DuplicateFile>()
    /**
     * The item sizes of these mediums are summed for the size text, so the total counts copies
     * rather than groups.
     */
    @JvmField
    val checkedItems = ArrayList<SelectItem>()
    @JvmField
    var adapter: MultiTypeAdapter? = null

    /**
     * Created on the first delete, reused after that, and dismissed and dropped in onDestroy.
     */
    @JvmField
    var progressDialog: ProgressDialogHelper? = null

    /**
     * Copied into binding.checked once in onCreate; later changes are not pushed to the binding
     * here.
     */
    @JvmField
    var hasPendingDelete = false

    /** Whether the select-all control is on, and who hears when it changes. */
    @JvmField
    var isAllChecked = false
    @JvmField
    var checkAllListener: CheckAllListener? = null

    fun interface CheckAllListener {
        fun onCheckAllChanged(checked: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActivity(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_duplicate_file)
        binding.fileSizeText.setText(R.string.duplicate_files_title)
        binding.actionButton.isEnabled = false
        val preferences = PrefsManager.getInstance(MApp.instance).getPreferences("library_app") as MultiProcessPreferences2
        // The same key string is read here and written below, so the hint stays visible until
        // titleText has been tapped once.
        if (!preferences.getBoolean("is_prompt_dupliate_file", false)) {
            binding.topLayout.visibility = View.VISIBLE
        } else {
            binding.topLayout.visibility = View.GONE
        }
        binding.titleText.setOnClickListener {
            binding.topLayout.visibility = View.GONE
            preferences.edit().putBoolean("is_prompt_dupliate_file", true).apply()
        }
        // Works as a toggle: with anything selected, it unchecks every listed group and its
        // mediums; otherwise it selects every copy after the first. For example, two groups of
        // three files each give four checked mediums and two listed groups.
        binding.bottomLayout.setOnClickListener {
            when {
                checkedDuplicates.isNotEmpty() -> {
                    for (checkedDuplicate in checkedDuplicates) {
                        checkedDuplicate.checked = false
                        for (medium in checkedDuplicate.mediums) {
                            medium.checked = false
                        }
                    }
                    checkedDuplicates.clear()
                    checkedItems.clear()
                }
                else -> {
                    // Requires the LiveData to already hold a list, which is only true once the
                    // provider has delivered one.
                    for (duplicateFileData in fileDataProvider.duplicateFiles.value!!) {
                        duplicateFileData.checked = true
                        for ((index, medium) in duplicateFileData.mediums.withIndex()) {
                            // A medium is added only when it was not already checked, and a group
                            // only when it is not already listed, so repeated taps never add
                            // duplicates. The first copy of each group is kept, as the delete keeps
                            // it, so it is neither checked nor counted.
                            if (index > 0 && !medium.checked) {
                                checkedItems.add(medium)
                            }
                            medium.checked = index > 0
                        }
                        if (!checkedDuplicates.contains(duplicateFileData)) {
                            checkedDuplicates.add(duplicateFileData)
                        }
                    }
                }
            }
            // A full refresh is used because select-all or clear-all can change every row.
            adapter!!.notifyDataSetChanged()
            updateDeleteView()
        }
        binding.iconImage.setOnClickListener { finish() }
        val duplicateFileItemListener = DuplicateFileItemListener(this)
        adapter = MultiTypeAdapter()
        // Each DuplicateFile row is drawn by DuplicateFileBinder, which reports row actions to the
        // listener built around this activity.
        adapter!!.register(DuplicateFile::class.java, DuplicateFileBinder(duplicateFileItemListener as OnItemActionListener<DuplicateFile>) as ItemViewBinder<DuplicateFile, *>)
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        binding.checked = hasPendingDelete
        fileDataProvider = FileDataProvider.instance
        // The observer is tied to this activity's lifecycle and registered before the load starts,
        // so the loaded list reaches it.
        fileDataProvider.duplicateFiles.observe(this, DuplicateFileObserver(this, 1))
        fileDataProvider.loadDuplicateMedia()
        binding.actionButton.setOnClickListener(ClickDispatcher(this, 2))
        TrackingHelpers.trackEvent("event_file_page_show", "type", fileType, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Asks the provider to reload its duplicate list again as the screen closes.
        fileDataProvider.loadDuplicateMedia()
        progressDialog?.let {
            it.dismiss()
            it.dialog = null
        }
        progressDialog = null
        TrackingHelpers.trackEvent("event_file_page_close", "type", fileType, null)
    }

    override fun onResume() {
        super.onResume()
        try {
            if (duplicateFile != null) {
                // The group and its mediums are first removed, then re-added only for mediums
                // still checked. For example, with A checked and B not, A goes back into
                // checkedItems, B stays out, and the group is re-listed.
                checkedDuplicates.remove(duplicateFile!!)
                var canAdd = false
                Logger.log("duplicateFileData remove")
                for (medium in duplicateFile!!.mediums) {
                    checkedItems.remove(medium)
                    if (medium.checked) {
                        canAdd = true
                        checkedItems.add(medium)
                    }
                }
                duplicateFile!!.checked = canAdd
                if (duplicateFile!!.checked) {
                    checkedDuplicates.add(duplicateFile!!)
                }
            }
            duplicateFile = null
            adapter?.notifyDataSetChanged()
            updateDeleteView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateDeleteView() {
        Logger.log("checkDeleteView")
        // With no group selected, the button is disabled and the text shows "0KB" in white, and
        // the sum is skipped.
        binding.actionButton.isEnabled = checkedDuplicates.size != 0
        if (checkedDuplicates.size == 0) {
            binding.deleteText.text = "0KB"
            binding.deleteText.setTextColor(Color.parseColor("#ffffff"))
            return
        }
        var checkedSize: Long = 0
        // For example, two checked copies of 1048576 bytes each give formatSize(2097152).
        for (checkedItem in checkedItems) {
            checkedSize += checkedItem.item.size
        }
        binding.deleteText.text = formatSize(checkedSize)
        binding.deleteText.setTextColor(Color.parseColor("#FFFFFB00"))
    }

    companion object {

        @JvmStatic
        fun deleteFiles(activity: FileManagerDuplicateFileActivity) {
            Logger.log("delete files")
            TrackingHelpers.trackEvent("event_file_delete_dialog_confirm", "type", activity.fileType, null)
            try {
                // The progress dialog is shown only when SystemInfo.class_ returns true for the
                // activity; the deletion runs either way.
                if (SystemInfo.class_(activity)) {
                    if (activity.progressDialog == null) {
                        activity.progressDialog = ProgressDialogHelper(activity)
                    }
                    activity.progressDialog!!.show()
                }
                // The selection lists are read here on the background thread without a copy;
                // runDelete clears them later on the UI thread.
                ensureBackgroundThread {
                    try {
                        val paths = ArrayList<String?>()
                        val iterator = activity.checkedDuplicates.iterator()
                        while (iterator.hasNext()) {
                            var index = 0
                            // index is the position within the current group, and it restarts at
                            // zero for each group.
                            val iterator2 = iterator.next().mediums.iterator()
                            while (iterator2.hasNext()) {
                                val next = iterator2.next()
                                var index2 = index + 1
                                // The first file of each group is kept, the other checked copies are deleted
                                if (index > 0 && next.checked) {
                                    next.item.size
                                    var file = File(next.item.path)
                                    // The path is recorded and its media store entry removed even
                                    // when the file was already missing on disk.
                                    if (file.exists()) {
                                        file.delete()
                                    }
                                    paths.add(next.item.path)

                                    activity.applicationContext?.run {
                                        deleteFileFromMediaStore(next.item.path!!)
                                    }
                                }
                                index = index2
                            }
                        }
                        // The media scanner is told about every removed path; this also runs when
                        // the array is empty.
                        MediaScannerConnection.scanFile(MApp.instance, paths.toTypedArray(), null, null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Placed outside the inner try, so the reload and the UI callback happen even
                    // when a deletion throws.
                    activity.fileDataProvider.loadDuplicateMedia()
                    activity.runOnUiThread(DeleteFilesRunnable(activity, 1))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun runDelete(activity: FileManagerDuplicateFileActivity) {
            // Runs on the UI thread after a delete: it closes the dialog, empties both selection
            // lists so the button and size reset, then shows a page ad.
            activity.progressDialog?.dismiss()
            activity.checkedDuplicates.clear()
            activity.checkedItems.clear()
            activity.updateDeleteView()
            PageAdManager.showPageAd(activity, "file_delete_finish_standalone", null)
        }
    }
}
