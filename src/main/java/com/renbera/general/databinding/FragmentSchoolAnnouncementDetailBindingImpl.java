/*
 * Binds the school announcement detail layout. The public constructor finds the views in one
 * mapBindings pass over the root. The private constructor casts them into the base class and marks
 * the binding dirty. executeBindings only clears that flag, since no expressions are evaluated
 * here.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.renbera.general.R;

public class FragmentSchoolAnnouncementDetailBindingImpl extends FragmentSchoolAnnouncementDetailBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so an
     * array length of 7 covers the ids in slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.school_detail_layout, 1);
        sViewsWithIds.put(R.id.school_announcement_icon, 2);
        sViewsWithIds.put(R.id.small_header1, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.date_time, 5);
        sViewsWithIds.put(R.id.web_view, 6);
    }

    private long mDirtyFlags = -1L;

    public FragmentSchoolAnnouncementDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSchoolAnnouncementDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type or construction fails with ClassCastException;
        // slots follow the base constructor's parameter order, not id order, so slot 5 comes
        // first.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[5],
                (android.widget.ImageView) bindings[2], (android.widget.RelativeLayout) bindings[1],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4],
                (android.webkit.WebView) bindings[6]);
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
        // Reports every variable id as used but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
