/*
 * Sets up a ViewPager of group tabs linked to a TabLayout, then follows two GroupsViewModel
 * values. darkAccentColor recolours the selected-tab indicator, and selectedTab moves the pager to
 * that page index.
 */
package com.renbera.modules.groups.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.renbera.general.R
import com.renbera.general.base.BaseFragment
import com.renbera.general.databinding.FragmentGroupsTabHostBinding
import com.renbera.modules.groups.adapter.GroupsActivityPagerAdapter
import com.renbera.modules.groups.viewmodel.GroupsViewModel

/** The My Groups and All Groups tabs; shows the tab the view model selects. */
class GroupsTabHostFragment : BaseFragment<GroupsViewModel, FragmentGroupsTabHostBinding>(true) {

    override var viewModelType: Class<out GroupsViewModel> = GroupsViewModel::class.java
    override val layoutRes: Int get() = R.layout.fragment_groups_tab_host

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        dataBinding.groupsViewPager.adapter = GroupsActivityPagerAdapter(childFragmentManager)
        // setupWithViewPager builds the tabs from the pager adapter's page titles, so the adapter
        // has to be set first.
        dataBinding.groupsTabLayout.setupWithViewPager(dataBinding.groupsViewPager)
        viewModel.darkAccentColor.observe(this, Observer { dataBinding.groupsTabLayout.setSelectedTabIndicatorColor(it) })
        // The value is a page index, so 0 shows the first tab; ViewPager clamps an index past the
        // last page to the last one.
        viewModel.selectedTab.observe(this, Observer { dataBinding.groupsViewPager.currentItem = it })
        return root
    }
}
