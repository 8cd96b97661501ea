/*
 * Shows a fixed list of groups, one card per group with image, name, snippet, description and a
 * bookmark icon. At bind time the adapter looks up each group's id in the saved-groups map to
 * choose a filled or outlined bookmark. setSavedGroups swaps that map and redraws. GroupHolder
 * turns taps on the save button or the more-info area into listener calls that carry the bound
 * Group.
 */
package com.renbera.modules.groups.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renbera.general.R
import com.renbera.general.databinding.ItemAllGroupsBinding
import com.renbera.helpers.GlideApp
import com.renbera.modules.groups.api.model.Group
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class AllGroupsAdapter(private val groups: List<Group>,
                       private val callback: AllGroupsAdapterListener,
                       private var savedGroups: Map<String, Group>
                       ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemAllGroupsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupHolder(binding, callback)
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    /**
     * Saved state comes only from the map's keys matching Group.id, not from any flag on the
     * Group, so a group whose id is absent shows the outlined icon.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GroupHolder).bind(groups[position], savedGroups.containsKey(groups[position].id))
    }

    /**
     * The groups list stays the same and only the bookmark icons can change, but
     * notifyDataSetChanged rebinds every visible row because no per-item change is worked out.
     */
    fun setSavedGroups(groups: Map<String, Group>){
        this.savedGroups = groups
        notifyDataSetChanged()
    }

    class GroupHolder(private val binding: ItemAllGroupsBinding, private val callback: AllGroupsAdapterListener) : RecyclerView.ViewHolder(
        binding.root) {
        fun bind(group: Group, isSaved: Boolean){
            var url =""

            if(group.image!=null){
                // No separator is added, so the address is the host string resource followed
                // directly by "api/image/" and then the image value.
                url = binding.root.context.getString(R.string.groups_image_host) + "api/image/" + group.image!!
                // Center-crop runs first, then every corner is rounded with radius 35 and no
                // margin.
                val multi = MultiTransformation(
                    CenterCrop(),
                    RoundedCornersTransformation(35, 0, RoundedCornersTransformation.CornerType.ALL))

                GlideApp.with(binding.root.context)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(multi))
                    .fallback(R.drawable.photo_placeholder)
                    .into(binding.groupImage)
            } else {
                // A recycled row drops the previous group's picture and any load still under way.
                GlideApp.with(binding.root.context).clear(binding.groupImage)
                binding.groupImage.setImageResource(R.drawable.photo_placeholder)
            }
            binding.groupName.text = group.groupName
            binding.snippet.text = group.snippet
            binding.description.text = group.description

            if(isSaved){
                binding.saveGroupIcon.setImageResource(R.drawable.ic_bookmark)
            } else {
                binding.saveGroupIcon.setImageResource(R.drawable.ic_bookmark_outline)
            }
            // Listeners are set again on every bind, so a recycled holder reports the group it
            // shows now, not one bound to it earlier.
            binding.saveGroup.setOnClickListener {
                callback.onSaveGroupClicked(group)
            }
            binding.moreInfoLayout.setOnClickListener {
                callback.onMoreInfoClicked(group)
            }
        }
    }

    interface AllGroupsAdapterListener{
        fun onMoreInfoClicked(group: Group)
        fun onSaveGroupClicked(group: Group)
    }
}
