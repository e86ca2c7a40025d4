package com.talvotro.hercules.files

import android.content.ContextWrapper
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.soltavex.cleaner.sagitta.R
import com.talvotro.hercules.MApp
import com.talvotro.hercules.base.AlneLinFunction
import com.talvotro.hercules.files.core.control.FileDataProvider
import com.talvotro.hercules.files.core.databases.CleanDatabase
import com.talvotro.hercules.files.core.extensions.mediaDao
import com.talvotro.hercules.files.core.helpers.MediaFetcher
import com.talvotro.hercules.files.core.models.Medium
import com.talvotro.hercules.files.core.models.SelectItem
import com.talvotro.hercules.files.ui.DeleteConfirmDialog
import com.talvotro.hercules.files.ui.FileManagerCleanActivity
import com.talvotro.hercules.main.file.FileManagerFunItem
import com.talvotro.hercules.main.file.TabFileManagerViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FileManagerJobsTest {
    private val context get() = MApp.instance
    private val dir get() = File(Environment.getExternalStorageDirectory(), "DCIM")

    @Before
    fun pointProviderAtThisApp() {
        // MApp without its start-up work (the tracker, ads and policy it starts are not under
        // test): it becomes MApp.instance and hands every call to this test's application.
        val app = MApp()
        ContextWrapper::class.java.getDeclaredField("mBase").apply { isAccessible = true }
            .set(app, RuntimeEnvironment.getApplication())
        // The provider is one instance for the whole process; each test has its own application.
        FileDataProvider.instance.app = MApp.instance
        dir.mkdirs()
    }

    @After
    fun closeDatabase() {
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
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun categoryCardsShowTheSizeOfTheirFiles() {
        write("a.jpg", ByteArray(100))
        write("b.jpg", ByteArray(200) { 1 })
        write("c.mp3", ByteArray(50))
        write("d.pdf", ByteArray(30))
        RandomAccessFile(File(dir, "e.mp4"), "rw").use { it.setLength(11L * 1024 * 1024) }
        indexFolder()

        val viewModel = TabFileManagerViewModel()
        var cards: List<FileManagerFunItem> = emptyList()
        fun card(id: String) = cards.first { it.id == id }
        waitFor("the six cards with sizes") {
            while (true) cards = viewModel.channel.tryReceive().getOrNull() ?: break
            cards.size == 6 && cards.none { it.content == "-" } && card("media_type_image").media.size == 2
        }
        assertEquals("300 B", card("media_type_image").content)
        assertEquals("50 B", card("media_type_audio").content)
        assertEquals("30 B", card("media_type_doc").content)
        assertEquals("11.0 MB", card("media_type_video").content)
        assertEquals("11.0 MB", card("media_type_bigfile").content)
        assertEquals("0 B", card("media_type_duplicate_file").content)
        // The header adds the six categories (the video counts twice, as a video and a large file).
        waitFor("the total") { viewModel.summaryLiveData.value?.joinToString(" ") == "22.0 MB" }
    }

    @Test
    fun filesWithEqualContentFormOneGroupNewestFirst() {
        val older = write("copy1.jpg", "same bytes".toByteArray(), 1_600_000_000_000L)
        val newer = write("copy2.jpg", "same bytes".toByteArray(), 1_700_000_000_000L)
        write("other.jpg", "other bytes".toByteArray())
        indexFolder()

        val provider = FileDataProvider.instance
        val before = provider.duplicateFiles.value
        provider.loadDuplicateMedia()
        waitFor("the duplicate groups") { provider.duplicateFiles.value !== before }

        val groups = provider.duplicateFiles.value!!
        assertEquals(1, groups.size)
        val group = groups[0]
        // The newest copy comes first: it is the one kept when the group is cleaned.
        assertEquals(listOf(newer.path, older.path), group.mediums.map { it.item.path })
        assertEquals(20L, group.size)
        assertEquals(group.md5, group.mediums[1].file_md5)
    }

    @Test
    fun firstDeleteWaitsFiveSecondsLaterOnesDoNot() {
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
        val activity = Robolectric.buildActivity(FileManagerCleanActivity::class.java, intent).setup().get()
        assertEquals(context.getString(R.string.files),
            activity.findViewById<TextView>(R.id.tv_title)!!.text.toString())

        waitFor("the clean-up to end") { activity.isFinishing }
        assertFalse(first.exists())
        assertFalse(second.exists())
        assertTrue(kept.exists())
    }
}
