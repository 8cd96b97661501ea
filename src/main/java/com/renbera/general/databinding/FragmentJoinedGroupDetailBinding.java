/*
 * Gives typed access to eighteen views of fragment_joined_group_detail and creates bindings for
 * that layout. Among the views are text views, buttons, a scroll view, three guidelines and nested
 * layouts. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated ones, which pass the layout id to the base class. A
 * subclass locates the views and hands them to the protected constructor; no variables are
 * declared, so the class only stores references.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class FragmentJoinedGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final TextView additionalDetails;

  @NonNull
  public final TextView additionalDetailsTitle;

  @NonNull
  public final ConstraintLayout allGroupsItemLayout;

  @NonNull
  public final Button contactLeaderButton;

  @NonNull
  public final Button eventsButton;

  @NonNull
  public final ScrollView groupDetailLayout;

  @NonNull
  public final RelativeLayout groupHeader;

  @NonNull
  public final TextView groupLeader;

  @NonNull
  public final TextView groupName;

  /**
   * Calling setGuidelinePercent or setGuidelineBegin on a guideline moves every view constrained
   * to it.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final Button infoButton;

  @NonNull
  public final LinearLayout moreInfoLayout;

  @NonNull
  public final TextView snippet;

  /**
   * Seven TextView, three Button and three Guideline parameters share types, so a swapped pair
   * still compiles yet binds a field to the wrong view. Any subclass must keep this order.
   */
  protected FragmentJoinedGroupDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aboutText, TextView aboutTitle, TextView additionalDetails,
      TextView additionalDetailsTitle, ConstraintLayout allGroupsItemLayout,
      Button contactLeaderButton, Button eventsButton, ScrollView groupDetailLayout,
      RelativeLayout groupHeader, TextView groupLeader, TextView groupName, Guideline guideline1,
      Guideline guideline2, Guideline guideline3, ImageButton imageButton, Button infoButton,
      LinearLayout moreInfoLayout, TextView snippet) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutText = aboutText;
    this.aboutTitle = aboutTitle;
    this.additionalDetails = additionalDetails;
    this.additionalDetailsTitle = additionalDetailsTitle;
    this.allGroupsItemLayout = allGroupsItemLayout;
    this.contactLeaderButton = contactLeaderButton;
    this.eventsButton = eventsButton;
    this.groupDetailLayout = groupDetailLayout;
    this.groupHeader = groupHeader;
    this.groupLeader = groupLeader;
    this.groupName = groupName;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageButton = imageButton;
    this.infoButton = infoButton;
    this.moreInfoLayout = moreInfoLayout;
    this.snippet = snippet;
  }

  @NonNull
  public static FragmentJoinedGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJoinedGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged; only the overload without them forces a
    // null root and false.
    return ViewDataBinding.<FragmentJoinedGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_joined_group_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJoinedGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJoinedGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false the tree comes back without a parent, so the caller must add getRoot()
    // to a container.
    return ViewDataBinding.<FragmentJoinedGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_joined_group_detail, null, false, component);
  }

  public static FragmentJoinedGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinedGroupDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_joined_group_detail, and the
    // layout id goes along for that lookup.
    return (FragmentJoinedGroupDetailBinding)bind(component, view, R.layout.fragment_joined_group_detail);
  }
}
