/*
 * Builds the announcements binding from an inflated view tree: it finds the views with the ids in
 * sViewsWithIds, stores them in the parent's fields, and tracks one dirty bit. The layout declares
 * no variables, so executing the bindings only clears that bit.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.renbera.general.R;

public class ActivityAnnouncementsBindingImpl extends ActivityAnnouncementsBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is a slot in the array that mapBindings fills; slot 0 is the root, which the
        // constructor casts to DrawerLayout.
        sViewsWithIds.put(R.id.header_container, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.navigation_content, 4);
    }

    private long mDirtyFlags = -1L;

    public ActivityAnnouncementsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAnnouncementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1],
                NavDrawerContentBinding.bind((View) bindings[4]),
                (androidx.drawerlayout.widget.DrawerLayout) bindings[0],
                (androidx.viewpager.widget.ViewPager) bindings[3],
                (com.google.android.material.tabs.TabLayout) bindings[2]);
        // Clears the root's tag before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit covers the whole layout, as it has no bound variables.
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
