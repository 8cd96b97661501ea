/*
 * Shows every group from GroupsViewModel in a vertical RecyclerView with a divider between rows,
 * and passes save and more-info taps from AllGroupsAdapter back to the view model. Two LiveData
 * streams feed the list: each allGroups list replaces the whole adapter, while savedGroups updates
 * only whichever adapter is current at that moment. The placeholder adapter must be built before
 * either observer is registered, because the savedGroups observer and onResume both read the
 * lateinit field.
 */
package com.renbera.modules.groups.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbera.general.R
import com.renbera.general.base.BaseFragment
import com.renbera.general.databinding.FragmentAllGroupsBinding
import com.renbera.modules.groups.adapter.AllGroupsAdapter
import com.renbera.modules.groups.api.model.Group
import com.renbera.modules.groups.viewmodel.GroupsViewModel

class AllGroupsFragment : BaseFragment<GroupsViewModel, FragmentAllGroupsBinding>(true), AllGroupsAdapter.AllGroupsAdapterListener {

    companion object {
        @JvmStatic
        fun newInstance() = AllGroupsFragment()
    }

    // The getter always reports GroupsViewModel, whatever was assigned.
    override var viewModelType: Class<out GroupsViewModel> = GroupsViewModel::class.java
        get() = GroupsViewModel::class.java

    lateinit var adapter : AllGroupsAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    override val layoutRes: Int get() = R.layout.fragment_all_groups

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val root = super.onCreateView(inflater, container, savedInstanceState)

        linearLayoutManager = LinearLayoutManager(context)
        dataBinding.groupsRecyclerView.layoutManager = linearLayoutManager


        val dividerItemDecoration = DividerItemDecoration(dataBinding.groupsRecyclerView.context,
                linearLayoutManager.orientation)
        // If the context is gone or the drawable comes back null, the decoration keeps its default
        // divider.
        val dividerDrawable = context?.resources?.getDrawable(R.drawable.divider)
        if(dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable)
        }
        dataBinding.groupsRecyclerView.addItemDecoration(dividerItemDecoration)

        // Empty placeholder that is never attached to the list; the recycler view gets an adapter
        // only once allGroups emits.
        adapter = AllGroupsAdapter(ArrayList(), this , viewModel.currentSavedGroups)

        // Each non-null list builds a new adapter seeded with currentSavedGroups, so saved marks
        // carry over to the new adapter; null emissions change nothing.
        viewModel.allGroups.observe(viewLifecycleOwner , Observer {
            it?.let { allGroups ->
                adapter = AllGroupsAdapter(allGroups , this ,viewModel.currentSavedGroups)
                dataBinding.groupsRecyclerView.adapter = adapter
            }
        })


        // Null saved lists are skipped, so the adapter keeps its last known saved groups.
        viewModel.savedGroups.observe(viewLifecycleOwner, Observer { savedGroups ->
            if (savedGroups != null) {
                adapter.setSavedGroups(savedGroups)
            }
        })



        return root
    }

    override fun onResume() {
        // Redraws every row of the current adapter each time the fragment comes back to the
        // foreground.
        adapter.notifyDataSetChanged()
        super.onResume()
    }

    override fun onSaveGroupClicked(group: Group) {
        viewModel.onSaveGroupClicked(group)
    }

    override fun onMoreInfoClicked(group: Group) {
        viewModel.onMoreInfoClicked(group)
    }
}
