/*
 * Gathers several unrelated callbacks in one handler class, and each override casts host to the
 * type it needs. An instance therefore works only through the interface that matches the object it
 * was built with, and any other use throws ClassCastException. The callbacks cover file selection,
 * the rating dialog, grouping event rows from a cursor, error logging, rescheduling stored work,
 * forwarding task results and launching functions from the manager list.
 */
package app.clean.handlers

import android.database.Cursor
import android.view.View
import app.log.ErrorListener
import app.log.ErrorRecord
import app.log.LogcatErrorListener
import app.logging.ErrorLogger
import app.pending.MultiProcessPreferences2
import app.rating.CommentDialogFragment
import app.rating.FiveStarHelper
import app.dialog.VirusPermissionDialog
import model.FunctionItem
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import app.task.TaskRunner
import app.tasks2.Continuation
import app.tasks2.OnCompleteListener
import app.tasks2.Task
import app.tasks2.TaskCompletionSource
import storage.EventStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenralix.matrix.SystemInfo
import com.talvotro.hercules.MApp
import com.talvotro.hercules.base.AlneLinFunction
import com.talvotro.hercules.fcm.FcmMessagingService
import com.talvotro.hercules.filemanager.activity.AlneLinFileManagerActivity
import com.talvotro.hercules.filemanager.core.models.Medium
import com.talvotro.hercules.main.AlneLinMainActivity
import com.talvotro.hercules.main.manager.ManagerFragment
import com.talvotro.hercules.result.AlneLinResultActivity
import com.talvotro.hercules.utils.PrefsHolder
import com.talvotro.hercules.utils.AlneLinLauncher
import com.talvotro.hercules.utils.StoragePermissionUtils
import java.util.Objects

class AlneLinHandler(val host: Any) : TaskRunner.Task<Any?>, EventStore.DatabaseFunction, ErrorListener, Continuation<Any, Any?>, OnCompleteListener<Any>, OnItemClickListener, OnItemLongClickListener, FiveStarHelper.ShowCallback {

    override fun onComplete(task: Task<Any>) {
        val context = host as String
        FcmMessagingService.handleTask(context, task)
    }

    /**
     * Returning true consumes the long press after the item is selected.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        onMediumSelected(position)
        return true
    }

    /**
     * Selection mode is switched on before toggling, and the size and confirm button are refreshed
     * afterwards so they reflect the new selection; count is the adapter position.
     */
    fun onMediumSelected(count: Int) {
        val context = host as AlneLinFileManagerActivity
        context.setSelectionMode(true)
        val adapter = context.largeFilesAdapter
        val item = adapter.getItem(count) as Medium
        adapter.toggleSelection(item)
        context.updateSelectedCount(context.largeFilesAdapter.calculateTotalSize())
        context.updateConfirmButton()
    }

    override fun show() {
        val context = host as AlneLinResultActivity
        // The dialog is shown only while the activity is still alive.
        if (SystemInfo.isActivityAlive(context)) {
            CommentDialogFragment.showCommentDialog(context.supportFragmentManager)
        }
    }

    /**
     * Groups rows into the host map by the id in column 0 and creates each set on first use; rows
     * (5,a,b), (5,c,d) and (7,a,b) give key 5 two entries and key 7 one.
     */
    override fun apply(o: Any?): Any? {
        val map = host as MutableMap<Long?, MutableSet<EventStore.Entry>>
        val cursor = o as Cursor

        while (cursor.moveToNext()) {
            val groupId = cursor.getLong(0)
            var set = map[groupId]
            if (set == null) {
                set = HashSet()
                map[groupId] = set
            }
            set.add(EventStore.Entry(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }

    override fun onError(record: ErrorRecord?) {
        val logger = host as ErrorLogger
        // Locking the logger keeps storing and forwarding together for threads that lock the same
        // logger; records are kept only while the listener is a LogcatErrorListener but are
        // forwarded either way.
        synchronized(logger) {
            if (logger.listener is LogcatErrorListener) {
                logger.errors.add(record)
            }
            logger.listener.onError(record)
        }
    }

    override fun execute(): Any? {
        val dispatcher = host as SchedulerInitializer
        // Every active entry from the store is scheduled again, each with 1 as the second
        // argument.
        for (`val` in dispatcher.store.loadActive()) {
            dispatcher.scheduler.schedule(`val`, 1)
        }
        return null
    }

    override fun then(task: Task<Any>): Any? {
        val completionSource = host as TaskCompletionSource<Any>
        // The trySet calls leave an already completed source unchanged, and a failed task with no
        // exception throws at requireNonNull.
        if (task.isSuccessful) {
            completionSource.trySetResult(task.result)
        } else {
            val exception = task.exception
            Objects.requireNonNull(exception)
            completionSource.trySetException(exception!!)
        }
        return null
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val f = host as ManagerFragment
        val obj = f.adapter!!.getItem(position) as FunctionItem
        val alneLinFunction = obj.function
        // The click is tracked before any permission check, so clicks that end in a dialog are
        // counted too.
        f.trackCleanClick(alneLinFunction)
        // These four functions need all-files access; without it, the main activity shows its
        // permission dialog for the chosen function instead of launching it.
        if (alneLinFunction === AlneLinFunction.FACEBOOK_CLEAN || alneLinFunction === AlneLinFunction.WHAT_APPS_CLEAN || alneLinFunction === AlneLinFunction.FILE_ANALYZING || alneLinFunction === AlneLinFunction.GARBAGE_CLEAN) {
            val context = view.context
            if (StoragePermissionUtils.hasAllFilesAccess(context)) {
                AlneLinLauncher.launchFunction(f.context, alneLinFunction, false)
            } else {
                val activity = f.activity as AlneLinMainActivity
                activity.showAllFileReadPermissionDialog(alneLinFunction)
            }
        } else {
            // The dialog appears only for KILL_ANTIVIRUS when the app is verified and the stored
            // flag is false or unset; every other case launches directly.
            val isShowVirusPermission = alneLinFunction === AlneLinFunction.KILL_ANTIVIRUS && MApp.instance.isVerified() && !(PrefsHolder.commonStore as MultiProcessPreferences2).getBoolean("key_show_virus_permission", false)
            if (isShowVirusPermission) {
                val virusPermissionDialog = VirusPermissionDialog()
                virusPermissionDialog.show(f.childFragmentManager, "Virus Permission")
            } else {
                AlneLinLauncher.launchFunction(view.context, alneLinFunction, false)
            }
        }
    }
}
