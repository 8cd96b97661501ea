/*
 * Abstract binding for announcements_fragment. It exposes the list view and an empty-state text as
 * final fields, which the subclass constructor sets once. The static inflate and bind helpers look
 * up the same layout resource with the default binding component.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.general.R;

public abstract class AnnouncementsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView announcementsRecyclerView;
  @NonNull
  public final TextView emptyText;

  protected AnnouncementsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView announcementsRecyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementsRecyclerView = announcementsRecyclerView;
    this.emptyText = emptyText;
  }

  @NonNull
  public static AnnouncementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<AnnouncementsFragmentBinding>inflateInternal(inflater, R.layout.announcements_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AnnouncementsFragmentBinding bind(@NonNull View view) {
    // The result is cast, so view is expected to be the root of an inflated announcements_fragment
    // layout.
    return (AnnouncementsFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.announcements_fragment);
  }
}
