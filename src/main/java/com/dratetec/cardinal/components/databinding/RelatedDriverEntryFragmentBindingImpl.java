/*
 * Carries out the related-driver binding with a dirty-flag word: bits 0x1 to 0x8 mark changes to
 * four observed element-id objects, 0x10 a new view model and 0x20 a full refresh. Setters and
 * change notifications set bits and request a rebind. executeBindings snapshots and clears the
 * flags, re-reads and re-registers the element ids whose masks match, and calls the button, text
 * and edit-text adapters for those views. Each view's content comes only from those adapters, fed
 * with an element id and the view model.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;

public class RelatedDriverEntryFragmentBindingImpl extends RelatedDriverEntryFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RelatedDriverEntryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 plus four bound views in slots 1 to 4, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RelatedDriverEntryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable fields, one per element id, matching ids 0 to 3 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            , (com.dratetec.cardinal.views.input.edittext.CardinalEditText) bindings[2]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[3]
            );
        this.doneButton.setTag(null);
        this.driverName.setTag(null);
        this.driverPhoneInput.setTag(null);
        this.goBackButton.setTag(null);
        // The root is kept only so its tag can be cleared; nothing in executeBindings updates it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in all four masks (0x31, 0x32, 0x34, 0x38), so this alone rebinds every
                // view; it also replaces the all-ones value that mDirtyFlags starts with.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.relatedDriverEntry.viewmodel.RelatedDriverEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratetec.cardinal.components.relatedDriverEntry.viewmodel.RelatedDriverEntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four view masks, so a new view model re-runs every adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its dirty bit: 0 phone input 0x1, 1 done button 0x2, 2 go
        // back 0x4, 3 driver name 0x8; an unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeRelatedDriverEntryDriverPhoneInput((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeRelatedDriverEntryDoneButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeRelatedDriverEntryGoBack((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeRelatedDriverEntryDriverName((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRelatedDriverEntryDriverPhoneInput(com.dratetec.cardinal.constants.ElementId RelatedDriverEntryDriverPhoneInput, int fieldId) {
        switch (fieldId) {
            // Only whole-object changes (BR._all) mark the view dirty; property-level
            // notifications return false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRelatedDriverEntryDoneButton(com.dratetec.cardinal.constants.ElementId RelatedDriverEntryDoneButton, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRelatedDriverEntryGoBack(com.dratetec.cardinal.constants.ElementId RelatedDriverEntryGoBack, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRelatedDriverEntryDriverName(com.dratetec.cardinal.constants.ElementId RelatedDriverEntryDriverName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock lets changes made during this pass set new bits for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.relatedDriverEntry.viewmodel.RelatedDriverEntryViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId relatedDriverEntryDriverPhoneInput = null;
        com.dratetec.cardinal.constants.ElementId relatedDriverEntryDoneButton = null;
        com.dratetec.cardinal.constants.ElementId relatedDriverEntryGoBack = null;
        com.dratetec.cardinal.constants.ElementId relatedDriverEntryDriverName = null;

        // Example: a notification from the phone-input id sets 0x1, so 0x31 matches here and at
        // the edit-text call, while the other three masks miss and those views keep their last
        // binding.
        if ((dirtyFlags & 0x31L) != 0) {
                    // read com.dratetec.cardinal.constants.ElementIds.RelatedDriverEntry.getDriverPhoneInput()
                    relatedDriverEntryDriverPhoneInput = com.dratetec.cardinal.constants.ElementIds.RelatedDriverEntry.getDriverPhoneInput();
                    // Re-registering replaces the object observed under id 0 with whatever the
                    // getter now returns, so notifications follow the current object.
                    updateRegistration(0, relatedDriverEntryDriverPhoneInput);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                    // read com.dratetec.cardinal.constants.ElementIds.RelatedDriverEntry.getDoneButton()
                    relatedDriverEntryDoneButton = com.dratetec.cardinal.constants.ElementIds.RelatedDriverEntry.getDoneButton();
                    updateRegistration(1, relatedDriverEntryDoneButton);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                    // read com.dratetec.cardinal.constants.ElementIds.RelatedDriverEntry.getGoBack()
                    relatedDriverEntryGoBack = com.dratetec.cardinal.constants.ElementIds.RelatedDriverEntry.getGoBack();
                    updateRegistration(2, relatedDriverEntryGoBack);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                    // read com.dratetec.cardinal.constants.ElementIds.RelatedDriverEntry.getDriverName()
                    relatedDriverEntryDriverName = com.dratetec.cardinal.constants.ElementIds.RelatedDriverEntry.getDriverName();
                    updateRegistration(3, relatedDriverEntryDriverName);
        }
        // Each adapter runs under the same mask that loaded its element id, so it never receives
        // the initial null left by a skipped read.
        if ((dirtyFlags & 0x32L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.doneButton, relatedDriverEntryDoneButton, viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.driverName, relatedDriverEntryDriverName, viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalEditTextBindingAdaptersKt.bindTrueMobileEditText(this.driverPhoneInput, relatedDriverEntryDriverPhoneInput, viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.goBackButton, relatedDriverEntryGoBack, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): relatedDriverEntry.driverPhoneInput
        flag 1 (0x2L): relatedDriverEntry.doneButton
        flag 2 (0x4L): relatedDriverEntry.goBack
        flag 3 (0x8L): relatedDriverEntry.driverName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
      flag mapping end*/
}
