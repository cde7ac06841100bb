/*
 * Binds one related-driver list item. The driver and the view model are held in fields, and two
 * observable element ids are passed with them to the adapter of each text view. Bits 0x1 and 0x2
 * in mDirtyFlags track the two element ids, 0x4 the driver, 0x8 the view model and 0x10 a full
 * rebind. Setters and change callbacks set bits under the lock and request a rebind.
 * executeBindings takes and clears the bits, re-fetches and registers the affected ids in slots 0
 * and 1, and calls each adapter with the id, the view model and the driver.
 */
package com.dratetec.mobile.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RelatedDriversOnboardingItemViewHolderBindingImpl extends RelatedDriversOnboardingItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are found by their binding tags.
        sViewsWithIds = null;
    }

    public RelatedDriversOnboardingItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 mapped views sit at fixed indices: 0 is the container, 1 the name view and 2 the
        // birth date view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RelatedDriversOnboardingItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots match updateRegistration slots 0 and 1 and the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[0]
            );
        this.driverBirthDate.setTag(null);
        this.driverName.setTag(null);
        this.relatedDriverContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the full-rebind bit 0x10 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (32 == variableId) {
                setRelatedDriver((com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver) variable);
            }
            else if (31 == variableId) {
                setViewModel((com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRelatedDriver(@Nullable com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver RelatedDriver) {
        this.mRelatedDriver = RelatedDriver;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverPhone((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverName((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverPhone(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverPhone, int fieldId) {
        // Only field id 0 sets bit 0x1; the name handler below does the same with 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverName(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverName, int fieldId) {
        if (fieldId == 0) {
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
        com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver relatedDriver = mRelatedDriver;
        com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverPhone = null;
        com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverName = null;

        // 0x1d is 0x10 | 0x8 | 0x4 | 0x1: a full rebind, a new view model, a new driver or a
        // change in the phone id.
        if ((dirtyFlags & 0x1dL) != 0) {



                ComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverPhone = com.dratetec.cardinal.constants.ElementIds.RelatedDrivers.RelatedDriversItem.getDriverPhone();


                updateRegistration(0, ComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverPhone);
        }
        if ((dirtyFlags & 0x1eL) != 0) {



                ComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverName = com.dratetec.cardinal.constants.ElementIds.RelatedDrivers.RelatedDriversItem.getDriverName();


                updateRegistration(1, ComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverName);
        }
        // driverBirthDate receives the id from getDriverPhone under the same 0x1d mask that
        // fetched it, so the adapter never gets the null placeholder.
        if ((dirtyFlags & 0x1dL) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewRelatedDriverBindingAdaptersKt.bindTrueMobileTextViewRelatedDriver(this.driverBirthDate, ComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverPhone, viewModel, relatedDriver);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewRelatedDriverBindingAdaptersKt.bindTrueMobileTextViewRelatedDriver(this.driverName, ComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverName, viewModel, relatedDriver);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): com.dratetec.cardinal.constants.ElementIds.RelatedDrivers.RelatedDriversItem.driverPhone
        flag 1 (0x2L): com.dratetec.cardinal.constants.ElementIds.RelatedDrivers.RelatedDriversItem.driverName
        flag 2 (0x4L): relatedDriver
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
