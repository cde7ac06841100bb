/*
 * Binds the policy discount layout, whose only binding work is to set font families on its four
 * text views. mapBindings finds the root and four views by their binding tags and the info image
 * by its resource id, and the constructor passes them up in the order the base constructor
 * expects. A single dirty bit (0x1, invalidate-all) controls everything: invalidateAll sets it,
 * and executeBindings clears it and applies the fonts. Nothing is observed, so onFieldChange and
 * setVariable change no state.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;

public class PolicyDiscountBindingImpl extends PolicyDiscountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The info image has no binding expressions, so it is placed at array index 5 by its id
        // instead of by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.policyDiscountInfoImage, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PolicyDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries: index 0 is the root, 1 to 4 are the tagged text views and 5 is the info
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PolicyDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots; the array is passed in base-constructor order: amount
        // 2, date 4, image 5, title 1, unit 3.
        super(bindingComponent, root, 0
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[5]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The info image's tag is not cleared because mapBindings found it by id, not by a binding
        // tag.
        this.policyDiscountAmount.setTag(null);
        this.policyDiscountEffectiveDate.setTag(null);
        this.policyDiscountTitle.setTag(null);
        this.policyDiscountUnit.setTag(null);
        setRootTag(root);
        // Marks the bit so the fonts are applied on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit there is, so assigning it is the same as marking everything dirty.
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for every id and stores nothing; this class has no variable fields to set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bit is set only by invalidateAll, so the fonts are reapplied only after a full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            // Fixed font-family names go to a shared helper, one call per text view; the info
            // image gets none.
            com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.policyDiscountAmount, "gotham-narrow-medium");
            com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.policyDiscountEffectiveDate, "gotham-narrow-book");
            com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.policyDiscountTitle, "gotham-narrow-medium");
            com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.policyDiscountUnit, "gotham-narrow-medium");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    */
}
