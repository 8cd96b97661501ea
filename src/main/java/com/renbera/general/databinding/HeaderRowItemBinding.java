/*
 * Declares the public view fields of the header row layout and two factories: inflate builds the
 * views and the binding together, while bind attaches a binding to views already inflated from
 * that layout. A subclass supplies the actual views through the protected constructor.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class HeaderRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerIcon;
  @NonNull
  public final TextView headerText;

  protected HeaderRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerIcon, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIcon = headerIcon;
    this.headerText = headerText;
  }

  @NonNull
  public static HeaderRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true the new view is added to root; the
    // default component is passed as the binding component.
    return ViewDataBinding.<HeaderRowItemBinding>inflateInternal(inflater, R.layout.header_row_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderRowItemBinding bind(@NonNull View view) {
    return (HeaderRowItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_row_item);
  }
}
