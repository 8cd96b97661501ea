/*
 * Gives typed access to the nav_drawer_content layout's ExpandableListView. Callers obtain the
 * binding through inflate or bind. NavDrawerContentBindingImpl supplies the view, and the layout
 * declares no variables.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class NavDrawerContentBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView rightDrawer;

  protected NavDrawerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView rightDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightDrawer = rightDrawer;
  }

  @NonNull
  public static NavDrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. With attachToRoot true the view is added to root; with
    // false, root only supplies layout params.
    return ViewDataBinding.<NavDrawerContentBinding>inflateInternal(inflater, R.layout.nav_drawer_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NavDrawerContentBinding bind(@NonNull View view) {
    return (NavDrawerContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nav_drawer_content);
  }
}
