/*
 * Typed view holder for the announcements layout. The constructor keeps references to the header
 * container, the included drawer content's own binding, the drawer root, the pager and the tab
 * layout. The static inflate and bind methods create the layout-specific implementation through
 * the default binding component.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renbera.general.R;

public abstract class ActivityAnnouncementsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout headerContainer;
  /**
   * The included drawer layout, reached through its own generated binding rather than as a plain
   * view.
   */
  @NonNull
  public final NavDrawerContentBinding navigationContent;
  @NonNull
  public final DrawerLayout navigationDrawer;
  @NonNull
  public final ViewPager pager;
  @NonNull
  public final TabLayout tabLayout;

  protected ActivityAnnouncementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headerContainer, NavDrawerContentBinding navigationContent,
      DrawerLayout navigationDrawer, ViewPager pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.navigationContent = navigationContent;
    this.navigationDrawer = navigationDrawer;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAnnouncementsBinding>inflateInternal(inflater, R.layout.activity_announcements, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAnnouncementsBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_announcements; the layout id tells the mapper
    // which implementation to build.
    return (ActivityAnnouncementsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_announcements);
  }
}
