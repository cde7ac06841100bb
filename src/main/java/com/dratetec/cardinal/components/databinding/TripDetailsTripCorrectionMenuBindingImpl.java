/*
 * Connects the trip correction menu views to a trip and a view model. The trip's mode decides
 * which dividers show, and element ids from ElementIds.TripDetails, together with the view model,
 * configure the three labels and the background image. Setters, field-change callbacks and
 * invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Bit 0x10 marks the trip, 0x20
 * the view model, 0x1 to 0x8 the four registered element ids, and 0x40 a full rebind.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.R;

public class TripDetailsTripCorrectionMenuBindingImpl extends TripDetailsTripCorrectionMenuBinding {

    /**
     * No layouts are included, so mapBindings gets no include information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings puts the container in slot 7
     * and the driver icon in slot 8 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tripDetailsTripCorrectionMenuContainer, 7);
        sViewsWithIds.put(R.id.tripDetailsDriverMenuIcon, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TripDetailsTripCorrectionMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 view slots from root into an array, and the private constructor
        // casts each index to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TripDetailsTripCorrectionMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each ElementId registered in executeBindings under ids 0 to
        // 3.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[8]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[2]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[6]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[4]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the tags by which the bound views were found during mapping; the two id-only
        // views were never tagged, so they are skipped.
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tripDetailsDriverMenuLabel.setTag(null);
        this.tripDetailsNotADriveMenuLabel.setTag(null);
        this.tripDetailsPassengerMenuLabel.setTag(null);
        this.tripDetailsTripCorrectionMenuBackground.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, and in doing so replaces the all-ones starting value
        // of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x50, 0x61, 0x62, 0x64,
                // 0x68), so every view is rebound.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because it has no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than trip or viewModel so the caller can tell the variable
     * was not accepted; a value of the wrong type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.trip == variableId) {
            setTrip((com.dratetec.cardinal.components.tripList.model.Trip) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrip(@Nullable com.dratetec.cardinal.components.tripList.model.Trip Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            // 0x10 belongs only to the 0x50 mask, so a new trip recomputes the dividers but leaves
            // the labels and background alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in the label and background masks but not in 0x50, so a new view model
            // rebinds those views and keeps the divider visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; an unknown id returns false,
        // which means nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTripDetailsNotADriveMenuLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeTripDetailsPassengerMenuLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeTripDetailsDriverMenuLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeTripDetailsTripCorrectionMenuBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTripDetailsNotADriveMenuLabel(com.dratetec.cardinal.constants.ElementId TripDetailsNotADriveMenuLabel, int fieldId) {
        // Only a whole-object change (BR._all) marks this element id dirty; notifications for
        // single properties return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsPassengerMenuLabel(com.dratetec.cardinal.constants.ElementId TripDetailsPassengerMenuLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsDriverMenuLabel(com.dratetec.cardinal.constants.ElementId TripDetailsDriverMenuLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsTripCorrectionMenuBackground(com.dratetec.cardinal.constants.ElementId TripDetailsTripCorrectionMenuBackground, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.tripList.model.Trip trip = mTrip;
        com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel viewModel = mViewModel;
        com.dratetec.cardinal.components.tripList.model.TripMode tripMode = null;
        boolean tripModeEqualsOther = false;
        boolean tripModeEqualsDriver = false;
        boolean hideDivider2 = false;
        int divider1Visibility = 0;
        int divider2Visibility = 0;
        com.dratetec.cardinal.constants.ElementId tripDetailsNotADriveMenuLabel = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsPassengerMenuLabel = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsDriverMenuLabel = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsTripCorrectionMenuBackground = null;

        // Runs when the trip changed or on a full rebind; the mode is read once here and reused
        // for both dividers.
        if ((dirtyFlags & 0x50L) != 0) {

                // read TripMode.from(trip)
                tripMode = com.dratetec.cardinal.components.tripList.model.TripMode.from(trip);
                // read TripMode.from(trip) == TripMode.OTHER
                tripModeEqualsOther = (tripMode) == (com.dratetec.cardinal.components.tripList.model.TripMode.OTHER);
                // read TripMode.from(trip) == TripMode.DRIVER
                tripModeEqualsDriver = (tripMode) == (com.dratetec.cardinal.components.tripList.model.TripMode.DRIVER);

                // Stores the OTHER result in local bits; of these only 0x200 (not OTHER) is read
                // later, to decide whether the mode still has to be compared with PASSENGER.
                if((dirtyFlags & 0x50L) != 0) {
                    if(tripModeEqualsOther) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x50L) != 0) {
                    if(tripModeEqualsDriver) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read TripMode.from(trip) == TripMode.DRIVER ? View.GONE : View.VISIBLE
                divider1Visibility = tripModeEqualsDriver ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // read ElementIds.TripDetails.getNotADriveMenuLabel()
                tripDetailsNotADriveMenuLabel = com.dratetec.cardinal.constants.ElementIds.TripDetails.getNotADriveMenuLabel();
                // Registers the element id as local field 0, so its change notifications come back
                // through onFieldChange with id 0 and set bit 0x1.
                updateRegistration(0, tripDetailsNotADriveMenuLabel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // read ElementIds.TripDetails.getPassengerMenuLabel()
                tripDetailsPassengerMenuLabel = com.dratetec.cardinal.constants.ElementIds.TripDetails.getPassengerMenuLabel();
                // Registered as local field 1, which maps to bit 0x2.
                updateRegistration(1, tripDetailsPassengerMenuLabel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // read ElementIds.TripDetails.getDriverMenuLabel()
                tripDetailsDriverMenuLabel = com.dratetec.cardinal.constants.ElementIds.TripDetails.getDriverMenuLabel();
                // Registered as local field 2, which maps to bit 0x4.
                updateRegistration(2, tripDetailsDriverMenuLabel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // read ElementIds.TripDetails.getTripCorrectionMenuBackground()
                tripDetailsTripCorrectionMenuBackground = com.dratetec.cardinal.constants.ElementIds.TripDetails.getTripCorrectionMenuBackground();
                // Registered as local field 3, which maps to bit 0x8.
                updateRegistration(3, tripDetailsTripCorrectionMenuBackground);
        }
        // The mode is compared with PASSENGER only when it is not OTHER; a PASSENGER trip, for
        // example, sets 0x200 and so gives hideDivider2 true.
        if ((dirtyFlags & 0x200L) != 0) {

                // read TripMode.from(trip) == TripMode.PASSENGER
                hideDivider2 = (tripMode) == (com.dratetec.cardinal.components.tripList.model.TripMode.PASSENGER);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // read TripMode.from(trip) == TripMode.OTHER ? true : TripMode.from(trip) == TripMode.PASSENGER
                if (tripModeEqualsOther) {
                    // OTHER hides divider 2 too. For example, DRIVER gives divider 1 GONE and
                    // divider 2 VISIBLE, while PASSENGER or OTHER gives divider 1 VISIBLE and
                    // divider 2 GONE.
                    hideDivider2 = true;
                }

                if((dirtyFlags & 0x50L) != 0) {
                    if(hideDivider2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                divider2Visibility = hideDivider2 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Both dividers are set together, from the values computed above under the same 0x50
            // mask.
            this.divider1.setVisibility(divider1Visibility);
            this.divider2.setVisibility(divider2Visibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Each label is rebound when its own element id or the view model changed; the adapter
            // gets the view, that element id and the view model, which may be null.
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.tripDetailsDriverMenuLabel, tripDetailsDriverMenuLabel, viewModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.tripDetailsNotADriveMenuLabel, tripDetailsNotADriveMenuLabel, viewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.tripDetailsPassengerMenuLabel, tripDetailsPassengerMenuLabel, viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The background image follows the same rule, with bit 0x8 and the view model bit
            // 0x20.
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.tripDetailsTripCorrectionMenuBackground, tripDetailsTripCorrectionMenuBackground, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
