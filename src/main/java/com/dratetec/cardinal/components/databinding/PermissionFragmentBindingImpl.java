/*
 * Connects the seven views of the permission_fragment layout to element ids from
 * ElementIds.Permission and a PermissionViewModel, and rebinds only views whose inputs changed. An
 * observed ElementId, setViewModel and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, refetches the affected ids and
 * re-registers them as local fields 0 to 6. It then calls one Cardinal adapter per view with the
 * id and the model. The carousel and menu image here are image views bound by the image-view
 * adapter.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.permission.viewmodel.PermissionViewModel;
import com.dratetec.cardinal.constants.ElementId;
import com.dratetec.cardinal.constants.ElementIds;
import com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public class PermissionFragmentBindingImpl extends PermissionFragmentBinding  {

    /**
     * Null tables mean no included binding layouts and no id-only views; mapBindings locates all
     * eight views by binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-work bits, guarded by synchronizing on this; the -1 start is replaced by 0x100 in
     * the constructor's invalidateAll, and the flag mapping at the end of the class lists each
     * bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public PermissionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root ConstraintLayout at index 0 plus seven bound children at
        // indexes 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PermissionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields match slots 0 to 6; unlike the casts for a switcher-based layout, indexes
        // 4 and 5 are cast to CardinalImageView to fit this superclass.
        super(bindingComponent, root, 7
            , (CardinalImageView) bindings[7]
            , (CardinalImageView) bindings[4]
            , (CardinalSwitcherView) bindings[3]
            , (CardinalShape) bindings[1]
            , (CardinalSwitcherView) bindings[6]
            , (CardinalImageView) bindings[5]
            , (CardinalTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the binding tags used for the scan once each view is stored in a field.
        this.mboundView0.setTag(null);
        this.permissionButtonChevron.setTag(null);
        this.permissionCarousel.setTag(null);
        this.permissionDescription.setTag(null);
        this.permissionGradient.setTag(null);
        this.permissionItemButton.setTag(null);
        this.permissionMenuImage.setTag(null);
        this.permissionTitle.setTag(null);
        // Registers this binding on the root view, then invalidateAll schedules the first complete
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 discards other pending bits, which is harmless because every
                // mask tests 0x100 and so the next pass binds all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change is recorded until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel so the caller knows the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PermissionViewModel ViewModel) {
        // After this, dirty holds 0x80, which every mask in executeBindings includes, so each view
        // is rebound with the new model, also when it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 4 is the progress bar, 5 the enable
        // button and 6 the menu image; a true result makes the runtime request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePermissionPermissionHeader((ElementId) object, fieldId);
            case 1 :
                return onChangePermissionPermissionGradient((ElementId) object, fieldId);
            case 2 :
                return onChangePermissionPermissionDescription((ElementId) object, fieldId);
            case 3 :
                return onChangePermissionPermissionEnableButtonChevron((ElementId) object, fieldId);
            case 4 :
                return onChangePermissionPermissionProgressBar((ElementId) object, fieldId);
            case 5 :
                return onChangePermissionPermissionEnableButton((ElementId) object, fieldId);
            case 6 :
                return onChangePermissionPermissionMenuImage((ElementId) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object BR._all changes set the header bit and request a rebind; property-level
     * notifications return false. The handlers below apply the same rule to their own bits.
     */
    private boolean onChangePermissionPermissionHeader(ElementId ViewModelPermissionPermissionHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPermissionGradient(ElementId ViewModelPermissionPermissionGradient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPermissionDescription(ElementId ViewModelPermissionPermissionDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPermissionEnableButtonChevron(ElementId ViewModelPermissionPermissionEnableButtonChevron, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPermissionProgressBar(ElementId ViewModelPermissionPermissionProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPermissionEnableButton(ElementId ViewModelPermissionPermissionEnableButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPermissionMenuImage(ElementId ViewModelPermissionPermissionMenuImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared together under the lock, so notifications arriving
        // mid-pass are kept for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PermissionViewModel viewModel = mViewModel;
        ElementId viewModelPermissionPermissionGradient = null;
        ElementId viewModelPermissionPermissionMenuImage = null;
        ElementId viewModelPermissionPermissionEnableButtonChevron = null;
        ElementId viewModelPermissionPermissionEnableButton = null;
        ElementId viewModelPermissionPermissionDescription = null;
        ElementId viewModelPermissionPermissionHeader = null;
        ElementId viewModelPermissionPermissionProgressBar = null;

        // Example: after the progress bar reports _all, dirty = 0x10, so only the 0x190 fetch and
        // the carousel binding run; every other mask misses and those views keep their current
        // state.
        if ((dirtyFlags & 0x181L) != 0) {
                    viewModelPermissionPermissionHeader = ElementIds.Permission.getPermissionHeader();
                    updateRegistration(0, viewModelPermissionPermissionHeader);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                    viewModelPermissionPermissionGradient = ElementIds.Permission.getPermissionGradient();
                    updateRegistration(1, viewModelPermissionPermissionGradient);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                    viewModelPermissionPermissionDescription = ElementIds.Permission.getPermissionDescription();
                    updateRegistration(2, viewModelPermissionPermissionDescription);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                    viewModelPermissionPermissionEnableButtonChevron = ElementIds.Permission.getPermissionEnableButtonChevron();
                    updateRegistration(3, viewModelPermissionPermissionEnableButtonChevron);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                    viewModelPermissionPermissionProgressBar = ElementIds.Permission.getPermissionProgressBar();
                    updateRegistration(4, viewModelPermissionPermissionProgressBar);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                    viewModelPermissionPermissionEnableButton = ElementIds.Permission.getPermissionEnableButton();
                    updateRegistration(5, viewModelPermissionPermissionEnableButton);
        }
        // 0x1c0 = 0x100 | 0x80 | 0x40; re-registering slot 6 also moves the listener if the menu
        // image getter returns a different object.
        if ((dirtyFlags & 0x1c0L) != 0) {
                    viewModelPermissionPermissionMenuImage = ElementIds.Permission.getPermissionMenuImage();
                    updateRegistration(6, viewModelPermissionPermissionMenuImage);
        }

        // Adapters use the same masks as the fetches above, so an id left null because its bit was
        // clear is never passed to an adapter.
        if ((dirtyFlags & 0x188L) != 0) {
            CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.permissionButtonChevron, viewModelPermissionPermissionEnableButtonChevron, viewModel);
        }
        // The carousel is fed the progress bar id through the image-view adapter, keyed on bit 4.
        if ((dirtyFlags & 0x190L) != 0) {
            CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.permissionCarousel, viewModelPermissionPermissionProgressBar, viewModel);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.permissionDescription, viewModelPermissionPermissionDescription, viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.permissionGradient, viewModelPermissionPermissionGradient, viewModel);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.permissionItemButton, viewModelPermissionPermissionEnableButton, viewModel);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.permissionMenuImage, viewModelPermissionPermissionMenuImage, viewModel);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.permissionTitle, viewModelPermissionPermissionHeader, viewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ElementIds.Permission.permissionHeader
        flag 1 (0x2L): ElementIds.Permission.permissionGradient
        flag 2 (0x4L): ElementIds.Permission.permissionDescription
        flag 3 (0x8L): ElementIds.Permission.permissionEnableButtonChevron
        flag 4 (0x10L): ElementIds.Permission.permissionProgressBar
        flag 5 (0x20L): ElementIds.Permission.permissionEnableButton
        flag 6 (0x40L): ElementIds.Permission.permissionMenuImage
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
