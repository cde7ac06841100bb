/*
 * Binds the end-of-trip-history title and description through bindTrueMobileTextView, rebinding
 * only the views whose inputs changed. Each input has one dirty bit: 0x1 for the description id,
 * 0x2 for the title id, 0x4 for the view model and 0x8 for a full invalidation. setViewModel and
 * the observable callbacks set these bits and request a rebind. executeBindings takes and clears
 * them and reads each element id from the static ElementIds.TripList getters. It registers each id
 * as watched field 0 or 1, then passes the id and the current view model to the adapter. The
 * constructor ends with invalidateAll, so the first pass binds both views.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.BR;

public class EndOfTripHistoryBindingImpl extends EndOfTripHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id map means every view is found by its layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EndOfTripHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the title at 1 and the description at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EndOfTripHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched-field slots, which updateRegistration fills with the description id at 0 and
        // the title id at 1.
        super(bindingComponent, root, 2
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tripListEndOfTripHistoryDescription.setTag(null);
        this.tripListEndOfTripHistoryTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to both masks used in executeBindings, so this single bit rebinds
                // both text views.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.tripList.viewmodel.EndOfTripHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.tripList.viewmodel.EndOfTripHistoryViewModel ViewModel) {
        // The field is set before the dirty bit, so the rebind that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 belongs to both the 0xd and 0xe masks, so a new model rebinds both text views.
            mDirtyFlags |= 0x4L;
        }
        // Notifies this binding's own property listeners that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration indexes used in executeBindings. A slot
        // other than 0 or 1 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTripListEndOfTripHistoryDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeTripListEndOfTripHistoryTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTripListEndOfTripHistoryDescription(com.dratetec.cardinal.constants.ElementId TripListEndOfTripHistoryDescription, int fieldId) {
        // Only a whole-object change (BR._all) marks the description dirty. Property-specific
        // changes return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeTripListEndOfTripHistoryTitle(com.dratetec.cardinal.constants.ElementId TripListEndOfTripHistoryTitle, int fieldId) {
        // Same rule as for the description, but it sets the title bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
            // A local copy of the model means both adapter calls see the same value even if
            // setViewModel runs meanwhile.
            com.dratetec.cardinal.components.tripList.viewmodel.EndOfTripHistoryViewModel viewModel = mViewModel;
            com.dratetec.cardinal.constants.ElementId viewModelTripListEndOfTripHistoryTitle = null;
            com.dratetec.cardinal.constants.ElementId viewModelTripListEndOfTripHistoryDescription = null;

        // 0xd is 0x1 | 0x4 | 0x8. For example, if only the title id changed, the flags are 0x2:
        // 0x2 & 0xd is 0, so the description is skipped, while 0x2 & 0xe is 2, so the title
        // rebinds.
        if ((dirtyFlags & 0xdL) != 0) {
                    // The id comes from a static getter, not from the view model.
                    viewModelTripListEndOfTripHistoryDescription = com.dratetec.cardinal.constants.ElementIds.TripList.getEndOfTripHistoryDescription();
                // Moves the slot 0 listener onto the returned id, so later changes to that object
                // reach onFieldChange as slot 0.
                updateRegistration(0, viewModelTripListEndOfTripHistoryDescription);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    viewModelTripListEndOfTripHistoryTitle = com.dratetec.cardinal.constants.ElementIds.TripList.getEndOfTripHistoryTitle();
                updateRegistration(1, viewModelTripListEndOfTripHistoryTitle);
            }
        // The same mask as above ensures the adapter runs only when its id was freshly read, never
        // with the null initial value.
        if ((dirtyFlags & 0xdL) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.tripListEndOfTripHistoryDescription, viewModelTripListEndOfTripHistoryDescription, viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.tripListEndOfTripHistoryTitle, viewModelTripListEndOfTripHistoryTitle, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ElementIds.TripList.endOfTripHistoryDescription
        flag 1 (0x2L): ElementIds.TripList.endOfTripHistoryTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
