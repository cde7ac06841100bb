/*
 * Binds the phone-verification error dialog, made of a title, a description and two buttons, to
 * four element ids from ElementIds.Authentication plus an optional AuthenticationViewModel. A
 * change to the view model, or a whole-object change on a registered ElementId, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits at once and reruns
 * only the adapters whose masks they hit. Registration slots 0 to 3 tie each ElementId to its
 * change handler in onFieldChange, and the constructor's invalidateAll forces the first full pass.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.authentication.viewmodel.AuthenticationViewModel;
import com.dratetec.cardinal.constants.ElementId;
import com.dratetec.cardinal.constants.ElementIds;
import com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public class VerifyPhoneErrorDialogBindingImpl extends VerifyPhoneErrorDialogBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views known only by
     * id, so mapBindings collects just the tagged views.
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
     * The root at bindings[0]; it is referenced only so that the constructor can clear its tag.
     */
    @NonNull
    private final ConstraintLayout boundRootView;

    /**
     * Five views are mapped: the root at index 0 and the four bound children at indexes 1 to 4.
     */
    public VerifyPhoneErrorDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VerifyPhoneErrorDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is one observable slot per ElementId. The array order differs from the parameter
        // order: index 2 description, 4 not-enrolled button, 1 title and 3 try-again button, each
        // passed to the matching base constructor parameter.
        super(bindingComponent, root, 4
            , (CardinalTextView) bindings[2]
            , (CardinalButton) bindings[4]
            , (CardinalTextView) bindings[1]
            , (CardinalButton) bindings[3]
            );
        this.boundRootView = (ConstraintLayout) bindings[0];
        // The tags are cleared after mapBindings has already used them to find the views.
        this.boundRootView.setTag(null);
        this.verifyPhoneErrorDialogDescription.setTag(null);
        this.verifyPhoneErrorDialogNotEnrolledButton.setTag(null);
        this.verifyPhoneErrorDialogTitle.setTag(null);
        this.verifyPhoneErrorDialogTryAgainButton.setTag(null);
        // Stores this binding on the root view, so that binding that view again finds this
        // instance.
        setRootTag(root);
        // Forces the first pass to read and bind all four element ids.
        invalidateAll();
    }

    /**
     * Sets bit 5 alone. 0x20 is part of each of the four masks (0x31, 0x32, 0x34, 0x38), so the
     * next pass rereads and rebinds every view, and that covers any bits this assignment drops.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work pending.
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
     * Accepts only BR.viewModel and returns false for other ids without any effect. A non-null
     * value of another type makes the cast throw ClassCastException, and null clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 4 (0x10) is in every mask, so a new model, null included, rebinds all four views on the
     * next pass.
     */
    @Override
    public void setViewModel(@Nullable AuthenticationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The slot order is description 0, title 1, try-again 2 and not-enrolled 3, which is the order
     * executeBindings registers them in. A slot outside 0 to 3 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuthenticationVerifyPhoneErrorDialogDescription((ElementId) object, fieldId);
            case 1 :
                return onChangeAuthenticationVerifyPhoneErrorDialogTitle((ElementId) object, fieldId);
            case 2 :
                return onChangeAuthenticationVerifyPhoneErrorDialogTryAgainButton((ElementId) object, fieldId);
            case 3 :
                return onChangeAuthenticationVerifyPhoneErrorDialogNotEnrolledButton((ElementId) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0 and returns true, so the base class schedules a
     * rebind. A single-property notification returns false and is ignored.
     */
    private boolean onChangeAuthenticationVerifyPhoneErrorDialogDescription(ElementId AuthenticationVerifyPhoneErrorDialogDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same rule on bit 1, which only the title mask 0x32 contains.
     */
    private boolean onChangeAuthenticationVerifyPhoneErrorDialogTitle(ElementId AuthenticationVerifyPhoneErrorDialogTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same rule on bit 2, which only the try-again mask 0x34 contains.
     */
    private boolean onChangeAuthenticationVerifyPhoneErrorDialogTryAgainButton(ElementId AuthenticationVerifyPhoneErrorDialogTryAgainButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same rule on bit 3, which only the not-enrolled mask 0x38 contains.
     */
    private boolean onChangeAuthenticationVerifyPhoneErrorDialogNotEnrolledButton(ElementId AuthenticationVerifyPhoneErrorDialogNotEnrolledButton, int fieldId) {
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
        final long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a change that lands mid-pass sets
        // new bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null unless its mask hits. The adapter that uses it is guarded by the
        // same mask, so it only runs with an id read in this pass.
        ElementId authenticationVerifyPhoneErrorDialogDescription = null;
        AuthenticationViewModel viewModel = mViewModel;
        ElementId authenticationVerifyPhoneErrorDialogNotEnrolledButton = null;
        ElementId authenticationVerifyPhoneErrorDialogTitle = null;
        ElementId authenticationVerifyPhoneErrorDialogTryAgainButton = null;


        // 0x31 combines bit 0 (description), bit 4 (view model) and bit 5 (invalidate all). For
        // example, a title-only change leaves 0x2, and 0x2 & 0x31 = 0, so the description is
        // neither reread nor rebound, while 0x2 & 0x32 = 0x2 rebinds the title.
        if ((dirtyFlags & 0x31L) != 0) {
                // read ElementIds.Authentication.verifyPhoneErrorDialogDescription
                authenticationVerifyPhoneErrorDialogDescription = ElementIds.Authentication.getVerifyPhoneErrorDialogDescription();
                // Reregistering slot 0 moves the listener to whatever object the getter returns
                // now, so later changes to that object reach onFieldChange case 0.
                updateRegistration(0, authenticationVerifyPhoneErrorDialogDescription);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // read ElementIds.Authentication.verifyPhoneErrorDialogTitle
                authenticationVerifyPhoneErrorDialogTitle = ElementIds.Authentication.getVerifyPhoneErrorDialogTitle();
                updateRegistration(1, authenticationVerifyPhoneErrorDialogTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // read ElementIds.Authentication.verifyPhoneErrorDialogTryAgainButton
                authenticationVerifyPhoneErrorDialogTryAgainButton = ElementIds.Authentication.getVerifyPhoneErrorDialogTryAgainButton();
                updateRegistration(2, authenticationVerifyPhoneErrorDialogTryAgainButton);
        }
        // 0x38 combines bit 3 (not-enrolled id) with bits 4 and 5.
        if ((dirtyFlags & 0x38L) != 0) {
                // read ElementIds.Authentication.verifyPhoneErrorDialogNotEnrolledButton
                authenticationVerifyPhoneErrorDialogNotEnrolledButton = ElementIds.Authentication.getVerifyPhoneErrorDialogNotEnrolledButton();
                updateRegistration(3, authenticationVerifyPhoneErrorDialogNotEnrolledButton);
        }
        // Adapters receive the view, its element id and the possibly null view model. The text
        // views use the text-view adapter and the two buttons use the button adapter.
        if ((dirtyFlags & 0x31L) != 0) {
            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.verifyPhoneErrorDialogDescription, authenticationVerifyPhoneErrorDialogDescription, viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.verifyPhoneErrorDialogNotEnrolledButton, authenticationVerifyPhoneErrorDialogNotEnrolledButton, viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.verifyPhoneErrorDialogTitle, authenticationVerifyPhoneErrorDialogTitle, viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.verifyPhoneErrorDialogTryAgainButton, authenticationVerifyPhoneErrorDialogTryAgainButton, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ElementIds.Authentication.verifyPhoneErrorDialogDescription
        flag 1 (0x2L): ElementIds.Authentication.verifyPhoneErrorDialogTitle
        flag 2 (0x4L): ElementIds.Authentication.verifyPhoneErrorDialogTryAgainButton
        flag 3 (0x8L): ElementIds.Authentication.verifyPhoneErrorDialogNotEnrolledButton
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
