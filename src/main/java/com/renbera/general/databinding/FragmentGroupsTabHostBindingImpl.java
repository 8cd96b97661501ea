/*
 * Concrete binding for fragment_groups_tab_host. The constructor maps the tab layout and pager out
 * of the view tree in one pass and then marks the binding dirty. With no variables,
 * executeBindings only resets the flag that invalidateAll sets and hasPendingBindings reads, all
 * under the instance lock.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.renbera.general.R;

public class FragmentGroupsTabHostBindingImpl extends FragmentGroupsTabHostBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * The tab layout goes in slot 1 and the pager in slot 2; slot 0 is not mapped by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.groups_tab_layout, 1);
        sViewsWithIds.put(R.id.groups_view_pager, 2);
    }

    private long mDirtyFlags = -1L;

    public FragmentGroupsTabHostBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, covering the two ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentGroupsTabHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.tabs.TabLayout) bindings[1],
                (androidx.viewpager.widget.ViewPager) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it schedules sees both fields assigned.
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
        // Reports every variable as accepted while keeping none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
