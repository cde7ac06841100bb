/*
 * Binds seven views of a learn-more layout (a button, two image views, a shape and three text
 * views) to ElementIds from ElementIds.StaticContent, passing the current ViewModel to each
 * adapter. mDirtyFlags uses bits 0–6 for the seven observed elements, bit 7 (0x80) for the view
 * model and bit 8 (0x100) for a full invalidation. Change callbacks and setViewModel set bits and
 * request a rebind. executeBindings clears the mask, then re-fetches, re-registers and rebinds
 * only the flagged elements.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;

public class StaticLearnMoreFragmentBindingImpl extends StaticLearnMoreFragmentBinding  {

    /**
     * With both tables null, mapBindings locates views only by the binding tags in the layout.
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
     * The root ConstraintLayout from slot 0 of the bindings array, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StaticLearnMoreFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 8 slots: slot 0 is the root and slots 1–7 are the bound child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StaticLearnMoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed ElementIds (local field ids 0–6). Slots are mapped to the
        // superclass parameters out of order: button = 7, arrow = 2, background = 3, description =
        // 6, icon = 5, middle text = 4, top-left text = 1.
        super(bindingComponent, root, 7
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[7]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[2]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[3]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[6]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[5]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            );
        // Removes the marker tags mapBindings used to find each view.
        this.learnActionButton.setTag(null);
        this.learnArrowUp.setTag(null);
        this.learnContentBackground.setTag(null);
        this.learnMiddleDescriptionText.setTag(null);
        this.learnMiddleIcon.setTag(null);
        this.learnMiddleText.setTag(null);
        this.learnTopLeftText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 8 (0x100) is in every mask in executeBindings, so the first pass binds all seven
        // views.
        invalidateAll();
    }

    /**
     * Assigning 0x100 drops other pending bits safely, because it alone matches every mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from construction (all bits set) until the next executeBindings, and again after any
     * later change.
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
     * Only BR.viewModel is handled; other ids return false, and a value of the wrong type fails
     * the cast.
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
     * Bit 7 (0x80) is in every mask, so a new view model, null included, rebinds all seven views.
     */
    public void setViewModel(@Nullable com.dratetec.cardinal.base.viewmodel.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The case numbers match the updateRegistration ids in executeBindings: 0 middle text, 1 top
     * text, 2 button, 3 arrow up, 4 shape, 5 image, 6 bottom text.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStaticContentMiddleText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeStaticContentTopText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeStaticContentButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeStaticContentArrowUp((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeStaticContentShape((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeStaticContentImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeStaticContentBottomText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks this element dirty (bit 0). A single-property change
     * returns false and schedules no rebind.
     */
    private boolean onChangeStaticContentMiddleText(com.dratetec.cardinal.constants.ElementId viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 1 (0x2).
     */
    private boolean onChangeStaticContentTopText(com.dratetec.cardinal.constants.ElementId viewModel, int fieldId) {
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
    private boolean onChangeStaticContentButton(com.dratetec.cardinal.constants.ElementId viewModel, int fieldId) {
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
    private boolean onChangeStaticContentArrowUp(com.dratetec.cardinal.constants.ElementId viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 4 (0x10).
     */
    private boolean onChangeStaticContentShape(com.dratetec.cardinal.constants.ElementId viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 5 (0x20).
     */
    private boolean onChangeStaticContentImage(com.dratetec.cardinal.constants.ElementId viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 6 (0x40).
     */
    private boolean onChangeStaticContentBottomText(com.dratetec.cardinal.constants.ElementId viewModel, int fieldId) {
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
        // Taking and zeroing the mask under the lock means changes made during binding set new
        // bits for a later pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.constants.ElementId staticContentMiddleText = null;
        com.dratetec.cardinal.constants.ElementId staticContentTopText = null;
        com.dratetec.cardinal.constants.ElementId staticContentButton = null;
        com.dratetec.cardinal.constants.ElementId staticContentArrowUp = null;
        com.dratetec.cardinal.constants.ElementId staticContentShape = null;
        com.dratetec.cardinal.constants.ElementId staticContentImage = null;
        com.dratetec.cardinal.constants.ElementId staticContentBottomText = null;
        com.dratetec.cardinal.base.viewmodel.ViewModel viewModel = mViewModel;

        // Each mask is 0x180 (view model plus invalidate) plus the element's own bit. For example,
        // 0x1a0 = 0x100|0x80|0x20 covers the image. A dirty value of 0x40 matches only 0x1c0, so
        // only the bottom-text element is fetched.
        if ((dirtyFlags & 0x181L) != 0) {
            staticContentMiddleText = com.dratetec.cardinal.constants.ElementIds.StaticContent.getMiddleText();
            // Observes the new object as local field 0 in place of the previous one, so its
            // changes arrive in onFieldChange case 0.
            updateRegistration(0, staticContentMiddleText);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            staticContentTopText = com.dratetec.cardinal.constants.ElementIds.StaticContent.getTopText();
            updateRegistration(1, staticContentTopText);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            staticContentButton = com.dratetec.cardinal.constants.ElementIds.StaticContent.getButton();
            updateRegistration(2, staticContentButton);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            staticContentArrowUp = com.dratetec.cardinal.constants.ElementIds.StaticContent.getArrowUp();
            updateRegistration(3, staticContentArrowUp);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            staticContentShape = com.dratetec.cardinal.constants.ElementIds.StaticContent.getShape();
            updateRegistration(4, staticContentShape);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            staticContentImage = com.dratetec.cardinal.constants.ElementIds.StaticContent.getImage();
            updateRegistration(5, staticContentImage);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            staticContentBottomText = com.dratetec.cardinal.constants.ElementIds.StaticContent.getBottomText();
            updateRegistration(6, staticContentBottomText);
        }
        // Each adapter uses the same mask as the fetch that filled its argument, so an element
        // left null here is never passed on.
        if ((dirtyFlags & 0x184L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.learnActionButton, staticContentButton, viewModel);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.learnArrowUp, staticContentArrowUp, viewModel);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.learnContentBackground, staticContentShape, viewModel);
        }
        // The description view is fed the element from getBottomText, as the shared 0x1c0 mask
        // shows.
        if ((dirtyFlags & 0x1c0L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.learnMiddleDescriptionText, staticContentBottomText, viewModel);
        }
        // The middle icon is fed the element from getImage, under mask 0x1a0.
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.learnMiddleIcon, staticContentImage, viewModel);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.learnMiddleText, staticContentMiddleText, viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.learnTopLeftText, staticContentTopText, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ElementIds.StaticContent.middleText
        flag 1 (0x2L): ElementIds.StaticContent.topText
        flag 2 (0x4L): ElementIds.StaticContent.button
        flag 3 (0x8L): ElementIds.StaticContent.arrowUp
        flag 4 (0x10L): ElementIds.StaticContent.shape
        flag 5 (0x20L): ElementIds.StaticContent.image
        flag 6 (0x40L): ElementIds.StaticContent.bottomText
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
