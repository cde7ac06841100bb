/*
 * Binds the device-incompatible screen. Five ElementId values read from
 * ElementIds.DeviceIncompatible, together with the current ViewModel, are passed to the Cardinal
 * binding adapters for three text views, an image view and a button. mDirtyFlags records what
 * changed: bits 0 to 4 stand for the five observed ElementId objects, bit 5 for the view model and
 * bit 6 for a full invalidation. setViewModel, onFieldChange and invalidateAll only set bits.
 * executeBindings later takes and clears the bits under the object lock and refreshes only the
 * views whose masks match.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;

public class DeviceIncompatibleFragmentBindingImpl extends DeviceIncompatibleFragmentBinding  {

    /**
     * Both are passed to mapBindings and both are null, so nothing beyond the six-entry bindings
     * array is mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout from bindings[0]. executeBindings never writes to it; it is kept so
     * its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceIncompatibleFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the array that mapBindings fills. Index 0 is the root layout, and
        // indices 1 to 5 are the logo, header, description, second description and button views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeviceIncompatibleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the registration ids 0 to 4 used in
        // executeBindings and onFieldChange. bindings[4] becomes the second description view and
        // bindings[3] the first.
        super(bindingComponent, root, 5
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[5]
            );
        this.deviceIncompatibleDescription2CardinalTextView.setTag(null);
        this.deviceIncompatibleDescriptionCardinalTextView.setTag(null);
        this.deviceIncompatibleHeaderCardinalTextView.setTag(null);
        this.deviceIncompatibleLogoCardinalImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.welcomeFragmentLearnMoreAndEnrollCardinalButton.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then schedules the first
        // full bind, so every view is filled even before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x40.
                // Every view mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) contains 0x40,
                // so the next pass refreshes all five views.
                mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false without touching state, and a
        // variable of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.base.viewmodel.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratetec.cardinal.base.viewmodel.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every view mask, so a new view model, null included, rebinds all five
            // views on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the message, 1 the
        // learn-more button, 2 the header, 3 the logo and 4 the description. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceIncompatibleIncompatibleMessage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeDeviceIncompatibleLearnMoreButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeDeviceIncompatibleHeader((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeDeviceIncompatibleLogo((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeDeviceIncompatibleDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceIncompatibleIncompatibleMessage(com.dratetec.cardinal.constants.ElementId ElementId, int fieldId) {
        // Only a change reported for the whole object (BR._all) marks the slot dirty. A change to
        // an individual property returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIncompatibleLearnMoreButton(com.dratetec.cardinal.constants.ElementId ElementId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIncompatibleHeader(com.dratetec.cardinal.constants.ElementId ElementId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIncompatibleLogo(com.dratetec.cardinal.constants.ElementId ElementId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIncompatibleDescription(com.dratetec.cardinal.constants.ElementId ElementId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A bit set by another thread while
            // binding runs stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.base.viewmodel.ViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId deviceIncompatibleIncompatibleMessageValue = null;
        com.dratetec.cardinal.constants.ElementId deviceIncompatibleLearnMoreButtonValue = null;
        com.dratetec.cardinal.constants.ElementId deviceIncompatibleHeaderValue = null;
        com.dratetec.cardinal.constants.ElementId deviceIncompatibleLogoValue = null;
        com.dratetec.cardinal.constants.ElementId deviceIncompatibleDescriptionValue = null;

        // 0x7f covers all seven bits. A value is re-read only when its own bit, 0x20 or 0x40 is
        // set. For example, an ElementId in slot 3 reporting BR._all leaves 0x8, so only the 0x68
        // branch matches and only the logo is re-read and rebound.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // read com.dratetec.cardinal.constants.ElementIds.DeviceIncompatible.incompatibleMessage
                    deviceIncompatibleIncompatibleMessageValue = com.dratetec.cardinal.constants.ElementIds.DeviceIncompatible.getIncompatibleMessage();
                    // Re-registering slot 0 moves the observation to the object just read, so
                    // later whole-object changes to it reach
                    // onChangeDeviceIncompatibleIncompatibleMessage.
                    updateRegistration(0, deviceIncompatibleIncompatibleMessageValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read com.dratetec.cardinal.constants.ElementIds.DeviceIncompatible.learnMoreButton
                    deviceIncompatibleLearnMoreButtonValue = com.dratetec.cardinal.constants.ElementIds.DeviceIncompatible.getLearnMoreButton();
                    updateRegistration(1, deviceIncompatibleLearnMoreButtonValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read com.dratetec.cardinal.constants.ElementIds.DeviceIncompatible.header
                    deviceIncompatibleHeaderValue = com.dratetec.cardinal.constants.ElementIds.DeviceIncompatible.getHeader();
                    updateRegistration(2, deviceIncompatibleHeaderValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read com.dratetec.cardinal.constants.ElementIds.DeviceIncompatible.logo
                    deviceIncompatibleLogoValue = com.dratetec.cardinal.constants.ElementIds.DeviceIncompatible.getLogo();
                    updateRegistration(3, deviceIncompatibleLogoValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read com.dratetec.cardinal.constants.ElementIds.DeviceIncompatible.description
                    deviceIncompatibleDescriptionValue = com.dratetec.cardinal.constants.ElementIds.DeviceIncompatible.getDescription();
                    updateRegistration(4, deviceIncompatibleDescriptionValue);
            }
        }
        // Each view uses the same mask as the read of its value, so an adapter never receives a
        // value left null by a skipped read. The second description view shows the description
        // value, while the first shows the incompatible message.
        if ((dirtyFlags & 0x70L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.deviceIncompatibleDescription2CardinalTextView, deviceIncompatibleDescriptionValue, viewModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.deviceIncompatibleDescriptionCardinalTextView, deviceIncompatibleIncompatibleMessageValue, viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.deviceIncompatibleHeaderCardinalTextView, deviceIncompatibleHeaderValue, viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.deviceIncompatibleLogoCardinalImageView, deviceIncompatibleLogoValue, viewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.welcomeFragmentLearnMoreAndEnrollCardinalButton, deviceIncompatibleLearnMoreButtonValue, viewModel);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x40 before any
     * binding runs. Every later access is inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceIncompatibleIncompatibleMessage
        flag 1 (0x2L): deviceIncompatibleLearnMoreButton
        flag 2 (0x4L): deviceIncompatibleHeader
        flag 3 (0x8L): deviceIncompatibleLogo
        flag 4 (0x10L): deviceIncompatibleDescription
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
