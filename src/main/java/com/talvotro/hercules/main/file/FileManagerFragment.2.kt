/*
 * Shows the file-manager tab: a header image, a list of file-category cards, and a title text that
 * replaces the list while storage permission is missing. The view model feeds the list through a
 * channel that FileListCollector consumes, and feeds a summary through LiveData that
 * TextUpdateObserver watches. Card taps go through the companion's onItemChildClick. That method
 * maps the card id to a function, then either launches it or asks the main activity for
 * permission, and reloads the data either way. The first load starts 300 ms after the view is set
 * up, once the fragment is resumed.
 */
package com.talvotro.hercules.main.file

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ralrobex.garbagescanner.utils.StoragePermissionUtil
import com.zenralix.matrix.SystemInfo
import com.soltavex.cleaner.sagitta.R
import com.talvotro.hercules.base.AlneLinFunction
import com.talvotro.hercules.main.AlneLinMainActivity
import com.talvotro.hercules.utils.AlneLinLauncher
import app.ui.FileManagerTabBinder
import app.ui.binding.GifCircleListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class FileManagerFragment: Fragment() {
    @JvmField
    var binding: GifCircleListBinding? = null
    /**
     * Both lateinit fields must be set before onItemChildClick runs: the view model in
     * onCreateView, the adapter in onViewCreated.
     */
    lateinit var viewModel: TabFileManagerViewModel
    lateinit var fileManagerAdapter: FileManagerTabBinder

    companion object {
        const val INITIAL_INDEX = 0

        /** A tap on a category card: opens its list, or asks for storage access first. */
        @JvmStatic
        fun onItemChildClick(fragment: FileManagerFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            fragment.run {
                if (view.id == R.id.btn_file_manager) {
                    // The item's id is the media-type string that mediaTypeToFunction expects.
                    val fileManagerModel = fileManagerAdapter.getItem(position) as FileManagerFunItem
                    val currentActivity = requireActivity()
                    if (StoragePermissionUtil.hasStoragePermission(currentActivity).not()) {
                        (activity as? AlneLinMainActivity)?.run {
                            val expectFunction = mediaTypeToFunction(fileManagerModel.id)
                            showAllFileReadPermissionDialog(expectFunction)
                        }
                    } else {
                        val function = mediaTypeToFunction(fileManagerModel.id)
                        AlneLinLauncher.launchWithoutRecall(requireContext(), function, false)
                    }
                    // The reload runs whether or not permission was granted, so card data is
                    // refreshed after either path.
                    lifecycleScope.launch {
                        viewModel.loadFileData()
                    }
                }
            }
        }
    }

    fun updateViewVisibility() {
        val activity = requireActivity()
        val hasPermission = StoragePermissionUtil.hasStoragePermission(activity)
        
        // Permission hides the title and shows the list; without it the reverse, so exactly one of
        // the two is visible.
        if (hasPermission) {
            binding?.titleText?.visibility = View.GONE
            binding?.container?.visibility = View.VISIBLE
        } else {
            binding?.titleText?.visibility = View.VISIBLE
            binding?.container?.visibility = View.GONE
        }
    }

    /**
     * Any unrecognised type falls back to the image function, so a tap always launches something.
     */
    private fun mediaTypeToFunction(type: String): AlneLinFunction = when (type) {
        "media_type_image" -> AlneLinFunction.FILE_MANAGER_IMAGE
        "media_type_video" -> AlneLinFunction.FILE_MANAGER_VIDEO
        "media_type_audio" -> AlneLinFunction.FILE_MANAGER_AUDIO
        "media_type_bigfile" -> AlneLinFunction.FILE_MANAGER_LARGE
        "media_type_duplicate_file" -> AlneLinFunction.FILE_MANAGER_DUPLICATE
        "media_type_doc" -> AlneLinFunction.FILE_MANAGER_DOC
        else -> AlneLinFunction.FILE_MANAGER_IMAGE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GifCircleListBinding.inflate(layoutInflater)
        // ViewModelProvider(this) scopes the view model to the fragment, so it outlives view
        // recreation.
        viewModel = ViewModelProvider(this)[TabFileManagerViewModel::class.java]
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fileManagerAdapter = FileManagerTabBinder()
        binding?.recyclerView?.adapter = fileManagerAdapter

        updateViewVisibility()

        // Header image spans the screen width and keeps a 360:354 aspect ratio
        val screenWidth = SystemInfo.getScreenWidth(context)
        // For example, a width of 1080 gives 1080 / 360 × 354 = 1062 px.
        val desiredImageHeight = (screenWidth / 360f * 354f).toInt()
        binding?.gifImage?.let { imageView ->
            val layoutParams = imageView.layoutParams
            layoutParams.height = desiredImageHeight
            layoutParams.width = screenWidth
            imageView.layoutParams = layoutParams
        }
        initObserver()
        viewModel.summaryLiveData.observe(viewLifecycleOwner, TextUpdateObserver(this))
        fileManagerAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(this, adapter, view, position)
        }
        initLayoutListener()
    }

    // Flow.collect(FlowCollector) is marked internal in this coroutines version.
    @OptIn(InternalCoroutinesApi::class)
    private fun initObserver() {
        // consumeAsFlow hands channel items to one collector only; launchWhenResumed pauses
        // collection while the fragment is not resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.channel.consumeAsFlow().collect(FileListCollector(this@FileManagerFragment))
        }
    }

    private fun initLayoutListener() {
        lifecycleScope.launch {
            // The first load waits 300 ms, then waits again until the fragment is resumed before
            // running.
            delay(300)
            lifecycleScope.launchWhenResumed {
                viewModel.loadFileData()
            }
        }
    }
}
