/*
 * Supplies the two tabs of the groups screen. Page 0 is MyGroupsFragment titled MY GROUPS, every
 * other position gives AllGroupsFragment titled ALL GROUPS, and getCount fixes the number of pages
 * at two.
 */
package com.renbera.modules.groups.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.renbera.modules.groups.fragment.AllGroupsFragment
import com.renbera.modules.groups.fragment.MyGroupsFragment

class GroupsActivityPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        if(position == 0){
            return MyGroupsFragment()
        }
        return AllGroupsFragment()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        if(position == 0){
            return "MY GROUPS"
        }
        return "ALL GROUPS"
    }

    override fun getCount(): Int {
        return 2
    }

}
