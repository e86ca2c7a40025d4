package com.talvotro.hercules.main.file

import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class FileManagerFragment : BaseFragment() {

    lateinit var viewModel: TabFileManagerViewModel
    lateinit var fileManagerAdapter: BaseQuickAdapter<Any, BaseViewHolder>

    private fun initObserver() {
        lifecycleScope.launchWhenResumed {
            // consumeAsFlow allows one collector, so this must run only once; collection pauses
            // whenever the fragment is not resumed.
            viewModel.channel.consumeAsFlow().collect(FileListCollector(this@FileManagerFragment))
        }
    }

    private fun initLayoutListener() {
        lifecycleScope.launch {
            // Loading starts 300 ms later, and only once resumed.
            delay(300)
            lifecycleScope.launchWhenResumed {
                viewModel.loadFileData()
            }
        }
    }
}
