/*
 * Abstract binding for fragment_group_search_results. It holds the results list and a no-results
 * text as final fields set by the subclass. The static inflate and bind helpers both use that
 * layout resource and the default binding component.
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

public abstract class FragmentGroupSearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final TextView noResultsText;
  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  /**
   * noResultsText comes before searchResultsRecyclerView in alphabetical order, and the subclass
   * must pass the views in that order.
   */
  protected FragmentGroupSearchResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noResultsText, RecyclerView searchResultsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultsText = noResultsText;
    this.searchResultsRecyclerView = searchResultsRecyclerView;
  }

  @NonNull
  public static FragmentGroupSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<FragmentGroupSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_group_search_results, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGroupSearchResultsBinding bind(@NonNull View view) {
    // The result is cast, so view is expected to be the root of that layout.
    return (FragmentGroupSearchResultsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_group_search_results);
  }
}
