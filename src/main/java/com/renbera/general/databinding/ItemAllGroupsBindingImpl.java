/*
 * Concrete row binding for item_all_groups. The public constructor collects the views by id in one
 * mapBindings pass, and the private one passes them to the base class and asks for a first rebind.
 * Afterwards only mDirtyFlags changes: invalidateAll sets it and executeBindings clears it, both
 * under the instance lock.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.renbera.general.R;

public class ItemAllGroupsBindingImpl extends ItemAllGroupsBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.group_image, 1);
        sViewsWithIds.put(R.id.group_name, 2);
        sViewsWithIds.put(R.id.snippet, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.save_group, 5);
        sViewsWithIds.put(R.id.save_group_icon, 6);
        // Seven ids take slots 1 to 7, so mapBindings is asked for 8 slots, with slot 0 kept for
        // the root.
        sViewsWithIds.put(R.id.more_info_layout, 7);
    }

    private long mDirtyFlags = -1L;

    public ItemAllGroupsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemAllGroupsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor: slot 4 (description) comes first and
        // slot 3 (snippet) last, as in its alphabetical parameter list.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[4],
                (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2],
                (android.widget.LinearLayout) bindings[7], (android.widget.FrameLayout) bindings[5],
                (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[3]);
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
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
