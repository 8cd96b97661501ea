/*
 * Declares the views of one home screen tile (an icon, a label and the container) and the inflate
 * and bind factories that produce the concrete binding for home_layout_tile_item. The fields are
 * final and are set once by the protected constructor.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class HomeLayoutTileItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeScreenTileIcon;
  @NonNull
  public final TextView homeScreenTileText;
  @NonNull
  public final FrameLayout tileContainerLayout;

  /**
   * Views are passed in rather than looked up, so the subclass decides how each one is found.
   */
  protected HomeLayoutTileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeScreenTileIcon, TextView homeScreenTileText, FrameLayout tileContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeScreenTileIcon = homeScreenTileIcon;
    this.homeScreenTileText = homeScreenTileText;
    this.tileContainerLayout = tileContainerLayout;
  }

  @NonNull
  public static HomeLayoutTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null but attachToRoot is false, root only supplies layout params for the
    // new view, as with LayoutInflater.
    return ViewDataBinding.<HomeLayoutTileItemBinding>inflateInternal(inflater, R.layout.home_layout_tile_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HomeLayoutTileItemBinding bind(@NonNull View view) {
    return (HomeLayoutTileItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_layout_tile_item);
  }
}
