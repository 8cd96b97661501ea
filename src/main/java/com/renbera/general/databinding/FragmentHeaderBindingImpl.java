/*
 * Keeps the header title text in step with the model's title LiveData. setModel stores the model,
 * marks bit 0x2 and schedules a pass. executeBindings snapshots the flags, fetches
 * model.getTitle(), registers it as observed local field 0 and writes its current value into
 * featureTitle. A later change of that LiveData comes back through onFieldChange, which marks bit
 * 0x1 so the next pass reads the new value. invalidateAll marks 0x4.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.renbera.general.R;
import com.renbera.general.viewmodels.FeatureViewModel;

public class FragmentHeaderBindingImpl extends FragmentHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // featureTitle takes slot 1 without an entry here. The six listed views fill slots 2 to 7,
        // which together with root slot 0 gives the 8 passed to mapBindings.
        sViewsWithIds.put(R.id.module_header, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
        sViewsWithIds.put(R.id.navigation_button, 4);
        sViewsWithIds.put(R.id.unread_message_icon, 5);
        sViewsWithIds.put(R.id.search_bar, 6);
        sViewsWithIds.put(R.id.header_image, 7);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the title LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.featureTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 sits above the title bit 0x1 and the model bit 0x2, so the 0x7 mask in
            // executeBindings still sees it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // id of the "model" variable
            case 12 :
                setModel(
                        (com.renbera.general.viewmodels.FeatureViewModel) variable);
                variableSet = true;
                break;
            default:
                // Unknown ids return false, telling the caller this layout has no such variable.
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.renbera.general.viewmodels.FeatureViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTitle, int fieldId) {
        switch (fieldId) {
            // fieldId 0 stands for a change of the whole object, which is how a new LiveData value
            // is reported. Returning true lets the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long _outstandingDirtyFlags;
        synchronized(this) {
            _outstandingDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FeatureViewModel model = mModel;
        String modelTitleValue = null;

        // Example: after only setModel the snapshot is 0x2, and 0x2 & 0x7 = 2, so the title is
        // fetched again. A snapshot of 0 skips both blocks.
        if ((_outstandingDirtyFlags & 0x7L) != 0) {
            // With a null model, null is registered, which stops observing any earlier title, and
            // the text is then set to null.
            MutableLiveData<String> modelTitle = null;
            if (model != null) {
                modelTitle = model.getTitle();
            }
            // observe the title so the header text follows changes
            updateLiveDataRegistration(0, modelTitle);
            if (modelTitle != null) {
                modelTitleValue = modelTitle.getValue();
            }
        }
        if ((_outstandingDirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.featureTitle, modelTitleValue);
        }
    }
}
