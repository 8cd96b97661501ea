/*
 * Holds the views of a saved-group row (image, name, a remove button and snippet) with inflate and
 * bind factories for item_saved_group that use the default component.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class ItemSavedGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupImage;
  @NonNull
  public final TextView groupName;
  @NonNull
  public final Button removeButton;
  @NonNull
  public final TextView snippet;

  /**
   * The button comes before the snippet, matching alphabetical field order rather than the
   * layout's id order.
   */
  protected ItemSavedGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView groupImage, TextView groupName, Button removeButton, TextView snippet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupImage = groupImage;
    this.groupName = groupName;
    this.removeButton = removeButton;
    this.snippet = snippet;
  }

  @NonNull
  public static ItemSavedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root at once; with false, root only
    // lends layout params.
    return ViewDataBinding.<ItemSavedGroupBinding>inflateInternal(inflater, R.layout.item_saved_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSavedGroupBinding bind(@NonNull View view) {
    return (ItemSavedGroupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_saved_group);
  }
}
