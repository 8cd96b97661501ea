/*
 * Abstract binding for fragment_group_detail. It exposes the group image, name, snippet, leader,
 * about text, an extra-details section and a save control as final view fields. The subclass
 * constructor passes each view in. The static inflate and bind helpers both resolve
 * R.layout.fragment_group_detail with the default binding component, so callers get the concrete
 * class through this type.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class FragmentGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutText;
  @NonNull
  public final TextView additionalDetails;
  @NonNull
  public final TextView additionalDetailsTitle;
  @NonNull
  public final ImageView groupImage;
  @NonNull
  public final TextView groupLeader;
  @NonNull
  public final TextView groupName;
  /**
   * saveGroup and saveGroupIcon are kept as two fields, so the container and the icon can be
   * changed separately.
   */
  @NonNull
  public final LinearLayout saveGroup;
  @NonNull
  public final ImageView saveGroupIcon;
  @NonNull
  public final TextView snippet;

  /**
   * Parameters arrive in alphabetical order of field name, from aboutText to snippet, and the
   * subclass must pass each view in that order.
   */
  protected FragmentGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutText, TextView additionalDetails, TextView additionalDetailsTitle,
      ImageView groupImage, TextView groupLeader, TextView groupName, LinearLayout saveGroup,
      ImageView saveGroupIcon, TextView snippet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutText = aboutText;
    this.additionalDetails = additionalDetails;
    this.additionalDetailsTitle = additionalDetailsTitle;
    this.groupImage = groupImage;
    this.groupLeader = groupLeader;
    this.groupName = groupName;
    this.saveGroup = saveGroup;
    this.saveGroupIcon = saveGroupIcon;
    this.snippet = snippet;
  }

  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_group_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGroupDetailBinding bind(@NonNull View view) {
    // The result is cast, so view is expected to be the root of an inflated fragment_group_detail
    // layout.
    return (FragmentGroupDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_group_detail);
  }
}
