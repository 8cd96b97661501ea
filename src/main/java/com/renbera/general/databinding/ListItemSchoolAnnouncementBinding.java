/*
 * Gives typed access to the list_item_school_announcement layout: an announcement icon and a
 * bindable SchoolAnnouncement variable. Callers obtain the binding with inflate or bind, then pass
 * the announcement to setSchoolAnnouncement. ListItemSchoolAnnouncementBindingImpl implements the
 * setter: it stores the value and schedules a rebind that fills the layout's text views.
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
import com.renbera.modules.factsfamily.api.model.SchoolAnnouncement;

public abstract class ListItemSchoolAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView announcementIcon;
  /**
   * The subclass reads this when bindings execute; a null value empties the bound texts.
   */
  @Bindable
  protected SchoolAnnouncement mSchoolAnnouncement;

  protected ListItemSchoolAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView announcementIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementIcon = announcementIcon;
  }

  /**
   * Storing the value does not touch the views; they update on the scheduled rebind.
   */
  public abstract void setSchoolAnnouncement(@Nullable SchoolAnnouncement schoolAnnouncement);

  @NonNull
  public static ListItemSchoolAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListItemSchoolAnnouncementBinding>inflateInternal(inflater, R.layout.list_item_school_announcement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view inflated from list_item_school_announcement; the cast holds only for that layout.
   */
  public static ListItemSchoolAnnouncementBinding bind(@NonNull View view) {
    return (ListItemSchoolAnnouncementBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_school_announcement);
  }
}
