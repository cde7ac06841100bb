/*
 * Binds the trip-correction bottom sheet by reading the view model's trip correction model and its
 * selected mode, both ObservableFields. It hands the driver, passenger and not-a-car item models,
 * plus the selected mode, to three included item bindings. The two fields are observed under local
 * ids 3 and 1, so a change to either sets a dirty bit and the next executeBindings pass pushes the
 * new values down. Invalidation, pending checks, the lifecycle owner and each binding pass are
 * forwarded to the three children, so the sheet and its items update together. mDirtyFlags is only
 * read and written under synchronized(this).
 */
package com.dratetec.mobile.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.mobile.client.R;

public class BottomSheetTripCorrectionBindingImpl extends BottomSheetTripCorrectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the item layout three times, filling slots 1, 2 and 3;
        // btnDone is found by id and placed in slot 4, which gives the 5 slots mapBindings is
        // asked for.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_trip_correction_item", "bottom_sheet_trip_correction_item", "bottom_sheet_trip_correction_item"},
            new int[] {1, 2, 3},
            new int[] {com.dratetec.mobile.client.R.layout.bottom_sheet_trip_correction_item,
                com.dratetec.mobile.client.R.layout.bottom_sheet_trip_correction_item,
                com.dratetec.mobile.client.R.layout.bottom_sheet_trip_correction_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnDone, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetTripCorrectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetTripCorrectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to notACarItem and slot 2 to passengerItem, following the superclass
        // parameter order rather than slot order; the 5 is the number of local fields handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.dratetec.mobile.client.databinding.BottomSheetTripCorrectionItemBinding) bindings[1]
            , (com.dratetec.mobile.client.databinding.BottomSheetTripCorrectionItemBinding) bindings[3]
            , (com.dratetec.mobile.client.databinding.BottomSheetTripCorrectionItemBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 is flag 6, and both masks tested in executeBindings (0x6a and 0x68) contain it; the
        // children are invalidated as well, so every item view is rebound, not only the values
        // passed to the items.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        driverItem.invalidateAll();
        passengerItem.invalidateAll();
        notACarItem.invalidateAll();
        requestRebind();
    }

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
     * Passes the same owner to each child, so observers inside the items follow the sheet's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        driverItem.setLifecycleOwner(lifecycleOwner);
        passengerItem.setLifecycleOwner(lifecycleOwner);
        notACarItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only variable id 31, routing it to setViewModel; any other id returns false, and a
     * value of another type for id 31 fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.valdavik.mobile.android.components.tripdetails.FarmersTripCorrectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 5 (0x20), which both masks include, so a new view model, including null, re-reads
     * the whole chain and resets the models and the selected mode on every item.
     */
    public void setViewModel(@Nullable com.valdavik.mobile.android.components.tripdetails.FarmersTripCorrectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 3 are the ObservableFields registered in executeBindings, and ids 0, 2 and 4
        // are the item bindings; each handler sets its own bit only for fieldId 0 and returns
        // whether it did.
        switch (localFieldId) {
            case 0 :
                return onChangeDriverItem((com.dratetec.mobile.client.databinding.BottomSheetTripCorrectionItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTripCorrectionModelSelectedMode((androidx.databinding.ObservableField<com.dratetec.cardinal.components.tripList.model.TripModeModel>) object, fieldId);
            case 2 :
                return onChangePassengerItem((com.dratetec.mobile.client.databinding.BottomSheetTripCorrectionItemBinding) object, fieldId);
            case 3 :
                return onChangeViewModelTripCorrectionModel((androidx.databinding.ObservableField<com.valdavik.mobile.android.components.tripdetails.FarmersTripCorrectionModel>) object, fieldId);
            case 4 :
                return onChangeNotACarItem((com.dratetec.mobile.client.databinding.BottomSheetTripCorrectionItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDriverItem(com.dratetec.mobile.client.databinding.BottomSheetTripCorrectionItemBinding DriverItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTripCorrectionModelSelectedMode(androidx.databinding.ObservableField<com.dratetec.cardinal.components.tripList.model.TripModeModel> ViewModelTripCorrectionModelSelectedMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassengerItem(com.dratetec.mobile.client.databinding.BottomSheetTripCorrectionItemBinding PassengerItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTripCorrectionModel(androidx.databinding.ObservableField<com.valdavik.mobile.android.components.tripdetails.FarmersTripCorrectionModel> ViewModelTripCorrectionModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotACarItem(com.dratetec.mobile.client.databinding.BottomSheetTripCorrectionItemBinding NotACarItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock, so changes that arrive mid-pass
        // start a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.tripList.model.TripModeModel viewModelTripCorrectionModelGetSelectedModeGet = null;
        com.valdavik.mobile.android.components.tripdetails.FarmersTripCorrectionItemModel viewModelTripCorrectionModelGetNotACar = null;
        com.valdavik.mobile.android.components.tripdetails.FarmersTripCorrectionItemModel viewModelTripCorrectionModelGetPassengerItem = null;
        com.valdavik.mobile.android.components.tripdetails.FarmersTripCorrectionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.valdavik.mobile.android.components.tripdetails.FarmersTripCorrectionModel> viewModelTripCorrectionModel = null;
        com.valdavik.mobile.android.components.tripdetails.FarmersTripCorrectionModel viewModelTripCorrectionModelGet = null;
        com.valdavik.mobile.android.components.tripdetails.FarmersTripCorrectionItemModel viewModelTripCorrectionModelGetDriverItem = null;
        androidx.databinding.ObservableField<com.dratetec.cardinal.components.tripList.model.TripModeModel> viewModelTripCorrectionModelSelectedMode = null;

        // 0x6a covers the selected mode (0x2), the trip correction model (0x8), the view model
        // (0x20) and invalidation (0x40); for example, setting a new selected mode sets only 0x2,
        // so this block re-reads the chain, the 0x68 parts are skipped and all three items get the
        // new mode.
        if ((dirtyFlags & 0x6aL) != 0) {


            if (viewModel != null) {
                // read viewModel.tripCorrectionModel
                viewModelTripCorrectionModel = viewModel.getTripCorrectionModel();
            }
            // Registers even when the value is null, which moves the listener for local field 3
            // off any earlier field; a later set on this field reaches onFieldChange case 3.
            updateRegistration(3, viewModelTripCorrectionModel);


            if (viewModelTripCorrectionModel != null) {
                // read viewModel.tripCorrectionModel.get()
                viewModelTripCorrectionModelGet = viewModelTripCorrectionModel.get();
            }
            // The item models are re-read only when the correction model, the view model or
            // invalidation changed, not for a selected-mode change.
            if ((dirtyFlags & 0x68L) != 0) {



                if (viewModelTripCorrectionModelGet != null) {
                    // read viewModel.tripCorrectionModel.get().notACar
                    viewModelTripCorrectionModelGetNotACar = viewModelTripCorrectionModelGet.getNotACar();
                    // read viewModel.tripCorrectionModel.get().passengerItem
                    viewModelTripCorrectionModelGetPassengerItem = viewModelTripCorrectionModelGet.getPassengerItem();
                    // read viewModel.tripCorrectionModel.get().driverItem
                    viewModelTripCorrectionModelGetDriverItem = viewModelTripCorrectionModelGet.getDriverItem();
                }
            }


            if (viewModelTripCorrectionModelGet != null) {
                // read viewModel.tripCorrectionModel.get().getSelectedMode()
                viewModelTripCorrectionModelSelectedMode = viewModelTripCorrectionModelGet.getSelectedMode();
            }
            // Moves the selected-mode listener to the field of the current model, so replacing the
            // correction model also changes which selected-mode field is watched.
            updateRegistration(1, viewModelTripCorrectionModelSelectedMode);


            if (viewModelTripCorrectionModelSelectedMode != null) {
                // read viewModel.tripCorrectionModel.get().getSelectedMode().get()
                viewModelTripCorrectionModelGetSelectedModeGet = viewModelTripCorrectionModelSelectedMode.get();
            }
        }
        // A null view model or correction model leaves all three item models null, and each item
        // then receives null.
        if ((dirtyFlags & 0x68L) != 0) {

            this.driverItem.setModel(viewModelTripCorrectionModelGetDriverItem);
            this.notACarItem.setModel(viewModelTripCorrectionModelGetNotACar);
            this.passengerItem.setModel(viewModelTripCorrectionModelGetPassengerItem);
        }
        // All three items receive the same selected mode value, which is null when any link in the
        // chain is null.
        if ((dirtyFlags & 0x6aL) != 0) {

            this.driverItem.setSelectedTripModeModel(viewModelTripCorrectionModelGetSelectedModeGet);
            this.notACarItem.setSelectedTripModeModel(viewModelTripCorrectionModelGetSelectedModeGet);
            this.passengerItem.setSelectedTripModeModel(viewModelTripCorrectionModelGetSelectedModeGet);
        }
        // Runs each item's pending bindings in this same pass, so values just set on the items
        // reach their views before this method returns.
        executeBindingsOn(driverItem);
        executeBindingsOn(passengerItem);
        executeBindingsOn(notACarItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): driverItem
        flag 1 (0x2L): viewModel.tripCorrectionModel.selectedMode
        flag 2 (0x4L): passengerItem
        flag 3 (0x8L): viewModel.tripCorrectionModel
        flag 4 (0x10L): notACarItem
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
