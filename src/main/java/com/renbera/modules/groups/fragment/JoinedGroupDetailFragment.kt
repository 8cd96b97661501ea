/*
 * Shows the group selected in GroupsViewModel on the joined-group detail layout: name,
 * description, snippet, leader and optional extra details, with no image and no save control.
 * Every change to the selected group reruns bindGroup, which reads the current value and
 * overwrites the text views.
 */
package com.renbera.modules.groups.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.renbera.general.R
import com.renbera.general.base.BaseFragment
import com.renbera.general.databinding.FragmentJoinedGroupDetailBinding
import com.renbera.modules.groups.viewmodel.GroupsViewModel
import org.apache.commons.lang3.StringUtils

class JoinedGroupDetailFragment : BaseFragment<GroupsViewModel, FragmentJoinedGroupDetailBinding>(true) {

    // The getter always reports GroupsViewModel, whatever was assigned.
    override var viewModelType: Class<out GroupsViewModel> = GroupsViewModel::class.java
        get() = GroupsViewModel::class.java
    override val layoutRes: Int get() = R.layout.fragment_joined_group_detail


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val root = super.onCreateView(inflater, container, savedInstanceState)

        // The observer follows the fragment's lifecycle; the emitted value is unused since
        // bindGroup reads it again, and a null group leaves the views unchanged.
        viewModel.getSelectedGroup().observe(this, Observer {
            bindGroup()
        })

        return root
    }

    private fun bindGroup() {
        val group = viewModel.getSelectedGroup().value

        if (group != null) {
            dataBinding.groupName.text = group.groupName
            dataBinding.aboutText.text = group.description
            dataBinding.snippet.text = group.snippet

            // Prints "Leader: " followed by the first and last name; a missing leader clears the
            // line.
            group.leader?.let {
                dataBinding.groupLeader.text = String.format("Leader: %s %s", group.leader?.firstName, group.leader?.lastName)
            } ?: run {
                dataBinding.groupLeader.text = ""
            }

            // Null or empty details hide the title and the body together; text made only of spaces
            // is still shown.
            if (StringUtils.isNotEmpty(group.additionalDetails)) {
                dataBinding.additionalDetailsTitle.visibility = View.VISIBLE
                dataBinding.additionalDetails.visibility = View.VISIBLE
                dataBinding.additionalDetails.text = group.additionalDetails
            } else {
                dataBinding.additionalDetailsTitle.visibility = View.GONE
                dataBinding.additionalDetails.visibility = View.GONE
            }
        }
    }

}
