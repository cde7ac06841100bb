/*
 * Binds the toolbar layout's back icon, logo, menu icon and title to element ids read from
 * ElementIds.Toolbar, together with an optional ToolbarViewModel. A long dirty mask records what
 * changed: bits 0 to 3 for the four observed element ids, bit 4 for the view model and bit 5 for a
 * full invalidation. Setters and change callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the mask under the lock, re-reads and re-registers each
 * dirty id, and hands it with the view model to the image or text adapter.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.constants.ElementIds;

public  class ToolbarFragmentBindingImpl extends ToolbarFragmentBinding {

    /**
     * Both tables are null, so mapBindings finds only the tagged views and no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ToolbarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the view tags: slot 0 is the container and
        // slots 1 to 4 are the image and text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching slots 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[2]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            );
        // Clears the layout tags now that the views have been captured into fields.
        this.toolbarBackImageView.setTag(null);
        this.toolbarContainer.setTag(null);
        this.toolbarLogoImageView.setTag(null);
        this.toolbarMenuImageView.setTag(null);
        this.toolbarTitle.setTag(null);
        // Associates this binding with root so a later lookup on the same view finds it.
        setRootTag(root);
        // Leaves only bit 5 set, and bit 5 is in every mask checked in executeBindings, so the
        // first pass binds all four views.
        invalidateAll();
    }

    /**
     * Starts with all bits set and is narrowed by invalidateAll in the constructor; every read and
     * write holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is 0x20 (bit 5); for example 0x20 & 0x38 = 0x20, which is non-zero, so the back
            // icon is rebound too.
            mDirtyFlags = 32L;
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

    /**
     * Returns false for any id other than BR.viewModel so the caller knows the variable is not
     * part of this layout; a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.toolbar.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratetec.cardinal.components.toolbar.viewmodel.ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 (0x10) is in every mask, so a new view model rebinds all four views; for
            // example 0x10 & 0x34 = 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slots 0 to 3 map to dirty
        // bits 0x1, 0x2, 0x4 and 0x8; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarToolbarLogoIcon((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeToolbarToolbarMenuIcon((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeToolbarToolbarTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeToolbarToolbarBackIcon((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarToolbarLogoIcon(com.dratetec.cardinal.constants.ElementId ToolbarToolbarLogoIcon, int fieldId) {
        // Only a whole-object (BR._all) change marks the id dirty; a single-property change
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarToolbarMenuIcon(com.dratetec.cardinal.constants.ElementId ToolbarToolbarMenuIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarToolbarTitle(com.dratetec.cardinal.constants.ElementId ToolbarToolbarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarToolbarBackIcon(com.dratetec.cardinal.constants.ElementId ToolbarToolbarBackIcon, int fieldId) {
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
        // Copies and zeroes the mask in one locked step, so a change arriving during binding sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all four adapter calls see the same view model even if setViewModel runs
        // mid-pass.
        com.dratetec.cardinal.components.toolbar.viewmodel.ToolbarViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId toolbarToolbarLogoIconGetElementId = null;
        com.dratetec.cardinal.constants.ElementId toolbarToolbarMenuIconGetElementId = null;
        com.dratetec.cardinal.constants.ElementId toolbarToolbarTitleGetElementId = null;
        com.dratetec.cardinal.constants.ElementId toolbarToolbarBackIconGetElementId = null;

        // 0x31 combines the logo bit 0x1, the view model bit 0x10 and the full bit 0x20; a
        // view-model change also re-reads the id, because the adapter call below needs it.
        if ((dirtyFlags & 0x31L) != 0) {

                toolbarToolbarLogoIconGetElementId = ElementIds.Toolbar.getToolbarLogoIcon();
                // Moves the slot 0 observer onto the object just read, so its later changes arrive
                // as onFieldChange(0, ...).
                updateRegistration(0, toolbarToolbarLogoIconGetElementId);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                toolbarToolbarMenuIconGetElementId = ElementIds.Toolbar.getToolbarMenuIcon();
                updateRegistration(1, toolbarToolbarMenuIconGetElementId);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                toolbarToolbarTitleGetElementId = ElementIds.Toolbar.getToolbarTitle();
                updateRegistration(2, toolbarToolbarTitleGetElementId);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                toolbarToolbarBackIconGetElementId = ElementIds.Toolbar.getToolbarBackIcon();
                updateRegistration(3, toolbarToolbarBackIconGetElementId);
        }
        // Each adapter call uses the same mask as its id fetch above, so the id local has been
        // filled rather than left at null.
        if ((dirtyFlags & 0x38L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.toolbarBackImageView, toolbarToolbarBackIconGetElementId, viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.toolbarLogoImageView, toolbarToolbarLogoIconGetElementId, viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.toolbarMenuImageView, toolbarToolbarMenuIconGetElementId, viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.toolbarTitle, toolbarToolbarTitleGetElementId, viewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ElementIds.Toolbar.toolbarLogoIcon
        flag 1 (0x2L): ElementIds.Toolbar.toolbarMenuIcon
        flag 2 (0x4L): ElementIds.Toolbar.toolbarTitle
        flag 3 (0x8L): ElementIds.Toolbar.toolbarBackIcon
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
