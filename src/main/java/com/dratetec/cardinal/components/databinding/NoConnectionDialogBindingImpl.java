/*
 * Concrete binding for the no-connection dialog. All four child views are located by ID into slots
 * 1 to 4, and the ConstraintLayout root takes slot 0. No variables, observable fields or bound
 * attributes exist, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears a flag.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.R;

public class NoConnectionDialogBindingImpl extends NoConnectionDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each ID maps directly to an array slot. For example, noConnectionTitle lands in
        // bindings[2], which the constructor passes as the title argument.
        sViewsWithIds.put(R.id.noConnectionIcon, 1);
        sViewsWithIds.put(R.id.noConnectionTitle, 2);
        sViewsWithIds.put(R.id.noConnectionDescription, 3);
        sViewsWithIds.put(R.id.noConnectionOkButton, 4);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public NoConnectionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 is the slot count: the root plus the four ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NoConnectionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3], (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1], (com.dratetec.cardinal.views.button.CardinalButton) bindings[4], (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variableId is accepted, its value is ignored, and the call reports it as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so clearing the flags is the whole pass and makes
        // hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
