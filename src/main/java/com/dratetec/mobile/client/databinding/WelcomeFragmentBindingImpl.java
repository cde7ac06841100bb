/*
 * Binds six views of the welcome screen to element ids and a view model, and rebuilds only the
 * views whose inputs changed. A long bit set, mDirtyFlags, records what changed: bits 0 to 5 are
 * set by onFieldChange when an observed element id reports a change, bit 6 by setViewModel and bit
 * 7 by invalidateAll. invalidateAll and setViewModel request a rebind themselves, and
 * executeBindings later takes and clears the bits and calls a binding adapter for each view whose
 * mask matches. Methods touch mDirtyFlags only inside synchronized(this), so bits set while a pass
 * runs are kept for the next pass.
 */
package com.dratetec.mobile.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WelcomeFragmentBindingImpl extends WelcomeFragmentBinding  {

    /**
     * Both are null, so mapBindings is given no included layouts and no extra views to map by id.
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

    public WelcomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array that mapBindings fills: index 0 is the root
        // ConstraintLayout and indices 1 to 6 are the views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WelcomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed local fields, matching the ids 0 to 5 used by
        // updateRegistration in executeBindings and by onFieldChange.
        super(bindingComponent, root, 6
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[6]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[5]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[3]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
            );
        // Each bound view's tag is set to null once the view has been found, and setRootTag then
        // attaches this binding to the root view.
        this.and.setTag(null);
        this.letsGetStarted.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacy.setTag(null);
        this.terms.setTag(null);
        this.text.setTag(null);
        this.welcomeImage.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so that the first executeBindings pass binds every view,
        // even before any element id has reported a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 is part of every mask in executeBindings
                // (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so this bit alone reaches all six views
                // and any earlier bits no longer matter. It also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; this returns false only
            // after a pass has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the binding id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.dratetec.cardinal.base.viewmodel.ViewModel) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false, so the caller can tell
            // that the variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratetec.cardinal.base.viewmodel.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is also in every mask, so setting a view model rebinds all six views, even
            // when it is the same object as before.
            mDirtyFlags |= 0x40L;
        }
        // This uses the same viewModel id as setVariable; listeners hear of the change before the
        // rebind is requested.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings gave to updateRegistration, so each case
        // maps one registered element id to its own dirty bit. Returning true marks the change as
        // needing a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFarmersWelcomeAnd((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeWelcomeBottomPrivacy((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeWelcomeLetsGo((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeWelcomeBottomText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeWelcomeBottomTerms((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeWelcomeImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFarmersWelcomeAnd(com.dratetec.cardinal.constants.ElementId FarmersWelcomeAnd, int fieldId) {
        // Only fieldId 0 counts as a change here and in the five handlers below; any other field
        // id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWelcomeBottomPrivacy(com.dratetec.cardinal.constants.ElementId WelcomeBottomPrivacy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWelcomeLetsGo(com.dratetec.cardinal.constants.ElementId WelcomeLetsGo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWelcomeBottomText(com.dratetec.cardinal.constants.ElementId WelcomeBottomText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWelcomeBottomTerms(com.dratetec.cardinal.constants.ElementId WelcomeBottomTerms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWelcomeImage(com.dratetec.cardinal.constants.ElementId WelcomeImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change reported while this pass
        // runs sets a fresh bit and is bound on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.constants.ElementId FarmersWelcomeAnd = null;
        com.dratetec.cardinal.base.viewmodel.ViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId WelcomeBottomPrivacy = null;
        com.dratetec.cardinal.constants.ElementId WelcomeLetsGo = null;
        com.dratetec.cardinal.constants.ElementId WelcomeBottomText = null;
        com.dratetec.cardinal.constants.ElementId WelcomeBottomTerms = null;
        com.dratetec.cardinal.constants.ElementId WelcomeImage = null;

        // Example: after onChangeWelcomeLetsGo sets 0x4, only the mask 0xc4 shares a bit with it,
        // so only the lets-go element id is fetched and only letsGetStarted is rebound. Locals
        // left null here are never used, because each apply step below checks the same mask.
        if ((dirtyFlags & 0xc1L) != 0) {
            FarmersWelcomeAnd = com.valdavik.mobile.android.constants.FarmersElementIds.FarmersWelcome.getAnd();
            // Registering after each fetch keeps this binding observing whatever object the getter
            // now returns, and routes that object's later changes to onFieldChange as local field
            // 0.
            updateRegistration(0, FarmersWelcomeAnd);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            WelcomeBottomPrivacy = com.dratetec.cardinal.constants.ElementIds.Welcome.getBottomPrivacy();
            updateRegistration(1, WelcomeBottomPrivacy);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            WelcomeLetsGo = com.dratetec.cardinal.constants.ElementIds.Welcome.getLetsGo();
            updateRegistration(2, WelcomeLetsGo);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            WelcomeBottomText = com.dratetec.cardinal.constants.ElementIds.Welcome.getBottomText();
            updateRegistration(3, WelcomeBottomText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            WelcomeBottomTerms = com.dratetec.cardinal.constants.ElementIds.Welcome.getBottomTerms();
            updateRegistration(4, WelcomeBottomTerms);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            WelcomeImage = com.dratetec.cardinal.constants.ElementIds.Welcome.getImage();
            updateRegistration(5, WelcomeImage);
        }

        // Views are bound only after every fetch above has run, and each view uses the same mask
        // as its fetch step.
        if ((dirtyFlags & 0xc1L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.and, FarmersWelcomeAnd, viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.letsGetStarted, WelcomeLetsGo, viewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.privacy, WelcomeBottomPrivacy, viewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.terms, WelcomeBottomTerms, viewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.text, WelcomeBottomText, viewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.welcomeImage, WelcomeImage, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FarmersWelcomeAnd
        flag 1 (0x2L): WelcomeBottomPrivacy
        flag 2 (0x4L): WelcomeLetsGo
        flag 3 (0x8L): WelcomeBottomText
        flag 4 (0x10L): WelcomeBottomTerms
        flag 5 (0x20L): WelcomeImage
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
