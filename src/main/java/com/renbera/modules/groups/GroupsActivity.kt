/*
 * Hosts the groups feature in one content container. The tab host is the base fragment, and search
 * results and group detail screens are added on top of it through the back stack. Screens change
 * in response to LiveData: focusing the search bar opens search results, and a selected group
 * opens the joined or the plain detail screen. Every fragment change also updates the header state
 * (search bar, cancel and navigation buttons, title) in the shared `viewModel`. `searchScreenOpen`
 * lets back navigation from a group detail reached through search return to search with the bar
 * focused.
 */
package com.renbera.modules.groups

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.ExpandableListView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.renbera.di.scopes.Groups
import com.renbera.general.R
import com.renbera.general.base.FeatureActivity
import com.renbera.general.databinding.ActivityGroupsBinding
import com.renbera.general.fragments.HeaderFragment
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.modules.groups.api.GroupsApiService
import com.renbera.modules.groups.api.model.Group
import com.renbera.modules.groups.fragment.GroupDetailFragment
import com.renbera.modules.groups.fragment.GroupSearchResultsFragment
import com.renbera.modules.groups.fragment.GroupsTabHostFragment
import com.renbera.modules.groups.fragment.JoinedGroupDetailFragment
import com.renbera.modules.groups.viewmodel.GroupsViewModel
import javax.inject.Inject
import org.joda.time.Instant

class GroupsActivity : FeatureActivity<ActivityGroupsBinding>(), HeaderFragment.HeaderFragmentListener {
    private lateinit var groupsViewModel: GroupsViewModel
    /**
     * Set to true when search results open and to false when back closes them; onBackPressed reads
     * it to pick the way back from a detail screen.
     */
    private var searchScreenOpen: Boolean = false
    private var searchQuery: String? = null
    private var searchLastModified: Instant? = null

    companion object {
        private val TAG = GroupsActivity::class.java.simpleName
    }

    @Inject
    @Groups
    lateinit var groupsApiService: GroupsApiService

    override fun getLayoutRes(): Int = R.layout.activity_groups

    override fun getNavigationDrawer(): DrawerLayout? {
        return dataBinding.navigationDrawer
    }

    override fun getNavigationList(): ExpandableListView {
        return dataBinding.navigationContent.rightDrawer
    }

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)

        // The search bar is visible when the activity opens; the detail screens hide it again.
        viewModel.showSearchBar.value = true

        // Initialize shared viewmodels.
        groupsViewModel = ViewModelProviders.of(this, viewModelFactory).get(GroupsViewModel::class.java)

        // The accent color is read from the home info held by the shared view model.
        groupsViewModel.darkAccentColor.value = Color.parseColor(viewModel.homeInfo.value?.dark_accent_color)
        // The fetch result arrives through the `allGroups` observer below.
        groupsViewModel.fetchAllGroups()

        groupsViewModel.allGroups.observe(this, object : Observer<List<Group>> {
            override fun onChanged(groups: List<Group>) {
                Log.d(TAG, "Received Groups Response")
                // Each delivery joins the first group in the list, and an empty list does nothing.
                groups.firstOrNull()?.let { groupsViewModel.joinGroup(it) }
            }
        })

        groupsViewModel.selectedGroup.observe(this, object : Observer<Group> {
            override fun onChanged(group: Group?) {
                // A null selection is ignored. Otherwise `isJoined` decides which detail screen is
                // pushed.
                if (group != null) {
                    if (group.isJoined) {
                        showJoinedGroupDetailScreen()
                    } else {
                        showGroupDetailScreen()
                    }
                }
            }
        })

        viewModel.searchBarIsFocused.observe(this, object : Observer<Boolean> {
            override fun onChanged(focused: Boolean?) {
                // Gaining focus opens search results. Losing focus pops only when more than one
                // entry is on the back stack, because the tab host was added without one. For
                // example, results plus a detail gives a count of 2, so the detail is popped,
                // while results alone gives a count of 1, so nothing is popped.
                if (focused!!) {
                    headerFragment?.hideKeyboard()
                    showSearchResults()
                } else {
                    if (supportFragmentManager.backStackEntryCount > 1) {
                        supportFragmentManager.popBackStackImmediate()
                    }
                }
            }
        })

        viewModel.searchQueryText.observe(this, object : Observer<String> {
            override fun onChanged(queryText: String?) {
                // Queries of one character or fewer are ignored: "a" does not search, "ab" does.
                if (queryText != null && queryText.length > 1) {
                    groupsViewModel.searchGroups(queryText)
                }
            }
        })

        val transaction = supportFragmentManager.beginTransaction()
        // This fragment is not added to the back stack, so back at this level falls through to the
        // default handling.
        transaction.add(dataBinding.contentHolder.id, GroupsTabHostFragment())
        transaction.commit()
    }

    private fun showSearchResults() {
        searchScreenOpen = true

        // Update top bar
        viewModel.searchQueryHint.value = getString(R.string.search)
        viewModel.showCancelButton.value = true

        // Swap content
        val transaction = this.supportFragmentManager.beginTransaction()
        val fragmentTag = GroupSearchResultsFragment::class.java.simpleName
        // Using `add` rather than `replace` keeps the tab host underneath. The tag is what
        // onBackPressed uses to find this fragment.
        transaction.add(dataBinding.contentHolder.id, GroupSearchResultsFragment(), fragmentTag)
        transaction.addToBackStack(fragmentTag)
        transaction.commit()
    }

    private fun showGroupDetailScreen() {
        // Update top bar
        viewModel.showSearchBar.value = false
        // The navigation button is shown and cancel is hidden. The joined variant below leaves
        // both buttons as they are.
        viewModel.showNavigationButton.value = true
        viewModel.showCancelButton.value = false
        viewModel.title.value = ""

        val transaction = this.supportFragmentManager.beginTransaction()
        val fragmentTag = GroupDetailFragment::class.java.simpleName
        transaction.add(dataBinding.contentHolder.id, GroupDetailFragment(), fragmentTag)
        transaction.addToBackStack(fragmentTag)
        transaction.commit()
    }

    private fun showJoinedGroupDetailScreen() {
        // Update top bar
        viewModel.showSearchBar.value = false
        viewModel.title.value = ""

        val transaction = this.supportFragmentManager.beginTransaction()
        val fragmentTag = JoinedGroupDetailFragment::class.java.simpleName
        transaction.add(dataBinding.contentHolder.id, JoinedGroupDetailFragment(), fragmentTag)
        transaction.addToBackStack(fragmentTag)
        transaction.commit()
    }

    override fun onBackPressed() {
        val searchResultsFragment = supportFragmentManager.findFragmentByTag(GroupSearchResultsFragment::class.java.simpleName)
        val groupDetailFragment = supportFragmentManager.findFragmentByTag(GroupDetailFragment::class.java.simpleName)
        // Case one: search results are visible and no group detail exists, so back closes search
        // and restores the normal header.
        if ((searchResultsFragment != null && searchResultsFragment.isVisible) && groupDetailFragment == null) {
            searchScreenOpen = false
            supportFragmentManager.popBackStackImmediate()

            viewModel.showCancelButton.value = false
            viewModel.showNavigationButton.value = true
            viewModel.showUnreadMessageIcon.value = true

            headerFragment?.resetSearchBar()
            headerFragment?.hideKeyboard()
            // The result list is cleared in place rather than replaced.
            groupsViewModel.searchResultGroups.value?.clear()
        } else if (groupDetailFragment != null && groupDetailFragment is GroupDetailFragment && searchScreenOpen) {
            supportFragmentManager.popBackStackImmediate()

            headerFragment?.focusSearchBar()
            viewModel.showSearchBar.value = true
            viewModel.showNavigationButton.value = false
            viewModel.showUnreadMessageIcon.value = false
            viewModel.showCancelButton.value = true
        } else {
            super.onBackPressed()
        }
    }

    override fun onCancelButtonClicked() {
        // Cancel follows the same paths as the back button.
        onBackPressed()
    }

}
