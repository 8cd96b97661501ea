/*
 * Gives typed access to six views of the fragment_class_announcement_detail layout and creates
 * bindings for it: an icon, a relative layout, a WebView and three text views. The inflate and
 * bind overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to the base class. A subclass locates the views
 * and hands them to the protected constructor, so this class holds no binding logic of its own.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class FragmentClassAnnouncementDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView classAnnouncementIcon;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final RelativeLayout schoolDetailLayout;

  @NonNull
  public final TextView smallHeader1;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  /**
   * Three parameters are TextViews, so arguments must follow this exact order. A swapped pair
   * still compiles but binds dateTime, smallHeader1 or title to the wrong view.
   */
  protected FragmentClassAnnouncementDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView classAnnouncementIcon, TextView dateTime,
      RelativeLayout schoolDetailLayout, TextView smallHeader1, TextView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classAnnouncementIcon = classAnnouncementIcon;
    this.dateTime = dateTime;
    this.schoolDetailLayout = schoolDetailLayout;
    this.smallHeader1 = smallHeader1;
    this.title = title;
    this.webView = webView;
  }

  @NonNull
  public static FragmentClassAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassAnnouncementDetailBinding>inflateInternal(inflater, R.layout.fragment_class_announcement_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the tree comes back without a parent, and the caller attaches
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentClassAnnouncementDetailBinding>inflateInternal(inflater, R.layout.fragment_class_announcement_detail, null, false, component);
  }

  public static FragmentClassAnnouncementDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassAnnouncementDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view's tree came from fragment_class_announcement_detail.
    return (FragmentClassAnnouncementDetailBinding)bind(component, view, R.layout.fragment_class_announcement_detail);
  }
}
