/*
 * Pushes the Permission element ids and the view model into the five Cardinal views of
 * permission_fragment. Each source owns one bit in mDirtyFlags: 0x1 to 0x10 for the five ElementId
 * observables read from ElementIds.Permission, 0x20 for the view model and 0x40 for a full
 * refresh. Setters and change callbacks set bits under the object lock and request a rebind.
 * executeBindings then takes the bits, re-reads and re-registers only the ids whose mask matches,
 * and calls the matching adapters.
 */
package com.dratetec.mobile.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.permission.viewmodel.PermissionViewModel;
import com.dratetec.cardinal.constants.ElementId;
import com.dratetec.cardinal.constants.ElementIds;
import com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt;

public class PermissionFragmentBindingImpl extends PermissionFragmentBinding {

    /**
     * Both null tell mapBindings there are no included layouts and no extra id-only views to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PermissionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the root ConstraintLayout, then the logo, title, description, image
        // and item-button views, which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PermissionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, used by updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 5
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[3]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[4]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[5]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find views frees them, and setRootTag lets
        // bind locate this binding from the root.
        this.mboundView0.setTag(null);
        this.permissionDescription.setTag(null);
        this.permissionImage.setTag(null);
        this.permissionItemButton.setTag(null);
        this.permissionLogo.setTag(null);
        this.permissionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, because every mask in executeBindings
                // includes 0x40, so this bit alone refreshes all views.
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

    // 31 is the binding id of the viewModel variable
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.dratetec.cardinal.components.permission.viewmodel.PermissionViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, and returning false reports that it
            // was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PermissionViewModel ViewModel) {
        // Bit 0x20 appears in all five masks, so setting a new model, or null, rebinds every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case is one Permission id.
        // Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePermissionPermissionImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangePermissionPermissionEnableButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangePermissionPermissionName((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangePermissionPermissionDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangePermissionLogo((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    // field id 0 means all properties of the observed object changed
    private boolean onChangePermissionPermissionImage(com.dratetec.cardinal.constants.ElementId PermissionImage, int fieldId) {
        // Only a whole-object change marks the view dirty. The four handlers below follow the same
        // rule with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPermissionEnableButton(com.dratetec.cardinal.constants.ElementId PermissionEnableButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPermissionName(com.dratetec.cardinal.constants.ElementId PermissionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPermissionDescription(com.dratetec.cardinal.constants.ElementId PermissionDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionLogo(com.dratetec.cardinal.constants.ElementId Logo, int fieldId) {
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
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PermissionViewModel viewModel = mViewModel;
        // A local stays null when its block is skipped. The adapter calls below use the same
        // masks, so a skipped id is never passed on.
        ElementId PermissionPermissionImage = null;
        ElementId PermissionName = null;
        ElementId PermissionDescription = null;
        ElementId PermissionPermissionEnableButton = null;
        ElementId Logo = null;

        // Example: only the logo fired, so dirtyFlags is 0x10. 0x10 & 0x61 is 0, and so are the
        // next three tests. Only 0x10 & 0x70 is non-zero, so only the logo id is re-read and only
        // bindTrueMobileImageView runs.
        if ((dirtyFlags & 0x61L) != 0) {

            // read Permission.permissionImage
            PermissionPermissionImage = ElementIds.Permission.getPermissionImage();
                // This moves slot 0's listener onto the id just read, so later changes reach
                // onFieldChange case 0.
                updateRegistration(0, PermissionPermissionImage);
        }

        if ((dirtyFlags & 0x62L) != 0) {

            // read Permission.permissionEnableButton
            PermissionPermissionEnableButton = ElementIds.Permission.getPermissionEnableButton();
                updateRegistration(1, PermissionPermissionEnableButton);
        }

        if ((dirtyFlags & 0x64L) != 0) {

            // read Permission.permissionName
            PermissionName = ElementIds.Permission.getPermissionName();
                updateRegistration(2, PermissionName);
        }

        if ((dirtyFlags & 0x68L) != 0) {

            // read Permission.permissionDescription
            PermissionDescription = ElementIds.Permission.getPermissionDescription();
                updateRegistration(3, PermissionDescription);
        }

        if ((dirtyFlags & 0x70L) != 0) {

            // read Permission.logo
            Logo = ElementIds.Permission.getLogo();
                updateRegistration(4, Logo);
        }

        // All reads finish before any adapter runs, and each adapter receives the view model even
        // when it is null.
        if ((dirtyFlags & 0x68L) != 0) {

            CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.permissionDescription, PermissionDescription, viewModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.permissionImage, PermissionPermissionImage, viewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.permissionItemButton, PermissionPermissionEnableButton, viewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.permissionLogo, Logo, viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.permissionTitle, PermissionName, viewModel);
        }
    }
    /**
     * It starts with every bit set, but the constructor's invalidateAll replaces this with 0x40
     * before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
