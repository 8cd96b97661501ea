/*
 * Concrete binding for fragment_group_detail. mapBindings walks the view tree once and places each
 * id's view in the slot given by sViewsWithIds, and the private constructor casts those slots into
 * the nine fields. No variables are declared, so the dirty flag is the only state. invalidateAll
 * sets the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * it.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.renbera.general.R;

public class FragmentGroupDetailBindingImpl extends FragmentGroupDetailBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 hold the nine views; slot 0 is outside the map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.group_image, 1);
        sViewsWithIds.put(R.id.group_name, 2);
        sViewsWithIds.put(R.id.snippet, 3);
        sViewsWithIds.put(R.id.group_leader, 4);
        sViewsWithIds.put(R.id.save_group, 5);
        sViewsWithIds.put(R.id.save_group_icon, 6);
        sViewsWithIds.put(R.id.about_text, 7);
        sViewsWithIds.put(R.id.additional_details_title, 8);
        sViewsWithIds.put(R.id.additional_details, 9);
    }

    private long mDirtyFlags = -1L;

    public FragmentGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the nine mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slot numbers jump:
        // aboutText comes from slot 7, additionalDetails from slot 9 and additionalDetailsTitle
        // from slot 8.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8],
                (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[5],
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
        // Accepts any variable id and value without storing them.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
