package com.talvotro.hercules.files

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.soltavex.cleaner.sagitta.R
import com.talvotro.hercules.MApp
import com.talvotro.hercules.base.AlneLinFunction
import com.talvotro.hercules.device.Tap
import com.talvotro.hercules.files.core.control.FileDataProvider
import com.talvotro.hercules.files.core.databases.CleanDatabase
import com.talvotro.hercules.files.core.extensions.mediaDao
import com.talvotro.hercules.files.core.helpers.MediaFetcher
import com.talvotro.hercules.files.core.models.Medium
import com.talvotro.hercules.files.core.models.SelectItem
import com.talvotro.hercules.files.ui.DeleteConfirmDialog
import com.talvotro.hercules.files.ui.FileManagerCleanActivity
import com.talvotro.hercules.main.file.FileManagerFunItem
import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.talvotro.hercules.files.core.control.FileManagerDataProvider
import backend.StandInServer
import com.talvotro.hercules.files.ui.FileManagerActivity
import com.talvotro.hercules.files.ui.FileManagerDuplicateFileActivity
import com.talvotro.hercules.files.ui.FileManagerDuplicatePreActivity
import com.talvotro.hercules.files.ui.FileManagerPreviewActivity
import com.talvotro.hercules.main.AlneLinMainActivity
import com.talvotro.hercules.main.file.FileManagerFragment
import com.talvotro.hercules.utils.AlneLinLauncher
import com.talvotro.hercules.utils.PrefsHolder
import app.prefs.PrefsManager
import java.net.URI
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.ThreadPoolExecutor
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import java.io.RandomAccessFile
import java.time.Duration

// A tall screen, so that each list shows all its rows.
@Config(qualifiers = "h900dp")
@RunWith(RobolectricTestRunner::class)
class FileManagerJobsTest {
    private val context get() = MApp.instance
    private val dir get() = File(Environment.getExternalStorageDirectory(), "DCIM")

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = StandInServer(null).start(URI.create(MApp.BASEURL).port)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }

    private val opened = ArrayList<ActivityController<*>>()

    /** Opens a screen; it is closed again after the test, so it hears no later test's data. */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { opened.add(it) }.setup().get()

    @Before
    fun pointProviderAtThisApp() {
        awaitTheProvider() // an earlier test's scan would still write into this test's database
        shadowOf(Looper.getMainLooper()).idle()
        // The provider is one instance for the whole process; each test has its own application.
        FileDataProvider.instance.app = MApp.instance
        // A list posted while an earlier test ended stays pending (its main looper was cleared)
        // and would hold back every later post: deliver it now.
        FileDataProvider::class.java.declaredFields.filter { LiveData::class.java.isAssignableFrom(it.type) }
            .forEach { deliverLeftPost(it.apply { isAccessible = true }.get(FileDataProvider.instance) as LiveData<*>) }
        deliverLeftPost(FileManagerDataProvider.instance.selectItems)
        dir.mkdirs()
    }

    private fun deliverLeftPost(data: LiveData<*>) {
        fun field(name: String) = LiveData::class.java.getDeclaredField(name).apply { isAccessible = true }
        if (field("mPendingData").get(data) !== field("NOT_SET").get(null)) (field("mPostValueRunnable").get(data) as Runnable).run()
    }

    /**
     * Waits until the provider's work is done: its plain threads ("Thread-N", as
     * device/BackgroundThreads waits for) and its five-thread scan pool, which would otherwise
     * reopen this test's database for the next one or write into the next one's.
     */
    private fun awaitTheProvider() {
        fun plain(thread: Thread) = thread.name.startsWith("Thread-") && !thread.isDaemon && thread.isAlive
        val dispatcher = FileDataProvider::class.java.getDeclaredField("dispatcher").apply { isAccessible = true }
        val pool = (dispatcher.get(FileDataProvider.instance) as ExecutorCoroutineDispatcher).executor as ThreadPoolExecutor
        val end = System.currentTimeMillis() + 30_000
        do {
            Thread.getAllStackTraces().keys.filter { plain(it) }
                .forEach { it.join(maxOf(1, end - System.currentTimeMillis())) }
            Thread.sleep(20)
        } while ((pool.activeCount > 0 || pool.queue.isNotEmpty() ||
                Thread.getAllStackTraces().keys.any { plain(it) }) && System.currentTimeMillis() < end)
    }

    @After
    fun closeScreensAndDatabase() {
        opened.forEach { it.pause().stop().destroy() }
        Thread.sleep(200) // the duplicate screen reloads its groups as it closes
        awaitTheProvider()
        CleanDatabase.instance?.close()
        CleanDatabase.instance = null
    }

    private fun write(name: String, bytes: ByteArray, modified: Long = 1_700_000_000_000L) =
        File(dir, name).apply { writeBytes(bytes); setLastModified(modified) }

    /** Indexes the folder as the provider's scans do (Room refuses the test's main thread). */
    private fun indexFolder() = offMain {
        context.mediaDao().insertMedia(MediaFetcher(context).getMediaFromFolder(dir.path, true, true, true,
            ArrayList(), HashMap(), HashMap()))
    }

    private fun offMain(body: () -> Unit) {
        var failure: Throwable? = null
        val thread = Thread { try { body() } catch (t: Throwable) { failure = t } }
        thread.start()
        thread.join()
        failure?.let { throw it }
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun started(type: Class<*>): Intent {
        val next = shadowOf(MApp.instance).nextStartedActivity
        assertEquals(type.name, next.component!!.className)
        return next
    }

    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    /** Confirms the open delete prompt once its countdown is over. */
    private fun confirmDelete() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(R.id.tv_confirm)!!.performClick()
    }

    private fun indexed(type: Int): List<String> {
        var paths = emptyList<String>()
        offMain { paths = context.mediaDao().getMediaByType(type).map { it.path } }
        return paths
    }

    @Test
    fun homeTabShowsTheSizeOfEachCategoryAndACardOpensItsList() {
        write("a.jpg", ByteArray(100))
        write("b.jpg", ByteArray(200) { 1 })
        write("c.mp3", ByteArray(50))
        RandomAccessFile(File(dir, "e.mp4"), "rw").use { it.setLength(11L * 1024 * 1024) }
        indexFolder()
        // The main screen has the provider scan <storage>/Android (no MediaStore lists it), at
        // most every two hours (the store is the process's, so an earlier test's scan counts).
        PrefsHolder.libraryAppStore.edit().putLong("last_scan_android_dir", 0L).commit()
        File(Environment.getExternalStorageDirectory(), "Android/media/some.app/d.pdf").apply { parentFile!!.mkdirs() }
            .writeBytes(ByteArray(30))

        val main = open(AlneLinMainActivity::class.java, Intent(context, AlneLinMainActivity::class.java))
        val tab = main.supportFragmentManager.fragments.filterIsInstance<FileManagerFragment>().single()
        val list = tab.binding!!.recyclerView
        fun card(id: String) = list.findViewHolderForAdapterPosition(
            tab.fileManagerAdapter.data.indexOfFirst { (it as FileManagerFunItem).id == id })?.itemView
        fun size(id: String) = card(id)?.findViewById<TextView>(R.id.tv_file_size)?.text?.toString()
        waitFor("the six cards with sizes") {
            tab.fileManagerAdapter.data.size == 6 && list.childCount == 6 && size("media_type_image") == "300 B" &&
                size("media_type_duplicate_file") == "0 B" && size("media_type_doc") == "30 B"
        }
        assertEquals("50 B", size("media_type_audio"))
        assertEquals("11.0 MB", size("media_type_video"))
        assertEquals("11.0 MB", size("media_type_bigfile"))
        // The header adds the six categories (the video counts twice, as a video and a large file).
        waitFor("the total") { tab.binding!!.descriptionText.text.toString() == "22.0MB" }

        shadowOf(MApp.instance).clearNextStartedActivities()
        Tap.shown(card("media_type_doc")!!.findViewById(R.id.btn_file_manager))
        assertEquals("media_type_doc", started(FileManagerActivity::class.java).getStringExtra("media_type"))
    }

    @Test
    fun withoutAllFilesAccessTheTabShowsItsNoteInsteadOfTheTotal() {
        shadowOf(context.getSystemService(AppOpsManager::class.java)).setMode("android:manage_external_storage",
            context.applicationInfo.uid, context.packageName, AppOpsManager.MODE_IGNORED)
        val main = open(AlneLinMainActivity::class.java, Intent(context, AlneLinMainActivity::class.java))
        val tab = main.supportFragmentManager.fragments.filterIsInstance<FileManagerFragment>().single()
        assertEquals(View.VISIBLE, tab.binding!!.titleText.visibility)
        assertEquals(View.GONE, tab.binding!!.container.visibility)
        assertTrue(tab.binding!!.titleText.text.isNotBlank())
    }

    /** Starts a category's screen as the home tab's card does (from an activity). */
    private fun launch(function: AlneLinFunction) =
        AlneLinLauncher.launchWithoutRecall(Robolectric.buildActivity(AppCompatActivity::class.java).get(), function, false)

    private fun openList(function: AlneLinFunction): FileManagerActivity {
        launch(function)
        return open(FileManagerActivity::class.java, started(FileManagerActivity::class.java))
    }

    @Test
    fun listDeletesTheTwoSelectedFiles() {
        val first = write("x.pdf", ByteArray(10))
        val second = write("y.pdf", ByteArray(20))
        val kept = write("z.pdf", ByteArray(30))
        indexFolder()
        val activity = openList(AlneLinFunction.FILE_MANAGER_DOC)
        val list = activity.binding!!.recyclerView
        fun name(position: Int) = row(list, position).findViewById<TextView>(R.id.tv_name)!!.text.toString()
        waitFor("the three documents") { list.childCount == 3 }

        for (position in (0..2).filter { name(it) != kept.name }) {
            row(list, position).findViewById<View>(R.id.iv_check_box)!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals("30 B", activity.binding!!.primaryText.text.toString())
        activity.binding!!.actionButton.performClick()
        confirmDelete()

        waitFor("the list to shrink") { list.childCount == 1 && activity.binding!!.primaryText.text == "0KB" }
        assertEquals(kept.name, name(0))
        assertFalse(first.exists())
        assertFalse(second.exists())
        assertTrue(kept.exists())
        assertEquals(listOf(kept.path), indexed(16))
    }

    /** A real 8x8 PNG of one colour. */
    private fun png(color: Int) = ByteArrayOutputStream().also {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pictures decode as on a phone
    fun previewShowsThePictureAndDeletesTheCheckedItem() {
        write("x.png", png(Color.RED))
        write("y.png", png(Color.BLUE))
        indexFolder()
        val list = openList(AlneLinFunction.FILE_MANAGER_IMAGE)
        val rows = list.binding!!.recyclerView
        waitFor("the two pictures") {  rows.childCount == 2 }
        val shown = row(rows, 1).findViewById<TextView>(R.id.tv_title)!!.text.toString()
        row(rows, 1).performClick()

        val intent = shadowOf(list).nextStartedActivityForResult.intent
        assertEquals(FileManagerPreviewActivity::class.java.name, intent.component!!.className)
        val preview = open(FileManagerPreviewActivity::class.java, intent)
        assertEquals("2/2", preview.binding.selectAllText.text.toString())
        val picture = preview.adapter.cachedViews.get(1).ivIcon
        waitFor("the picture") { picture.drawable != null }
        val colour = if (shown == "x.png") Color.RED else Color.BLUE
        assertEquals(colour, (picture.drawable as BitmapDrawable).bitmap.getPixel(4, 4))
        Tap.shown(preview.binding.layoutBottom)
        assertEquals("1", preview.binding.titleText.text.toString())
        Tap.shown(preview.binding.layoutTop)
        confirmDelete()

        waitFor("the preview to close") { preview.isFinishing }
        assertFalse(File(dir, shown).exists())
        assertEquals(listOf(File(dir, if (shown == "x.png") "y.png" else "x.png").path), indexed(1))
    }

    @Test
    fun deletingADuplicateGroupKeepsItsNewestCopy() {
        val older = write("copy1.jpg", "same bytes".toByteArray(), 1_600_000_000_000L)
        val newer = write("copy2.jpg", "same bytes".toByteArray(), 1_700_000_000_000L)
        val other = write("other.jpg", "other bytes".toByteArray())
        indexFolder()
        launch(AlneLinFunction.FILE_MANAGER_DUPLICATE)
        val before = FileDataProvider.instance.duplicateFiles.value
        val activity = open(FileManagerDuplicateFileActivity::class.java, started(FileManagerDuplicateFileActivity::class.java))
        val list = activity.binding.recyclerView
        waitFor("the one group") { FileDataProvider.instance.duplicateFiles.value !== before && list.childCount == 1 }

        // The group's first copy (the newest) is kept: only the other one counts, whether all
        // groups are picked from the bottom bar or this one by its check box.
        Tap.shown(activity.binding.bottomLayout)
        assertEquals("10 B", activity.binding.deleteText.text.toString())
        Tap.shown(activity.binding.bottomLayout)
        assertEquals("0KB", activity.binding.deleteText.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        row(list, 0).findViewById<View>(R.id.iv_check_box)!!.performClick()
        assertEquals("10 B", activity.binding.deleteText.text.toString())
        activity.binding.actionButton.performClick()
        confirmDelete()

        waitFor("the groups to empty") { activity.binding.deleteText.text == "0KB" && !older.exists() }
        assertTrue(newer.exists())
        assertTrue(other.exists())
    }

    @Test
    fun groupScreenDeletesThePickedCopy() {
        val older = write("copy1.jpg", "same bytes".toByteArray(), 1_600_000_000_000L)
        val newer = write("copy2.jpg", "same bytes".toByteArray(), 1_700_000_000_000L)
        indexFolder()
        launch(AlneLinFunction.FILE_MANAGER_DUPLICATE)
        val before = FileDataProvider.instance.duplicateFiles.value
        val groups = open(FileManagerDuplicateFileActivity::class.java, started(FileManagerDuplicateFileActivity::class.java))
        waitFor("the one group") {
            FileDataProvider.instance.duplicateFiles.value !== before && groups.binding.recyclerView.childCount == 1
        }
        row(groups.binding.recyclerView, 0).performClick()

        val intent = shadowOf(groups).nextStartedActivityForResult.intent
        val group = open(FileManagerDuplicatePreActivity::class.java, intent)
        val list = group.binding.recyclerView
        waitFor("the header and the two copies") { list.childCount == 3 }
        row(list, 2).performClick()
        assertEquals("10 B", group.binding.titleText.text.toString())
        group.binding.confirmButton.performClick()
        confirmDelete()

        waitFor("the copy to go") { !older.exists() }
        assertTrue(newer.exists())
        assertEquals(listOf(newer.path), indexed(1))
    }

    @Test
    fun deletingAGroupKeepsTheCopyUncheckedOnItsScreen() {
        val checked = write("copy1.jpg", "same bytes".toByteArray(), 1_500_000_000_000L)
        val unchecked = write("copy2.jpg", "same bytes".toByteArray(), 1_600_000_000_000L)
        val newest = write("copy3.jpg", "same bytes".toByteArray(), 1_700_000_000_000L)
        indexFolder()
        launch(AlneLinFunction.FILE_MANAGER_DUPLICATE)
        val before = FileDataProvider.instance.duplicateFiles.value
        val screen = Robolectric.buildActivity(FileManagerDuplicateFileActivity::class.java,
            started(FileManagerDuplicateFileActivity::class.java)).also { opened.add(it) }.setup()
        val groups = screen.get()
        waitFor("the one group") {
            FileDataProvider.instance.duplicateFiles.value !== before && groups.binding.recyclerView.childCount == 1
        }
        row(groups.binding.recyclerView, 0).findViewById<View>(R.id.iv_check_box)!!.performClick()
        assertEquals("20 B", groups.binding.deleteText.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // The middle copy is unchecked on the group's screen, then the delete runs from the groups.
        row(groups.binding.recyclerView, 0).performClick()
        screen.pause()
        val group = open(FileManagerDuplicatePreActivity::class.java, shadowOf(groups).nextStartedActivityForResult.intent)
        val list = group.binding.recyclerView
        waitFor("the header and the three copies") { group.adapter.itemCount == 4 && list.childCount >= 3 }
        row(list, 2).performClick()
        group.finish()
        screen.resume()
        assertEquals("10 B", groups.binding.deleteText.text.toString())
        groups.binding.actionButton.performClick()
        confirmDelete()

        waitFor("the checked copy to go") { groups.binding.deleteText.text == "0KB" && !checked.exists() }
        assertTrue(unchecked.exists())
        assertTrue(newest.exists())
    }

    @Test
    fun firstDeleteWaitsFiveSecondsLaterOnesDoNot() {
        // The store is the process's: another test's delete may have marked the prompt seen.
        PrefsManager.getInstance(context).getPreferences("library_app").edit().putBoolean("had_prompt_delete", false).commit()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DeleteConfirmDialog.showDeleteConfirm(activity, "title", "message", null, null)
        shadowOf(Looper.getMainLooper()).idle()
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        var confirm = dialog.findViewById<TextView>(R.id.tv_confirm)!!
        assertFalse(confirm.isEnabled)
        assertEquals("Delete (5s)", confirm.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(confirm.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(confirm.isEnabled)
        assertEquals("Delete", confirm.text.toString())
        dialog.findViewById<TextView>(R.id.tv_cancel)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)

        DeleteConfirmDialog.showDeleteConfirm(activity, "title", "message", null, null)
        shadowOf(Looper.getMainLooper()).idle()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        confirm = dialog.findViewById(R.id.tv_confirm)!!
        assertTrue(confirm.isEnabled)
    }

    @Test
    fun cleanScreenDeletesThePassedFilesAndGoesBack() {
        val first = write("x.pdf", ByteArray(10))
        val second = write("y.pdf", ByteArray(20))
        val kept = write("z.pdf", ByteArray(30))
        val items = ArrayList(listOf(first, second).map {
            SelectItem(Medium(null, it.name, it.path, dir.path, it.lastModified(), it.lastModified(), it.length(),
                16, 0, false, 0, ""))
        })
        val intent = Intent(context, FileManagerCleanActivity::class.java)
            .putExtra("key_function_type", AlneLinFunction.FILE_MANAGER_DOC)
            .putExtra("key_file_checked", items)
        val activity = open(FileManagerCleanActivity::class.java, intent)
        assertEquals(context.getString(R.string.files),
            activity.findViewById<TextView>(R.id.tv_title)!!.text.toString())

        waitFor("the clean-up to end") { activity.isFinishing }
        assertFalse(first.exists())
        assertFalse(second.exists())
        assertTrue(kept.exists())
    }
}
