/*
 * Binds the reports screen layout to its views and applies fixed fonts to four text views. The
 * constructor finds the views once, passes them to the parent binding's fields and schedules a
 * first bind. No layout variable feeds any view, so a bind only sets fonts, and only while dirty
 * bit 0x2 is set, which invalidateAll sets. The view model can be set through setVariable or
 * setViewModel, but neither marks anything dirty, so setting it never starts a bind.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.R;

public class ReportsFragmentBindingImpl extends ReportsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id. Slots 5 to 10 hold views
     * with no binding expression, while slots 0 to 4 are left for the root and the four text
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbarBackContainer, 6);
        sViewsWithIds.put(R.id.toolbarLeftCardinalImageView, 7);
        sViewsWithIds.put(R.id.reportsRecyclerView, 8);
        sViewsWithIds.put(R.id.no_items, 9);
        sViewsWithIds.put(R.id.no_items_background, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReportsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, one slot for each index 0 to 10 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReportsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange reports
        // no change. Each argument is cast by array position, so the order must match the parent
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[10]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[7]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noItemsDescription.setTag(null);
        this.noItemsHeader.setTag(null);
        this.toolbarCenterCardinalTextView.setTag(null);
        this.toolbarLeftCardinalTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the only bit this class tests, so the other bits
                // of the all-ones initial value are dropped here.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id leaves state alone and returns false. A
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.reports.viewmodel.ReportsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratetec.cardinal.components.reports.viewmodel.ReportsViewModel ViewModel) {
        // Only stores the reference: no dirty bit, no rebind request, and executeBindings never
        // reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so an invalidateAll that arrives during
            // the bind sets 0x2 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.noItemsDescription, "gotham-narrow-book");
            com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.noItemsHeader, "gotham-narrow-book");
            com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.toolbarCenterCardinalTextView, "gotham-narrow-medium");
            com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt.bindFontFamily(this.toolbarLeftCardinalTextView, "gotham-narrow-book");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
