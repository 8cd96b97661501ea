/*
 * Abstract binding for blank_item, a layout whose binding exposes no child views. It only forwards
 * its arguments to ViewDataBinding and offers static inflate and bind helpers that use
 * R.layout.blank_item and the default component.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class BlankItemBinding extends ViewDataBinding {
  protected BlankItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BlankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root at once; false only uses root for layout params.
    return ViewDataBinding.<BlankItemBinding>inflateInternal(inflater, R.layout.blank_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BlankItemBinding bind(@NonNull View view) {
    return (BlankItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.blank_item);
  }
}
