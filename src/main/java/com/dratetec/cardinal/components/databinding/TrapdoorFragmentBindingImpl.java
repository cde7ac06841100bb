/*
 * Binds the trapdoor layout's four views to element ids read from ElementIds.Trapdoor, together
 * with an optional TrapdoorViewModel. Bits 0 to 3 of a long dirty mask track the observed ids, bit
 * 4 tracks the view model and bit 5 a full invalidation. Changes only set bits and request a
 * rebind. executeBindings takes and clears the mask under the lock, re-reads and re-registers the
 * dirty ids, then calls the text, image or formatted-text adapter for each affected view. The
 * constructor ends with invalidateAll, so the first pass covers every view.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.constants.ElementIds;

public  class TrapdoorFragmentBindingImpl extends TrapdoorFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout from slot 0, kept privately only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrapdoorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots from the view tags: slot 0 is the root, 1 the gradient, 2
        // the all-set text, 3 the program start and 4 the details text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrapdoorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching slots 0 to 3 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[3]
            );
        // Removes the layout tags once each view has been captured into its field.
        this.allSetDetails.setTag(null);
        this.allSetText.setTag(null);
        this.backgroundGradient.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.programStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x20; it is always
     * accessed under the lock on this.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is bit 5 (0x20), which is in all four masks below; for example 0x20 & 0x32 =
            // 0x20, so programStart is rebound too.
            mDirtyFlags = 32L;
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
     * Accepts only BR.viewModel; for any other id it returns false so the caller can tell the
     * variable does not belong here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.trapdoor.viewmodel.TrapdoorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratetec.cardinal.components.trapdoor.viewmodel.TrapdoorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 (0x10) appears in every mask, so replacing the view model rebinds all four
            // views.
            mDirtyFlags |= 0x10L;
        }
        // Reports the change to listeners of this binding's viewModel property before scheduling
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 map to all-set text, program start, details and gradient, which set bits
        // 0x1, 0x2, 0x4 and 0x8; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTrapdoorAllSetText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeTrapdoorProgramStart((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeTrapdoorAllSetDetails((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeTrapdoorBackgroundGradient((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrapdoorAllSetText(com.dratetec.cardinal.constants.ElementId TrapdoorAllSetText, int fieldId) {
        // Only a whole-object (BR._all) change counts; a single-property change returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrapdoorProgramStart(com.dratetec.cardinal.constants.ElementId TrapdoorProgramStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrapdoorAllSetDetails(com.dratetec.cardinal.constants.ElementId TrapdoorAllSetDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrapdoorBackgroundGradient(com.dratetec.cardinal.constants.ElementId TrapdoorBackgroundGradient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so bits set while the adapters run
        // start a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every adapter in this pass gets the same view model.
        com.dratetec.cardinal.components.trapdoor.viewmodel.TrapdoorViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId trapdoorAllSetTextGetElementId = null;
        com.dratetec.cardinal.constants.ElementId trapdoorProgramStartGetElementId = null;
        com.dratetec.cardinal.constants.ElementId trapdoorAllSetDetailsGetElementId = null;
        com.dratetec.cardinal.constants.ElementId trapdoorBackgroundGradientGetElementId = null;

        // 0x31 is the text bit 0x1 plus the view model bit 0x10 and the full bit 0x20, so the id
        // is re-fetched whenever the adapter below will run.
        if ((dirtyFlags & 0x31L) != 0) {

                trapdoorAllSetTextGetElementId = ElementIds.Trapdoor.getAllSetText();
                // Points the slot 0 observer at the current object, dropping the previous one.
                updateRegistration(0, trapdoorAllSetTextGetElementId);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                trapdoorProgramStartGetElementId = ElementIds.Trapdoor.getProgramStart();
                updateRegistration(1, trapdoorProgramStartGetElementId);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                trapdoorAllSetDetailsGetElementId = ElementIds.Trapdoor.getAllSetDetails();
                updateRegistration(2, trapdoorAllSetDetailsGetElementId);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                trapdoorBackgroundGradientGetElementId = ElementIds.Trapdoor.getBackgroundGradient();
                updateRegistration(3, trapdoorBackgroundGradientGetElementId);
        }
        // Adapters run in details, text, gradient, program-start order, each gated by the mask of
        // its id fetch so it gets the freshly read id rather than null.
        if ((dirtyFlags & 0x34L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.allSetDetails, trapdoorAllSetDetailsGetElementId, viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.allSetText, trapdoorAllSetTextGetElementId, viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.backgroundGradient, trapdoorBackgroundGradientGetElementId, viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // programStart is a formatted text view, so it goes through bindFormattedText rather
            // than the plain text adapter.
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.programStart, trapdoorProgramStartGetElementId, viewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ElementIds.Trapdoor.allSetText
        flag 1 (0x2L): ElementIds.Trapdoor.programStart
        flag 2 (0x4L): ElementIds.Trapdoor.allSetDetails
        flag 3 (0x8L): ElementIds.Trapdoor.backgroundGradient
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
