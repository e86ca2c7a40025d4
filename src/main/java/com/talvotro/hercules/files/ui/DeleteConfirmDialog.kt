/*
 * Shows a non-cancelable delete confirmation dialog with a caller-supplied title, message and
 * confirm and cancel listeners. When the "had_prompt_delete" flag in the "library_app" preferences
 * is false, a main-looper handler runs a countdown that keeps the confirm button disabled and
 * dimmed until it ends, then enables it. The same handler is handed to the confirm click listener,
 * and the flag and preference store go to the dismiss listener. The dialog must be shown before
 * its root margins can be set.
 */
package com.talvotro.hercules.files.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.ui.binding.TextQuadBaseBinding
import coil.network.prepareView
import com.chad.library.adapter.base.DialogCancelListener
import com.zenralix.matrix.SystemInfo
import com.soltavex.cleaner.sagitta.R
import com.talvotro.hercules.MApp
import app.prefs.PreferencesStore
import app.prefs.PrefsManager

object DeleteConfirmDialog {
    @JvmStatic
    fun showDeleteConfirm(
        context: Context?,
        title: String?,
        message: String?,
        confirmListener: View.OnClickListener?,
        cancelListener: View.OnClickListener?
    ) {
        val binding = DataBindingUtil.inflate<TextQuadBaseBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_delete_confirm_layout, null, false
        )
        val prefsManager = PrefsManager.getInstance(MApp.appContext)
        val sharedPreferences = prefsManager.getPreferences("library_app") as PreferencesStore
        val hadPromptDelete =
            sharedPreferences.getBoolean("had_prompt_delete", false)
        // Only the handler below reads and decrements this, and it runs on the main thread.
        var remaining = 5 // Remaining time counter in seconds

        val handler: Handler = object : Handler(Looper.getMainLooper()) {
            // Counts down once per second, then enables the confirm button
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // With remaining starting at 5, successive ticks one second apart show 5, 4, 3, 2,
                // 1 on the button; the tick after 1 finds 0 and enables it, so confirm becomes
                // usable after about five seconds.
                if (remaining > 0) {
                    val tips = context!!.getString(R.string.delay_delete, remaining)
                    binding.tvConfirm.text = tips
                    binding.tvConfirm.setAlpha(0.5f);
                    remaining -= 1
                    this.sendEmptyMessageDelayed(0, 1000)
                } else if (remaining == 0) {
                    binding.tvConfirm.setEnabled(true)
                    binding.tvConfirm.setText(R.string.delete_file_manager)
                    binding.tvConfirm.setAlpha(1f);
                }
            }
        }


        val builder = AlertDialog.Builder(context!!, R.style.TipsDialog)
        // When the flag is already true, no message is sent, so no countdown runs and the button
        // is never disabled here.
        if (!hadPromptDelete) {
            // Start the countdown right away and keep the confirm button disabled until it ends
            handler.sendEmptyMessage(0)
            binding.tvConfirm.setEnabled(false)
        }
        binding.fourthText.text = title
        binding.thirdText.text = message

        builder.setView(binding.root).setCancelable(false)

        val dialog = builder.create()
        val listener = PromptDismissListener(hadPromptDelete, sharedPreferences)
        dialog.setOnDismissListener(listener)
        binding.tvCancel.prepareView()
        binding.tvCancel.setOnClickListener(
            DialogCancelListener(
                cancelListener,
                dialog,
                2
            )
        )
        binding.tvConfirm.prepareView()
        binding.tvConfirm
            .setOnClickListener(DebouncedClickListener(handler, dialog, confirmListener))

        dialog.show()
        // Layout params are read only after show(). The root was inflated with a null parent, so
        // it has none until the dialog attaches it, and the non-null cast would fail.
        val p = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Converts the 30 dp side margins to pixels for this context.
        val space = SystemInfo.dpToPx(context, 30)
        p.setMargins(space, 0, space, 0)
        binding.root.layoutParams = p
    }
}
