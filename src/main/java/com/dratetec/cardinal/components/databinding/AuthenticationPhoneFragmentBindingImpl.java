/*
 * Connects the phone-number authentication screen's nine views to element ids fetched from
 * ElementIds.Authentication and to an AuthenticationViewModel, tracking what needs rebinding in
 * one long of dirty bits. Bits 0x1 to 0x80 stand for the eight observed ElementId objects, 0x100
 * for the view model and 0x200 for a full invalidate. Field-change callbacks and setViewModel set
 * bits and request a rebind. executeBindings then takes and clears the bits under the lock,
 * re-reads and re-registers each dirty element id, and hands it with the view model to the binding
 * adapter for its view.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;

public class AuthenticationPhoneFragmentBindingImpl extends AuthenticationPhoneFragmentBinding {

    /**
     * Null means mapBindings has no included layouts to inflate for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means there are no id-only views to collect, so all nine views come from their
     * positions in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.dratetec.cardinal.views.shape.CardinalShape inputDividerShape;
    // holds all dirty flags for this binding
    private long mDirtyFlags = -1L;

    public AuthenticationPhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 9 slots, indices 0 to 8, which the
        // private constructor casts to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AuthenticationPhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of observable local fields, matching the eight
        // registration indices 0 to 7 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 8
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[7]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[2]
            , (com.dratetec.cardinal.views.input.edittext.CardinalEditText) bindings[6]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[5]
            );
        // Tags used while mapping views are cleared once each view has been captured in its field.
        this.authenticationFragmentContinueButton.setTag(null);
        this.authenticationFragmentHeaderCardinalTextView.setTag(null);
        this.authenticationFragmentHeaderImage.setTag(null);
        this.authenticationFragmentInputCardinalEditText.setTag(null);
        this.backIcon.setTag(null);
        this.imgFlag.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputDividerShape = (com.dratetec.cardinal.views.shape.CardinalShape) bindings[8];
        this.inputDividerShape.setTag(null);
        this.txtCountryCode.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, and every mask tested in executeBindings (0x301 to
                // 0x380) contains 0x200, so a full invalidate reads and binds all eight element
                // ids.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including between invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged, while a value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.authentication.viewmodel.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.authentication.viewmodel.AuthenticationViewModel ViewModel) {
        // The field is written before the dirty bit, so a rebind triggered by the bit already sees
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 appears in every mask, so a new view model, including null, re-binds all eight
            // views: 0x100 & 0x310 is nonzero, and so on.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the index given to updateRegistration, so case 0 is the header image
        // registered at index 0, and so on up to the flag at 7; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthenticationHeaderImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeAuthenticationCountryCode((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeAuthenticationInput((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeAuthenticationInputDivider((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeAuthenticationContinue((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeAuthenticationHeader((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeAuthenticationBackIcon((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeAuthenticationFlag((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the header image dirty (bit 0x1); a change to a single
     * property returns false and causes no rebind. The seven handlers below follow the same rule
     * with bits 0x2 through 0x80.
     */
    private boolean onChangeAuthenticationHeaderImage(com.dratetec.cardinal.constants.ElementId AuthenticationHeaderImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationCountryCode(com.dratetec.cardinal.constants.ElementId AuthenticationCountryCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationInput(com.dratetec.cardinal.constants.ElementId AuthenticationInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationInputDivider(com.dratetec.cardinal.constants.ElementId AuthenticationInputDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationContinue(com.dratetec.cardinal.constants.ElementId AuthenticationContinue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationHeader(com.dratetec.cardinal.constants.ElementId AuthenticationHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationBackIcon(com.dratetec.cardinal.constants.ElementId AuthenticationBackIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationFlag(com.dratetec.cardinal.constants.ElementId AuthenticationFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a change arriving while views are
        // being bound sets fresh bits and triggers another pass instead of being cleared with this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.authentication.viewmodel.AuthenticationViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId authenticationHeaderImageViewModel = null;
        com.dratetec.cardinal.constants.ElementId authenticationCountryCodeViewModel = null;
        com.dratetec.cardinal.constants.ElementId authenticationInputViewModel = null;
        com.dratetec.cardinal.constants.ElementId authenticationInputDividerViewModel = null;
        com.dratetec.cardinal.constants.ElementId authenticationContinueViewModel = null;
        com.dratetec.cardinal.constants.ElementId authenticationHeaderViewModel = null;
        com.dratetec.cardinal.constants.ElementId authenticationBackIconViewModel = null;
        com.dratetec.cardinal.constants.ElementId authenticationFlagViewModel = null;

        if ((dirtyFlags & 0x3ffL) != 0) {
        }
        // read each element id and observe it for changes
        if ((dirtyFlags & 0x301L) != 0) {
                // Mask 0x301 is this field's own bit 0x1 plus the view-model bit 0x100 and the
                // full-invalidate bit 0x200. For example, if only onChangeAuthenticationFlag
                // fired, dirtyFlags is 0x80, and only the two 0x380 blocks run.
                authenticationHeaderImageViewModel = com.dratetec.cardinal.constants.ElementIds.Authentication.getHeaderImage();
                // Re-registering at index 0 points the observer at the object just read, so later
                // changes to it reach onFieldChange case 0.
                updateRegistration(0, authenticationHeaderImageViewModel);
        }
        if ((dirtyFlags & 0x302L) != 0) {
                authenticationCountryCodeViewModel = com.dratetec.cardinal.constants.ElementIds.Authentication.getCountryCode();
                updateRegistration(1, authenticationCountryCodeViewModel);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                authenticationInputViewModel = com.dratetec.cardinal.constants.ElementIds.Authentication.getInput();
                updateRegistration(2, authenticationInputViewModel);
        }
        if ((dirtyFlags & 0x308L) != 0) {
                authenticationInputDividerViewModel = com.dratetec.cardinal.constants.ElementIds.Authentication.getInputDivider();
                updateRegistration(3, authenticationInputDividerViewModel);
        }
        if ((dirtyFlags & 0x310L) != 0) {
                authenticationContinueViewModel = com.dratetec.cardinal.constants.ElementIds.Authentication.getContinue();
                updateRegistration(4, authenticationContinueViewModel);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                authenticationHeaderViewModel = com.dratetec.cardinal.constants.ElementIds.Authentication.getHeader();
                updateRegistration(5, authenticationHeaderViewModel);
        }
        if ((dirtyFlags & 0x340L) != 0) {
                authenticationBackIconViewModel = com.dratetec.cardinal.constants.ElementIds.Authentication.getBackIcon();
                updateRegistration(6, authenticationBackIconViewModel);
        }
        if ((dirtyFlags & 0x380L) != 0) {
                authenticationFlagViewModel = com.dratetec.cardinal.constants.ElementIds.Authentication.getFlag();
                updateRegistration(7, authenticationFlagViewModel);
        }

        // Each adapter call uses the same mask as the read above it, so an adapter never receives
        // the null default left in place when its element id was skipped.
        if ((dirtyFlags & 0x310L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.authenticationFragmentContinueButton, authenticationContinueViewModel, viewModel);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.authenticationFragmentHeaderCardinalTextView, authenticationHeaderViewModel, viewModel);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.authenticationFragmentHeaderImage, authenticationHeaderImageViewModel, viewModel);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalEditTextBindingAdaptersKt.bindTrueMobileEditText(this.authenticationFragmentInputCardinalEditText, authenticationInputViewModel, viewModel);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.backIcon, authenticationBackIconViewModel, viewModel);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.imgFlag, authenticationFlagViewModel, viewModel);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.inputDividerShape, authenticationInputDividerViewModel, viewModel);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.txtCountryCode, authenticationCountryCodeViewModel, viewModel);
        }
    }
}
