/*
 * Binds the not-enough-data layout to its two view fields and sets the title's font. The
 * constructor maps the tree into a three-slot array, fills the parent fields, clears binding tags
 * and marks the binding dirty so the first rebind calls executeBindings. One dirty bit, read and
 * written under this object's monitor, links invalidateAll, hasPendingBindings and
 * executeBindings; there are no variables or observed fields.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;

public class PolicyDiscountNotEnoughDataBindingImpl extends PolicyDiscountNotEnoughDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the info image is found by id, in slot 2; the title is located by its tag into slot
        // 1 and the root occupies slot 0.
        sViewsWithIds.put(R.id.policyDiscountNotEnoughDataInfoImage, 2);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PolicyDiscountNotEnoughDataBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 3 matches those three slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PolicyDiscountNotEnoughDataBindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[2]
                , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag mapBindings used to find the title; the info image is matched by id and
        // its tag is left alone.
        this.policyDiscountNotEnoughDataTitle.setTag(null);
        setRootTag(root);
        // Guarantees the title font is applied on the first rebind.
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
            // Any nonzero value counts as pending, including the initial -1 before invalidateAll
            // overwrites it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps an invalidateAll from being
            // lost between the read and the reset.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Only the title gets a font family here; the info image has no bound attributes.
            com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.policyDiscountNotEnoughDataTitle, "gotham-narrow-medium");
        }
    }
}
