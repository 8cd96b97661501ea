/*
 * Gives typed access to the my_groups_fragment layout's four views: a find button, a content
 * frame, the groups RecyclerView and a layout for the no-groups state. Callers obtain the binding
 * through inflate or bind and drive these views themselves. MyGroupsFragmentBindingImpl supplies
 * the views, and the layout has no binding variables.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.general.R;

public abstract class MyGroupsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button findButton;
  @NonNull
  public final FrameLayout groupsContent;
  @NonNull
  public final RecyclerView myGroupsRecyclerview;
  @NonNull
  public final LinearLayout noGroupsLayout;

  /**
   * The subclass passes the views in already cast. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected MyGroupsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button findButton, FrameLayout groupsContent, RecyclerView myGroupsRecyclerview,
      LinearLayout noGroupsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findButton = findButton;
    this.groupsContent = groupsContent;
    this.myGroupsRecyclerview = myGroupsRecyclerview;
    this.noGroupsLayout = noGroupsLayout;
  }

  /**
   * Inflates my_groups_fragment with the default component; root and attachToRoot follow the
   * LayoutInflater.inflate rules.
   */
  @NonNull
  public static MyGroupsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MyGroupsFragmentBinding>inflateInternal(inflater, R.layout.my_groups_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MyGroupsFragmentBinding bind(@NonNull View view) {
    return (MyGroupsFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.my_groups_fragment);
  }
}
