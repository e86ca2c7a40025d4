/*
 * Shows the result of an antivirus scan that is kept in the view model the activity shares.
 * onCreateView inflates the layout and builds the binding, and it fails at once if any required
 * child view is absent. onViewCreated then fills either the empty-result summary or the threat
 * list. It also styles the detected-count title, logs a page-show event and changes the count
 * button text when cleaning is allowed. The binding must exist before onViewCreated reads it.
 */
package com.talvotro.hercules.antivirus

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.soltavex.cleaner.sagitta.R
import com.talvotro.hercules.MApp
import app.ui.binding.VirusScanBinding

class ScanResultFragment : VirusScanFragment() {
  companion object {
    /**
     * Used both as the start position of the list refresh and as the index passed to the count
     * button's click listener.
     */
    const val DEFAULT_INDEX = 0
  }

  /**
   * Assigned only when every required child view is found in onCreateView; reading it before then
   * throws.
   */
  lateinit var binding: VirusScanBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val view = inflater.inflate(R.layout.fragment_anti_virus_scan_result, null, false)
    // Every required child is looked up in turn; the first one missing is reported.
    var missingId = R.id.bottom_content
    if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.bottom_content) != null) {
      missingId = R.id.detected_count
      val detectedCount = ViewBindings.findChildViewById<TextView>(view, R.id.detected_count)
      if (detectedCount != null) {
        // missingId is moved forward just before each lookup. So if the divider is absent,
        // missingId already holds R.id.divider when the throw is reached.
        missingId = R.id.divider
        if (ViewBindings.findChildViewById<View>(view, R.id.divider) != null) {
          missingId = R.id.empty
          val empty = ViewBindings.findChildViewById<VirusEmptyView>(view, R.id.empty)
          if (empty != null) {
            missingId = R.id.ll_but
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_but) != null) {
              missingId = R.id.tv_action_but
              val actionButton = ViewBindings.findChildViewById<TextView>(view, R.id.tv_action_but)
              if (actionButton != null) {
                missingId = R.id.tv_hint
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_hint) != null) {
                  missingId = R.id.tv_no_threats_tip
                  val noThreatsTip = ViewBindings.findChildViewById<TextView>(view, R.id.tv_no_threats_tip)
                  if (noThreatsTip != null) {
                    missingId = R.id.virus_rv
                    val virusList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.virus_rv)
                    if (virusList != null) {
                      // Only the views the binding keeps are held in locals; bottom_content,
                      // divider, ll_but and tv_hint are only checked to be present.
                      binding = VirusScanBinding(
                        view as ConstraintLayout,
                        detectedCount,
                        empty,
                        actionButton,
                        noThreatsTip,
                        virusList,
                      )
                      return binding.root
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup has failed; getResourceName gives the full package:type/name form
    // of the missing ID.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val adapter = VirusResultAdapter()
    // With no view model neither list is filled, but the click listener, the tracking call and the
    // clean check below still run.
    viewModel?.let { vm ->
      if (vm.groups.isEmpty()) {
        binding.empty.visibility = View.VISIBLE
        val emptyView = binding.empty
        val scannedItems = vm.pendingItems
        // Both group labels use this same count, because each item appears once in each group.
        val size = scannedItems.size
        val title = VirusEmptyView.HeaderInfo(
          emptyView.context.getString(R.string.smart_clean_file_manager_details)
        )
        // Each scanned item is listed once under the apk group and once under the file group.
        val apkEntries = ArrayList<VirusEmptyView.ChildInfo>()
        val fileEntries = ArrayList<VirusEmptyView.ChildInfo>()
        for (item in scannedItems) {
          apkEntries.add(VirusEmptyView.ChildInfo(true, item))
          fileEntries.add(VirusEmptyView.ChildInfo(false, item))
        }
        val apkGroup = VirusEmptyView.GroupInfo(
          R.drawable.ic_virus_empty_group_apk,
          emptyView.context.getString(R.string.virus_empty_apk_scan_count, size),
          list = apkEntries,
        )
        val fileGroup = VirusEmptyView.GroupInfo(
          R.drawable.ic_virus_empty_group_file,
          emptyView.context.getString(R.string.virus_empty_file_scan_count, size),
          list = fileEntries,
        )
        // The empty adapter gets the header first, then the apk group, then the file group, in
        // that order.
        val items = arrayListOf(title, apkGroup, fileGroup)
        val emptyAdapter: VirusEmptyView.EmptyAdapter = emptyView.adapter
        // The adapter's list is replaced in place and then fully refreshed, so entries from an
        // earlier call do not remain.
        emptyAdapter.items.clear()
        emptyAdapter.items.addAll(items)
        emptyAdapter.notifyDataSetChanged()
      } else {
        binding.recyclerView.adapter = adapter
        adapter.items.clear()
        adapter.items.addAll(vm.groups)
        // The range starts at DEFAULT_INDEX and covers every loaded group; for example, 4 groups
        // refreshes positions 0 to 3.
        adapter.notifyItemRangeChanged(DEFAULT_INDEX, adapter.items.size)
      }
    }
    binding.countText.setOnClickListener(ScanResultClickListener(this, DEFAULT_INDEX))
    viewModel?.groups?.size?.let {
      // The first place the count's digits appear in the formatted text is made 32dp and black.
      // For example, with count 3 and the text "3 threats detected", the span covers index 0 to 1;
      // if the digits are not found, no span is set.
      binding.titleText.text = SpannableStringBuilder(getString(R.string.virus_threats_detected, it)).apply {
        indexOf(it.toString()).takeIf { index ->
          index >= 0
        }?.let { index ->
          setSpan(AbsoluteSizeSpan(32, true), index, index + it.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          setSpan(ForegroundColorSpan(Color.BLACK), index, index + it.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
      }
    }
    coil.TrackingHelpers.trackEvent("event_scan_result_page_show", buildTrackParams(), null)
    // When cleaning is allowed, the count button becomes the clean-back action and the size text
    // is shown.
    if (isCleanAllowed() && MApp.instance.isVerified()) {
      binding.countText.setText(R.string.clean_back_title)
      binding.sizeText.visibility = View.VISIBLE
    }
  }

  fun isCleanAllowed(): Boolean {
    // Elvis binds tighter than &&, so this reads as (groups empty, or false with no view model) &&
    // verified. For example, 0 groups and verified gives true, and 2 groups gives false.
    return viewModel?.groups?.size?.let { it <= 0 } ?: false && MApp.instance.isVerified()
  }
}
