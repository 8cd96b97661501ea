/*
 * Shows GroupsViewModel's searchResultGroups in a vertical list and forwards taps to
 * onMoreInfoClicked. Each new result list gets a fresh SearchGroupsAdapter rather than updating
 * the old one, and the no-results text is shown only when the list is empty.
 */
package com.renbera.modules.groups.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbera.general.R
import com.renbera.general.base.BaseFragment
import com.renbera.general.databinding.FragmentGroupSearchResultsBinding
import com.renbera.modules.groups.adapter.SearchGroupsAdapter
import com.renbera.modules.groups.viewmodel.GroupsViewModel

/** The groups the header search found; a tap opens the group's detail. */
class GroupSearchResultsFragment : BaseFragment<GroupsViewModel, FragmentGroupSearchResultsBinding>(true) {

    override var viewModelType: Class<out GroupsViewModel> = GroupsViewModel::class.java
    override val layoutRes: Int get() = R.layout.fragment_group_search_results

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        dataBinding.searchResultsRecyclerView.layoutManager = LinearLayoutManager(context)
        viewModel.searchResultGroups.observe(this, Observer { groups ->
            dataBinding.searchResultsRecyclerView.adapter = SearchGroupsAdapter(groups) { viewModel.onMoreInfoClicked(it) }
            dataBinding.noResultsText.visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
        })
        return root
    }
}
