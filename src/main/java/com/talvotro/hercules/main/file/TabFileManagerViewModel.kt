/*
 * Sums the file sizes of six file categories and publishes them to a screen as a list of items
 * plus a two-part total. At construction the initial items are sent through the channel, each
 * category's LiveData from the data provider is observed, and all loads are started. Each emission
 * sums that category's sizes, stores the total in a private field, recomputes the overall summary
 * in updateSize and sends a new list in which only that category's item is replaced. Observers are
 * registered through observe, so onCleared can detach every one of them.
 */
package com.talvotro.hercules.main.file

import app.adapter.DustViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.soltavex.cleaner.sagitta.R
import com.talvotro.hercules.files.core.control.FileDataProvider
import com.talvotro.hercules.files.core.models.DuplicateFile
import com.talvotro.hercules.files.core.models.Medium
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import util.Preconditions

class TabFileManagerViewModel : DustViewModel() {
    private val dataProvider = FileDataProvider.instance
    /**
     * Created with no capacity argument, so each send suspends until a collector receives the
     * list.
     */
    val channel = Channel<List<FileManagerFunItem>>()
    val summaryLiveData = MutableLiveData<Array<String>>()
    /**
     * Each item starts with content "-" and a media list holding one placeholder value, the same
     * value that handData and handDuplicate put back when a category turns out empty.
     */
    private var fileTypeItems = arrayListOf(
        FileManagerFunItem(
            "media_type_video",
            R.drawable.ic_video,
            R.string.videos,
            "-", mutableListOf<Any>(2)
        ),
        FileManagerFunItem(
            "media_type_image",
            R.drawable.ic_image,
            R.string.images,
            "-", mutableListOf<Any>(1)
        ),
        FileManagerFunItem(
            "media_type_audio",
            R.drawable.ic_music,
            R.string.audio,
            "-", mutableListOf<Any>(8)
        ),
        FileManagerFunItem(
            "media_type_doc",
            R.drawable.ic_files,
            R.string.files,
            "-", mutableListOf<Any>("null")
        ),
        FileManagerFunItem(
            "media_type_duplicate_file",
            R.drawable.ic_duplitecate,
            R.string.duplicate_files_toolbox,
            "-", mutableListOf<Any>("null")
        ),
        FileManagerFunItem(
            "media_type_bigfile",
            R.drawable.ic_hugefiels,
            R.string.large_files,
            "-", mutableListOf<Any>("null")
        )
    )

    /**
     * Each entry detaches one forever-observer and is run by onCleared.
     */
    private val observerRemovers = mutableListOf<() -> Unit>()

    init {
        // Sending inside a coroutine keeps init from suspending while no collector is attached
        // yet.
        viewModelScope.launch {
            channel.send(fileTypeItems)
        }
        observe(dataProvider.videos, Observer { videos ->
            if (videos != null) {
                handData("media_type_video", videos, 2)
            }
        })
        observe(dataProvider.photos, Observer { photos ->
            if (photos != null) {
                handData("media_type_image", photos, 1)
            }
        })
        observe(dataProvider.audios, Observer {
            if (it != null) {
                handData("media_type_audio", it, 8)
            }
        })
        observe(dataProvider.documents, Observer {
            if (it != null) {
                handData("media_type_doc", it, "null")
            }
        })
        observe(dataProvider.bigFiles, Observer {
            if (it != null) {
                handData("media_type_bigfile", it, "null")
            }
        })
        // The list goes to handDuplicate without a null check, unlike the other categories.
        observe(dataProvider.duplicateFiles, Observer {
            handDuplicate(it)
        })
        // Loads start only after every observer above is attached.
        loadFileData()
    }

    /**
     * Does the same work as handData for duplicate groups, using "null" as the placeholder for an
     * empty list.
     */
    fun handDuplicate(listMedium: List<DuplicateFile>) {
        viewModelScope.launch {
            val item =
                fileTypeItems.find { it.id == "media_type_duplicate_file" } ?: return@launch
            if (listMedium != null) {
                var size = 0L
                for (medium in listMedium) {
                    size += medium.size
                }
                item.content = Preconditions.formatSize(size)
                updateSize("media_type_duplicate_file", size)
                // Only the matching item is replaced, by a copy from withContent; the other items
                // keep their references. For example, duplicate groups of 100 and 250 bytes give a
                // size of 350.
                val newList = fileTypeItems.map {
                    if (it.id == item.id) {
                        val newItem =
                            FileManagerFunItem.withContent(it, Preconditions.formatSize(size))
                        newItem.media.clear()
                        newItem.media.addAll(listMedium)
                        if (newItem.media.isEmpty()) {
                            newItem.media.add("null")
                        }
                        newItem
                    } else {
                        it
                    }
                }.toList()
                channel.send(newList)
            }
        }
    }

    private var videoSize = 0L
    private var imageSize = 0L
    private var audioSize = 0L
    private var docSize = 0L
    private var duplicateSize = 0L
    private var bigFileSize = 0L
    /**
     * Overwrites the field for one category, then adds all six fields. For example, video 100 and
     * image 50 with the rest at 0 give a total of 150. An unknown id changes no field but the
     * summary is still posted.
     */
    private fun updateSize(id: String?, size: Long) {
        if (id == "media_type_video") {
            videoSize = size
        }
        if (id == "media_type_image") {
            imageSize = size
        }
        if (id == "media_type_audio") {
            audioSize = size
        }
        if (id == "media_type_doc") {
            docSize = size
        }
        if (id == "media_type_duplicate_file") {
            duplicateSize = size
        }
        if (id == "media_type_bigfile") {
            bigFileSize = size
        }
        val totalSize =
            videoSize + imageSize + audioSize + docSize + duplicateSize + bigFileSize
        val summary = arrayOf("", "")
        val parts = Preconditions.formatSizeParts(totalSize)
        // Missing parts are shown as empty text
        summary[0] = parts[0]?.toString() ?: ""
        summary[1] = parts[1]?.toString() ?: ""
        // postValue can be called from any thread; several posts before the main thread runs
        // deliver only the last array.
        summaryLiveData.postValue(summary)
    }

    fun loadFileData() {
        dataProvider.loadVideoFile()
        dataProvider.loadPhotoFile()
        dataProvider.loadAudioFile()
        dataProvider.loadDocumentFile()
        dataProvider.loadBigDataFile()
        dataProvider.loadDuplicateMedia()
    }

    /**
     * def is the placeholder stored when listMedium is empty, so a category's media list is never
     * left empty.
     */
    fun handData(
        id: String?,
        listMedium: List<Medium>,
        def: Any
    ) {
        viewModelScope.launch {
            // An id that matches no item ends the coroutine without updating sizes or sending.
            val item = fileTypeItems.find { it.id == id } ?: return@launch
            var size = 0L
            for (medium in listMedium) {
                size += medium.size
            }

            // The original item's content is changed here as well as in the copy built below.
            item.content = Preconditions.formatSize(size)
            updateSize(id, size)
            // The list is built and sent in a second coroutine, so this coroutine ends before the
            // send completes.
            viewModelScope.launch {
                val newList = fileTypeItems.map {
                    if (it.id == item.id) {
                        val newItem = FileManagerFunItem.withContent(
                            it, Preconditions.formatSize(size)
                        )
                        newItem.media.clear()
                        newItem.media.addAll(listMedium)
                        if (newItem.media.isEmpty()) {
                            newItem.media.add(def)
                        }
                        newItem
                    } else {
                        it
                    }
                }.toList()
                channel.send(newList)
            }
        }
    }

    /**
     * observeForever is not tied to a lifecycle, so a matching remover is recorded for every
     * registration.
     */
    private fun <T> observe(data: LiveData<T>, observer: Observer<T>) {
        data.observeForever(observer)
        observerRemovers.add { data.removeObserver(observer) }
    }

    /**
     * Detaches all observers and empties the list before the base class clears the model.
     */
    override fun onCleared() {
        observerRemovers.forEach { it() }
        observerRemovers.clear()
        super.onCleared()
    }

    companion object {
        /**
         * Lets Java callers write TabFileManagerViewModel.handDuplicate(viewModel, list) without
         * going through Companion.
         */
        @JvmStatic
        fun handDuplicate(viewModel: TabFileManagerViewModel, listMedium: List<DuplicateFile>) = viewModel.handDuplicate(listMedium)
    }
}
