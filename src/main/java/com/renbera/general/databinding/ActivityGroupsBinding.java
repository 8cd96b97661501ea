/*
 * Abstract binding for the activity_groups layout. It exposes the drawer, two frame containers and
 * the binding of an included drawer-content layout as final fields that a subclass fills through
 * the constructor. The static inflate and bind helpers both resolve R.layout.activity_groups with
 * the default binding component, so callers get the concrete class through this type.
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

import com.renbera.general.R;

public abstract class ActivityGroupsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentHolder;
  @NonNull
  public final FrameLayout headerContainer;
  /**
   * A nested binding, not a plain view, so the drawer content's own views are reached through it.
   */
  @NonNull
  public final NavDrawerContentBinding navigationContent;
  @NonNull
  public final DrawerLayout navigationDrawer;

  protected ActivityGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentHolder, FrameLayout headerContainer,
      NavDrawerContentBinding navigationContent, DrawerLayout navigationDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHolder = contentHolder;
    this.headerContainer = headerContainer;
    this.navigationContent = navigationContent;
    this.navigationDrawer = navigationDrawer;
  }

  @NonNull
  public static ActivityGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<ActivityGroupsBinding>inflateInternal(inflater, R.layout.activity_groups, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGroupsBinding bind(@NonNull View view) {
    return (ActivityGroupsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_groups);
  }
}
