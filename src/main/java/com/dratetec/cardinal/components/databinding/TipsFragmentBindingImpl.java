/*
 * Keeps the tips layout's header, body and title text views in step with descriptors read from
 * ElementIds.Tips and with the TipsViewModel. setViewModel, invalidateAll and descriptor change
 * callbacks each set bits in one shared mask and request a rebind. executeBindings takes and
 * clears the mask, re-reads and re-registers each dirty descriptor, and passes it with the view
 * model to the text-view binding adapter. The card view is located here but not bound.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.R;

public class TipsFragmentBindingImpl extends TipsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card is found by id into slot 4, while slots 0 to 3 come from binding tags. That is
        // why the card is left out of the tag clearing below.
        sViewsWithIds.put(R.id.tips_card, 4);
    }
    /**
     * Bits 0x1, 0x2 and 0x4 are the header, body and title descriptors in registration slots 0 to
     * 2. 0x8 is the view model and 0x10 is invalidate-all. Starting at -1L keeps the binding
     * pending until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TipsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root layout 0, title 1, header 2, body 3 and card 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TipsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields, one for each descriptor slot 0 to 2.
        super(bindingComponent, root, 3
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipsBody.setTag(null);
        this.tipsHeader.setTag(null);
        this.tipsTitle.setTag(null);
        setRootTag(root);
        // Called last, after all views are assigned, so the first pass binds all three text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three masks, so this single bit refreshes every text view.
                mDirtyFlags = 0x10L;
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
     * Only BR.viewModel is applied, and a non-null value of another type throws
     * ClassCastException; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.tips.viewmodel.TipsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dratetec.cardinal.components.tips.viewmodel.TipsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new or null view model rebinds every text view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the header, slot 1 the body and slot 2 the title, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTipsHeader((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeTipsBody((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeTipsTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTipsHeader(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdTipsHeader, int fieldId) {
        // Only a whole-object change marks the header dirty; a single-property notification
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipsBody(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdTipsBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipsTitle(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdTipsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps bits set during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // tipsHeader
        com.dratetec.cardinal.constants.ElementId tipsHeader = null;
        com.dratetec.cardinal.components.tips.viewmodel.TipsViewModel viewModel = mViewModel;
        // tipsTitle
        com.dratetec.cardinal.constants.ElementId tipsTitle = null;
        // tipsBody
        com.dratetec.cardinal.constants.ElementId tipsBody = null;

        // These local ElementId variables share names with the view fields, so the views are
        // reached as this.tipsHeader and so on. 0x19 = 0x10 | 0x8 | 0x1, so the header is re-read
        // on invalidation, a new view model or a header change. A body change (0x2) matches only
        // 0x1a.
        if ((dirtyFlags & 0x19L) != 0) {
            // read tipsHeader
            tipsHeader = com.dratetec.cardinal.constants.ElementIds.Tips.getHeader();

            updateRegistration(0, tipsHeader);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // read tipsBody
            tipsBody = com.dratetec.cardinal.constants.ElementIds.Tips.getBody();

            updateRegistration(1, tipsBody);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // read tipsTitle
            tipsTitle = com.dratetec.cardinal.constants.ElementIds.Tips.getTitle();

            updateRegistration(2, tipsTitle);


        }
        // Each adapter call reuses its read's mask, so it never receives a descriptor left null by
        // a skipped read.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.tipsBody, tipsBody, viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.tipsHeader, tipsHeader, viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.tipsTitle, tipsTitle, viewModel);
        }
    }
}
