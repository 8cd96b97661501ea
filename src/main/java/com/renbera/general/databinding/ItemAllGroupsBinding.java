/*
 * Exposes the seven views of an item_all_groups row: three text views, two images, a layout for
 * extra info and a frame for saving the group. It also provides inflate and bind factories.
 * Callers set content on the views directly through these final fields.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class ItemAllGroupsBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;
  @NonNull
  public final ImageView groupImage;
  @NonNull
  public final TextView groupName;
  @NonNull
  public final LinearLayout moreInfoLayout;
  @NonNull
  public final FrameLayout saveGroup;
  @NonNull
  public final ImageView saveGroupIcon;
  @NonNull
  public final TextView snippet;

  /**
   * Parameters are in alphabetical field order, not layout order, so a subclass must pass each
   * view to the matching name.
   */
  protected ItemAllGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView groupImage, TextView groupName, LinearLayout moreInfoLayout,
      FrameLayout saveGroup, ImageView saveGroupIcon, TextView snippet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.groupImage = groupImage;
    this.groupName = groupName;
    this.moreInfoLayout = moreInfoLayout;
    this.saveGroup = saveGroup;
    this.saveGroupIcon = saveGroupIcon;
    this.snippet = snippet;
  }

  @NonNull
  public static ItemAllGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemAllGroupsBinding>inflateInternal(inflater, R.layout.item_all_groups, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAllGroupsBinding bind(@NonNull View view) {
    // Uses the default binding component; the view must be the root of an item_all_groups layout
    // for the cast to hold.
    return (ItemAllGroupsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_all_groups);
  }
}
