/*
 * Keeps the permission layout's six views in step with PermissionViewModel and with six observable
 * element ids read from ElementIds.Permission.INSTANCE. A single long, mDirtyFlags, records what
 * changed: bits 0x1 to 0x20 for the element ids, 0x40 for the view model and 0x80 for
 * invalidate-all. setViewModel and onFieldChange set bits and invalidateAll replaces them.
 * executeBindings takes and clears the bits under the lock, then re-reads only the element ids
 * whose bits are set and passes each one with the view model to a binding adapter. Each element id
 * it reads is re-registered in its slot, so a later change to that object comes back through
 * onFieldChange and sets that slot's bit.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;

public class PermissionFragmentWithoutPermissionImageBindingImpl extends PermissionFragmentWithoutPermissionImageBinding {

    /**
     * Both are null, so mapBindings finds views only by their binding tags: no included layouts
     * and no extra views located by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PermissionFragmentWithoutPermissionImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-entry array: index 0 is the root ConstraintLayout and indexes 1 to
        // 6 are the tagged child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PermissionFragmentWithoutPermissionImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves one observable slot for each element id; array order, traced: 6 chevron,
        // 4 carousel, 3 description, 1 gradient, 5 item button, 2 title.
        super(bindingComponent, root, 6
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[6]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[4]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[3]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[1]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[5]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find each view, leaving the tag free once the views
        // are mapped.
        this.mboundView0.setTag(null);
        this.permissionButtonChevron.setTag(null);
        this.permissionCarousel.setTag(null);
        this.permissionDescription.setTag(null);
        this.permissionGradient.setTag(null);
        this.permissionItemButton.setTag(null);
        this.permissionTitle.setTag(null);
        // Stores this binding on the root view so a lookup from that view returns this instance.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings runs every lookup and adapter
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x80 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; the field starts as all ones, so it is true before the first
        // bind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false and stores nothing for any id other than BR.viewModel; a value of the wrong
     * type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.permission.viewmodel.PermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratetec.cardinal.components.permission.viewmodel.PermissionViewModel ViewModel) {
        // The field is set before the dirty bit so the next executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding's viewModel property, then schedules the rebind that
        // applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; slot n maps to
        // dirty bit 1 << n, so slot 3 (name) sets 0x8, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePermissionPermissionGradient((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangePermissionPermissionProgressBar((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangePermissionPermissionEnableButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangePermissionPermissionName((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangePermissionPermissionDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangePermissionPermissionEnableButtonChevron((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangePermissionPermissionGradient(com.dratetec.cardinal.constants.ElementId PermissionPermissionGradient, int fieldId) {
        // Only a whole-object change (BR._all) marks the view; a change to one named property
        // returns false and sets no bit, and the five handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPermissionProgressBar(com.dratetec.cardinal.constants.ElementId PermissionPermissionProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPermissionEnableButton(com.dratetec.cardinal.constants.ElementId PermissionPermissionEnableButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPermissionName(com.dratetec.cardinal.constants.ElementId PermissionPermissionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPermissionDescription(com.dratetec.cardinal.constants.ElementId PermissionPermissionDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPermissionEnableButtonChevron(com.dratetec.cardinal.constants.ElementId PermissionPermissionEnableButtonChevron, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags in one locked step, so a change arriving while
        // binding runs sets new bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every adapter call in this pass gets the same model, even if setViewModel
        // runs meanwhile.
        com.dratetec.cardinal.components.permission.viewmodel.PermissionViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId permissionPermissionGradient = null;
        com.dratetec.cardinal.constants.ElementId permissionPermissionEnableButtonChevron = null;
        com.dratetec.cardinal.constants.ElementId permissionPermissionDescription = null;
        com.dratetec.cardinal.constants.ElementId permissionPermissionEnableButton = null;
        com.dratetec.cardinal.constants.ElementId permissionPermissionProgressBar = null;
        com.dratetec.cardinal.constants.ElementId permissionPermissionName = null;

        // Each mask pairs one element bit with 0x80 and 0x40: 0xc1 runs on invalidate-all, on a
        // view model change or on a gradient change, so setViewModel (0x40) refreshes all six
        // views.
        if ((dirtyFlags & 0xc1L) != 0) {

            permissionPermissionGradient = com.dratetec.cardinal.constants.ElementIds.Permission.INSTANCE.getPermissionGradient();
            // Moves observation in slot 0 to the object just read, so later changes to it reach
            // onFieldChange.
            updateRegistration(0, permissionPermissionGradient);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            permissionPermissionProgressBar = com.dratetec.cardinal.constants.ElementIds.Permission.INSTANCE.getPermissionProgressBar();
            updateRegistration(1, permissionPermissionProgressBar);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            permissionPermissionEnableButton = com.dratetec.cardinal.constants.ElementIds.Permission.INSTANCE.getPermissionEnableButton();
            updateRegistration(2, permissionPermissionEnableButton);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            permissionPermissionName = com.dratetec.cardinal.constants.ElementIds.Permission.INSTANCE.getPermissionName();
            updateRegistration(3, permissionPermissionName);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            permissionPermissionDescription = com.dratetec.cardinal.constants.ElementIds.Permission.INSTANCE.getPermissionDescription();
            updateRegistration(4, permissionPermissionDescription);
        }
        // This block has no body, so the mask test has no effect.
        if ((dirtyFlags & 0xffL) != 0) {
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            permissionPermissionEnableButtonChevron = com.dratetec.cardinal.constants.ElementIds.Permission.INSTANCE.getPermissionEnableButtonChevron();
            updateRegistration(5, permissionPermissionEnableButtonChevron);
        }
        // Uses the same mask as the lookup above, so an element local left null is never passed
        // on; for example, a description-only change (0x10) skips the chevron entirely.
        if ((dirtyFlags & 0xe0L) != 0) {

            // The adapter receives both the element id and the possibly null view model and
            // decides what the view shows.
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.permissionButtonChevron, permissionPermissionEnableButtonChevron, viewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.permissionCarousel, permissionPermissionProgressBar, viewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.permissionDescription, permissionPermissionDescription, viewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The six adapter calls run in a different order from the lookups, since each reads
            // only its own local.
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.permissionGradient, permissionPermissionGradient, viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.permissionItemButton, permissionPermissionEnableButton, viewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.permissionTitle, permissionPermissionName, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Permission.permissionGradient
        flag 1 (0x2L): Permission.permissionProgressBar
        flag 2 (0x4L): Permission.permissionEnableButton
        flag 3 (0x8L): Permission.permissionName
        flag 4 (0x10L): Permission.permissionDescription
        flag 5 (0x20L): Permission.permissionEnableButtonChevron
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    */
}
