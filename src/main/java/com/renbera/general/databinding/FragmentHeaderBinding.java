/*
 * Gives typed access to seven header views of fragment_header and carries a FeatureViewModel for
 * them. setModel is abstract: the subclass stores the model in mModel and rebinds, while getModel
 * just returns that field, so it is null until a model is set. The inflate and bind overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component, and
 * those pass the header layout id to the base class.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;
import com.renbera.general.viewmodels.FeatureViewModel;

public abstract class FragmentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RelativeLayout moduleHeader;

  @NonNull
  public final ImageButton navigationButton;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final ImageView unreadMessageIcon;

  @Bindable
  protected FeatureViewModel mModel;

  /**
   * headerImage and unreadMessageIcon share a type, so swapping them still compiles but binds each
   * field to the other view.
   */
  protected FragmentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, TextView featureTitle, ImageView headerImage,
      RelativeLayout moduleHeader, ImageButton navigationButton, EditText searchBar,
      ImageView unreadMessageIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.featureTitle = featureTitle;
    this.headerImage = headerImage;
    this.moduleHeader = moduleHeader;
    this.navigationButton = navigationButton;
    this.searchBar = searchBar;
    this.unreadMessageIcon = unreadMessageIcon;
  }

  /**
   * Implementations must write mModel and schedule a rebind, since getModel reads that field
   * directly.
   */
  public abstract void setModel(@Nullable FeatureViewModel model);

  @Nullable
  public FeatureViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeaderBinding>inflateInternal(inflater, R.layout.fragment_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the new tree without a parent, and the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<FragmentHeaderBinding>inflateInternal(inflater, R.layout.fragment_header, null, false, component);
  }

  public static FragmentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from fragment_header.
    return (FragmentHeaderBinding)bind(component, view, R.layout.fragment_header);
  }
}
