/*
 * Gives typed access to the views of the item_search_group layout: a root LinearLayout holding a
 * group name and a snippet TextView. Callers get an instance from inflate or bind.
 * ItemSearchGroupBindingImpl supplies the views from the mapped layout. The layout declares no
 * binding variables, so callers set the texts directly.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class ItemSearchGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupName;
  @NonNull
  public final LinearLayout searchGroupItemLayout;
  @NonNull
  public final TextView snippet;

  protected ItemSearchGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView groupName, LinearLayout searchGroupItemLayout, TextView snippet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupName = groupName;
    this.searchGroupItemLayout = searchGroupItemLayout;
    this.snippet = snippet;
  }

  /**
   * Inflates item_search_group with the default binding component. root and attachToRoot act as in
   * LayoutInflater.inflate: passing the parent with false gives correct layout params without
   * adding the view.
   */
  @NonNull
  public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSearchGroupBinding>inflateInternal(inflater, R.layout.item_search_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_search_group; the cast holds only for a view from that
   * layout.
   */
  public static ItemSearchGroupBinding bind(@NonNull View view) {
    return (ItemSearchGroupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_group);
  }
}
