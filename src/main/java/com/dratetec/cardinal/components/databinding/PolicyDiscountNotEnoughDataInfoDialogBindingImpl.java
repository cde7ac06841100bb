/*
 * Binds the not-enough-data info dialog layout to its four view fields and sets fonts on its title
 * and description. The constructor maps the tree into a five-slot array, hands the views to the
 * parent class, clears the binding tags and sets the dirty bit so the first rebind runs
 * executeBindings. A single flag, read and written under this object's monitor, connects
 * invalidateAll, hasPendingBindings and executeBindings; the layout declares no variables and no
 * observed fields.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;

public class PolicyDiscountNotEnoughDataInfoDialogBindingImpl extends PolicyDiscountNotEnoughDataInfoDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The close icon and done button are found by id in slots 3 and 4; slot 0 is the root and
        // slots 1 and 2 are the tagged title and description.
        sViewsWithIds.put(R.id.policyDiscountNotEnoughDataInfoDialogCloseIcon, 3);
        sViewsWithIds.put(R.id.policyDiscountNotEnoughDataInfoDialogDoneButton, 4);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PolicyDiscountNotEnoughDataInfoDialogBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 5 covers all five slots listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PolicyDiscountNotEnoughDataInfoDialogBindingImpl(DataBindingComponent bindingComponent,
                                                             View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[3]
                , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
                , (com.dratetec.cardinal.views.button.CardinalButton) bindings[4]
                , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find the root, description and title.
        this.rootLayout.setTag(null);
        this.policyDiscountNotEnoughDataInfoDialogDescription.setTag(null);
        this.policyDiscountNotEnoughDataInfoDialogTitle.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit so the fonts are applied on the first rebind.
        invalidateAll();
}

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 with the single bit that executeBindings checks.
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
            // Copying and clearing the flags under the lock keeps a concurrent invalidateAll from
            // being lost between the read and the reset.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The description and title receive different font family names; the close icon and
            // done button have no bound attributes.
            com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.policyDiscountNotEnoughDataInfoDialogDescription, "gotham-narrow-book");
            com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.policyDiscountNotEnoughDataInfoDialogTitle, "gotham-narrow-medium");
        }
    }
}
