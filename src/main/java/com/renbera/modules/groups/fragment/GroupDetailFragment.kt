/*
 * Binds the group selected in GroupsViewModel onto a detail layout: image, name, description,
 * snippet, leader, optional extra details and a bookmark icon that shows whether the group is
 * saved. Each change of the selected group reruns bindGroup, which writes every view again. A tap
 * on the save control passes that group to the view model's save handler.
 */
package com.renbera.modules.groups.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.renbera.general.R
import com.renbera.general.base.BaseFragment
import com.renbera.general.databinding.FragmentGroupDetailBinding
import com.renbera.helpers.GlideApp
import com.renbera.modules.groups.viewmodel.GroupsViewModel
import org.apache.commons.lang3.StringUtils

class GroupDetailFragment : BaseFragment<GroupsViewModel, FragmentGroupDetailBinding>(true) {

    // The getter always reports GroupsViewModel, whatever was assigned.
    override var viewModelType: Class<out GroupsViewModel> = GroupsViewModel::class.java
        get() = GroupsViewModel::class.java
    override val layoutRes: Int get() = R.layout.fragment_group_detail

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val root = super.onCreateView(inflater, container, savedInstanceState)

        // Tied to the fragment's own lifecycle; the emitted value is ignored because bindGroup
        // reads the LiveData's current value itself.
        viewModel.getSelectedGroup().observe(this, Observer {
            bindGroup()
        })

        return root
    }

    private fun bindGroup() {
        // With no selected group, every view keeps what it showed before.
        val group = viewModel.getSelectedGroup().value

        if (group != null) {
            // A null image skips loading, so the previous picture stays. Image 42 gives
            // ".../image/42".
            group.image?.let {
                val imageUrl = getString(R.string.media_image_host) + "api/image/" + it
                GlideApp.with(dataBinding.root.context).load(imageUrl)
                        .fitCenter().fallback(R.drawable.photo_placeholder).into(dataBinding.groupImage)
            }

            dataBinding.groupName.text = group.groupName
            dataBinding.aboutText.text = group.description
            dataBinding.snippet.text = group.snippet

            // A leader with first name A and last name B gives "Leader: A B"; without a leader the
            // text is cleared so the previous group's leader does not linger.
            group.leader?.let {
                dataBinding.groupLeader.text = String.format("Leader: %s %s", group.leader?.firstName, group.leader?.lastName)
            } ?: run {
                dataBinding.groupLeader.text = ""
            }

            // Null and empty details hide both the title and the body; a string of only spaces
            // counts as not empty and is shown.
            if (StringUtils.isNotEmpty(group.additionalDetails)) {
                dataBinding.additionalDetailsTitle.visibility = View.VISIBLE
                dataBinding.additionalDetails.visibility = View.VISIBLE
                dataBinding.additionalDetails.text = group.additionalDetails
            } else {
                dataBinding.additionalDetailsTitle.visibility = View.GONE
                dataBinding.additionalDetails.visibility = View.GONE
            }


            // Filled bookmark for a saved group, outline otherwise.
            if (group.isSaved) {
                dataBinding.saveGroupIcon.setImageResource(R.drawable.ic_bookmark)
            } else {
                dataBinding.saveGroupIcon.setImageResource(R.drawable.ic_bookmark_outline)
            }

            // The listener is replaced on every bind and holds the group object from that bind, so
            // a tap saves the group last drawn.
            dataBinding.saveGroup.setOnClickListener {
                viewModel.onSaveGroupClicked(group)
            }
        }
    }

}
