/*
 * Binds the five views of a roadside-assistance screen to element ids and a
 * RoadsideAssistanceViewModel, and redraws only what has changed. Every method shares a seven-bit
 * dirty mask in mDirtyFlags. setViewModel, the five onChange handlers and invalidateAll set bits
 * in it under the object's lock, and executeBindings takes and clears the mask, then recomputes
 * only the views whose bits are set. The element ids are read from ElementIds.RoadsideAssistance
 * and registered as observed local fields 0 to 4, so their changes come back through
 * onFieldChange. Each view is drawn by a binding-adapter function that receives the view, its
 * element id and the view model.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;

public class RoadsideAssistanceFragmentBindingImpl extends RoadsideAssistanceFragmentBinding  {

    /**
     * Both arrays are null, so mapBindings has no included layouts or id-only views to resolve,
     * and every entry in bindings comes from the layout's own binding markers.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoadsideAssistanceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns six views in the order the private constructor
        // expects: 0 is the root layout, then the shape, header, description, image and button at
        // indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RoadsideAssistanceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per element id, matching slots 0 to 4
        // used by updateRegistration in executeBindings and switched on in onFieldChange.
        super(bindingComponent, root, 5
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[1]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[3]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[5]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once the view has been found, so the tags the layout used for
        // lookup do not stay on the views.
        this.mboundView0.setTag(null);
        this.roadsideAssistanceBackground.setTag(null);
        this.roadsideAssistanceBackgroundImage.setTag(null);
        this.roadsideAssistanceDescription.setTag(null);
        this.roadsideAssistanceGetHelpNow.setTag(null);
        this.roadsideAssistanceHeader.setTag(null);
        // Attaches this binding to root, so a later lookup of the binding from that view can find
        // it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings; this replaces the
        // all-ones starting value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are dropped. Nothing is lost, because
                // 0x40 is part of every mask tested in executeBindings and all five views are
                // rebound anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even when only the invalidate bit 0x40 is set; the
            // read takes the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false, so a caller can tell that this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.roadsideAssistance.viewmodel.RoadsideAssistanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratetec.cardinal.components.roadsideAssistance.viewmodel.RoadsideAssistanceViewModel ViewModel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // model; a null model is stored as given and passed on to each adapter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask, so a new model redraws all five views;
            // notifyPropertyChanged then tells observers of this binding that viewModel changed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Any other id
        // returns false, which tells the base class that nothing needs redrawing.
        switch (localFieldId) {
            case 0 :
                return onChangeRoadsideAssistanceBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeRoadsideAssistanceHeader((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeRoadsideAssistanceDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeRoadsideAssistanceBackgroundImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeRoadsideAssistanceGetHelpNow((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoadsideAssistanceBackground(com.dratetec.cardinal.constants.ElementId RoadsideAssistanceBackground, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; a change to a single
        // property of the ElementId returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoadsideAssistanceHeader(com.dratetec.cardinal.constants.ElementId RoadsideAssistanceHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoadsideAssistanceDescription(com.dratetec.cardinal.constants.ElementId RoadsideAssistanceDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoadsideAssistanceBackgroundImage(com.dratetec.cardinal.constants.ElementId RoadsideAssistanceBackgroundImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoadsideAssistanceGetHelpNow(com.dratetec.cardinal.constants.ElementId RoadsideAssistanceGetHelpNow, int fieldId) {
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
            // The mask is copied and zeroed in one locked step. A change that arrives while the
            // views are being bound sets fresh bits and leads to another pass, instead of being
            // wiped out here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.constants.ElementId viewModelRoadsideAssistanceBackgroundImageElementGetElementId = null;
        com.dratetec.cardinal.constants.ElementId viewModelRoadsideAssistanceGetHelpNowElementId = null;
        com.dratetec.cardinal.constants.ElementId viewModelRoadsideAssistanceHeaderElementGetElementId = null;
        // The model is read once into a local, so every adapter in this pass gets the same
        // instance even if setViewModel runs meanwhile.
        com.dratetec.cardinal.components.roadsideAssistance.viewmodel.RoadsideAssistanceViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId viewModelRoadsideAssistanceBackgroundElementId = null;
        com.dratetec.cardinal.constants.ElementId viewModelRoadsideAssistanceDescriptionElementGetElementId = null;

        // Each mask is the field's own bit plus 0x20 for the view model and 0x40 for invalidation.
        // After setViewModel the mask is 0x20 and every test passes. After a whole-object change
        // to the header id only 0x2 is set, so only the 0x62 tests pass and only the header is
        // refetched and rebound.
        if ((dirtyFlags & 0x61L) != 0) {
                viewModelRoadsideAssistanceBackgroundElementId = com.dratetec.cardinal.constants.ElementIds.RoadsideAssistance.getBackground();
                // updateRegistration moves the listener on local field 0 to the id just fetched,
                // so later changes to it reach onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelRoadsideAssistanceBackgroundElementId);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                viewModelRoadsideAssistanceHeaderElementGetElementId = com.dratetec.cardinal.constants.ElementIds.RoadsideAssistance.getHeader();
                updateRegistration(1, viewModelRoadsideAssistanceHeaderElementGetElementId);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                viewModelRoadsideAssistanceDescriptionElementGetElementId = com.dratetec.cardinal.constants.ElementIds.RoadsideAssistance.getDescription();
                updateRegistration(2, viewModelRoadsideAssistanceDescriptionElementGetElementId);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                viewModelRoadsideAssistanceBackgroundImageElementGetElementId = com.dratetec.cardinal.constants.ElementIds.RoadsideAssistance.getBackgroundImage();
                updateRegistration(3, viewModelRoadsideAssistanceBackgroundImageElementGetElementId);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                viewModelRoadsideAssistanceGetHelpNowElementId = com.dratetec.cardinal.constants.ElementIds.RoadsideAssistance.getGetHelpNow();
                updateRegistration(4, viewModelRoadsideAssistanceGetHelpNowElementId);
        }
        // Each adapter runs under the same mask that fetched its id, so an id local that stayed
        // null because its branch was skipped is never passed on.
        if ((dirtyFlags & 0x61L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.roadsideAssistanceBackground, viewModelRoadsideAssistanceBackgroundElementId, viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.roadsideAssistanceBackgroundImage, viewModelRoadsideAssistanceBackgroundImageElementGetElementId, viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.roadsideAssistanceDescription, viewModelRoadsideAssistanceDescriptionElementGetElementId, viewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.roadsideAssistanceGetHelpNow, viewModelRoadsideAssistanceGetHelpNowElementId, viewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.roadsideAssistanceHeader, viewModelRoadsideAssistanceHeaderElementGetElementId, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roadsideAssistanceBackground
        flag 1 (0x2L): roadsideAssistanceHeader
        flag 2 (0x4L): roadsideAssistanceDescription
        flag 3 (0x8L): roadsideAssistanceBackgroundImage
        flag 4 (0x10L): roadsideAssistanceGetHelpNow
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
