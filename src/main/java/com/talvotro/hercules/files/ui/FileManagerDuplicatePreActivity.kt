/*
 * Previews one group of duplicate files in a MultiTypeAdapter: a DuplicateFile header at index 0,
 * followed by SelectItem rows. The activity registers an observer on FileDataProvider's
 * duplicateFiles. selectedItems is read by updateTotalSize, which sets the confirm button and size
 * label, and by DeleteFilesAction. deleteFiles shows a progress dialog, keeps it in
 * deleteCallback, and hands DeleteFilesAction to a background thread.
 */
package com.talvotro.hercules.files.ui

import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.files.ui.DuplicateAdapter
import app.files.ui.DuplicateTopViewBinder
import util.Preconditions
import app.ui.binding.FileSelectBinding2
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.soltavex.cleaner.sagitta.R
import com.talvotro.hercules.files.core.control.FileDataProvider
import com.talvotro.hercules.files.core.models.DuplicateFile
import com.talvotro.hercules.files.core.models.SelectItem

@Suppress("MemberVisibilityCanBePrivate")
class FileManagerDuplicatePreActivity : AppCompatActivity() {

    lateinit var binding: FileSelectBinding2
    @JvmField
    var fileMd5: String? = null
    lateinit var adapter: MultiTypeAdapter
    @JvmField
    val selectedItems = ArrayList<SelectItem>()

    @JvmField
    var deleteCallback: ProgressDialogHelper? = null
    lateinit var fileDataProvider: FileDataProvider
    @JvmField
    var fileType = "duplicate_file"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Preconditions.setupActivity(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_duplicate_preview_file)

        binding.descriptionText.setText(R.string.duplicate_files_title)
        binding.container.setOnClickListener { finish() }
        // The !! throws if the "file_md5" extra is missing, so callers must always supply it.
        fileMd5 = intent.getStringExtra("file_md5")!!
        // Stays disabled until updateTotalSize finds a selection.
        binding.confirmButton.isEnabled = false

        fileDataProvider = FileDataProvider.instance
        fileDataProvider.duplicateFiles.observe(this, FileListObserver(this, 1))

        adapter = MultiTypeAdapter().apply {
            register(SelectItem::class.java, DuplicateAdapter(DuplicateItemSelectListener(this@FileManagerDuplicatePreActivity) as OnItemActionListener<SelectItem>))
            register(DuplicateFile::class.java, DuplicateTopViewBinder(DuplicateItemListener(this@FileManagerDuplicatePreActivity)) as ItemViewBinder<DuplicateFile, *>)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.confirmButton.setOnClickListener(FileActionClickListener(this, 1))
    }

    fun deleteFiles() {
        val dialog = ProgressDialogHelper(this).apply {
            show(R.string.fast_deleting)
        }
        deleteCallback = dialog

        // File and database work stays off the main thread; the action posts its UI steps back.
        ensureBackgroundThread(DeleteFilesAction(this))
    }

    fun toggleSelectAll() {
        // A view of the rows after the header; it needs at least one SelectItem row, or indexing
        // [0] throws.
        val allItems = adapter.items.subList(1, adapter.items.size)
        if ((allItems[0] as SelectItem).checked) {
            (adapter.items[0] as DuplicateFile).checked = false
        } else {
            // With 3 rows, 2 checked and the first unchecked, 2 + 1 == 3, so the header becomes
            // checked; with 1 checked it does not.
            val checkedCount = allItems.count { (it as SelectItem).checked }
            (adapter.items[0] as DuplicateFile).checked = (checkedCount + 1 == allItems.size)
        }
    }

    fun updateTotalSize() {
        val hasSelection = selectedItems.isNotEmpty()
        binding.confirmButton.isEnabled = hasSelection
        // An empty selection skips formatting and shows "0KB" in white.
        if (!hasSelection) {
            binding.titleText.text = "0KB"
            binding.titleText.setTextColor(Color.parseColor("#ffffff"))
            return
        }
        // Items of 1024 and 2048 bytes sum to 3072, which is then formatted by
        // Preconditions.formatSize.
        binding.titleText.text = Preconditions.formatSize(selectedItems.sumOf { it.item.size })
        // A non-empty selection is shown in the highlight color.
        binding.titleText.setTextColor(Color.parseColor("#FFFFFB00"))
    }

    companion object
}
