/*
 * Builds the nav_drawer_content binding. mapBindings fills a two-slot array: slot 0 is the root
 * and slot 1 the right_drawer list, which goes to the base class. With no variables, a rebind only
 * resets the dirty flag.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.renbera.general.R;

public class NavDrawerContentBindingImpl extends NavDrawerContentBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.right_drawer, 1);
    }

    /**
     * -1 sets every bit, so the binding reports pending work until executeBindings first runs;
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public NavDrawerContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NavDrawerContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ExpandableListView) bindings[1]);
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root so
        // it can be found from the view.
        root.setTag(null);
        setRootTag(root);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
