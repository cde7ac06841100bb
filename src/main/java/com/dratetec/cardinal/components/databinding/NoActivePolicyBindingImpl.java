/*
 * Binds the no-active-policy layout, which holds a ConstraintLayout root, an image and a title.
 * The constructor maps the inflated views into a three-slot array, clears their binding tags and
 * marks the binding dirty. requestRebind then leads to executeBindings, which hands the title its
 * font once per invalidation. There are no variables or observable fields, so mDirtyFlags, guarded
 * by synchronizing on this, is the only mutable state.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.R;

public class NoActivePolicyBindingImpl extends NoActivePolicyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is found by ID, landing in slot 2. The title reaches slot 1 through its
        // layout binding tag, and the root always occupies slot 0.
        sViewsWithIds.put(R.id.noActivePolicyInfoImage, 2);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 0x1 is the only dirty bit. Starting at -1L reads as pending until the constructor's
     * invalidateAll sets exactly 0x1.
     */
    private long mDirtyFlags = -1L;

    public NoActivePolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NoActivePolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[2], (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noActivePolicyTitle.setTag(null);
        setRootTag(root);
        // Runs last so that the first scheduled pass sees fully wired views and a registered root
        // tag.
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
            // The flags are read and cleared under the lock, so an invalidateAll that lands
            // mid-pass sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (((dirtyFlags & 0x1L) != 0)) {
            com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.noActivePolicyTitle, "gotham-narrow-medium");
        }
    }
}
