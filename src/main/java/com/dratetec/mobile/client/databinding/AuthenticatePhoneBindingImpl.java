/*
 * Binds the phone authentication screen by pairing each of eight Cardinal views with an ElementId
 * read from a static getter, then passing both the ElementId and the AuthenticationViewModel to a
 * binding adapter. Each ElementId is observed under its own local field id. A change to one of
 * them sets one dirty bit in mDirtyFlags, and the next executeBindings pass rebinds only that
 * view. Setting the view model or calling invalidateAll sets a bit that every mask in
 * executeBindings includes, so all eight views are rebound. mDirtyFlags is shared by the change
 * callbacks and executeBindings, and it is only touched inside synchronized(this).
 */
package com.dratetec.mobile.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.cardinal.constants.ElementIds;
import com.dratetec.mobile.client.R;

public class AuthenticatePhoneBindingImpl extends AuthenticatePhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the authenticationContent id to slot 9 of the bindings array; the constructor casts
        // that slot to ConstraintLayout and passes it first to the superclass.
        sViewsWithIds.put(R.id.authenticationContent, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree to fill a 10-slot array (slots 0 to 9), which is then
     * handed to the private constructor.
     */
    public AuthenticatePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AuthenticatePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, one for each ElementId case in
        // onFieldChange; the remaining arguments are array slots cast to their view types, in the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[8]
            , (com.dratetec.cardinal.views.input.edittext.CardinalEditText) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[5]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[7]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[6]
            );
        // Clears the tag that mapBindings used to locate this view; every bound view below gets
        // the same step.
        this.authenticationFragmentContinueButton.setTag(null);
        this.authenticationFragmentInputCardinalEditText.setTag(null);
        this.authenticationHeaderText.setTag(null);
        this.inputSubText.setTag(null);
        this.inputTextFieldSeparator.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resendCode.setTag(null);
        this.resendText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate bit and schedules the first
        // binding pass, so the views are populated without waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200 is flag 9, and every mask tested in executeBindings has the form 0x3.., so the
        // next pass re-reads all eight ElementIds and rebinds every view; this assignment replaces
        // any earlier bits rather than adding to them.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, whether it came from invalidateAll,
     * setViewModel or an ElementId change that executeBindings has not yet applied.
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
     * Accepts only variable id 31, the same id that setViewModel notifies; any other id returns
     * false and changes nothing, and a value for id 31 that is not an AuthenticationViewModel
     * fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.dratetec.cardinal.components.authentication.viewmodel.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets flag 8 (0x100), notifies property listeners for id 31 and
     * schedules a rebind; because every mask in executeBindings includes 0x100, a new view model
     * rebinds all eight views, and the adapters receive it even when it is null.
     */
    public void setViewModel(@Nullable com.dratetec.cardinal.components.authentication.viewmodel.AuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings (0 is resend
        // through 7 is input header), and an unknown index returns false; the boolean tells the
        // base class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthenticationResend((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeAuthenticationInput((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeAuthenticationInputDivider((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeAuthenticationContinue((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeFarmersAuthenticationResendText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeAuthenticationLogo((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeAuthenticationHeader((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeAuthenticationInputHeader((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks flag 0 and returns true, and a change reported for any other field id
     * is ignored; the seven handlers below follow the same rule, each with its own bit from 0x2 to
     * 0x80.
     */
    private boolean onChangeAuthenticationResend(com.dratetec.cardinal.constants.ElementId AuthenticationResend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationInput(com.dratetec.cardinal.constants.ElementId AuthenticationInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationInputDivider(com.dratetec.cardinal.constants.ElementId AuthenticationInputDivider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationContinue(com.dratetec.cardinal.constants.ElementId AuthenticationContinue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersAuthenticationResendText(com.dratetec.cardinal.constants.ElementId FarmersAuthenticationResendText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationLogo(com.dratetec.cardinal.constants.ElementId AuthenticationLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationHeader(com.dratetec.cardinal.constants.ElementId AuthenticationHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationInputHeader(com.dratetec.cardinal.constants.ElementId AuthenticationInputHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being bound sets fresh bits for another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each ElementId stays null unless its mask matches, and below it is only used under that
        // same mask.
        com.dratetec.cardinal.constants.ElementId authenticationResend = null;
        com.dratetec.cardinal.constants.ElementId authenticationInput = null;
        com.dratetec.cardinal.constants.ElementId authenticationInputDivider = null;
        com.dratetec.cardinal.constants.ElementId authenticationContinue = null;
        com.dratetec.cardinal.constants.ElementId farmersAuthenticationResendText = null;
        com.dratetec.cardinal.constants.ElementId authenticationLogo = null;
        com.dratetec.cardinal.constants.ElementId authenticationHeader = null;
        com.dratetec.cardinal.constants.ElementId authenticationInputHeader = null;
        com.dratetec.cardinal.components.authentication.viewmodel.AuthenticationViewModel viewModel = mViewModel;

        // 0x301 is flag 0 plus the view model bit 0x100 and the invalidate bit 0x200; for example,
        // a change to the resend ElementId alone leaves the flags at 0x1, so only this block and
        // the resend button binding run.
        if ((dirtyFlags & 0x301L) != 0) {



                // read ElementIds.Authentication.resend
                authenticationResend = ElementIds.Authentication.getResend();
                // Moves the listener for local field 0 to the object just read, so a later change
                // to it reaches onFieldChange case 0; the other updateRegistration calls do the
                // same for ids 1 to 7.
                updateRegistration(0, authenticationResend);
        }
        if ((dirtyFlags & 0x302L) != 0) {



                // read ElementIds.Authentication.input
                authenticationInput = ElementIds.Authentication.getInput();
                updateRegistration(1, authenticationInput);
        }
        if ((dirtyFlags & 0x304L) != 0) {



                // read ElementIds.Authentication.inputDivider
                authenticationInputDivider = ElementIds.Authentication.getInputDivider();
                updateRegistration(2, authenticationInputDivider);
        }
        if ((dirtyFlags & 0x308L) != 0) {



                // read ElementIds.Authentication.continue
                authenticationContinue = ElementIds.Authentication.getContinue();
                updateRegistration(3, authenticationContinue);
        }
        // This ElementId comes from a different holder class than the other seven, but it is
        // observed and bound the same way.
        if ((dirtyFlags & 0x310L) != 0) {



                // read FarmersElementIds.FarmersAuthentication.resendText
                farmersAuthenticationResendText = com.valdavik.mobile.android.constants.FarmersElementIds.FarmersAuthentication.getResendText();
                updateRegistration(4, farmersAuthenticationResendText);
        }
        if ((dirtyFlags & 0x320L) != 0) {



                // read ElementIds.Authentication.logo
                authenticationLogo = ElementIds.Authentication.getLogo();
                updateRegistration(5, authenticationLogo);
        }
        if ((dirtyFlags & 0x340L) != 0) {



                // read ElementIds.Authentication.header
                authenticationHeader = ElementIds.Authentication.getHeader();
                updateRegistration(6, authenticationHeader);
        }
        if ((dirtyFlags & 0x380L) != 0) {



                // read ElementIds.Authentication.inputHeader
                authenticationInputHeader = ElementIds.Authentication.getInputHeader();
                updateRegistration(7, authenticationInputHeader);
        }

        if ((dirtyFlags & 0x3ffL) != 0) {
        }
        // Each view is bound under the same mask that read its ElementId, and the adapter for its
        // view type receives that ElementId and the current view model, which may be null.
        if ((dirtyFlags & 0x308L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.authenticationFragmentContinueButton, authenticationContinue, viewModel);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalEditTextBindingAdaptersKt.bindTrueMobileEditText(this.authenticationFragmentInputCardinalEditText, authenticationInput, viewModel);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.authenticationHeaderText, authenticationHeader, viewModel);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.inputSubText, authenticationInputHeader, viewModel);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.inputTextFieldSeparator, authenticationInputDivider, viewModel);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.logo, authenticationLogo, viewModel);
        }
        // The resend button uses the same button adapter as the continue button; only the
        // ElementId passed differs.
        if ((dirtyFlags & 0x301L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.resendCode, authenticationResend, viewModel);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.resendText, farmersAuthenticationResendText, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authenticationResend
        flag 1 (0x2L): authenticationInput
        flag 2 (0x4L): authenticationInputDivider
        flag 3 (0x8L): authenticationContinue
        flag 4 (0x10L): farmersAuthenticationResendText
        flag 5 (0x20L): authenticationLogo
        flag 6 (0x40L): authenticationHeader
        flag 7 (0x80L): authenticationInputHeader
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
