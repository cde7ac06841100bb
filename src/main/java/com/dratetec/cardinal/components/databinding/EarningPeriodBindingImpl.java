/*
 * Fills the earning-period binding's view fields from the inflated layout and sets font families
 * on its text views once per invalidation. The public constructor gathers twelve view slots. The
 * tagged text views and the root come from their layout tags, and the info image and progress bar
 * come from their ids. It clears the tags and ends with invalidateAll, which sets bit 0x1 and
 * schedules a rebind. executeBindings takes and clears the flags. When 0x1 was set, it gives the
 * four labels the book font family and the four values and the score the medium one. Nothing else
 * sets the flag.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.R;

public class EarningPeriodBindingImpl extends EarningPeriodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two views have ids but no binding expressions, so mapBindings places them by id
        // into slots 10 and 11.
        sViewsWithIds.put(R.id.earningPeriodInfoImage, 10);
        sViewsWithIds.put(R.id.earningPeriodProgressBar, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EarningPeriodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the array size, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EarningPeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 7
        // becomes the hand-held calling label and slot 3 its value, while slot 1 is the score.
        super(bindingComponent, root, 0
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[7]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[8]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[9]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[5]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[10]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[6]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.progressbar.CardinalMultiShapeProgressBar) bindings[11]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            );
        // Only the views found by tag have their tags cleared. The image and progress bar were
        // found by id and keep theirs.
        this.earningPeriodHandHeldCallingLabel.setTag(null);
        this.earningPeriodHandHeldCallingValue.setTag(null);
        this.earningPeriodHandsFreeCallingLabel.setTag(null);
        this.earningPeriodHandsFreeCallingValue.setTag(null);
        this.earningPeriodHarshBrakingLabel.setTag(null);
        this.earningPeriodHarshBrakingValue.setTag(null);
        this.earningPeriodPhoneHandlingLabel.setTag(null);
        this.earningPeriodPhoneHandlingValue.setTag(null);
        this.earningPeriodScore.setTag(null);
        // Slot 0 is the layout root, which is held here but not passed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first scheduled rebind sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment suffices because 0x1 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and returns true without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can mark this binding dirty.
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a concurrent invalidateAll leaves its bit
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Labels consistently get the book family and values the medium family.
                com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.earningPeriodHandHeldCallingLabel, "gotham-narrow-book");
                com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.earningPeriodHandHeldCallingValue, "gotham-narrow-medium");
                com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.earningPeriodHandsFreeCallingLabel, "gotham-narrow-book");
                com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.earningPeriodHandsFreeCallingValue, "gotham-narrow-medium");
                com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.earningPeriodHarshBrakingLabel, "gotham-narrow-book");
                com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.earningPeriodHarshBrakingValue, "gotham-narrow-medium");
                com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.earningPeriodPhoneHandlingLabel, "gotham-narrow-book");
                com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.earningPeriodPhoneHandlingValue, "gotham-narrow-medium");
                // The score takes the medium family like the value views.
                com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.earningPeriodScore, "gotham-narrow-medium");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
