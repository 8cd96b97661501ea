/*
 * Holds the four views of a joined-group row (the group image, name, snippet and a view button)
 * and the static inflate and bind entry points for item_joined_group. Both entry points use the
 * default binding component.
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

public abstract class ItemJoinedGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupImage;
  @NonNull
  public final TextView groupName;
  @NonNull
  public final TextView snippet;
  @NonNull
  public final Button viewButton;

  /**
   * Only stores the views; finding them is left to the subclass.
   */
  protected ItemJoinedGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView groupImage, TextView groupName, TextView snippet, Button viewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupImage = groupImage;
    this.groupName = groupName;
    this.snippet = snippet;
    this.viewButton = viewButton;
  }

  @NonNull
  public static ItemJoinedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemJoinedGroupBinding>inflateInternal(inflater, R.layout.item_joined_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemJoinedGroupBinding bind(@NonNull View view) {
    // The returned binding is cast to this type, so the view should be the root of
    // item_joined_group.
    return (ItemJoinedGroupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_joined_group);
  }
}
