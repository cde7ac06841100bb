/*
 * Binds the onboarding complete screen: each of five views gets a fixed element id from
 * ElementIds.StaticContent, which is passed with the ViewModel to a matching adapter. Each id is
 * observed in its own slot (0 to 4), and onFieldChange turns a whole-object change into that
 * view's dirty bit, so the next pass re-reads and rebinds only that view. A new view model (0x20)
 * or a full invalidate (0x40) rebinds all five.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt;

public class OnboardingCompleteBindingImpl extends OnboardingCompleteBinding  {

    /**
     * Both tables are null, so there are no included layouts and all six views come from binding
     * tags.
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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OnboardingCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the array: root 0, gradient 1, title 2, description 3, button 4 and chevron
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OnboardingCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots, one for each StaticContent id.
        super(bindingComponent, root, 5
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[5]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[4]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[1]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            );
        this.description.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.permissionButtonChevron.setTag(null);
        this.permissionItemButton.setTag(null);
        this.staticGradient.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask used by executeBindings (0x61, 0x62, 0x64, 0x68, 0x70), so
                // one invalidate binds all five views.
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

    /**
     * Only the view model id is accepted, and any other id returns false. A value of the wrong
     * type fails at the cast.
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
     * 0x20 is in every mask, so swapping the view model re-reads and rebinds all five views.
     */
    public void setViewModel(@Nullable com.dratetec.cardinal.base.viewmodel.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration in executeBindings: 0 arrow, 1 description, 2
        // gradient, 3 title and 4 button. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStaticContentContinueButtonArrow((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeStaticContentDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeStaticContentStaticGradient((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeStaticContentTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeStaticContentContinueButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStaticContentContinueButtonArrow(com.dratetec.cardinal.constants.ElementId StaticContentContinueButtonArrow, int fieldId) {
        // Only a whole-object change (BR._all) marks the view dirty. A single-property change
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStaticContentDescription(com.dratetec.cardinal.constants.ElementId StaticContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStaticContentStaticGradient(com.dratetec.cardinal.constants.ElementId StaticContentStaticGradient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStaticContentTitle(com.dratetec.cardinal.constants.ElementId StaticContentTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStaticContentContinueButton(com.dratetec.cardinal.constants.ElementId StaticContentContinueButton, int fieldId) {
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
        // Taking and clearing the flags together under the lock keeps changes that arrive during
        // the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.base.viewmodel.ViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId continueButtonArrow = null;
        com.dratetec.cardinal.constants.ElementId description = null;
        com.dratetec.cardinal.constants.ElementId staticGradient = null;
        com.dratetec.cardinal.constants.ElementId title = null;
        com.dratetec.cardinal.constants.ElementId continueButton = null;

        // Each mask is one view's own bit plus 0x20 and 0x40. For example, a title id change sets
        // 0x8: 0x8 & 0x68 is nonzero while every other mask gives 0, so only the title is re-read
        // and rebound.
        if ((dirtyFlags & 0x61L) != 0) {

            continueButtonArrow = com.dratetec.cardinal.constants.ElementIds.StaticContent.getContinueButtonArrow();
            // Re-registering slot 0 moves the observer to whatever object the getter now returns.
            updateRegistration(0, continueButtonArrow);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            description = com.dratetec.cardinal.constants.ElementIds.StaticContent.getDescription();
            updateRegistration(1, description);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            staticGradient = com.dratetec.cardinal.constants.ElementIds.StaticContent.getStaticGradient();
            updateRegistration(2, staticGradient);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            title = com.dratetec.cardinal.constants.ElementIds.StaticContent.getTitle();
            updateRegistration(3, title);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            continueButton = com.dratetec.cardinal.constants.ElementIds.StaticContent.getContinueButton();
            updateRegistration(4, continueButton);
        }
        // Adapter blocks reuse the read blocks' masks, so each adapter runs only in a pass that
        // also read its id. Otherwise the local stays null but is never passed on.
        if ((dirtyFlags & 0x62L) != 0) {

            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.description, description, viewModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The chevron image view shows the continue button arrow id, while the permission
            // button below gets the continue button id.
            CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.permissionButtonChevron, continueButtonArrow, viewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.permissionItemButton, continueButton, viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.staticGradient, staticGradient, viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.title, title, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): StaticContent.continueButtonArrow
        flag 1 (0x2L): StaticContent.description
        flag 2 (0x4L): StaticContent.staticGradient
        flag 3 (0x8L): StaticContent.title
        flag 4 (0x10L): StaticContent.continueButton
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
