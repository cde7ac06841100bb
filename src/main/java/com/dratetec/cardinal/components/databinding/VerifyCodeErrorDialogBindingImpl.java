/*
 * Binds a three-view error dialog, made of two text views and one button, to element ids read from
 * ElementIds.Authentication and to an optional AuthenticationViewModel. A change to the view
 * model, or a whole-object change on a registered ElementId, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits in one step and reruns only
 * the adapters whose masks the bits hit. Each ElementId is registered under a fixed slot so that
 * its changes come back through onFieldChange, and the constructor's invalidateAll forces the
 * first full pass.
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

public class VerifyCodeErrorDialogBindingImpl extends VerifyCodeErrorDialogBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views known only by
     * id, so mapBindings collects just the views that carry binding tags.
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
     * The 4 is the size of the bindings array: the root at index 0 plus the three bound children
     * at indexes 1 to 3.
     */
    public VerifyCodeErrorDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VerifyCodeErrorDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the updateRegistration slots 0 to 2 used
        // in executeBindings.
        super(bindingComponent, root, 3
            , (CardinalTextView) bindings[2]
            , (CardinalButton) bindings[3]
            , (CardinalTextView) bindings[1]
            );
        this.boundRootView = (ConstraintLayout) bindings[0];
        // The tags are cleared only after mapBindings has already used them to locate each view.
        this.boundRootView.setTag(null);
        this.verifyCodeErrorDialogDescription.setTag(null);
        this.verifyCodeErrorDialogOkButton.setTag(null);
        this.verifyCodeErrorDialogTitle.setTag(null);
        // Stores this binding on the root view, so that binding the same view again finds this
        // instance.
        setRootTag(root);
        // Schedules the first pass, which reads and binds all three element ids.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 4 alone. 0x10 is part of every mask in executeBindings (0x19,
     * 0x1a, 0x1c), so the next pass rereads and rebinds all three views, and that covers any bits
     * this assignment drops.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change or invalidateAll and the
     * executeBindings pass that zeroes the flags.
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
     * Accepts only BR.viewModel; any other id returns false and changes nothing. A non-null value
     * that is not an AuthenticationViewModel makes the cast throw ClassCastException, while null
     * passes through and clears the model.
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
     * Marks bit 3, which is in all three masks, so replacing the model, even with null, rebinds
     * every view on the next pass. notifyPropertyChanged informs listeners of this binding's own
     * viewModel property.
     */
    @Override
    public void setViewModel(@Nullable AuthenticationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was given to updateRegistration: 0 is the OK button id, 1 the
     * description and 2 the title. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuthenticationVerifyCodeErrorDialogOkButton((ElementId) object, fieldId);
            case 1 :
                return onChangeAuthenticationVerifyCodeErrorDialogDescription((ElementId) object, fieldId);
            case 2 :
                return onChangeAuthenticationVerifyCodeErrorDialogTitle((ElementId) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, meaning the whole ElementId changed, marks bit 0 and returns
     * true, so the base class schedules a rebind. A notification for a single property id returns
     * false and leaves the button as it is.
     */
    private boolean onChangeAuthenticationVerifyCodeErrorDialogOkButton(ElementId AuthenticationVerifyCodeErrorDialogOkButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same rule on bit 1, which only the description mask 0x1a contains.
     */
    private boolean onChangeAuthenticationVerifyCodeErrorDialogDescription(ElementId AuthenticationVerifyCodeErrorDialogDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same rule on bit 2, which only the title mask 0x1c contains.
     */
    private boolean onChangeAuthenticationVerifyCodeErrorDialogTitle(ElementId AuthenticationVerifyCodeErrorDialogTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a change that arrives while the
        // views are being bound sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null when its mask misses. The adapter call that uses it is guarded by
        // the same mask, so an adapter never receives an id that was not read in this pass.
        ElementId authenticationVerifyCodeErrorDialogOkButton = null;
        AuthenticationViewModel viewModel = mViewModel;
        ElementId authenticationVerifyCodeErrorDialogDescription = null;
        ElementId authenticationVerifyCodeErrorDialogTitle = null;


        // 0x19 combines bit 0 (button id), bit 3 (view model) and bit 4 (invalidate all). For
        // example, setViewModel alone leaves 0x8, and 0x8 & 0x19 = 0x8, so the button id is
        // reread. A description-only change leaves 0x2, and 0x2 & 0x19 = 0, so it is skipped.
        if ((dirtyFlags & 0x19L) != 0) {
                // read ElementIds.Authentication.verifyCodeErrorDialogOkButton
                authenticationVerifyCodeErrorDialogOkButton = ElementIds.Authentication.getVerifyCodeErrorDialogOkButton();
                // Reregistering slot 0 moves the listener to the object the getter returns now, so
                // later changes to that object reach onFieldChange case 0.
                updateRegistration(0, authenticationVerifyCodeErrorDialogOkButton);
        }
        // 0x1a combines bit 1 with bits 3 and 4.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read ElementIds.Authentication.verifyCodeErrorDialogDescription
                authenticationVerifyCodeErrorDialogDescription = ElementIds.Authentication.getVerifyCodeErrorDialogDescription();
                updateRegistration(1, authenticationVerifyCodeErrorDialogDescription);
        }
        // 0x1c combines bit 2 with bits 3 and 4.
        if ((dirtyFlags & 0x1cL) != 0) {
                // read ElementIds.Authentication.verifyCodeErrorDialogTitle
                authenticationVerifyCodeErrorDialogTitle = ElementIds.Authentication.getVerifyCodeErrorDialogTitle();
                updateRegistration(2, authenticationVerifyCodeErrorDialogTitle);
        }
        // Each adapter receives the view, its element id and the view model, which may be null.
        if ((dirtyFlags & 0x1aL) != 0) {
            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.verifyCodeErrorDialogDescription, authenticationVerifyCodeErrorDialogDescription, viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.verifyCodeErrorDialogOkButton, authenticationVerifyCodeErrorDialogOkButton, viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.verifyCodeErrorDialogTitle, authenticationVerifyCodeErrorDialogTitle, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ElementIds.Authentication.verifyCodeErrorDialogOkButton
        flag 1 (0x2L): ElementIds.Authentication.verifyCodeErrorDialogDescription
        flag 2 (0x4L): ElementIds.Authentication.verifyCodeErrorDialogTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
