/*
 * Builds one flat list of the user's groups from a joined list and a saved-groups map: a joined
 * header, the joined groups, a saved header, then the saved groups that are not also joined.
 * setData rebuilds allRows, tells the listener whether to show the empty state, and redraws.
 * getItemViewType reads each row's class and flags to pick one of four holders. onCreateViewHolder
 * and onBindViewHolder must agree with that choice, because the bind casts are unchecked. Buttons
 * in the holders report the tapped Group through MyGroupsAdapterListener.
 */
package com.renbera.modules.groups.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renbera.general.R
import com.renbera.general.base.BaseViewHolder
import com.renbera.general.databinding.BlankItemBinding
import com.renbera.general.databinding.HeaderRowItemBinding
import com.renbera.general.databinding.ItemJoinedGroupBinding
import com.renbera.general.databinding.ItemSavedGroupBinding
import com.renbera.general.viewmodels.HeaderRowModel
import com.renbera.helpers.GlideApp
import com.renbera.modules.groups.api.model.Group
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class MyGroupsAdapter(context: Context?,
                      private val callback: MyGroupsAdapterListener,
                      private var savedGroups: Map<String, Group>) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Nullable: when it is null, both header titles become null.
     */
    private val context = context

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        private const val JOINED_GROUP_TYPE = 0
        private const val SAVED_GROUP_TYPE = 1
        private const val HEADER_ROW_TYPE = 2
        private const val BLANK_ROW_TYPE = 3
    }

    /**
     * Holds HeaderRowModel and Group rows in display order, and getItemViewType tells them apart
     * by runtime class.
     */
    var allRows = mutableListOf<Any>()
    var joinedGroups = mutableListOf<Group>()

    /**
     * Example: joined A and B with a saved map keyed by B and C gives five rows: joined header, A,
     * B, saved header, C. Both lists are cleared first, so each call replaces the whole list
     * rather than adding to it.
     */
    fun setData(joined: List<Group>, savedGroups: Map<String, Group>){
        allRows.clear()
        joinedGroups.clear()
        this.savedGroups = savedGroups
        allRows.add(HeaderRowModel(context?.resources?.getString(R.string.groups_joined_header), R.drawable.ic_check))
        joinedGroups.addAll(joined)
        allRows.addAll(joined)
        allRows.add(HeaderRowModel(context?.resources?.getString(R.string.groups_saved_header), R.drawable.ic_bookmark_outline))
        // A saved group that is also joined (found by id in joinedGroups) is skipped, so it
        // is listed once. Kept groups get isSaved = true on the Group object taken from the map.
        savedGroups.keys.forEach {
            val group = savedGroups[it]
            if(joinedGroups.none { joined -> joined.id == group?.id }){
                group?.isSaved = true
                allRows.add(group!!)
            }
        }
        // The empty test counts the inputs, not the rows. The two headers are always added, so
        // allRows is never empty, and a non-empty saved map keeps the empty UI hidden even when
        // every saved group is also joined.
        if(joinedGroups.size == 0 && savedGroups.keys.size == 0){
            callback.showNoItemsUI(true)
        } else {
            callback.showNoItemsUI(false)
        }

        notifyDataSetChanged()
    }

    /**
     * Any code other than 0, 1 or 2 gets a blank row holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when(viewType){
            JOINED_GROUP_TYPE -> {
                val binding = ItemJoinedGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                JoinedGroupHolder(binding, callback)
            }
            SAVED_GROUP_TYPE -> {
                val binding = ItemSavedGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SavedGroupHolder(binding, callback)
            }
            HEADER_ROW_TYPE -> {
                val binding = HeaderRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            else -> {
                val binding = BlankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BlankViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return allRows.size
    }

    /**
     * The casts rely on getItemViewType giving the same code here that chose this holder in
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (getItemViewType(position)) {
            JOINED_GROUP_TYPE -> (holder as JoinedGroupHolder).bind(allRows[position] as Group)
            SAVED_GROUP_TYPE -> (holder as SavedGroupHolder).bind(allRows[position] as Group)
            HEADER_ROW_TYPE -> (holder as HeaderViewHolder).bind(allRows[position] as HeaderRowModel)
            else -> (holder as BlankViewHolder).bind(HeaderRowModel())
        }
    }

    /**
     * isJoined is checked before isSaved, so a group with both flags is drawn as a joined row. A
     * Group with neither flag, or a row of any other class, falls through to BLANK_ROW_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        if(allRows[position] is Group){
            val group = allRows[position] as Group
            if(group.isJoined){
                return JOINED_GROUP_TYPE
            }
            if(group.isSaved){
                return SAVED_GROUP_TYPE
            }
        } else if (allRows[position] is HeaderRowModel){
            return HEADER_ROW_TYPE
        }
        return BLANK_ROW_TYPE
    }

    /**
     * Draws a joined group with a rounded image of radius 15, its name and its snippet, and the
     * view button reports the group through onViewJoinedGroupClicked.
     */
    class JoinedGroupHolder(private val binding: ItemJoinedGroupBinding,  private val callback: MyGroupsAdapterListener)
        : BaseViewHolder<Group>(binding) {

        override fun bind(group: Group) {
            if(group.image != null){
                val url = binding.root.context.getString(R.string.groups_image_host) + "api/image/" + group.image

                val multi = MultiTransformation(CenterCrop(),
                    RoundedCornersTransformation(15,0, RoundedCornersTransformation.CornerType.ALL))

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

            binding.viewButton.setOnClickListener {
                callback.onViewJoinedGroupClicked(group)
            }
        }
    }

    /**
     * Laid out like JoinedGroupHolder, but its remove button calls onRemoveGroupClicked.
     */
    class SavedGroupHolder(private val binding: ItemSavedGroupBinding, private val callback: MyGroupsAdapterListener)
        : BaseViewHolder<Group>(binding){
        override fun bind(group: Group) {
            binding.removeButton.setOnClickListener {
                callback.onRemoveGroupClicked(group)
            }
            if(group.image!=null){
                val url = binding.root.context.getString(R.string.groups_image_host) + "api/image/" + group.image
                val multi = MultiTransformation(CenterCrop(),
                RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL))

                GlideApp.with(binding.root.context)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(multi))
                    .fallback(R.drawable.photo_placeholder)
                    .into(binding.groupImage)
            } else {
                // Cancels any request still aimed at this reused view, so a late image cannot
                // replace the placeholder.
                GlideApp.with(binding.root.context).clear(binding.groupImage)
                binding.groupImage.setImageResource(R.drawable.photo_placeholder)
            }

            binding.groupName.text = group.groupName
            binding.snippet.text = group.snippet
        }

    }

    /**
     * Needs a non-null iconDrawable. setData always passes one, but the !! throws for a model
     * built without it.
     */
    class HeaderViewHolder(private val binding: HeaderRowItemBinding) : BaseViewHolder<HeaderRowModel>(binding){
        override fun bind(item: HeaderRowModel) {
            binding.headerIcon.setImageResource(item.iconDrawable!!)
            binding.headerText.text = item.title
        }
    }

    /**
     * Binding does nothing, so the row shows only what the blank layout holds.
     */
    class BlankViewHolder(private val binding: BlankItemBinding): BaseViewHolder<HeaderRowModel>(binding){
        override fun bind(item: HeaderRowModel) {

        }
    }

    /**
     * showNoItemsUI is called on every setData, with true only when both inputs are empty, and the
     * group callbacks carry the Group bound to the tapped row.
     */
    interface MyGroupsAdapterListener{
        fun onRemoveGroupClicked(group: Group)
        fun showNoItemsUI(show: Boolean)
        fun onJoinGroupClicked(group: Group)
        fun onViewJoinedGroupClicked(group: Group)
    }

}
