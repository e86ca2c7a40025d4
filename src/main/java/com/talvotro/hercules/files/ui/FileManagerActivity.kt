/*
 * Lists the device's files of one media kind (images, videos, audio, documents or big files) in
 * tabs grouped by top-level folder, and lets the user select and delete them. onCreate reads the
 * "media_type" extra, registers an item binder and layout manager, observes the matching
 * FileDataProvider LiveData and starts its load. groupByFolder fills mediaByFolder, where
 * "_al0_al_" holds the whole list and every other key holds that folder's Medium objects.
 * setupTabs builds one tab per key, and selecting a tab copies that key's list into the adapter as
 * SelectItem rows. deleteFiles deletes selectedItems on a background thread, updates
 * mediaByFolder, and then refreshes tabs and the selection summary on the UI thread.
 */
package com.talvotro.hercules.files.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import ads4.PageAdManager
import app.delegates.NotNullVar
import app.files.ui.SelectItemBinder
import app.files.ui.SelectItemBinder2
import app.ui.binding.TabListBinding
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout
import com.zenralix.matrix.SystemInfo
import com.soltavex.cleaner.sagitta.R
import com.talvotro.hercules.MApp
import com.talvotro.hercules.files.core.control.FileDataProvider
import com.talvotro.hercules.files.core.extensions.deleteFromDatabase
import com.talvotro.hercules.files.core.extensions.getConfig
import com.talvotro.hercules.files.core.extensions.rescanFolder
import com.talvotro.hercules.files.core.models.Medium
import com.talvotro.hercules.files.core.models.SelectItem
import com.talvotro.hercules.utils.ToastUtils
import com.talvotro.hercules.widget.MediumBoldTextView
import com.simplemobiletools.commons.extensions.getStorageDirectories
import com.simplemobiletools.commons.extensions.internalStoragePath
import com.simplemobiletools.commons.extensions.sdCardPath
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import coil.AnalyticsTracker
import helpers.formatSize
import util.AppUtils.setupActivity
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class FileManagerActivity : AppCompatActivity() {
    companion object Launcher {
        /**
         * Always sends id -1 and source "home". FLAG_ACTIVITY_SINGLE_TOP means an instance already
         * on top of the task receives the intent instead of a new one being created.
         */
        fun start(ctx: Context, mediaType: String?, fromRecommend: Boolean) {
            val intent = Intent(ctx, FileManagerActivity::class.java)
            intent.putExtra("media_type", mediaType)
            intent.putExtra("id", -1)
            intent.putExtra("source", "home")
            intent.putExtra("key_is_from_recommend", fromRecommend)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            ctx.startActivity(intent)
        }

        /**
         * A null scanner makes this a no-op. Any exception thrown by dismiss is printed and
         * swallowed, so callers can run it on every exit path.
         */
        fun stopScanner(activity: FileManagerActivity) {
            try {
                activity.scanner?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Looks for the tab whose tag equals the given folder key and rewrites its title and
         * total-size subtitle from mediaByFolder. It returns after the first match, so if no tab
         * has that tag nothing changes. Example: key "DCIM" with files of 1000 and 2500 bytes sets
         * the subtitle to formatSize(3500).
         */
        fun updateTabInfo(activity: FileManagerActivity, polymerVariable: String) {
            val list = activity.mediaByFolder[polymerVariable]

            val size = activity.binding!!.tabLayout.tabCount

            for (i in 0 until size) {
                val tabAt = activity.binding!!.tabLayout.getTabAt(i)!!
                if (tabAt.tag == polymerVariable) {
                    var size = 0L
                    // The key must exist in mediaByFolder, because the list is force-unwrapped
                    // here.
                    for (item in list!!) {
                        size += item.size
                    }
                    // The all-files key shows the localized select-all label instead of the raw
                    // key; the size subtitle is built the same way in both branches.
                    if (polymerVariable != "_al0_al_") {
                        tabAt.customView!!.findViewById<MediumBoldTextView>(R.id.tv_title)!!
                            .setText(polymerVariable)
                        tabAt.customView!!.findViewById<MediumBoldTextView>(R.id.tv_title)!!
                            .applyBoldStyle()
                        tabAt.customView!!.findViewById<MediumBoldTextView>(R.id.tv_subtitle)!!
                            .setText(formatSize(size))
                        tabAt.customView!!.findViewById<MediumBoldTextView>(R.id.tv_subtitle)!!
                            .applyRegularStyle()
                    } else {
                        tabAt.customView!!.findViewById<MediumBoldTextView>(R.id.tv_title)!!
                            .setText(activity.getString(R.string.select_all_file_manager))
                        tabAt.customView!!.findViewById<MediumBoldTextView>(R.id.tv_title)!!
                            .applyBoldStyle()
                        tabAt.customView!!.findViewById<MediumBoldTextView>(R.id.tv_subtitle)!!
                            .setText(formatSize(size))
                        tabAt.customView!!.findViewById<MediumBoldTextView>(R.id.tv_subtitle)!!
                            .applyRegularStyle()
                    }
                    return
                }
                if (i == size) return
            }
        }
    }

    /**
     * Set in onCreate from the "id" extra, which defaults to -1.
     */
    var id: Int by NotNullVar()
    /**
     * Assigned by setContentView in onCreate. Every later use force-unwraps it, so no method here
     * may run before onCreate.
     */
    var binding: TabListBinding? = null

    lateinit var fileDataProvider: FileDataProvider
    lateinit var context: Context

    /**
     * True when every adapter row is checked. onResume recomputes it, tab selection resets it to
     * false, and deleteFiles uses it to decide whether the whole current folder was deleted.
     */
    var allSelected = false
    /**
     * Created lazily by the first deleteFiles call and reused after that.
     */
    var scanner: ProgressDialogHelper? = null
    var adapter: MultiTypeAdapter? = null

    var source: String? = ""

    /**
     * Taken from the intent. It selects the binder, the layout, the LiveData source, the count
     * strings and the analytics label.
     */
    var mediaType: String? = ""

    // Media grouped by top-level folder; the "_al0_al_" key holds every file
    var mediaByFolder = ConcurrentHashMap<String, ArrayList<Medium>>()

    /**
     * Key of the selected tab, assigned in onTabSelected. deleteFiles branches on whether it is
     * the all-files key.
     */
    var currentFolder: String = "_al0_al_"

    /**
     * Checked rows of the current tab. It is cleared on tab change and after a delete, and
     * onResume rebuilds it from the adapter.
     */
    var selectedItems = ArrayList<SelectItem>()
    /**
     * Shows the progress dialog only while the activity is alive, then on a background thread
     * deletes each selected file from the app database and from disk. It then updates
     * mediaByFolder in one of three ways: all rows of a folder tab, some rows of a folder tab, or
     * rows of the all-files tab. Each branch finishes on the UI thread by clearing the selection,
     * refreshing the summary and dismissing the dialog.
     */
    fun deleteFiles() {


        if (SystemInfo.isActivityAlive(this)) {
            if (scanner == null) {
                scanner = ProgressDialogHelper(this)
            }
            scanner!!.show()
        }

        selectedItems.stream().mapToLong { it.item.size }.sum()

        ensureBackgroundThread {
            val toTypedArray = ArrayList<String>()
            try {
                // The deleted paths are collected so MediaScannerConnection can re-check them and
                // the system media store can catch up with the deletions.
                for (item in selectedItems) {
                    toTypedArray.add(item.item.path)
                    deleteFromDatabase(context, item.item.path)


                    val file = File(item.item.path)

                    if (file.exists()) {
                        file.delete()
                    }
                }

                MediaScannerConnection.scanFile(
                    MApp.instance,
                    toTypedArray.toTypedArray(),
                    null,
                    null
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Folder-tab case: the deleted Medium objects are removed from both this folder's list
            // and the all-files list.
            if (currentFolder != "_al0_al_") {
                val findAll = mediaByFolder["_al0_al_"]
                val folderList = mediaByFolder[currentFolder]

                val useList = selectedItems.map { it.item }
                findAll?.removeAll(useList)
                folderList?.removeAll(useList)
                // When every row of the folder was selected, the folder key is dropped and the
                // tabs are rebuilt instead of being patched.
                if (allSelected) {
                    try {
                        val removeList = mediaByFolder[currentFolder]
                        mediaByFolder.remove(currentFolder)
                        val findAll = mediaByFolder["_al0_al_"]
                        findAll?.removeAll(removeList!!)

                        // Only the first selected item's parent folder is rescanned. An empty
                        // selection throws here, and the exception is caught.
                        rescanFolder(
                            context, selectedItems[0].item.parentPath
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Asks the provider to reload this media type. This call runs on the
                    // background thread.
                    loadMediaType()
                    runOnUiThread {
                        selectedItems.clear()
                        updateSelectionInfo()
                        setupTabs()
                        stopScanner(this)
                    }
                } else {
                    try {
                        rescanFolder(
                            context, selectedItems[0].item.parentPath
                        )
                        for (item in selectedItems) {
                            val tabName = folderNameOf(item.item.parentPath)
                            mediaByFolder[tabName]!!.remove(item.item)
                            mediaByFolder["_al0_al_"]!!.remove(item.item)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    runOnUiThread {
                        val items = adapter!!.items as ArrayList<Any>
                        items.removeAll(selectedItems)
                        // If rows remain, only the two affected tab subtitles are refreshed. If
                        // the folder became empty, setupTabs rebuilds the tabs and returns to tab
                        // 0.
                        if (items.size != 0) {
                            updateTabInfo(this, currentFolder)
                            updateTabInfo(this, "_al0_al_")
                            adapter!!.notifyDataSetChanged()
                        } else {
                            setupTabs()
                        }
                        selectedItems.clear()
                        updateSelectionInfo()
                        stopScanner(this)
                        // A page ad is shown here and in the all-files branch, but not in the
                        // whole-folder branch above.
                        PageAdManager.showPageAd(
                            this,
                            "file_delete_finish_standalone",
                            null
                        )
                    }
                }
            } else {
                // All-files case: items can come from many folders, so each item's own parent
                // folder is rescanned and its own folder list is updated.
                try {
                    for (item in selectedItems) {
                        val parentPath = item.item.parentPath
                        rescanFolder(
                            context, parentPath
                        )
                        val folder = folderNameOf(parentPath)
                        mediaByFolder[folder]?.remove(item.item)
                        mediaByFolder["_al0_al_"]?.remove(item.item)
                        // Empty folder keys are removed so setupTabs creates no empty tab.
                        // Example: deleting the only two files of "Music" drops "Music" after the
                        // second one.
                        if (mediaByFolder[folder] != null && mediaByFolder[folder]!!.size == 0) mediaByFolder.remove(
                            folder
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                loadMediaType()
                runOnUiThread {
                    selectedItems.clear()
                    updateSelectionInfo()
                    setupTabs()
                    stopScanner(this)
                    PageAdManager.showPageAd(this, "file_delete_finish_standalone", null)
                }
            }
        }
    }


    /**
     * Label used in the open and close analytics events. A null or unknown mediaType gives "".
     */
    fun mediaTypeLabel(): String = when (mediaType) {
        "media_type_image" -> "picture"
        "media_type_video" -> "video"
        "media_type_audio" -> "voice"
        "media_type_bigfile" -> "big_file"
        "media_type_doc" -> "document"
        else -> ""
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setupActivity(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fm_image_video)
        // Later code that runs on the background thread reads this field through getConfig and the
        // storage extensions.
        context = baseContext
        // Detect an OTG storage path and add it to the included folders
        ensureBackgroundThread {
            // Picks the first storage directory whose path, with trailing slashes removed, is
            // neither the internal storage path nor the SD card path. If every directory matches
            // one of those, next stays null and nothing is saved.
            val storageDirs = context.getStorageDirectories().iterator()
            var next: String?
            while (true) {
                if (!storageDirs.hasNext()) {
                    next = null
                    break
                }
                next = storageDirs.next()
                val rawString = next.trimEnd('/')
                if (rawString != context.internalStoragePath && rawString != context.sdCardPath) {
                    break
                }
            }
            if (next != null) {
                val config = getConfig(context)
                // Records that OTG handling ran, then stores the trimmed path as the OTG path.
                config.prefs.edit().putBoolean("was_otg_handled_2", true).apply()

                val rawString = next.trimEnd('/')
                getConfig(context).otgRealPath = rawString

                val config2 = getConfig(context)

                // Copies the included folders into a new set before adding the path, so the set
                // returned by getIncludedFolders is not edited. The key is then removed and
                // rewritten, which replaces the stored set.
                val folders = HashSet<String>(config2.getIncludedFolders())
                folders.add(rawString)
                config2.prefs.edit().remove("included_folders")
                    .putStringSet("included_folders", folders)
                    .apply()

            }
        }

        // If "media_type" is missing, mediaType is null, no branch of the when below matches, and
        // the adapter gets no binder.
        this.mediaType = intent.getStringExtra("media_type")
        this.id = intent.getIntExtra("id", -1)
        this.source = intent.getStringExtra("source")
        AnalyticsTracker.logEvent(
            "event_file_page_show",
            "type",
            this.mediaTypeLabel(),
            null
        )
        binding!!.leftLayout.setOnClickListener(FileDeleteDialogListener(this, 0))
        // setPadding takes raw pixels, so the grid gets a 24 px bottom padding that does not scale
        // with screen density.
        if (mediaType == "media_type_image" || mediaType == "media_type_video") {
            binding!!.recyclerView.setPadding(
                binding!!.recyclerView.paddingLeft,
                binding!!.recyclerView.paddingTop,
                binding!!.recyclerView.paddingRight,
                24
            )
        }
        fileDataProvider = FileDataProvider.instance
        adapter = MultiTypeAdapter()
        val selectItemListener = FileItemListener(this)

        // Each branch observes provider LiveData with this activity as lifecycle owner, so
        // delivery stops once it is destroyed, and then starts the load. Image and video use a
        // 3-column grid with SelectItemBinder. The other types use a vertical list with
        // SelectItemBinder2.
        when (mediaType) {
            "media_type_image", "media_type_video" -> {
                if (mediaType == "media_type_video") {
                    binding!!.tertiaryText.setText(R.string.video_file)
                    fileDataProvider.videos.observe(this, DuplicateFileObserver(this, 0))
                    fileDataProvider.loadVideoFile()
                } else if (mediaType == "media_type_image") {
                    binding!!.tertiaryText.setText(R.string.images)
                    fileDataProvider.photos.observe(this, LiveDataObserver(this, 0))
                    fileDataProvider.loadPhotoFile()
                }

                adapter!!.register(
                    SelectItem::class.java,
                    SelectItemBinder(selectItemListener, mediaType) as ItemViewBinder<SelectItem, *>
                )
                binding!!.recyclerView.layoutManager = GridLayoutManager(this, 3)
            }

            "media_type_audio", "media_type_doc", "media_type_bigfile" -> {
                adapter!!.register(
                    SelectItem::class.java,
                    SelectItemBinder2(selectItemListener) as ItemViewBinder<SelectItem, *>
                )

                binding!!.recyclerView.layoutManager = LinearLayoutManager(this)
                when (mediaType) {
                    "media_type_audio" -> {
                        binding!!.tertiaryText.setText(R.string.file_audio)
                        fileDataProvider.audios.observe(this, FileListRefreshObserver(this))
                        FileDataProvider.instance.loadAudioFile()
                    }

                    "media_type_doc" -> {
                        binding!!.tertiaryText.setText(R.string.file_document)
                        fileDataProvider.documents.observe(this, FileManagerListObserver(this))
                        FileDataProvider.instance.loadDocumentFile()
                    }

                    "media_type_bigfile" -> {
                        binding!!.tertiaryText.setText(R.string.file_big)
                        fileDataProvider.bigFiles.observe(this, FileListObserver(this, 0))
                        FileDataProvider.instance.loadBigDataFile()
                    }
                }
            }
        }
        binding!!.recyclerView.adapter = adapter
        // Starts with the select-all checkbox off, because allSelected is false before any data
        // arrives.
        binding!!.checked = allSelected
        binding!!.rightLayout.setOnClickListener(FileActionClickListener(this, 0))
        binding!!.actionButton.setOnClickListener(MultiActionClickListener(this, 0))
    }

    override fun onDestroy() {
        // Logs the close event with the same label that onCreate used for the open event.
        super.onDestroy()
        AnalyticsTracker.logEvent(
            "event_file_page_close",
            "type",
            this.mediaTypeLabel(),
            null
        )
    }

    /**
     * Rebuilds selectedItems from the adapter's checked rows. Checked rows with an empty path are
     * dropped from the adapter instead of being selected. allSelected is then recomputed. With
     * zero rows, 0 == 0 sets it true. Exceptions, including a null adapter, are printed and
     * ignored.
     */
    override fun onResume() {
        super.onResume()
        try {
            val deleteList = ArrayList<SelectItem>()
            adapter?.let { adapter ->
                selectedItems.clear()
                (adapter.items as List<SelectItem>).forEach { media ->
                    if (media.checked) {
                        if (media.item.path.length > 0) {
                            this@FileManagerActivity.selectedItems.add(media)
                        } else {
                            deleteList.add(media)
                        }
                    }
                }
            }

            val useList = ArrayList<SelectItem>()
            // A new list is built and assigned, rather than editing adapter.items directly.
            useList.addAll(adapter!!.items as List<SelectItem>)

            useList.removeAll(deleteList)

            adapter!!.items = useList

            allSelected =
                adapter!!.items.size == selectedItems.size

            binding!!.checked = allSelected
            updateSelectionInfo()
            adapter?.notifyDataSetChanged()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Strips every occurrence of the internal storage path and returns the first remaining
     * segment. Example: with internal path "/storage/emulated/0",
     * "/storage/emulated/0/DCIM/Camera" becomes "/DCIM/Camera", then "DCIM/Camera", then "DCIM". A
     * path equal to the internal root gives the "others" string. A path outside internal storage,
     * such as "/mnt/usb/Music", gives "mnt".
     */
    fun folderNameOf(path: String): String {
        val name = path.replace(
            context.internalStoragePath,
            ""
        )
        if (TextUtils.isEmpty(name)) {
            return context.getString(R.string.others)
        }
        val folderName = name.substring(1).let { current ->
            if (current.contains("/")) {
                current.substring(0, current.indexOf("/"))
            } else {
                current
            }
        }
        return folderName
    }

    /**
     * Rebuilds mediaByFolder from scratch and then rebuilds the tabs. An empty input still shows a
     * toast and continues, leaving an all-files entry with an empty list. Example: three files in
     * DCIM and one in Download give all-files with 4 entries, DCIM with 3 and Download with 1.
     */
    fun groupByFolder(files: List<Medium>) {
        if (files.isEmpty()) {
            ToastUtils.showToast(this, R.string.select_folder_is_empty_1)
        }
        mediaByFolder.clear()
        // The all-files entry gets its own list copy, but it shares the same Medium objects with
        // the folder lists, so removals must be applied to both lists.
        mediaByFolder["_al0_al_"] = ArrayList(files)
        for (medium in files) {
            val folder = folderNameOf(medium.parentPath)
            if (mediaByFolder.containsKey(folder)) {
                mediaByFolder[folder]!!.add(medium)
            } else {
                mediaByFolder[folder] = arrayListOf(medium)
            }
        }
        setupTabs()
    }


    /**
     * Requests a fresh load from the provider for the current type. A null or unknown mediaType
     * does nothing.
     */
    fun loadMediaType() {
        when (mediaType) {
            "media_type_doc" -> fileDataProvider.loadDocumentFile()
            "media_type_bigfile" -> fileDataProvider.loadBigDataFile()
            "media_type_audio" -> fileDataProvider.loadAudioFile()
            "media_type_image" -> fileDataProvider.loadPhotoFile()
            "media_type_video" -> fileDataProvider.loadVideoFile()
        }
    }

    /**
     * Clears old tabs and listeners so repeated calls do not stack listeners. It adds the
     * all-files tab first and then one tab per other key. Folder tabs follow ConcurrentHashMap
     * iteration order, which is neither sorted nor insertion order.
     */
    fun setupTabs() {
        getConfig(context).refresh()
        binding!!.tabLayout.removeAllTabs()
        binding!!.tabLayout.clearOnTabSelectedListeners()
        binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Each Medium is wrapped in a new SelectItem, so checked state never carries over
            // between tabs. If the tab's key is missing, the adapter keeps its old rows.
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedItems.clear()
                updateSelectionInfo()
                allSelected = false
                binding!!.checked = allSelected
                (tab.tag as String).also { currentFolder = it }.let {
                    if (mediaByFolder.containsKey(it)) {
                        val list =
                            ArrayList(mediaByFolder[it]!!.map(::SelectItem))
                        if (mediaType == "media_type_video") {
                            binding!!.secondaryText.text =
                                getString(R.string.video_file_count, list.size)
                        } else if (mediaType == "media_type_image") {
                            binding!!.secondaryText.text =
                                getString(R.string.file_image_count, list.size)
                        } else if (mediaType == "media_type_doc") {
                            binding!!.secondaryText.text =
                                getString(R.string.file_document_count, list.size)
                        } else if (mediaType == "media_type_audio") {
                            binding!!.secondaryText.text =
                                getString(R.string.file_audio_count, list.size)
                        } else if (mediaType == "media_type_bigfile") {
                            binding!!.secondaryText.text =
                                getString(R.string.file_all_count, list.size)
                        }
                        adapter!!.items = list
                        adapter!!.notifyDataSetChanged()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // The all-files key is force-unwrapped here, which relies on groupByFolder or deleteFiles
        // always keeping it present.
        if (mediaByFolder.size != 0) {
            val allFiles = mediaByFolder["_al0_al_"]
            val allSize = allFiles!!.stream().mapToLong { it.size }.sum()
            val newTab = binding!!.tabLayout.newTab()
            newTab.setCustomView(R.layout.tab_item_layout)
            newTab.customView!!.findViewById<MediumBoldTextView>(R.id.tv_title)!!
                .setText(getString(R.string.select_all_file_manager))
            newTab.customView!!.findViewById<MediumBoldTextView>(R.id.tv_title)!!
                .applyBoldStyle()
            newTab.customView!!.findViewById<MediumBoldTextView>(R.id.tv_subtitle)!!
                .setText(formatSize(allSize))
            newTab.customView!!.findViewById<MediumBoldTextView>(R.id.tv_subtitle)!!
                .applyRegularStyle()
            newTab.setTag("_al0_al_")
            binding!!.tabLayout.addTab(newTab)
            mediaByFolder.forEach { (key, value) ->
                when (key) {
                    "_al0_al_" -> {}
                    else -> {
                        binding!!.tabLayout.newTab().apply {
                            setCustomView(R.layout.tab_item_layout)
                            customView!!.findViewById<MediumBoldTextView>(R.id.tv_title)!!
                                .setText(key)
                            customView!!.findViewById<MediumBoldTextView>(R.id.tv_title)!!
                                .applyBoldStyle()
                            customView!!.findViewById<MediumBoldTextView>(
                                R.id.tv_subtitle
                            )!!.setText(formatSize(value.stream().mapToLong { it.size }.sum()))
                            customView!!.findViewById<MediumBoldTextView>(
                                R.id.tv_subtitle
                            )!!
                                .applyRegularStyle()
                            tag = key
                        }.let(binding!!.tabLayout::addTab)
                    }
                }
            }
        } else {
            // With no data, a single all-files tab shows "0M". An empty list is stored under its
            // key so later tab selection and updateTabInfo find it.
            val newTab = binding!!.tabLayout.newTab()
            newTab.setCustomView(R.layout.tab_item_layout)
            newTab.tag = "_al0_al_"
            newTab.customView!!.findViewById<MediumBoldTextView>(R.id.tv_title)!!.apply {
                applyBoldStyle()
                setText(getString(R.string.select_all_file_manager))
            }
            newTab.customView!!.findViewById<MediumBoldTextView>(R.id.tv_subtitle)!!.apply {
                setText("0M")
                applyRegularStyle()
            }
            mediaByFolder["_al0_al_"] = ArrayList()
            binding!!.tabLayout.addTab(newTab)
        }

        // The listener is attached before any tab is added, and TabLayout selects the first tab
        // added, so the adapter is already filled. This delayed select of tab 0 then mostly
        // reaches onTabReselected, which does nothing.
        binding!!.tabLayout.postDelayed({
            binding!!.tabLayout.getTabAt(0)?.select()
        }, 100)
    }

    /**
     * The action button is enabled only while something is selected. The primary text shows the
     * selected total in yellow, or "0KB" in white when nothing is selected.
     */
    fun updateSelectionInfo() {

        binding!!.actionButton.isEnabled = selectedItems.size != 0

        if (selectedItems.size == 0) {
            binding!!.primaryText.text = "0KB"
            binding!!.primaryText.setTextColor(Color.parseColor("#ffffff"))
        } else {
            binding!!.primaryText.text =
                formatSize(selectedItems.stream().mapToLong { it.item.size }.sum())
            binding!!.primaryText.setTextColor(Color.parseColor("#FFFFFB00"))
        }
        // The count here uses all adapter rows, not the selection. Only image and video update it;
        // the other types set their count only in onTabSelected.
        adapter?.let {
            if (mediaType == "media_type_video") {
                binding!!.secondaryText.text = getString(R.string.video_file_count, it.items.size)
            } else if (mediaType == "media_type_image") {
                binding!!.secondaryText.text = getString(R.string.file_image_count, it.items.size)
            }
        }
    }


}
