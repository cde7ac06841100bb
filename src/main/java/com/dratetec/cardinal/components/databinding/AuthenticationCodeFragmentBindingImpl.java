/*
 * Binds the views of the authentication code screen to ElementId values read from
 * ElementIds.Authentication and to an AuthenticationViewModel, and re-runs only the parts whose
 * inputs changed. All state is one dirty-bit mask. Bits 0-15 each stand for one observed
 * ElementId, bit 16 for the view model and bit 17 for a full invalidation. The field-change
 * handlers and setViewModel set bits and request a rebind. executeBindings later takes and clears
 * the mask, re-reads the ElementIds whose bits are set, re-registers listeners on them, and calls
 * the binding adapter for each affected view. Every mask also tests bits 16 and 17, so a
 * view-model change or invalidateAll rebinds all sixteen views.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;

/**
 * Concrete binding for the layout: most bound views live in the superclass, and four that only
 * this class touches are kept in private fields below.
 */
public class AuthenticationCodeFragmentBindingImpl extends AuthenticationCodeFragmentBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views found by id alone, so
     * mapBindings locates every bound view through its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Views bound here but not handed to the superclass: the root (bindings[0]), the resend button
     * (bindings[16]) and two shapes (bindings[5] and bindings[7]).
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.dratetec.cardinal.views.button.CardinalButton resendButton;
    @NonNull
    private final com.dratetec.cardinal.views.shape.CardinalShape inputHiderOverlayShape;
    @NonNull
    private final com.dratetec.cardinal.views.shape.CardinalShape inputDividerShape;

    /**
     * Collects the layout's 17 tagged views, indices 0 to 16, into one array and then delegates to
     * the private constructor, which hands them out.
     */
    public AuthenticationCodeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed up is the number of observable slots, matching local field ids 0 to 15 in
     * onFieldChange and updateRegistration. Each array index must be the position mapBindings gave
     * that view; a wrong index fails the cast or binds the wrong view.
     */
    private AuthenticationCodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[6]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[3]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[2]
            , (com.dratetec.cardinal.views.input.edittext.CardinalEditText) bindings[4]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[8]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[9]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[10]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[11]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[12]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[13]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[14]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[15]
            );
        // Tags are cleared once mapBindings has read them, so no bound view keeps a leftover
        // binding tag.
        this.authenticationFragmentContinueButton.setTag(null);
        this.authenticationFragmentHeaderCardinalTextView.setTag(null);
        this.authenticationFragmentHeaderImage.setTag(null);
        this.authenticationFragmentInputCardinalEditText.setTag(null);
        this.backIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resendButton = (com.dratetec.cardinal.views.button.CardinalButton) bindings[16];
        this.resendButton.setTag(null);
        this.inputHiderOverlayShape = (com.dratetec.cardinal.views.shape.CardinalShape) bindings[5];
        this.inputHiderOverlayShape.setTag(null);
        this.inputDividerShape = (com.dratetec.cardinal.views.shape.CardinalShape) bindings[7];
        this.inputDividerShape.setTag(null);
        this.switcherDigit1.setTag(null);
        this.switcherDigit2.setTag(null);
        this.switcherDigit3.setTag(null);
        this.switcherDigit4.setTag(null);
        this.switcherDigitDivider1.setTag(null);
        this.switcherDigitDivider2.setTag(null);
        this.switcherDigitDivider3.setTag(null);
        this.switcherDigitDivider4.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then marks
        // everything dirty so that the first executeBindings binds every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 17 alone. No pending work is lost, because every check in
     * executeBindings also accepts bit 17.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a change or invalidation and the next
     * executeBindings, which clears the mask.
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
     * Accepts only BR.viewModel and returns false for any other id, so callers can tell the
     * variable was not taken. A value of another type fails the cast with ClassCastException, and
     * null is passed on to setViewModel unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.authentication.viewmodel.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 16 makes every section of executeBindings run, since each mask there includes 0x10000.
     * The property notification reaches observers of the bindable viewModel, and then a rebind is
     * requested.
     */
    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.authentication.viewmodel.AuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from the observable registered in slot localFieldId to its handler. The slot
     * numbers are the first argument of each updateRegistration call in executeBindings, so the
     * two must stay in step. An unknown slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuthenticationHeaderImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeAuthenticationInputDigitIds2((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeAuthenticationResend((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeAuthenticationInputDividerIds0((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeAuthenticationContinue((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeAuthenticationHeader((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeAuthenticationInputDigitIds1((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeAuthenticationInputDividerIds3((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 8 :
                return onChangeAuthenticationBackIcon((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 9 :
                return onChangeAuthenticationInputDigitIds0((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 10 :
                return onChangeAuthenticationInputDividerIds2((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 11 :
                return onChangeAuthenticationInput((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 12 :
                return onChangeAuthenticationInputDivider((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 13 :
                return onChangeAuthenticationInputHiderOverlay((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 14 :
                return onChangeAuthenticationInputDigitIds3((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 15 :
                return onChangeAuthenticationInputDividerIds1((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below has the same shape. Only a whole-object change (BR._all) sets its bit and
     * returns true to ask for a rebind; a change to a single property returns false and is
     * ignored. Here slot 0 sets bit 0, which drives the header image section.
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
    /**
     * Slot 1, bit 1: index 2 of the digit array, bound to switcherDigit3.
     */
    private boolean onChangeAuthenticationInputDigitIds2(com.dratetec.cardinal.constants.ElementId AuthenticationInputDigitIds2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationResend(com.dratetec.cardinal.constants.ElementId AuthenticationResend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 3: index 0 of the divider array, bound to switcherDigitDivider1.
     */
    private boolean onChangeAuthenticationInputDividerIds0(com.dratetec.cardinal.constants.ElementId AuthenticationInputDividerIds0, int fieldId) {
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
    private boolean onChangeAuthenticationInputDigitIds1(com.dratetec.cardinal.constants.ElementId AuthenticationInputDigitIds1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationInputDividerIds3(com.dratetec.cardinal.constants.ElementId AuthenticationInputDividerIds3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationBackIcon(com.dratetec.cardinal.constants.ElementId AuthenticationBackIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 9: index 0 of the digit array, bound to switcherDigit1. Slot numbers do not
     * follow array order, so go by the flag table at the end.
     */
    private boolean onChangeAuthenticationInputDigitIds0(com.dratetec.cardinal.constants.ElementId AuthenticationInputDigitIds0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationInputDividerIds2(com.dratetec.cardinal.constants.ElementId AuthenticationInputDividerIds2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationInput(com.dratetec.cardinal.constants.ElementId AuthenticationInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationInputDivider(com.dratetec.cardinal.constants.ElementId AuthenticationInputDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationInputHiderOverlay(com.dratetec.cardinal.constants.ElementId AuthenticationInputHiderOverlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 14: index 3 of the digit array, bound to switcherDigit4.
     */
    private boolean onChangeAuthenticationInputDigitIds3(com.dratetec.cardinal.constants.ElementId AuthenticationInputDigitIds3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 15: index 1 of the divider array, bound to switcherDigitDivider2.
     */
    private boolean onChangeAuthenticationInputDividerIds1(com.dratetec.cardinal.constants.ElementId AuthenticationInputDividerIds1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and clears it under the lock, so a change arriving while views are being
     * bound sets fresh bits for the next pass and is not wiped. Each section then checks its own
     * bit OR'ed with 0x30000 (view model or full invalidation) before reading, registering and
     * binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every adapter in this pass gets the same view model, which may
        // be null.
        com.dratetec.cardinal.components.authentication.viewmodel.AuthenticationViewModel viewModel = mViewModel;
        // These stay null unless their section runs. Each adapter call uses the same mask as the
        // read of its value, so no adapter is handed a value that was skipped.
        com.dratetec.cardinal.constants.ElementId authenticationHeaderImage = null;
        com.dratetec.cardinal.constants.ElementId authenticationResend = null;
        com.dratetec.cardinal.constants.ElementId authenticationInputDigitIds2 = null;
        com.dratetec.cardinal.constants.ElementId authenticationInputDigitIds1 = null;
        com.dratetec.cardinal.constants.ElementId authenticationContinue = null;
        com.dratetec.cardinal.constants.ElementId authenticationHeader = null;
        com.dratetec.cardinal.constants.ElementId authenticationBackIcon = null;
        com.dratetec.cardinal.constants.ElementId authenticationInput = null;
        com.dratetec.cardinal.constants.ElementId authenticationInputDivider = null;
        com.dratetec.cardinal.constants.ElementId authenticationInputHiderOverlay = null;
        com.dratetec.cardinal.constants.ElementId authenticationInputDividerIds0 = null;
        com.dratetec.cardinal.constants.ElementId authenticationInputDividerIds2 = null;
        com.dratetec.cardinal.constants.ElementId authenticationInputDividerIds3 = null;
        com.dratetec.cardinal.constants.ElementId authenticationInputDigitIds3 = null;
        com.dratetec.cardinal.constants.ElementId[] authenticationInputDividerIds = null;
        com.dratetec.cardinal.constants.ElementId authenticationInputDividerIds1 = null;
        com.dratetec.cardinal.constants.ElementId authenticationInputDigitIds0 = null;
        com.dratetec.cardinal.constants.ElementId[] authenticationInputDigitIds = null;

        // Example: with dirtyFlags 0x1 (slot 0 changed), 0x1 & 0x30001 is non-zero, so the header
        // image id is re-read and re-registered. With only 0x4 set, this section is skipped.
        if ((dirtyFlags & 0x30001L) != 0) {
            authenticationHeaderImage = com.dratetec.cardinal.constants.ElementIds.Authentication.getHeaderImage();
            // Ties slot 0 to the object just read, so that its later changes arrive in
            // onFieldChange as case 0.
            updateRegistration(0, authenticationHeaderImage);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            authenticationResend = com.dratetec.cardinal.constants.ElementIds.Authentication.getResend();
            updateRegistration(2, authenticationResend);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            authenticationContinue = com.dratetec.cardinal.constants.ElementIds.Authentication.getContinue();
            updateRegistration(4, authenticationContinue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            authenticationHeader = com.dratetec.cardinal.constants.ElementIds.Authentication.getHeader();
            updateRegistration(5, authenticationHeader);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            authenticationBackIcon = com.dratetec.cardinal.constants.ElementIds.Authentication.getBackIcon();
            updateRegistration(8, authenticationBackIcon);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            authenticationInput = com.dratetec.cardinal.constants.ElementIds.Authentication.getInput();
            updateRegistration(11, authenticationInput);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            authenticationInputDivider = com.dratetec.cardinal.constants.ElementIds.Authentication.getInputDivider();
            updateRegistration(12, authenticationInputDivider);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            authenticationInputHiderOverlay = com.dratetec.cardinal.constants.ElementIds.Authentication.getInputHiderOverlay();
            updateRegistration(13, authenticationInputHiderOverlay);
        }
        // 0x38488 is 0x30000 plus the four divider bits 0x8, 0x80, 0x400 and 0x8000, so the array
        // is read when any one element is dirty, and the nested checks pick out the dirty indices.
        // Example: with dirtyFlags 0x400 this passes, the 0x30008, 0x30080 and 0x38000 checks
        // fail, and only index 2 (slot 10) is updated.
        if ((dirtyFlags & 0x38488L) != 0) {
            authenticationInputDividerIds = com.dratetec.cardinal.constants.ElementIds.Authentication.getInputDividerIds();

            if((dirtyFlags & 0x30008L) != 0) {
                // A null array leaves the element null, and getFromArray also yields null for an
                // index past the end. Registering null then clears that slot's listener.
                if (authenticationInputDividerIds != null) {
                    authenticationInputDividerIds0 = ViewDataBinding.getFromArray(authenticationInputDividerIds, 0);
                }
                updateRegistration(3, authenticationInputDividerIds0);
            }
            if((dirtyFlags & 0x30080L) != 0) {
                if (authenticationInputDividerIds != null) {
                    authenticationInputDividerIds3 = ViewDataBinding.getFromArray(authenticationInputDividerIds, 3);
                }
                updateRegistration(7, authenticationInputDividerIds3);
            }
            if((dirtyFlags & 0x30400L) != 0) {
                if (authenticationInputDividerIds != null) {
                    authenticationInputDividerIds2 = ViewDataBinding.getFromArray(authenticationInputDividerIds, 2);
                }
                updateRegistration(10, authenticationInputDividerIds2);
            }
            if((dirtyFlags & 0x38000L) != 0) {
                if (authenticationInputDividerIds != null) {
                    authenticationInputDividerIds1 = ViewDataBinding.getFromArray(authenticationInputDividerIds, 1);
                }
                updateRegistration(15, authenticationInputDividerIds1);
            }
        }
        // 0x34242 combines 0x30000 with the digit bits 0x2, 0x40, 0x200 and 0x4000. It works like
        // the divider block: each index is refreshed only when its own bit, bit 16 or bit 17 is
        // set.
        if ((dirtyFlags & 0x34242L) != 0) {
            authenticationInputDigitIds = com.dratetec.cardinal.constants.ElementIds.Authentication.getInputDigitIds();

            if((dirtyFlags & 0x30002L) != 0) {
                if (authenticationInputDigitIds != null) {
                    authenticationInputDigitIds2 = ViewDataBinding.getFromArray(authenticationInputDigitIds, 2);
                }
                updateRegistration(1, authenticationInputDigitIds2);
            }
            if((dirtyFlags & 0x30040L) != 0) {
                if (authenticationInputDigitIds != null) {
                    authenticationInputDigitIds1 = ViewDataBinding.getFromArray(authenticationInputDigitIds, 1);
                }
                updateRegistration(6, authenticationInputDigitIds1);
            }
            if((dirtyFlags & 0x30200L) != 0) {
                if (authenticationInputDigitIds != null) {
                    authenticationInputDigitIds0 = ViewDataBinding.getFromArray(authenticationInputDigitIds, 0);
                }
                updateRegistration(9, authenticationInputDigitIds0);
            }
            if((dirtyFlags & 0x34000L) != 0) {
                if (authenticationInputDigitIds != null) {
                    authenticationInputDigitIds3 = ViewDataBinding.getFromArray(authenticationInputDigitIds, 3);
                }
                updateRegistration(14, authenticationInputDigitIds3);
            }
        }
        // Adapter calls reuse the masks of the read sections above, so each view is rebound
        // exactly when its value was just re-read. Every call receives the current viewModel.
        if ((dirtyFlags & 0x30010L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.authenticationFragmentContinueButton, authenticationContinue, viewModel);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // The header view goes to the switcher adapter, matching the CardinalSwitcherView cast
            // of bindings[3] in the constructor.
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.authenticationFragmentHeaderCardinalTextView, authenticationHeader, viewModel);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.authenticationFragmentHeaderImage, authenticationHeaderImage, viewModel);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalEditTextBindingAdaptersKt.bindTrueMobileEditText(this.authenticationFragmentInputCardinalEditText, authenticationInput, viewModel);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.backIcon, authenticationBackIcon, viewModel);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.resendButton, authenticationResend, viewModel);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.inputHiderOverlayShape, authenticationInputHiderOverlay, viewModel);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.inputDividerShape, authenticationInputDivider, viewModel);
        }
        // Digit switchers take array indices 0 to 3 in order: switcherDigit1 uses index 0 (bit 9),
        // switcherDigit2 index 1 (bit 6), switcherDigit3 index 2 (bit 1) and switcherDigit4 index
        // 3 (bit 14).
        if ((dirtyFlags & 0x30200L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.switcherDigit1, authenticationInputDigitIds0, viewModel);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.switcherDigit2, authenticationInputDigitIds1, viewModel);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.switcherDigit3, authenticationInputDigitIds2, viewModel);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.switcherDigit4, authenticationInputDigitIds3, viewModel);
        }
        // Divider switchers likewise take indices 0 to 3, driven by bits 3, 15, 10 and 7 in that
        // order.
        if ((dirtyFlags & 0x30008L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.switcherDigitDivider1, authenticationInputDividerIds0, viewModel);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.switcherDigitDivider2, authenticationInputDividerIds1, viewModel);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.switcherDigitDivider3, authenticationInputDividerIds2, viewModel);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.switcherDigitDivider4, authenticationInputDividerIds3, viewModel);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with bit 17
     * before any binding runs. Every later read and write is inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ElementIds.Authentication.headerImage
        flag 1 (0x2L): ElementIds.Authentication.inputDigitIds[2]
        flag 2 (0x4L): ElementIds.Authentication.resend
        flag 3 (0x8L): ElementIds.Authentication.inputDividerIds[0]
        flag 4 (0x10L): ElementIds.Authentication.continue
        flag 5 (0x20L): ElementIds.Authentication.header
        flag 6 (0x40L): ElementIds.Authentication.inputDigitIds[1]
        flag 7 (0x80L): ElementIds.Authentication.inputDividerIds[3]
        flag 8 (0x100L): ElementIds.Authentication.backIcon
        flag 9 (0x200L): ElementIds.Authentication.inputDigitIds[0]
        flag 10 (0x400L): ElementIds.Authentication.inputDividerIds[2]
        flag 11 (0x800L): ElementIds.Authentication.input
        flag 12 (0x1000L): ElementIds.Authentication.inputDivider
        flag 13 (0x2000L): ElementIds.Authentication.inputHiderOverlay
        flag 14 (0x4000L): ElementIds.Authentication.inputDigitIds[3]
        flag 15 (0x8000L): ElementIds.Authentication.inputDividerIds[1]
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): invalidate all
    */
}
