/*
 * Drives a timed app-scan display. It also records, per package, the time killProcess was
 * requested. scanAppList loads the launcher apps on the IO dispatcher and may cut them down to a
 * random subset. It then posts the apps one by one to selectedApp, 300 ms apart, and finally posts
 * the number shown to progress. killProcess only stores the current time in ValueCache.cache under
 * the app's package name.
 */
package com.talvotro.hercules.speed

import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapter.DustViewModel
import app.scan.InstalledAppScanner
import com.talvotro.hercules.utils.ValueCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class MemorySpeedViewModel : DustViewModel() {

  @JvmField
  val selectedApp: LiveData<AppInfo> = MutableLiveData()
  @JvmField
  val progress = MutableLiveData<Int>()

  fun scanAppList(packageManager: PackageManager) {
    viewModelScope.launch(Dispatchers.IO) {
      @Suppress("UNCHECKED_CAST")
      var appList: List<AppInfo> = InstalledAppScanner.getLauncherApps(packageManager) as List<AppInfo>
      val allDelay = TimeUnit.SECONDS.toMillis(8) // 扫描最大持续时间，8秒
      // Lists of 10 or fewer apps are kept whole. Larger lists are shuffled and cut to between 10
      // and min(size, 30) minus 1 apps. For example, 25 apps leave 10 to 24, and 11 apps leave
      // exactly 10.
      if (appList.size > 10) {
        val display = if (appList.size >= 30) 30 else appList.size
        val randomCount = (10 until display).random()
        appList = appList.toMutableList().apply { shuffle() }.take(randomCount)
      }
      // Caps the scan at 8000 ms in 300 ms steps, which is at most 26 apps. For example, 24 apps
      // give 7200 / 300 = 24 steps, while 29 apps give 8000 / 300 = 26, so the last three are
      // never posted.
      val delayPer = allDelay.coerceAtMost(appList.size * 300L) / 300

      for (pos in 0 until delayPer.toInt()) {
        val current = appList[pos]
        (selectedApp as MutableLiveData).postValue(current)
        delay(300)
      }
      // Posted after the loop, giving the count of apps shown. An empty list posts 0 right away.
      progress.postValue(delayPer.toInt())
    }
  }

  fun killProcess(appInfo: AppInfo) {
    viewModelScope.launch(Dispatchers.IO) {
      val obj = ValueCache.instance
      val packageName = appInfo.packageName
      // Locks both the cache instance and the ValueCache class before writing the timestamp.
      synchronized(obj as Any) {
        synchronized(ValueCache::class.java) {
          ValueCache.cache.put(packageName, System.currentTimeMillis())
        }
      }
    }
  }

}
