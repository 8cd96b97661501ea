/*
 * Binds a list of groups, given once at construction, to rows inflated from the search item
 * layout. Each row's click listener captures that row's group and passes it to the callback.
 */
package com.renbera.modules.groups.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.databinding.ItemSearchGroupBinding
import com.renbera.modules.groups.api.model.Group

/** Search results: a group's title and snippet a row; a tap goes to onGroupClicked. */
class SearchGroupsAdapter(private val groups: List<Group>,
                          private val onGroupClicked: (Group) -> Unit) : RecyclerView.Adapter<SearchGroupsAdapter.GroupHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GroupHolder(ItemSearchGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = groups.size

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        val group = groups[position]
        holder.binding.groupName.text = group.groupName
        holder.binding.snippet.text = group.snippet
        // Reset on every bind because a recycled holder would otherwise keep the listener, and so
        // the group, of the row it showed before.
        holder.binding.searchGroupItemLayout.setOnClickListener { onGroupClicked(group) }
    }

    class GroupHolder(val binding: ItemSearchGroupBinding) : RecyclerView.ViewHolder(binding.root)
}
