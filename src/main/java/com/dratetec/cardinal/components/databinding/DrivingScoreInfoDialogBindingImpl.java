/*
 * Holds the views of the driving-score info dialog layout and sets the font families of its title
 * and description text. The public constructor has the library gather five views from the root
 * into a bindings array and hands four of them to the superclass. It then clears their tags and
 * ends with invalidateAll, which sets the single dirty bit and schedules a rebind. executeBindings
 * takes and clears that bit and applies the fonts. With no variables or watched fields, only
 * another invalidateAll sets the bit again.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.R;

public class DrivingScoreInfoDialogBindingImpl extends DrivingScoreInfoDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The close icon and done button have no binding expressions, so mapBindings finds them by
        // id and stores them in slots 3 and 4. The root, title and description fill slots 0 to 2
        // from their layout tags.
        sViewsWithIds.put(R.id.drivingScoreInfoDialogCloseIcon, 3);
        sViewsWithIds.put(R.id.drivingScoreInfoDialogDoneButton, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DrivingScoreInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DrivingScoreInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast must match the view class
        // declared in the layout, or it throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[3]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            );
        this.drivingScoreInfoDialogDescription.setTag(null);
        this.drivingScoreInfoDialogTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Called last so that every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag this binding uses.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Copying and zeroing the flags under the lock means an invalidateAll that arrives during
        // binding sets the bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.drivingScoreInfoDialogDescription, "gotham-narrow-book");
                com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.drivingScoreInfoDialogTitle, "gotham-narrow-medium");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
