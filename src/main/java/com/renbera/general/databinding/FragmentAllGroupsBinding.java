/*
 * Gives typed access to the recycler view and loading layout of fragment_all_groups and creates
 * bindings for it. Each inflate or bind overload without a component fetches DataBindingUtil's
 * default component and forwards to the deprecated overload, which passes the layout id to the
 * base class. A subclass does the view lookup, so this class only keeps the views it receives.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.general.R;

public abstract class FragmentAllGroupsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView groupsRecyclerView;

  @NonNull
  public final ConstraintLayout loadingLayout;

  /**
   * The views arrive already located in the inflated tree, and because the fields are final they
   * never change for the life of the binding.
   */
  protected FragmentAllGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView groupsRecyclerView, ConstraintLayout loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupsRecyclerView = groupsRecyclerView;
    this.loadingLayout = loadingLayout;
  }

  @NonNull
  public static FragmentAllGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllGroupsBinding>inflateInternal(inflater, R.layout.fragment_all_groups, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the new tree has no parent, and the caller must add getRoot() to
    // a container itself.
    return ViewDataBinding.<FragmentAllGroupsBinding>inflateInternal(inflater, R.layout.fragment_all_groups, null, false, component);
  }

  public static FragmentAllGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllGroupsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's tree was inflated from fragment_all_groups.
    return (FragmentAllGroupsBinding)bind(component, view, R.layout.fragment_all_groups);
  }
}
