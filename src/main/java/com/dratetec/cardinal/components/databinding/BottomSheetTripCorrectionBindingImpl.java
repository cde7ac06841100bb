/*
 * Binds a bottom sheet layout to a TripDetailsViewModel and to element ids read from
 * ElementIds.TripDetails.TripCorrection. The root ConstraintLayout holds an image view, a button
 * and three included item bindings for the driver, passenger and not-a-car rows. Each tracked
 * input owns one bit of mDirtyFlags, and setters and change callbacks set that bit and ask for a
 * rebind. executeBindings later takes and clears the mask, re-reads only the element ids whose
 * bits (or the full-refresh bit 0x8000) are set, re-registers them for change events, and pushes
 * them into the views and rows. The three rows share the parent's lifecycle owner, invalidation
 * and pending state, and their own bindings run at the end of every parent pass.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.constants.ElementIds;

public class BottomSheetTripCorrectionBindingImpl extends BottomSheetTripCorrectionBinding {

    /**
     * Tells mapBindings that the root (slot 0) includes three copies of
     * bottom_sheet_trip_correction_item, placed in binding slots 3, 4 and 5; the size 6 matches
     * the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_trip_correction_item", "bottom_sheet_trip_correction_item", "bottom_sheet_trip_correction_item"},
            new int[] {3, 4, 5},
            new int[] {com.dratetec.cardinal.components.R.layout.bottom_sheet_trip_correction_item, com.dratetec.cardinal.components.R.layout.bottom_sheet_trip_correction_item, com.dratetec.cardinal.components.R.layout.bottom_sheet_trip_correction_item});
        // No view is found by id alone, so mapBindings fills the slots only from tagged views and
        // the includes.
        sViewsWithIds = null;
    }
    /**
     * Taken from slot 0 of the mapped bindings, which is the root view itself.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Maps the inflated view tree into a six-slot array and hands it to the private constructor,
     * which casts each slot to its view or binding type.
     */
    public BottomSheetTripCorrectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetTripCorrectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the count of local observable fields, matching cases 0 to 13 in onFieldChange. The
        // item bindings are passed from slots 3, 5 and 4 in that order, so reordering these
        // arguments changes which row field receives which include.
        super(bindingComponent, root, 14
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[2]
            , (com.dratetec.cardinal.components.databinding.BottomSheetTripCorrectionItemBinding) bindings[3]
            , (com.dratetec.cardinal.components.databinding.BottomSheetTripCorrectionItemBinding) bindings[5]
            , (com.dratetec.cardinal.components.databinding.BottomSheetTripCorrectionItemBinding) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views, leaving the view tags free
        // once binding is set up.
        this.arrowDecor.setTag(null);
        this.btnDone.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every element id and the model.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 0x8000. This loses nothing, because every mask tested in
     * executeBindings includes 0x8000, so the next pass refreshes all values. It then invalidates
     * the three rows and schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written while holding this object's lock, because change
        // callbacks and the rebind can run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        driverItem.invalidateAll();
        passengerItem.invalidateAll();
        notACarItem.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding's own mask is non-zero or any row still has work. The lock
     * covers only the own-mask check, and the rows are asked one by one, stopping at the first
     * true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (driverItem.hasPendingBindings()) {
            return true;
        }
        if (passengerItem.hasPendingBindings()) {
            return true;
        }
        if (notACarItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false so the caller knows the variable does
     * not belong to this layout. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed. Bit 0x4000 appears in masks 0xc010, 0xc800 and 0xc000, so a new model
     * re-binds the save button, the chevron image and the model of all three rows.
     */
    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that the viewModel property changed before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner down so the rows observe lifecycle-aware data under the parent's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        driverItem.setLifecycleOwner(lifecycleOwner);
        passengerItem.setLifecycleOwner(lifecycleOwner);
        notACarItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable to its handler. Ids 1 to 7 and 9 to 12 match
     * the updateRegistration slots in executeBindings, and 0, 8 and 13 belong to the row bindings.
     * Any other id returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDriverItem((com.dratetec.cardinal.components.databinding.BottomSheetTripCorrectionItemBinding) object, fieldId);
            case 1 :
                return onChangeTripCorrectionNotACarTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeTripCorrectionDriverTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeTripCorrectionPassengerTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeTripCorrectionSaveButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeTripCorrectionDriverSelectionIndicator((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeTripCorrectionPassengerBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeTripCorrectionPassengerSelectionIndicator((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 8 :
                return onChangePassengerItem((com.dratetec.cardinal.components.databinding.BottomSheetTripCorrectionItemBinding) object, fieldId);
            case 9 :
                return onChangeTripCorrectionNotACarSelectionIndicator((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 10 :
                return onChangeTripCorrectionDriverBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 11 :
                return onChangeTripCorrectionChevronImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 12 :
                return onChangeTripCorrectionNotACarBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 13 :
                return onChangeNotACarItem((com.dratetec.cardinal.components.databinding.BottomSheetTripCorrectionItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler follows the same rule: only a BR._all change sets the field's bit and
     * returns true, which asks for a rebind; any other field id returns false.
     */
    private boolean onChangeDriverItem(com.dratetec.cardinal.components.databinding.BottomSheetTripCorrectionItemBinding DriverItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a BR._all change on the not-a-car title sets 0x2, and the next pass re-reads
     * that title because 0x8002 & 0x2 is non-zero.
     */
    private boolean onChangeTripCorrectionNotACarTitle(com.dratetec.cardinal.constants.ElementId TripCorrectionNotACarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripCorrectionDriverTitle(com.dratetec.cardinal.constants.ElementId TripCorrectionDriverTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripCorrectionPassengerTitle(com.dratetec.cardinal.constants.ElementId TripCorrectionPassengerTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripCorrectionSaveButton(com.dratetec.cardinal.constants.ElementId TripCorrectionSaveButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripCorrectionDriverSelectionIndicator(com.dratetec.cardinal.constants.ElementId TripCorrectionDriverSelectionIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripCorrectionPassengerBackground(com.dratetec.cardinal.constants.ElementId TripCorrectionPassengerBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripCorrectionPassengerSelectionIndicator(com.dratetec.cardinal.constants.ElementId TripCorrectionPassengerSelectionIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassengerItem(com.dratetec.cardinal.components.databinding.BottomSheetTripCorrectionItemBinding PassengerItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripCorrectionNotACarSelectionIndicator(com.dratetec.cardinal.constants.ElementId TripCorrectionNotACarSelectionIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripCorrectionDriverBackground(com.dratetec.cardinal.constants.ElementId TripCorrectionDriverBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 shares mask 0xc800 with the view model bit, so either change re-binds the arrow
     * image.
     */
    private boolean onChangeTripCorrectionChevronImage(com.dratetec.cardinal.constants.ElementId TripCorrectionChevronImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripCorrectionNotACarBackground(com.dratetec.cardinal.constants.ElementId TripCorrectionNotACarBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotACarItem(com.dratetec.cardinal.components.databinding.BottomSheetTripCorrectionItemBinding NotACarItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and then zeroes it under the lock. A change that arrives during the pass
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null unless their bit is set. Each view update below uses the same
        // mask as the read that fills its local, so a null never reaches a view by accident.
        com.dratetec.cardinal.constants.ElementId tripCorrectionNotACarTitle = null;
        // Read once so the whole pass uses one view model even if setViewModel runs at the same
        // time.
        com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId tripCorrectionDriverTitle = null;
        com.dratetec.cardinal.constants.ElementId tripCorrectionPassengerTitle = null;
        com.dratetec.cardinal.constants.ElementId tripCorrectionSaveButton = null;
        com.dratetec.cardinal.constants.ElementId tripCorrectionDriverSelectionIndicator = null;
        com.dratetec.cardinal.constants.ElementId tripCorrectionPassengerBackground = null;
        com.dratetec.cardinal.constants.ElementId tripCorrectionPassengerSelectionIndicator = null;
        com.dratetec.cardinal.constants.ElementId tripCorrectionNotACarSelectionIndicator = null;
        com.dratetec.cardinal.constants.ElementId tripCorrectionDriverBackground = null;
        com.dratetec.cardinal.constants.ElementId tripCorrectionChevronImage = null;
        com.dratetec.cardinal.constants.ElementId tripCorrectionNotACarBackground = null;

        // Example: with only 0x2 set, 0x8002 & 0x2 is non-zero, so only the not-a-car title is
        // re-read and re-registered, and the other branches are skipped.
        if ((dirtyFlags & 0x8002L) != 0) {
            tripCorrectionNotACarTitle = ElementIds.TripDetails.TripCorrection.getNotACarTitle();
            // Points local field 1 at the current ElementId so a later change on it calls
            // onFieldChange with id 1.
            updateRegistration(1, tripCorrectionNotACarTitle);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            tripCorrectionDriverTitle = ElementIds.TripDetails.TripCorrection.getDriverTitle();
            updateRegistration(2, tripCorrectionDriverTitle);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            tripCorrectionPassengerTitle = ElementIds.TripDetails.TripCorrection.getPassengerTitle();
            updateRegistration(3, tripCorrectionPassengerTitle);
        }
        // The mask 0xc010 also holds the view model bit because the button adapter takes the model
        // too. After setViewModel the mask is 0x4000, and 0xc010 & 0x4000 is non-zero, so the save
        // button id is fetched again.
        if ((dirtyFlags & 0xc010L) != 0) {
            tripCorrectionSaveButton = ElementIds.TripDetails.TripCorrection.getSaveButton();
            updateRegistration(4, tripCorrectionSaveButton);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            tripCorrectionDriverSelectionIndicator = ElementIds.TripDetails.TripCorrection.getDriverSelectionIndicator();
            updateRegistration(5, tripCorrectionDriverSelectionIndicator);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            tripCorrectionPassengerBackground = ElementIds.TripDetails.TripCorrection.getPassengerBackground();
            updateRegistration(6, tripCorrectionPassengerBackground);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            tripCorrectionPassengerSelectionIndicator = ElementIds.TripDetails.TripCorrection.getPassengerSelectionIndicator();
            updateRegistration(7, tripCorrectionPassengerSelectionIndicator);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            tripCorrectionNotACarSelectionIndicator = ElementIds.TripDetails.TripCorrection.getNotACarSelectionIndicator();
            updateRegistration(9, tripCorrectionNotACarSelectionIndicator);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            tripCorrectionDriverBackground = ElementIds.TripDetails.TripCorrection.getDriverBackground();
            updateRegistration(10, tripCorrectionDriverBackground);
        }
        // Same pairing as the save button: either the chevron id bit 0x800 or the view model bit
        // leads to a re-read.
        if ((dirtyFlags & 0xc800L) != 0) {
            tripCorrectionChevronImage = ElementIds.TripDetails.TripCorrection.getChevronImage();
            updateRegistration(11, tripCorrectionChevronImage);
        }
        // 0x9000 is the full-refresh bit 0x8000 plus the not-a-car background bit 0x1000.
        if ((dirtyFlags & 0x9000L) != 0) {
            tripCorrectionNotACarBackground = ElementIds.TripDetails.TripCorrection.getNotACarBackground();
            updateRegistration(12, tripCorrectionNotACarBackground);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // Passes both the chevron id and the current model to the image adapter, which is why
            // this update shares mask 0xc800 with the read above.
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.arrowDecor, tripCorrectionChevronImage, viewModel);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.btnDone, tripCorrectionSaveButton, viewModel);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            this.driverItem.setBackgroundElementId(tripCorrectionDriverBackground);
        }
        // Runs on a view model change or a full refresh, giving all three rows the same model.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.driverItem.setModel(viewModel);
            this.notACarItem.setModel(viewModel);
            this.passengerItem.setModel(viewModel);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            this.driverItem.setSelectionIndicatorElementId(tripCorrectionDriverSelectionIndicator);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            this.driverItem.setTitleElementId(tripCorrectionDriverTitle);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            this.notACarItem.setBackgroundElementId(tripCorrectionNotACarBackground);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            this.notACarItem.setSelectionIndicatorElementId(tripCorrectionNotACarSelectionIndicator);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            this.notACarItem.setTitleElementId(tripCorrectionNotACarTitle);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            this.passengerItem.setBackgroundElementId(tripCorrectionPassengerBackground);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            this.passengerItem.setSelectionIndicatorElementId(tripCorrectionPassengerSelectionIndicator);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            this.passengerItem.setTitleElementId(tripCorrectionPassengerTitle);
        }
        // Flushes each row's pending bindings right away, after it has received this pass's
        // values, so the rows are up to date when this method returns.
        executeBindingsOn(driverItem);
        executeBindingsOn(passengerItem);
        executeBindingsOn(notACarItem);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8000. It
     * is guarded by this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): driverItem
        flag 1 (0x2L): ElementIds.TripDetails.TripCorrection.notACarTitle
        flag 2 (0x4L): ElementIds.TripDetails.TripCorrection.driverTitle
        flag 3 (0x8L): ElementIds.TripDetails.TripCorrection.passengerTitle
        flag 4 (0x10L): ElementIds.TripDetails.TripCorrection.saveButton
        flag 5 (0x20L): ElementIds.TripDetails.TripCorrection.driverSelectionIndicator
        flag 6 (0x40L): ElementIds.TripDetails.TripCorrection.passengerBackground
        flag 7 (0x80L): ElementIds.TripDetails.TripCorrection.passengerSelectionIndicator
        flag 8 (0x100L): passengerItem
        flag 9 (0x200L): ElementIds.TripDetails.TripCorrection.notACarSelectionIndicator
        flag 10 (0x400L): ElementIds.TripDetails.TripCorrection.driverBackground
        flag 11 (0x800L): ElementIds.TripDetails.TripCorrection.chevronImage
        flag 12 (0x1000L): ElementIds.TripDetails.TripCorrection.notACarBackground
        flag 13 (0x2000L): notACarItem
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): invalidateAll
    flag mapping end*/
}
