/*
 * Builds the my_groups_fragment binding by mapping the layout into a five-slot array and passing
 * slots 1 to 4 to the base class. The layout has no variables. The dirty flag moves between 1
 * after invalidateAll and 0 after executeBindings, and this class never updates a view.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.renbera.general.R;

public class MyGroupsFragmentBindingImpl extends MyGroupsFragmentBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots. no_groups_layout is slot 1, so bindings[1] becomes
     * noGroupsLayout, the last constructor argument. find_button, at slot 2, is the first
     * argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.no_groups_layout, 1);
        sViewsWithIds.put(R.id.find_button, 2);
        sViewsWithIds.put(R.id.groups_content, 3);
        sViewsWithIds.put(R.id.my_groups_recyclerview, 4);
    }

    /**
     * -1 sets every bit, so pending work is reported until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MyGroupsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MyGroupsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[2],
                (android.widget.FrameLayout) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (android.widget.LinearLayout) bindings[1]);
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
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
