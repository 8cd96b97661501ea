/*
 * Binds the joined-group detail layout by mapping seventeen ids to slots 1 to 17 in one pass over
 * the view tree, with slot 0 cast to the ScrollView. It then hands all eighteen views to the
 * superclass constructor. It declares no variables, so its only state is a dirty flag.
 * invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set, each under the instance lock.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.renbera.general.R;

public class FragmentJoinedGroupDetailBindingImpl extends FragmentJoinedGroupDetailBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * The guideline ids are mapped too, so the three Guideline objects reach the superclass as
     * fields alongside the visible views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.all_groups_item_layout, 1);
        sViewsWithIds.put(R.id.guideline1, 2);
        sViewsWithIds.put(R.id.guideline2, 3);
        sViewsWithIds.put(R.id.guideline3, 4);
        sViewsWithIds.put(R.id.group_header, 5);
        sViewsWithIds.put(R.id.image_button, 6);
        sViewsWithIds.put(R.id.group_name, 7);
        sViewsWithIds.put(R.id.snippet, 8);
        sViewsWithIds.put(R.id.group_leader, 9);
        sViewsWithIds.put(R.id.more_info_layout, 10);
        sViewsWithIds.put(R.id.info_button, 11);
        sViewsWithIds.put(R.id.events_button, 12);
        sViewsWithIds.put(R.id.contact_leader_button, 13);
        sViewsWithIds.put(R.id.about_title, 14);
        sViewsWithIds.put(R.id.about_text, 15);
        sViewsWithIds.put(R.id.additional_details_title, 16);
        sViewsWithIds.put(R.id.additional_details, 17);
    }

    /**
     * Holds -1 until the constructor's invalidateAll stores 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentJoinedGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: seventeen mapped ids and slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentJoinedGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order. The about text comes first from slot 15,
        // the ConstraintLayout from slot 1, and the ScrollView from slot 0, which the id map never
        // fills. Reordering either side shifts every later cast.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[16],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.Button) bindings[13], (android.widget.Button) bindings[12],
                (android.widget.ScrollView) bindings[0],
                (android.widget.RelativeLayout) bindings[5], (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[7],
                (androidx.constraintlayout.widget.Guideline) bindings[2],
                (androidx.constraintlayout.widget.Guideline) bindings[3],
                (androidx.constraintlayout.widget.Guideline) bindings[4],
                (android.widget.ImageButton) bindings[6], (android.widget.Button) bindings[11],
                (android.widget.LinearLayout) bindings[10], (android.widget.TextView) bindings[8]);
        root.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, though no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
