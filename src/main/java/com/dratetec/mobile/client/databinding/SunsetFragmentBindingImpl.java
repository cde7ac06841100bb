/*
 * Binds the sunset layout to a SunsetViewModel. The element ids for title, description and logo
 * come from static getters rather than from the view model. Each id is observed in its own local
 * slot, and a change in one sets dirty bit 0x1, 0x2 or 0x4 through onFieldChange. setViewModel
 * sets 0x8 and invalidateAll sets 0x10; each of these bits is in all three masks, so either one
 * rereads every id and rebinds all three views.
 */
package com.dratetec.mobile.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SunsetFragmentBindingImpl extends SunsetFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings finds all four slots through tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 is the title id, 0x2 the description id, 0x4 the logo id, 0x8 the view model and
     * 0x10 full invalidation. The value starts with every bit set until the constructor's
     * invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public SunsetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SunsetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots, matching the three cases in onFieldChange. The slot order puts the
        // logo at 1, the title at 2 and the subtitle at 3.
        super(bindingComponent, root, 3
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sunsetLogo.setTag(null);
        this.sunsetSubTitle.setTag(null);
        this.sunsetTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10, which all three masks in executeBindings contain.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (31 == variableId) {
            setViewModel((com.dratetec.cardinal.components.sunset.viewmodel.SunsetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratetec.cardinal.components.sunset.viewmodel.SunsetViewModel ViewModel) {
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
                return onChangeSunsetTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeSunsetDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeSunsetLogo((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSunsetTitle(com.dratetec.cardinal.constants.ElementId SunsetTitle, int fieldId) {
        // Only field id 0 marks a slot dirty; the other two handlers do the same with bits 0x2 and
        // 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSunsetDescription(com.dratetec.cardinal.constants.ElementId SunsetDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSunsetLogo(com.dratetec.cardinal.constants.ElementId SunsetLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Flags are taken and cleared in one locked step, so bits set during the pass lead to
            // another pass.
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.sunset.viewmodel.SunsetViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId sunsetTitleFTitleId = null;
        com.dratetec.cardinal.constants.ElementId sunsetDescriptionFTitleId = null;
        com.dratetec.cardinal.constants.ElementId sunsetLogoFTitleId = null;

        // 0x19 = 0x10 | 0x8 | 0x1: the title id is refetched and re-registered in slot 0 on
        // invalidation, on a new view model, or on a change in the title id object itself.
        if ((dirtyFlags & 0x19L) != 0) {


                // read com.valdavik.mobile.android.constants.FarmersElementIds.Sunset.getTitle()
                sunsetTitleFTitleId = com.valdavik.mobile.android.constants.FarmersElementIds.Sunset.getTitle();
            updateRegistration(0, sunsetTitleFTitleId);
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                // read com.valdavik.mobile.android.constants.FarmersElementIds.Sunset.getDescription()
                sunsetDescriptionFTitleId = com.valdavik.mobile.android.constants.FarmersElementIds.Sunset.getDescription();
            updateRegistration(1, sunsetDescriptionFTitleId);
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                // read com.valdavik.mobile.android.constants.FarmersElementIds.Sunset.getLogo()
                sunsetLogoFTitleId = com.valdavik.mobile.android.constants.FarmersElementIds.Sunset.getLogo();
            updateRegistration(2, sunsetLogoFTitleId);
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // Each view is rebound under the same mask that refetched its id, so the id passed
            // here is always freshly read rather than the local's null default.
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.sunsetLogo, sunsetLogoFTitleId, viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.sunsetSubTitle, sunsetDescriptionFTitleId, viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.sunsetTitle, sunsetTitleFTitleId, viewModel);
        }
    }
}
