/*
 * Keeps one trip-correction row in step with its data: a background switcher, a title switcher and
 * a selected-indicator image inside a ConstraintLayout. Setters store the trip-details model or
 * one of three ElementId values, OR a bit into mDirtyFlags and ask for a rebind. The three
 * ElementId values are also observed, so a change inside them sets the same bits through
 * onFieldChange. executeBindings later takes and clears the flags under the lock and runs only the
 * binding adapters whose masks are hit.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;

public class BottomSheetTripCorrectionItemBindingImpl extends BottomSheetTripCorrectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits, laid out in the table at the end of the class; after construction every
     * read and write happens under synchronized(this), so a setter on one thread and
     * executeBindings on another cannot lose bits.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.dratetec.cardinal.views.switcher.CardinalSwitcherView background;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public BottomSheetTripCorrectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into four slots, read by the private constructor: 0 is the
        // root ConstraintLayout, 1 the background switcher, 2 the title switcher and 3 the
        // selected-indicator image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetTripCorrectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, matching the updateRegistration indexes 0, 1 and 2 used
        // for the title, selection-indicator and background ids.
        super(bindingComponent, root, 3
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[3]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[2]
            );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.background = (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[1];
        this.background.setTag(null);
        this.selectedIndicator.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit set, so the first executeBindings pass fills all
        // three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of all three masks in executeBindings (0x2c, 0x2a, 0x29), so every
                // view is rebound.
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
        // Dispatches by id to the typed setter. An id that matches none returns false and stores
        // nothing, and a value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel) variable);
        }
        else if (BR.selectedTripModeModel == variableId) {
            setSelectedTripModeModel((com.dratetec.cardinal.components.tripList.model.TripModeModel) variable);
        }
        else if (BR.titleElementId == variableId) {
            setTitleElementId((com.dratetec.cardinal.constants.ElementId) variable);
        }
        else if (BR.selectionIndicatorElementId == variableId) {
            setSelectionIndicatorElementId((com.dratetec.cardinal.constants.ElementId) variable);
        }
        else if (BR.backgroundElementId == variableId) {
            setBackgroundElementId((com.dratetec.cardinal.constants.ElementId) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new model rebinds all three views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setSelectedTripModeModel(@Nullable com.dratetec.cardinal.components.tripList.model.TripModeModel SelectedTripModeModel) {
        this.mSelectedTripModeModel = SelectedTripModeModel;
    }
    @Override
    public void setTitleElementId(@Nullable com.dratetec.cardinal.constants.ElementId TitleElementId) {
        // Moves observation slot 0 to the new ElementId, so later changes inside it arrive at
        // onFieldChange with localFieldId 0. Its bit 0x1 is only in the title mask 0x29.
        updateRegistration(0, TitleElementId);
        this.mTitleElementId = TitleElementId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleElementId);
        super.requestRebind();
    }
    @Override
    public void setSelectionIndicatorElementId(@Nullable com.dratetec.cardinal.constants.ElementId SelectionIndicatorElementId) {
        // Slot 1 and bit 0x2 belong to the selection indicator alone, through mask 0x2a.
        updateRegistration(1, SelectionIndicatorElementId);
        this.mSelectionIndicatorElementId = SelectionIndicatorElementId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectionIndicatorElementId);
        super.requestRebind();
    }
    @Override
    public void setBackgroundElementId(@Nullable com.dratetec.cardinal.constants.ElementId BackgroundElementId) {
        // Slot 2 and bit 0x4 drive only the background switcher, through mask 0x2c.
        updateRegistration(2, BackgroundElementId);
        this.mBackgroundElementId = BackgroundElementId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.backgroundElementId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot the ElementId was registered in. Returning true makes the
        // base class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleElementId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeSelectionIndicatorElementId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeBackgroundElementId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleElementId(com.dratetec.cardinal.constants.ElementId TitleElementId, int fieldId) {
        // Reacts only when fieldId equals BR._all; any other field id leaves the flags alone and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionIndicatorElementId(com.dratetec.cardinal.constants.ElementId SelectionIndicatorElementId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackgroundElementId(com.dratetec.cardinal.constants.ElementId BackgroundElementId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter that runs while views are being
            // bound sets fresh bits for another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel model = mModel;
        com.dratetec.cardinal.constants.ElementId titleElementId = mTitleElementId;
        com.dratetec.cardinal.constants.ElementId selectionIndicatorElementId = mSelectionIndicatorElementId;
        com.dratetec.cardinal.constants.ElementId backgroundElementId = mBackgroundElementId;
        // 0x2c = invalidateAll 0x20 | model 0x8 | backgroundElementId 0x4. Example: after
        // setTitleElementId alone the flags are 0x1, and 0x1 & 0x2c is 0, so only the title block
        // (0x29) runs.
        if ((dirtyFlags & 0x2cL) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.background, backgroundElementId, model);
        }
        // 0x2a = 0x20 | 0x8 | selectionIndicatorElementId 0x2.
        if ((dirtyFlags & 0x2aL) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.selectedIndicator, selectionIndicatorElementId, model);
        }
        // 0x29 = 0x20 | 0x8 | titleElementId 0x1.
        if ((dirtyFlags & 0x29L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.title, titleElementId, model);
        }
    }
    /* dirty flags
        0x1L: titleElementId
        0x2L: selectionIndicatorElementId
        0x4L: backgroundElementId
        0x8L: model
        0x20L: invalidateAll
    */
}
