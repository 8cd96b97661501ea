/*
 * Abstract binding for fragment_school_announcement_detail. It exposes a title, a date-time text,
 * a small header, an icon, a WebView and a RelativeLayout as final fields. A subclass passes each
 * view to the constructor. The static inflate and bind helpers resolve the same layout resource
 * with the default binding component.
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

public abstract class FragmentSchoolAnnouncementDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTime;
  @NonNull
  public final ImageView schoolAnnouncementIcon;
  @NonNull
  public final RelativeLayout schoolDetailLayout;
  @NonNull
  public final TextView smallHeader1;
  @NonNull
  public final TextView title;
  /**
   * Held like any other view; loading content into it is left to the caller.
   */
  @NonNull
  public final WebView webView;

  /**
   * Parameters follow alphabetical field order, from dateTime through webView, and the subclass
   * must pass the views to match.
   */
  protected FragmentSchoolAnnouncementDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateTime, ImageView schoolAnnouncementIcon,
      RelativeLayout schoolDetailLayout, TextView smallHeader1, TextView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTime = dateTime;
    this.schoolAnnouncementIcon = schoolAnnouncementIcon;
    this.schoolDetailLayout = schoolDetailLayout;
    this.smallHeader1 = smallHeader1;
    this.title = title;
    this.webView = webView;
  }

  @NonNull
  public static FragmentSchoolAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSchoolAnnouncementDetailBinding>inflateInternal(inflater, R.layout.fragment_school_announcement_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSchoolAnnouncementDetailBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated fragment_school_announcement_detail layout, since
    // the result is cast to this type.
    return (FragmentSchoolAnnouncementDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_school_announcement_detail);
  }
}
