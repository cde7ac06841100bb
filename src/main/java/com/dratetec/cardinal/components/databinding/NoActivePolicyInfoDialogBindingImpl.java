/*
 * Concrete binding for the info dialog, with five slots: root 0, title 1, description 2, close
 * icon 3 and done button 4. The close icon and done button are found by ID. The title and
 * description come from binding tags, and only those two receive fonts. Each invalidateAll sets
 * bit 0x1 and schedules a rebind, and executeBindings consumes the bit.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.R;

public class NoActivePolicyInfoDialogBindingImpl extends NoActivePolicyInfoDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These IDs fix the slots the constructor reads for the icon (3) and the button (4).
        sViewsWithIds.put(R.id.policyDiscountNotEnoughDataInfoDialogCloseIcon, 3);
        sViewsWithIds.put(R.id.policyDiscountNotEnoughDataInfoDialogDoneButton, 4);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public NoActivePolicyInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NoActivePolicyInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order differs from parameter order. The superclass receives bindings[3] icon, [2]
        // description, [4] button and [1] title, in the order its constructor declares.
        super(bindingComponent, root, 0
                , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[3], (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2], (com.dratetec.cardinal.views.button.CardinalButton) bindings[4], (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tags that mapBindings used from the two tagged text views.
        this.policyDiscountNotEnoughDataInfoDialogDescription.setTag(null);
        this.policyDiscountNotEnoughDataInfoDialogTitle.setTag(null);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings return false as soon as the pass
            // starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the snapshot is 0x1, and 0x1 & 0x1 is non-zero, so both fonts are
        // applied. A later pass with no new invalidation sees 0 and skips both calls.
        if (((dirtyFlags & 0x1L) != 0)) {
            com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.policyDiscountNotEnoughDataInfoDialogDescription, "gotham-narrow-book");
            com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.policyDiscountNotEnoughDataInfoDialogTitle, "gotham-narrow-medium");
        }
    }
}
