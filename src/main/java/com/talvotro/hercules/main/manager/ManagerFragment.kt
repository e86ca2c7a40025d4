/*
 * Builds the manager home screen by inflating a data-bound layout, filling a RecyclerView, and
 * wiring the shared activity view model to the views. In onViewCreated it reads the verification
 * state once to choose between a total-memory or a total-storage size line. It then registers five
 * LiveData observers, publishes four function entries into viewModel.items, and attaches click
 * listeners that receive this fragment. As the permission dialog's callback it starts the
 * antivirus function.
 */
package com.talvotro.hercules.main.manager

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ConcatHelpers
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.AlneLinItemBinder
import app.clean.SettingClickListener
import app.clean.UiUpdateObserver
import coil.TrackingHelpers
import com.soltavex.cleaner.sagitta.R
import com.talvotro.hercules.MApp
import com.talvotro.hercules.antivirus.ClickDispatcher
import com.talvotro.hercules.antivirus.ScanResultClickListener
import com.talvotro.hercules.antivirus.ScanResultObserver
import com.talvotro.hercules.base.AlneLinFunction
import com.talvotro.hercules.files.ui.MultiActionClickListener
import com.talvotro.hercules.junk.ForwardingObserver
import com.talvotro.hercules.utils.AlneLinLauncher
import com.talvotro.hercules.utils.StorageUtils2
import com.talvotro.hercules.view.FontUtils
import app.dialog.VirusPermissionDialog
import drawable.DividerDrawable
import app.clean.handlers.AlneLinHandler
import app.ui.binding.ScanPageBaseBinding
import model.FunctionItem
import app.clean.ui.LiveDataObserver
import app.clean.ui.ViewClickListener
import app.viewmodel.ReaderViewModel
import java.util.ArrayList
import java.util.HashMap

class ManagerFragment : Fragment(), VirusPermissionDialog.ActionCallback {
    /** The figure's expand toggle: true until the first tap opens it (ScanResultClickListener case 3 flips it). */
    @JvmField
    var isToggled = true
    /**
     * Scoped to the activity, so other fragments of the same activity share these LiveData values,
     * including the item list written below.
     */
    val viewModel: ReaderViewModel by activityViewModels()

    @JvmField
    var adapter: AlneLinItemBinder? = null
    @JvmField
    var binding: ScanPageBaseBinding? = null
    /**
     * Starts true and is overwritten from MApp.instance.isVerified() on every view creation. It
     * selects the size text and whether the footer is forced visible.
     */
    var hasPermission = true

    /**
     * Called back by VirusPermissionDialog. When the fragment is detached the context is null and
     * nothing is launched.
     */
    override fun onAction() {
        val context: Context? = getContext()
        if (context == null) {
            return
        }
        AlneLinLauncher.launchFunction(context, AlneLinFunction.KILL_ANTIVIRUS, false)
    }

    /**
     * Sends a two-entry map. "source" comes from the function's trackSource, and "location" is
     * always "home". A detached fragment sends no event.
     */
    fun trackCleanClick(alneLinFunction: AlneLinFunction) {
        val context: Context = getContext() ?: return
        val hashMap = HashMap<String, String?>()
        hashMap["source"] = alneLinFunction.trackSource
        hashMap["location"] = "home"
        TrackingHelpers.trackEvent(
            "event_clean_click",
            hashMap,
            context
        )
    }

    override fun onCreateView(
        inflator: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // Inflated with no parent and attachToRoot false. binding stays nullable, so callers below
        // use ?. or !!.
        binding =
            DataBindingUtil.inflate(inflator, R.layout.smart_clean_fragment_manager, null, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        hasPermission = MApp.instance.isVerified()
        // Building the adapter and reading resources need an attached context, so all view setup
        // is skipped without one.
        if (getContext() != null) {
            adapter = AlneLinItemBinder()
            binding?.divider?.background = DividerDrawable()
            binding?.recyclerView?.setLayoutManager(LinearLayoutManager(getContext()))
            binding?.recyclerView?.setAdapter(adapter)
            // Unverified shows total memory in smart_clean_home_memory_all, while verified shows
            // total storage in smart_clean_home_storage_all. In both cases format1024 supplies the
            // value and unit that are joined into the string.
            if (!hasPermission) {
                val format = StorageUtils2.readMemoryStats().total.format1024
                binding?.sizeText?.setText(
                    getResources().getString(
                        R.string.smart_clean_home_memory_all,
                        ConcatHelpers.concat(format.value, format.unit)
                    )
                )
            } else {
                val format = StorageUtils2.readStorageStats().total.format1024
                binding?.sizeText?.setText(
                    getResources().getString(
                        R.string.smart_clean_home_storage_all,
                        ConcatHelpers.concat(format.value, format.unit)
                    )
                )
            }
            // NO_FLAG is 0, the same as View.VISIBLE, so unverified users see the footer. Verified
            // users keep the visibility set in the layout.
            if (!hasPermission) {
                binding?.footerLayout?.visibility = NO_FLAG
            }
            FontUtils.applyTypeface(
                binding?.hintText,
                FontUtils.TypeFace.Bold
            )
        }

        // Every observer is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed and registered again when the view is recreated.
        viewModel.items.observe(getViewLifecycleOwner(), ScanResultObserver(this, 2))
        viewModel.range.observe(getViewLifecycleOwner(), LiveDataObserver(this, 1))
        viewModel.title.observe(getViewLifecycleOwner(), com.talvotro.hercules.files.ui.LiveDataObserver(this, 1))
        viewModel.subtitle.observe(getViewLifecycleOwner(), UiUpdateObserver(this, 0))
        viewModel.index.observe(getViewLifecycleOwner(), ForwardingObserver(this, 2))

        // The order here is the order of the list handed to viewModel.items.
        val functionItems = ArrayList<FunctionItem>()
        functionItems.add(
            FunctionItem(AlneLinFunction.KILL_ANTIVIRUS, R.drawable.ic_virus, R.string.home_manager_virus_scan)
        )
        functionItems.add(
            FunctionItem(
                AlneLinFunction.GARBAGE_CLEAN,
                R.drawable.smart_clean_icon_home_clean,
                R.string.smart_clean_home_junk_cleaner
            )
        )
        functionItems.add(
            FunctionItem(
                AlneLinFunction.WHAT_APPS_CLEAN,
                R.drawable.smart_clean_icon_whatsapp,
                R.string.smart_clean_home_whatsapp_cleaner
            )
        )
        functionItems.add(
            FunctionItem(
                AlneLinFunction.FACEBOOK_CLEAN,
                R.drawable.smart_clean_icon_facebook,
                R.string.smart_clean_home_facebook_cleaner
            )
        )
        // Replaces any earlier list held by the activity-scoped model each time the view is
        // created. This must run on the main thread, which onViewCreated does.
        viewModel.items.value = functionItems
        // The !! calls throw if the layout failed to bind, so listeners are attached only after
        // the same context check.
        if (getContext() != null) {
            adapter?.setOnItemClickListener(AlneLinHandler(this))
            binding!!.shimmerLayout.setOnClickListener(ViewClickListener(this, 2))
            binding!!.toggleText.setOnClickListener(ScanResultClickListener(this, 3))
            binding!!.footerLayout.setOnClickListener(ClickDispatcher(this, 3))
            binding!!.actionLayout.setOnClickListener(MultiActionClickListener(this, 3))
            binding!!.settingsButton.setOnClickListener(SettingClickListener.INSTANCE)
        }
    }

    /**
     * Holds the visibility value 0 used for the footer.
     */
    companion object {
        const val NO_FLAG = 0
    }
}
