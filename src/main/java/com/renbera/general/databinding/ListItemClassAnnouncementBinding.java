/*
 * Gives typed access to the list_item_class_announcement layout: its announcement icon and one
 * bindable ClassAnnouncement variable. Callers create the binding through inflate or bind, then
 * set the variable with setClassAnnouncement. ListItemClassAnnouncementBindingImpl implements the
 * setter by storing the value and scheduling a rebind of the text views.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;
import com.renbera.modules.factsfamily.api.model.ClassAnnouncement;

public abstract class ListItemClassAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView announcementIcon;
  /**
   * Read by the subclass when bindings execute; null is allowed and clears the bound texts.
   */
  @Bindable
  protected ClassAnnouncement mClassAnnouncement;

  protected ListItemClassAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView announcementIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementIcon = announcementIcon;
  }

  /**
   * Implementations store the value and schedule a rebind; views do not change until that rebind
   * runs.
   */
  public abstract void setClassAnnouncement(@Nullable ClassAnnouncement classAnnouncement);

  @NonNull
  public static ListItemClassAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListItemClassAnnouncementBinding>inflateInternal(inflater, R.layout.list_item_class_announcement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemClassAnnouncementBinding bind(@NonNull View view) {
    return (ListItemClassAnnouncementBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_class_announcement);
  }
}
