/*
 * Shows a list of headers, expandable groups and app entries inside a LinearLayout that inflates
 * view_virus_empty into itself. Callers fill adapter.items with HeaderInfo, GroupInfo and
 * ChildInfo objects. The adapter maps each class to a view type, and the grid span lookup reads
 * those same view types. A group row's arrow hands the group, adapter, position and holder to
 * ExpandClickListener. Child rows with useApkInfo load their icon through a private Coil loader
 * that receives the ChildInfo itself.
 */
package com.talvotro.hercules.antivirus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IconNameBaseBinding
import app.ui.binding.RecyclerBindingBase
import app.ui.binding.TextOnlyBinding
import app.ui.binding.ThreeViewBaseBinding
import coil.ImageLoader
import coil.load
import coil.loadAny
import com.soltavex.cleaner.sagitta.R
import com.talvotro.hercules.MApp

class VirusEmptyView(
    context: Context?, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Inflates with attachToRoot true, so the layout becomes a child of this view. The first read
     * of binding in init triggers this inflation.
     */
    private val bindingLazy = lazy {
        DataBindingUtil.inflate<RecyclerBindingBase>(
            LayoutInflater.from(context),
            R.layout.view_virus_empty,
            this,
            true
        )

    }
    private val binding: RecyclerBindingBase by bindingLazy
    /**
     * Assigned in init; callers reach items through this reference.
     */
    val adapter: EmptyAdapter

    data class HeaderInfo(
        val iconResId: Int,
        val content: String,
    ) {
        /**
         * Gives iconResId 0; the bind step shows only content for headers.
         */
        constructor(content: String) : this(0, content)
    }

    /**
     * isExpand is mutable and picks the arrow drawable on each bind; list holds this group's
     * children.
     */
    data class GroupInfo(
        val iconResId: Int,
        val content: String,
        @JvmField var isExpand: Boolean = false,
        @JvmField val list: MutableList<ChildInfo>,
    )

    /**
     * useApkInfo selects the app name plus a loaded icon, otherwise the package name plus a folder
     * icon.
     */
    data class ChildInfo(
        @JvmField val useApkInfo: Boolean,
        @JvmField val bean: VirusBean,
    )


    init {
        adapter = EmptyAdapter()
        binding.recyclerView.adapter = adapter
        (binding.recyclerView.layoutManager as? GridLayoutManager)?.let {
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Headers and groups take three spans, children one
                    return when (adapter.getItemViewType(position)) {
                        // Example: items [Header, Group, Child, Child] give spans 3, 3, 1, 1.
                        1, 2 -> 3
                        else -> 1
                    }
                }
            }
        }
    }


    class EmptyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Holds mixed item types, and the position indexes this list directly. Changing it needs a
         * matching notify call on the adapter.
         */
        @JvmField
        var items: ArrayList<Any> = ArrayList()

        // Loader that can fetch and key ChildInfo items directly
        private val imageLoader by lazy {
            // Built once, on the first child bind, with the application context, and shared by
            // every row.
            // Coil 1.x keeps its default decoders and has no keyer component: the fetcher takes
            // its cache key from VirusCacheKeyer.
            ImageLoader.Builder(MApp.instance).componentRegistry {
                add(EmptyViewFetcher.Factory(MApp.instance))
            }.build()
        }

        override fun getItemViewType(position: Int): Int {
            // Any class other than HeaderInfo or GroupInfo becomes type 3, but only ChildInfo is
            // bound for it.
            return when (items[position]) {
                is HeaderInfo -> 1
                is GroupInfo -> 2
                else -> 3
            }
        }

        class HeaderViewHolder(val binding: TextOnlyBinding) :
            RecyclerView.ViewHolder(binding.root)

        inner class GroupViewHolder(@JvmField val binding: ThreeViewBaseBinding) :
            RecyclerView.ViewHolder(binding.root)

        inner class ChildViewHolder(val binding: IconNameBaseBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            /**
             * These view types must match the numbers from getItemViewType.
             */
            return when (viewType) {
                1 -> HeaderViewHolder(
                    TextOnlyBinding.inflate(inflater)
                )

                2 -> GroupViewHolder(
                    ThreeViewBaseBinding.inflate(inflater)
                )

                else -> ChildViewHolder(
                    IconNameBaseBinding.inflate(inflater)
                )
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val info = items[position]
            when (info) {
                is HeaderInfo -> {
                    // The holder type check skips binding when a holder's type does not match its
                    // item.
                    if (holder is HeaderViewHolder) {
                        holder.binding.titleText.text = info.content
                    }
                }

                is GroupInfo -> {
                    if (holder is GroupViewHolder) {
                        holder.binding.iconView.load(info.iconResId)
                        holder.binding.nameView.text = info.content
                        holder.binding.arrowView.setImageResource(
                            if (info.isExpand) R.drawable.ic_virus_empty_pack_up
                            else R.drawable.ic_virus_empty_expand
                        )
                        // A new listener is set on every bind and captures the position from that
                        // bind.
                        holder.binding.arrowView.setOnClickListener(
                            ExpandClickListener(
                                info, this, position, holder
                            )
                        )
                    }
                }

                is ChildInfo -> {
                    if (holder is ChildViewHolder) {
                        if (info.useApkInfo) {
                            holder.binding.nameView.text = info.bean.appName
                        } else {
                            holder.binding.nameView.text = info.bean.packageName
                        }
                        if (info.useApkInfo) {
                            // The ChildInfo itself is the image data, so only the custom loader's
                            // fetcher can resolve it.
                            holder.binding.iconView.loadAny(info, imageLoader)
                        } else {
                            holder.binding.iconView.load(R.drawable.ic_virus_empty_folder)
                        }
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            // Counts headers, groups and children together, because all three sit in one flat
            // list.
            return items.size
        }
    }
}
