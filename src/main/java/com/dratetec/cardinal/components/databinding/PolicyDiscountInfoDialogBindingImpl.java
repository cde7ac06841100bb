/*
 * Binds the policy discount info dialog layout to typed view fields and applies its fonts. The
 * constructor maps the inflated tree into a five-slot array, passes four views up to the parent
 * class fields and marks the binding dirty. The first rebind then runs executeBindings, which sets
 * a font family on the title and on the description. A single dirty bit, guarded by this object's
 * monitor, ties invalidateAll, hasPendingBindings and executeBindings together; the layout has no
 * variables or observed fields.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;

public class PolicyDiscountInfoDialogBindingImpl extends PolicyDiscountInfoDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The close icon and done button have no binding expressions, so they are found by
        // resource id; values 3 and 4 are their slots in the bindings array, after the root at 0
        // and the tagged title and description at 1 and 2.
        sViewsWithIds.put(R.id.policyDiscountInfoDialogCloseIcon, 3);
        sViewsWithIds.put(R.id.policyDiscountInfoDialogDoneButton, 4);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PolicyDiscountInfoDialogBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 5 sizes that array: the root, the two tagged text views and the two views
        // found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PolicyDiscountInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[3]
                , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
                , (com.dratetec.cardinal.views.button.CardinalButton) bindings[4]
                , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate the root, description and title.
        this.rootLayout.setTag(null);
        this.policyDiscountInfoDialogDescription.setTag(null);
        this.policyDiscountInfoDialogTitle.setTag(null);
        setRootTag(root);
        // Marks the fonts as pending so they are applied on the first rebind.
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
            // Copying and clearing the flags under the lock means an invalidateAll on another
            // thread either lands before the copy and is handled in this pass, or after it and
            // sets the bit again for a later pass.
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only flag this binding sets, so this block runs after construction and
        // after every invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.policyDiscountInfoDialogDescription, "gotham-narrow-book");
            com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.policyDiscountInfoDialogTitle, "gotham-narrow-medium");
        }
    }
}
