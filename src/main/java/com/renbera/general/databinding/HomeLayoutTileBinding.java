/*
 * Holds the views of the home tile screen: a header container, the tile list, a drawer, and the
 * drawer's content as a nested binding rather than a plain view. inflate and bind both resolve the
 * concrete binding through the default component and the home_layout_tile layout id.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.general.R;

public abstract class HomeLayoutTileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout headerContainer;
  @NonNull
  public final RecyclerView homeTileList;
  /**
   * A binding of its own, so the drawer content's views are reached through its fields rather than
   * looked up by id.
   */
  @NonNull
  public final NavDrawerContentBinding navigationContent;
  @NonNull
  public final DrawerLayout navigationDrawer;

  protected HomeLayoutTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headerContainer, RecyclerView homeTileList,
      NavDrawerContentBinding navigationContent, DrawerLayout navigationDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.homeTileList = homeTileList;
    this.navigationContent = navigationContent;
    this.navigationDrawer = navigationDrawer;
  }

  @NonNull
  public static HomeLayoutTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HomeLayoutTileBinding>inflateInternal(inflater, R.layout.home_layout_tile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type without a check, so the view must come from home_layout_tile.
   */
  public static HomeLayoutTileBinding bind(@NonNull View view) {
    return (HomeLayoutTileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_layout_tile);
  }
}
