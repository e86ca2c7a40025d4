package com.talvotro.hercules.main.file

import kotlinx.coroutines.flow.FlowCollector

// Hands every emitted file list to the fragment's adapter.
class FileListCollector<T>(private val fragment: FileManagerFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a List; anything else throws ClassCastException.
        fragment.fileManagerAdapter.setList(value as List<Any>)
    }
}
