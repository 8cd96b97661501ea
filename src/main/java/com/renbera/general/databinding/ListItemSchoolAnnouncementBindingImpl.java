/*
 * Fills three TextViews of the list_item_school_announcement layout from the bound
 * SchoolAnnouncement. The setter, or setVariable with id 7, stores the object, sets a dirty bit
 * and schedules a rebind. executeBindings takes and clears the flags under the lock, then writes
 * the title, school name and begin date. The lock on this guards mDirtyFlags, so a flag set during
 * a rebind is kept for the next one.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renbera.general.R;
import com.renbera.modules.factsfamily.api.model.SchoolAnnouncement;

public class ListItemSchoolAnnouncementBindingImpl extends ListItemSchoolAnnouncementBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * The icon is the only view with its own id and sits in slot 4; slot 0 is the root and slots 1
     * to 3 are the bound text views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.announcement_icon, 4);
    }

    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    /**
     * Bit 0 means a new announcement and bit 1 means invalidate everything; -1 begins with all
     * bits set.
     */
    private long mDirtyFlags = -1L;

    public ListItemSchoolAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemSchoolAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4]);
        root.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 7 matches, the id this setter passes to notifyPropertyChanged; any other id
        // returns false.
        if (variableId != 7) {
            return false;
        }
        setSchoolAnnouncement((SchoolAnnouncement) variable);
        return true;
    }

    @Override
    public void setSchoolAnnouncement(SchoolAnnouncement schoolAnnouncement) {
        mSchoolAnnouncement = schoolAnnouncement;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Property observers hear of the change first; the views update only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SchoolAnnouncement a = mSchoolAnnouncement;
        // Either bit passes the 0x3 mask: 0b01 after setSchoolAnnouncement, 0b10 after
        // invalidateAll. In both cases all three texts are rewritten, and each becomes null when
        // no announcement is set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, a == null ? null : a.title);
            TextViewBindingAdapter.setText(mboundView2, a == null ? null : a.schoolName);
            TextViewBindingAdapter.setText(mboundView3, a == null ? null : a.beginDate);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
