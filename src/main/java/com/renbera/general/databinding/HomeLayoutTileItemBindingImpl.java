/*
 * Concrete tile binding: mapBindings finds the icon and text by id, the container is the root
 * itself, and the constructor leaves the binding dirty until the first rebind clears mDirtyFlags.
 * No variables or observables are tracked.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.renbera.general.R;

public class HomeLayoutTileItemBindingImpl extends HomeLayoutTileItemBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.home_screen_tile_icon, 1);
        sViewsWithIds.put(R.id.home_screen_tile_text, 2);
    }

    private long mDirtyFlags = -1L;

    public HomeLayoutTileItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeLayoutTileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2], (android.widget.FrameLayout) bindings[0]);
        root.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind; until it runs, hasPendingBindings returns
        // true.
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
        // With a local field count of 0 nothing is registered, so no change is ever handled.
        return false;
    }
}
