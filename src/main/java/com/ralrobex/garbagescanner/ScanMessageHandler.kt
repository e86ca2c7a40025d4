/*
 * Passes the manager's main-thread messages to its listener's onFind, onFinish or onStart by
 * message code, casting obj to the type each code carries.
 */
package com.ralrobex.garbagescanner

import android.os.Handler
import android.os.Message
import app.scan2.ScanItem
import app.scanner.model.CategoryResult

class ScanMessageHandler(private val manager: GarbageScannerManager) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MSG_NOTIFY_FIND -> {
                manager.listener?.onFind(msg.obj as ScanItem)
            }

            MSG_NOTIFY_FINISH -> {
                manager.listener?.onFinish(msg.obj as List<CategoryResult>)
            }

            MSG_SCAN_START -> {
                manager.listener?.onStart()
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false
    }

}
