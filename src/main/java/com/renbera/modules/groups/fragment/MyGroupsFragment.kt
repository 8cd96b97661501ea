/*
 * Lists the view model's joined groups in a divided vertical RecyclerView, with each row checked
 * against the saved groups. onCreateView builds the layout manager, divider and adapter, then
 * observes joinedGroups and savedGroups. Each emission pushes both lists into the adapter. Row
 * clicks come back through the adapter listener and go to the view model.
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
import com.renbera.general.databinding.MyGroupsFragmentBinding
import com.renbera.modules.groups.adapter.MyGroupsAdapter
import com.renbera.modules.groups.api.model.Group
import com.renbera.modules.groups.viewmodel.GroupsViewModel

class MyGroupsFragment : BaseFragment<GroupsViewModel, MyGroupsFragmentBinding>(true), MyGroupsAdapter.MyGroupsAdapterListener {

    // The type is fixed; assigned values are ignored.
    override var viewModelType: Class<out GroupsViewModel>
        get() = GroupsViewModel::class.java
        set(value) {}

    lateinit var myGroupsAdapter: MyGroupsAdapter

    private lateinit var myGroupsLayoutManager: LinearLayoutManager

    companion object {
        fun newInstance(): MyGroupsFragment {
            return MyGroupsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // This base call comes before the setup below, which reads dataBinding and viewModel.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        initMyGroupsAdapter()

        initObservers()

        dataBinding.findButton.setOnClickListener {
            // This only sets the view model's selectedTab to 1; this fragment does not observe
            // that value.
            viewModel.selectedTab.value = 1
        }

        return view
    }

    private fun initMyGroupsAdapter() {
        myGroupsLayoutManager = LinearLayoutManager(context)
        dataBinding.myGroupsRecyclerview.layoutManager = myGroupsLayoutManager

        val decoration = DividerItemDecoration(dataBinding.myGroupsRecyclerview.context, myGroupsLayoutManager.orientation)
        // If the context is gone or the lookup returns null, the decoration keeps its default
        // divider.
        this.context?.resources?.getDrawable(R.drawable.divider)?.let {
            decoration.setDrawable(it)
        }
        dataBinding.myGroupsRecyclerview.addItemDecoration(decoration)

        // The adapter starts with the saved groups known now. It is not attached to the
        // RecyclerView until joinedGroups emits a non-null list.
        myGroupsAdapter = MyGroupsAdapter(context, this, viewModel.currentSavedGroups)
    }

    private fun initObservers() {

        // Tied to viewLifecycleOwner, so a recreated view registers fresh observers.
        viewModel.joinedGroups.observe(viewLifecycleOwner, Observer {
            if(it != null) {
                myGroupsAdapter.setData(it, viewModel.currentSavedGroups)
                dataBinding.myGroupsRecyclerview.adapter = myGroupsAdapter
            }
        })

        viewModel.savedGroups.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // If saved groups arrive first, an empty joined list is passed, and the adapter
                // stays unattached.
                myGroupsAdapter.setData(viewModel.joinedGroups.value ?: arrayListOf(), it)
            }
        })
    }

    override fun showNoItemsUI(show: Boolean) {
        // Exactly one of the two views is visible: true shows the empty state, false shows the
        // content.
        dataBinding.noGroupsLayout.visibility = if (show) View.VISIBLE else View.GONE
        dataBinding.groupsContent.visibility = if (show) View.GONE else View.VISIBLE
    }

    override val layoutRes: Int get() = R.layout.my_groups_fragment

    override fun onJoinGroupClicked(group: Group) {
        TODO("not implemented")
    }

    override fun onRemoveGroupClicked(group: Group) {
        viewModel.onRemoveGroupClicked(group)
    }

    override fun onViewJoinedGroupClicked(group: Group) {
        viewModel.onViewJoinedGroupClicked(group)
    }

}
