/*
 * Fetches the full news module list through a repository and publishes it to LiveData observers.
 */
package com.talvotro.hercules.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.message.ModuleInfo
import com.talvotro.hercules.MApp
import com.talvotro.hercules.api.NewsRepository

class NewsViewModel: ViewModel() {
    val newsLiveData = MutableLiveData<List<ModuleInfo>>()

    suspend fun getNewInfo() {
        val repo = NewsRepository(MApp.instance)
        val newList = repo.allNewsList()
        // postValue may be called off the main thread, where setValue may not.
        newsLiveData.postValue(newList)
    }
}
