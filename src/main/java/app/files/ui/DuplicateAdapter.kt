/*
 * Fills recycled duplicate-list rows from a SelectItem. Each row shows a preview or type icon, a
 * selection mark, the path, a last-modified date, and a warning line that appears only at adapter
 * position 1. Each bind attaches a DuplicateClickListener that reports the item and its position
 * to listener.
 */
package app.files.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageTextBaseBinding2
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.soltavex.cleaner.sagitta.R
import com.talvotro.hercules.files.core.models.SelectItem
import com.talvotro.hercules.files.ui.OnItemActionListener
import util.millisToDate
import java.io.File

class DuplicateAdapter(val listener: OnItemActionListener<SelectItem>) : ItemViewBinder<SelectItem, DuplicateAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: SelectItem) {
        // Throws if the row's binding is null, since every step below writes into it.
        val binding = holder.binding!!

        when {
            // Tried in order: videos and images preview the file itself, audio gets a music icon,
            // and everything else gets the generic file icon.
            item.item.isVideo() || item.item.isImage() -> with(Glide.with(holder.itemView.context)) {
                load(File(item.item.path)).into(binding!!.rightImage)
            }
            item.item.isAudio() -> with(Glide.with(holder.itemView.context)) {
                load(R.drawable.ic_file_music).into(binding!!.rightImage)
            }
            item.item.isDoc() -> with(Glide.with(holder.itemView.context)) {
                load(R.drawable.ic_file_file).into(binding!!.rightImage)
            }
            else -> with(Glide.with(holder.itemView.context)) {
                load(R.drawable.ic_file_file).into(binding!!.rightImage)
            }
        }
        if (item.checked) {
            binding.leftImage.setImageResource(R.drawable.ic_choose_chosen)
        } else {
            binding.leftImage.setImageResource(R.drawable.ic_choose_default_white)
        }
        binding.firstText.text = item.item.path
        // A stored date this early counts as unset; read the date from the file instead.
        if (item.item.modified<= 315504000000L){
            try {
                // Written back into the item so later binds skip this lookup; a missing file
                // yields 0, so the check repeats. Errors are printed and the old value is kept.
                item.item.modified = File(item.item.path).lastModified()
            }catch (ex:Exception){ex.printStackTrace()}
        }
        binding.secondText.setText(binding.secondText.context.getString(R.string.last_modified_on, item.item.modified.millisToDate()))
        // Captured by the click listener, so clicks report the position from the last bind.
        val pos = holder.absoluteAdapterPosition
        if (pos == 1) {
            binding.thirdText.visibility = View.VISIBLE
            // Same text either way; it is red when checked and green otherwise.
            if (item.checked) {
                binding.thirdText.setText(R.string.remove_not_recommend)
                binding.thirdText.setTextColor(Color.RED)
            } else {
                binding.thirdText.setText(R.string.remove_not_recommend)
                binding.thirdText.setTextColor(Color.parseColor("#FF1FD600"))
            }
        } else {
            binding.thirdText.visibility = View.GONE
        }
        // A new listener on each bind, so a recycled view never reports its previous item.
        holder.itemView.setOnClickListener(DuplicateClickListener(this, item, pos))
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_duplicate_content, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ImageTextBaseBinding2? = DataBindingUtil.bind(itemView)
    }
}
