/*
 * Binds four views of a static-content layout to ElementId objects that it fetches from
 * ElementIds.StaticContent, and passes the current ViewModel to each binding adapter. One long bit
 * mask, mDirtyFlags, records what changed. Bits 0–3 are the four observed ElementIds, bit 4 (0x10)
 * is the view model and bit 5 (0x20) is a full invalidation. Setters and change callbacks set bits
 * under the object's lock and request a rebind. executeBindings then takes the mask, clears it,
 * re-fetches and re-registers only the flagged elements, and calls their adapters.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;

public class StaticContentFragmentBindingImpl extends StaticContentFragmentBinding  {

    /**
     * Both tables are null, so mapBindings finds views only through the binding tags in the
     * layout, with no included layouts and no id-only views.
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
     * The root ConstraintLayout from slot 0 of the bindings array; it is kept only so its tag can
     * be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StaticContentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots: slot 0 is the root layout and slots 1–4 are the
        // bound child views that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StaticContentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, one for each ElementId registered under
        // ids 0–3 in executeBindings. The view slots are passed in the order the superclass
        // constructor expects, which is not slot order: bindings[4] comes first.
        super(bindingComponent, root, 4
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[1]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[2]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            );
        // Clears the marker tags that mapBindings used to locate each view, now that the views are
        // held in fields.
        this.bottomText.setTag(null);
        this.containerShape.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topText.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Sets only bit 5, and 0x20 is part of every mask in executeBindings, so the first pass
        // fetches and binds all four elements.
        invalidateAll();
    }

    /**
     * Replaces the mask instead of OR-ing into it. Pending bits are dropped, but nothing is lost,
     * because 0x20 alone already matches all four masks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction (all bits set) and after any change, until executeBindings
     * clears the mask.
     */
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value that
     * is not a ViewModel fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.base.viewmodel.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 4 (0x10) is in every mask in executeBindings, so a new view model, including null,
     * rebinds all four views. notifyPropertyChanged tells listeners on this binding that viewModel
     * changed.
     */
    public void setViewModel(@Nullable com.dratetec.cardinal.base.viewmodel.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateRegistration in executeBindings: 0 image, 1 border, 2
     * top text, 3 bottom text. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStaticContentImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeStaticContentBorder((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeStaticContentTopText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeStaticContentBottomText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks the element dirty (bit 0 here). A change to one
     * named property of the ElementId returns false and schedules nothing.
     */
    private boolean onChangeStaticContentImage(com.dratetec.cardinal.constants.ElementId viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the image handler, for bit 1 (0x2).
     */
    private boolean onChangeStaticContentBorder(com.dratetec.cardinal.constants.ElementId viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 2 (0x4).
     */
    private boolean onChangeStaticContentTopText(com.dratetec.cardinal.constants.ElementId viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 3 (0x8).
     */
    private boolean onChangeStaticContentBottomText(com.dratetec.cardinal.constants.ElementId viewModel, int fieldId) {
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
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A change that arrives while views are
        // being bound sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // An element that is not re-fetched stays null, but its adapter call is skipped too,
        // because both steps use the same mask.
        com.dratetec.cardinal.constants.ElementId staticContentImage = null;
        com.dratetec.cardinal.constants.ElementId staticContentBorder = null;
        com.dratetec.cardinal.constants.ElementId staticContentTopText = null;
        com.dratetec.cardinal.constants.ElementId staticContentBottomText = null;
        com.dratetec.cardinal.base.viewmodel.ViewModel viewModel = mViewModel;

        // Each mask is the element's own bit plus bit 4 and bit 5; for example, 0x31 =
        // 0x20|0x10|0x01. A dirty value of 0x04 (only the top text changed) matches only 0x34, so
        // only the top text is fetched and rebound.
        if ((dirtyFlags & 0x31L) != 0) {
            staticContentImage = com.dratetec.cardinal.constants.ElementIds.StaticContent.getImage();
            // Starts observing the freshly fetched object as local field 0 in place of any earlier
            // one, so its later changes reach onFieldChange case 0.
            updateRegistration(0, staticContentImage);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            staticContentBorder = com.dratetec.cardinal.constants.ElementIds.StaticContent.getBorder();
            updateRegistration(1, staticContentBorder);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            staticContentTopText = com.dratetec.cardinal.constants.ElementIds.StaticContent.getTopText();
            updateRegistration(2, staticContentTopText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            staticContentBottomText = com.dratetec.cardinal.constants.ElementIds.StaticContent.getBottomText();
            updateRegistration(3, staticContentBottomText);
        }
        // Adapters run only after every fetch is done, and each one is guarded by the same mask
        // that filled its argument.
        if ((dirtyFlags & 0x38L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.bottomText, staticContentBottomText, viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.containerShape, staticContentBorder, viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.image, staticContentImage, viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.topText, staticContentTopText, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ElementIds.StaticContent.image
        flag 1 (0x2L): ElementIds.StaticContent.border
        flag 2 (0x4L): ElementIds.StaticContent.topText
        flag 3 (0x8L): ElementIds.StaticContent.bottomText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
