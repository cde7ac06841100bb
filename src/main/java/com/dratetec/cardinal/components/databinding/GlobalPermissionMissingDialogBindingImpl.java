/*
 * Shows a PermissionMissingData's title, description and enable text in three text views. setData
 * stores the object and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies
 * and clears the bits under the lock; if either bit was set it reads all three strings and sets
 * all three texts together. Nothing is registered as an observable, so changes made inside the
 * data object after setData do not reach the views until setData or invalidateAll is called again.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.globalpermission.util.PermissionMissingData;

public class GlobalPermissionMissingDialogBindingImpl extends GlobalPermissionMissingDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view needs an id lookup; all four slots are filled from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GlobalPermissionMissingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 title, 2 description, 3 enable text, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GlobalPermissionMissingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots; this matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.permissionMissingDescription.setTag(null);
        this.permissionMissingEnable.setTag(null);
        this.permissionMissingTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag tied to no variable; it falls inside the 0x3 mask, so every text
                // is set again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the data variable id; any other id returns false.
        if (BR.data == variableId) {
            setData((com.dratetec.cardinal.components.globalpermission.util.PermissionMissingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable PermissionMissingData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is the only bit setData sets, and it lies inside the 0x3 mask in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setData that runs during the pass
            // leaves a bit set and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataEnableText = null;
        java.lang.String dataDescription = null;
        com.dratetec.cardinal.components.globalpermission.util.PermissionMissingData data = mData;
        java.lang.String dataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the three strings stay null, so all three text views are set to
                // null text.
                if (data != null) {
                    // read data.getTitle()
                    dataTitle = data.getTitle();
                    // read data.getEnableText()
                    dataEnableText = data.getEnableText();
                    // read data.getDescription()
                    dataDescription = data.getDescription();
                }
        }
        // The texts are always set together; a change to mData updates all three views, even where
        // a string did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.permissionMissingDescription, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.permissionMissingEnable, dataEnableText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.permissionMissingTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
