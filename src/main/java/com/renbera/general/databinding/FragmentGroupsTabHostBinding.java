/*
 * Abstract binding for fragment_groups_tab_host. It exposes a TabLayout and a ViewPager as final
 * fields that the subclass fills. The static inflate and bind helpers resolve that layout with the
 * default binding component.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renbera.general.R;

public abstract class FragmentGroupsTabHostBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout groupsTabLayout;
  @NonNull
  public final ViewPager groupsViewPager;

  /**
   * The tab layout comes before the pager, matching the field order the subclass must follow.
   */
  protected FragmentGroupsTabHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout groupsTabLayout, ViewPager groupsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupsTabLayout = groupsTabLayout;
    this.groupsViewPager = groupsViewPager;
  }

  @NonNull
  public static FragmentGroupsTabHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentGroupsTabHostBinding>inflateInternal(inflater, R.layout.fragment_groups_tab_host, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGroupsTabHostBinding bind(@NonNull View view) {
    // view is expected to be the root of a fragment_groups_tab_host layout, since the result is
    // cast to this type.
    return (FragmentGroupsTabHostBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_groups_tab_host);
  }
}
