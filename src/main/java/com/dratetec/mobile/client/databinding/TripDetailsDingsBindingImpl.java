/*
 * Keeps twelve views of a trip-details scores layout in step with twelve observable ElementId
 * objects from ElementIds.TripDetails, binding each through bindTrueMobileSwitcher together with
 * the current view model. The constructor fills the view fields from mapBindings and calls
 * invalidateAll. After that, setViewModel and the onFieldChange handlers only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-reads and
 * re-registers each dirty ElementId, and rebinds just the matching views. Bits 0 to 11 belong to
 * the twelve ElementId slots, 0x2000 to the view model and 0x4000 to a full invalidation.
 */
package com.dratetec.mobile.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.mobile.client.R;

/**
 * Every access to mDirtyFlags in this class is inside synchronized(this), so a bit set by a setter
 * or change handler cannot be lost between the read and the reset in executeBindings.
 */
public class TripDetailsDingsBindingImpl extends TripDetailsDingsBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id and placed into slots 13 to
        // 20 of the bindings array; the constructor keeps them as four ConstraintLayouts and four
        // Guidelines.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phoneHandling, 13);
        sViewsWithIds.put(R.id.phoneHandlingGuideline, 14);
        sViewsWithIds.put(R.id.handsFreeCalling, 15);
        sViewsWithIds.put(R.id.handsFreeGuideline, 16);
        sViewsWithIds.put(R.id.handheldcalls, 17);
        sViewsWithIds.put(R.id.handHeldCallingGuideline, 18);
        sViewsWithIds.put(R.id.hardbrakes, 19);
        sViewsWithIds.put(R.id.harshBrakingGuideline, 20);
    }

    public TripDetailsDingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the total slot count, 0 to 20. Each slot is cast to a fixed view type below, so if
        // the view at a slot has another type, construction fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TripDetailsDingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching cases 0 to 11 in onFieldChange and the
        // first argument of each updateRegistration call. Slots 1 to 12 are all switcher views and
        // slot 0 is a ConstraintLayout.
        super(bindingComponent, root, 12
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[6]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[9]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[8]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[5]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[12]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[11]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[3]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag of each view taken from slots 0 to 12 before setRootTag records this
        // binding on the root view.
        this.handHeldCallingBackground.setTag(null);
        this.handsFreeCallingBackground.setTag(null);
        this.harshBrakingBackground.setTag(null);
        this.phoneHandlingBackground.setTag(null);
        this.tripDetailHandsFreeCallingLabel.setTag(null);
        this.tripDetailsHandHeldCallingLabel.setTag(null);
        this.tripDetailsHandHeldCallingValue.setTag(null);
        this.tripDetailsHandsFreeCallingValue.setTag(null);
        this.tripDetailsHarshBrakingLabel.setTag(null);
        this.tripDetailsHarshBrakingValue.setTag(null);
        this.tripDetailsPhoneHandlingLabel.setTag(null);
        this.tripDetailsPhoneHandlingValue.setTag(null);
        this.tripDetailsScoresContainer.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit set, so the first executeBindings reads, registers
        // and binds all twelve ElementIds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4000 alone satisfies every mask in executeBindings
                // (each is 0x6000 plus one slot bit), so any slot bits already pending would add
                // nothing.
                mDirtyFlags = 0x4000L;
        }
        // Asks the library for a later binding pass instead of binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Looks only at this binding's own bits. Any nonzero value, such as 0x80 after a
            // harsh-braking value change, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 goes to setTrip and 31 to setViewModel. The casts are unchecked, so an
        // object of the wrong type throws ClassCastException, while null passes through. Any other
        // id returns false, telling the caller this layout has no such variable.
        if (6 == variableId) {
            setTrip((com.dratetec.cardinal.components.tripList.model.Trip) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable com.dratetec.cardinal.components.tripList.model.Trip Trip) {
        // Only stores the trip: no dirty bit, notification or rebind follows, and executeBindings
        // never reads mTrip, so setting a trip changes no view.
        this.mTrip = Trip;
    }

    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 is part of all twelve masks in executeBindings, so a new view model, null
            // included, re-reads every ElementId and rebinds all twelve views on the next pass.
            mDirtyFlags |= 0x2000L;
        }
        // Reports the change of variable 31 to property listeners on this binding before the
        // rebind is requested.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this when an object registered with updateRegistration reports a
        // change; localFieldId is the slot it was registered under. A true result means a dirty
        // bit was set, and the library then requests a rebind. Slots outside 0 to 11 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTripDetailsHandHeldCallingValue((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeTripDetailsHarshBrakingImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeTripDetailsHandsFreeCallingImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeTripDetailsPhoneHandlingImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeTripDetailsPhoneHandlingLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeTripDetailsHandsFreeCallingLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeTripDetailsHandHeldCallingImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeTripDetailsHarshBrakingValue((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 8 :
                return onChangeTripDetailsPhoneHandlingValue((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 9 :
                return onChangeTripDetailsHandHeldCallingLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 10 :
                return onChangeTripDetailsHarshBrakingLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 11 :
                return onChangeTripDetailsHandsFreeCallingValue((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    /**
     * Every slot handler has this shape: only field id 0 sets the slot's bit, which is 1 shifted
     * left by the slot number (slot 0 gives 0x1). Any other field id is ignored and returns false.
     */
    private boolean onChangeTripDetailsHandHeldCallingValue(com.dratetec.cardinal.constants.ElementId TripDetailsHandHeldCallingValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsHarshBrakingImage(com.dratetec.cardinal.constants.ElementId TripDetailsHarshBrakingImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsHandsFreeCallingImage(com.dratetec.cardinal.constants.ElementId TripDetailsHandsFreeCallingImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsPhoneHandlingImage(com.dratetec.cardinal.constants.ElementId TripDetailsPhoneHandlingImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsPhoneHandlingLabel(com.dratetec.cardinal.constants.ElementId TripDetailsPhoneHandlingLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsHandsFreeCallingLabel(com.dratetec.cardinal.constants.ElementId TripDetailsHandsFreeCallingLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which executeBindings tests with 0x6040 to re-read the hand-held calling
     * image and rebind the hand-held calling background view.
     */
    private boolean onChangeTripDetailsHandHeldCallingImage(com.dratetec.cardinal.constants.ElementId TripDetailsHandHeldCallingImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked case: a field-0 change on slot 7 sets 0x80. In the next pass only the two 0x6080
     * masks match, so just getHarshBrakingValue, updateRegistration(7, ...) and one
     * bindTrueMobileSwitcher call for the harsh braking value view run.
     */
    private boolean onChangeTripDetailsHarshBrakingValue(com.dratetec.cardinal.constants.ElementId TripDetailsHarshBrakingValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsPhoneHandlingValue(com.dratetec.cardinal.constants.ElementId TripDetailsPhoneHandlingValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsHandHeldCallingLabel(com.dratetec.cardinal.constants.ElementId TripDetailsHandHeldCallingLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsHarshBrakingLabel(com.dratetec.cardinal.constants.ElementId TripDetailsHarshBrakingLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsHandsFreeCallingValue(com.dratetec.cardinal.constants.ElementId TripDetailsHandsFreeCallingValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A bit set while this pass runs stays in
        // mDirtyFlags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so every bind call in this pass gets the same instance.
        com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel viewModel = mViewModel;
        // The locals stay null unless their slot is dirty. Each one is passed on only under the
        // same mask that assigns it, so no bind call receives the unread default.
        com.dratetec.cardinal.constants.ElementId tripDetailsHandHeldCallingValue = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsHarshBrakingImage = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsHandsFreeCallingImage = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsPhoneHandlingImage = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsPhoneHandlingLabel = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsHandsFreeCallingLabel = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsHandHeldCallingImage = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsHarshBrakingValue = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsPhoneHandlingValue = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsHandHeldCallingLabel = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsHarshBrakingLabel = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsHandsFreeCallingValue = null;

        // Each mask is 0x4000 (invalidateAll) plus 0x2000 (view model) plus the slot bit, so
        // 0x6001 matches after invalidateAll, after setViewModel or after a change on slot 0. The
        // getter is called afresh, and updateRegistration(0, ...) keeps the slot's change listener
        // on whatever object it now returns. Later changes to that object therefore arrive through
        // onFieldChange case 0.
        if ((dirtyFlags & 0x6001L) != 0) {
                // read TripDetailsHandHeldCallingValue
                tripDetailsHandHeldCallingValue = com.dratetec.cardinal.constants.ElementIds.TripDetails.getHandHeldCallingValue();
                updateRegistration(0, tripDetailsHandHeldCallingValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
                // read TripDetailsHarshBrakingImage
                tripDetailsHarshBrakingImage = com.dratetec.cardinal.constants.ElementIds.TripDetails.getHarshBrakingImage();
                updateRegistration(1, tripDetailsHarshBrakingImage);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
                // read TripDetailsHandsFreeCallingImage
                tripDetailsHandsFreeCallingImage = com.dratetec.cardinal.constants.ElementIds.TripDetails.getHandsFreeCallingImage();
                updateRegistration(2, tripDetailsHandsFreeCallingImage);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
                // read TripDetailsPhoneHandlingImage
                tripDetailsPhoneHandlingImage = com.dratetec.cardinal.constants.ElementIds.TripDetails.getPhoneHandlingImage();
                updateRegistration(3, tripDetailsPhoneHandlingImage);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
                // read TripDetailsPhoneHandlingLabel
                tripDetailsPhoneHandlingLabel = com.dratetec.cardinal.constants.ElementIds.TripDetails.getPhoneHandlingLabel();
                updateRegistration(4, tripDetailsPhoneHandlingLabel);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
                // read TripDetailsHandsFreeCallingLabel
                tripDetailsHandsFreeCallingLabel = com.dratetec.cardinal.constants.ElementIds.TripDetails.getHandsFreeCallingLabel();
                updateRegistration(5, tripDetailsHandsFreeCallingLabel);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
                // read TripDetailsHandHeldCallingImage
                tripDetailsHandHeldCallingImage = com.dratetec.cardinal.constants.ElementIds.TripDetails.getHandHeldCallingImage();
                updateRegistration(6, tripDetailsHandHeldCallingImage);
        }
        // A view model change also re-reads all twelve getters, because 0x2000 is in every read
        // mask and not only in the bind masks.
        if ((dirtyFlags & 0x6080L) != 0) {
                // read TripDetailsHarshBrakingValue
                tripDetailsHarshBrakingValue = com.dratetec.cardinal.constants.ElementIds.TripDetails.getHarshBrakingValue();
                updateRegistration(7, tripDetailsHarshBrakingValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
                // read TripDetailsPhoneHandlingValue
                tripDetailsPhoneHandlingValue = com.dratetec.cardinal.constants.ElementIds.TripDetails.getPhoneHandlingValue();
                updateRegistration(8, tripDetailsPhoneHandlingValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
                // read TripDetailsHandHeldCallingLabel
                tripDetailsHandHeldCallingLabel = com.dratetec.cardinal.constants.ElementIds.TripDetails.getHandHeldCallingLabel();
                updateRegistration(9, tripDetailsHandHeldCallingLabel);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
                // read TripDetailsHarshBrakingLabel
                tripDetailsHarshBrakingLabel = com.dratetec.cardinal.constants.ElementIds.TripDetails.getHarshBrakingLabel();
                updateRegistration(10, tripDetailsHarshBrakingLabel);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
                // read TripDetailsHandsFreeCallingValue
                tripDetailsHandsFreeCallingValue = com.dratetec.cardinal.constants.ElementIds.TripDetails.getHandsFreeCallingValue();
                updateRegistration(11, tripDetailsHandsFreeCallingValue);
        }
        // Second phase, run after all registrations are updated: each view is rebound with its
        // ElementId and the snapshot view model. Image ids go to the four background views, label
        // ids to the label views and value ids to the value views.
        if ((dirtyFlags & 0x6040L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.handHeldCallingBackground, tripDetailsHandHeldCallingImage, viewModel);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.handsFreeCallingBackground, tripDetailsHandsFreeCallingImage, viewModel);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.harshBrakingBackground, tripDetailsHarshBrakingImage, viewModel);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.phoneHandlingBackground, tripDetailsPhoneHandlingImage, viewModel);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.tripDetailHandsFreeCallingLabel, tripDetailsHandsFreeCallingLabel, viewModel);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.tripDetailsHandHeldCallingLabel, tripDetailsHandHeldCallingLabel, viewModel);
        }
        // Slot 0 pairs with the hand-held calling value view. Its read ran at the top of the first
        // phase under the same mask, so the read and the bind of one slot always run together or
        // not at all.
        if ((dirtyFlags & 0x6001L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.tripDetailsHandHeldCallingValue, tripDetailsHandHeldCallingValue, viewModel);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.tripDetailsHandsFreeCallingValue, tripDetailsHandsFreeCallingValue, viewModel);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.tripDetailsHarshBrakingLabel, tripDetailsHarshBrakingLabel, viewModel);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.tripDetailsHarshBrakingValue, tripDetailsHarshBrakingValue, viewModel);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.tripDetailsPhoneHandlingLabel, tripDetailsPhoneHandlingLabel, viewModel);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // Phone handling value, slot 8 (0x100). A new slot needs its bit in both a read mask
            // and a bind mask, and its onFieldChange handler must set that same bit.
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.tripDetailsPhoneHandlingValue, tripDetailsPhoneHandlingValue, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tripDetailsHandHeldCallingValue
        flag 1 (0x2L): tripDetailsHarshBrakingImage
        flag 2 (0x4L): tripDetailsHandsFreeCallingImage
        flag 3 (0x8L): tripDetailsPhoneHandlingImage
        flag 4 (0x10L): tripDetailsPhoneHandlingLabel
        flag 5 (0x20L): tripDetailsHandsFreeCallingLabel
        flag 6 (0x40L): tripDetailsHandHeldCallingImage
        flag 7 (0x80L): tripDetailsHarshBrakingValue
        flag 8 (0x100L): tripDetailsPhoneHandlingValue
        flag 9 (0x200L): tripDetailsHandHeldCallingLabel
        flag 10 (0x400L): tripDetailsHarshBrakingLabel
        flag 11 (0x800L): tripDetailsHandsFreeCallingValue
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidateAll
    flag mapping end*/
}
