/*
 * Concrete binding for the welcome layout that reads nine ElementId values from
 * ElementIds.Welcome.INSTANCE and hands each one, with the current ViewModel, to a binding adapter
 * for a single view. The long mDirtyFlags records what changed: bits 0 to 8 for the observed
 * ElementIds, bit 9 for the ViewModel and bit 10 for a full refresh. Setting the ViewModel,
 * invalidating, or a reported change to an observed ElementId sets bits and asks for a rebind.
 * executeBindings then consumes the bits, refetches and re-observes only the dirty ElementIds, and
 * calls only the adapters whose masks match. Every update and read of the bits inside the methods
 * takes the instance lock.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.BR;

public class WelcomeFragmentBindingImpl extends WelcomeFragmentBinding  {

    /**
     * Both are null, so mapBindings finds views only through their binding tags, with no included
     * layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dratetec.cardinal.views.shape.CardinalShape mboundView1;
    @NonNull
    private final com.dratetec.cardinal.views.imageview.CardinalImageView mboundView5;
    @NonNull
    private final com.dratetec.cardinal.views.textview.CardinalTextView mboundView8;
    @NonNull
    private final com.dratetec.cardinal.views.imageview.CardinalImageView mboundView9;

    /**
     * mapBindings walks the root for 10 tagged views and returns them in an array indexed by tag
     * number, which the private constructor casts into fields.
     */
    public WelcomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WelcomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed ElementId slots, matching local ids 0 to 8 in onFieldChange
        // and updateRegistration, and array positions 6, 3, 2, 7 and 4 feed the base class's
        // public view fields.
        super(bindingComponent, root, 9
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[6]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[3]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[2]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[7]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
            );
        // Each binding tag is cleared once its view is found, and setRootTag then ties the root
        // view to this binding.
        this.btnGetStarted.setTag(null);
        this.btnPrivacyPolicy.setTag(null);
        this.btnTermsOfUse.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dratetec.cardinal.views.shape.CardinalShape) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtGetStarted.setTag(null);
        this.txtTerms.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run after super, and this call replaces its
        // value with the full-refresh bit and schedules the first pass; no adapter runs before
        // that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask in executeBindings contains 0x400,
                // so this one bit refetches all nine ElementIds and calls every adapter.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still unconsumed, whether from invalidateAll, a new ViewModel
            // or an ElementId change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised: any other id returns false and changes
        // nothing, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.base.viewmodel.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.base.viewmodel.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 is in every mask of executeBindings, so a new ViewModel, even null, rebinds
            // all nine views with it.
            mDirtyFlags |= 0x200L;
        }
        // Observers of this binding are told at once, while the view updates wait for the
        // scheduled executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and a true result tells the base
        // class that bits were set and a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeWelcomeLetsGoButtonIcon((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeWelcomeWelcomeText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeWelcomeLetsGo((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeWelcomeTermsOfUseButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeWelcomePrivacyPolicyButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeWelcomeAgreementText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeWelcomeWelcomeLogo((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeWelcomeBackgroundGradient((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 8 :
                return onChangeWelcomeMessageText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, marks bit 0; a change to a single property returns
     * false and causes no rebind. The eight handlers below work the same way, each with its own
     * bit.
     */
    private boolean onChangeWelcomeLetsGoButtonIcon(com.dratetec.cardinal.constants.ElementId WelcomeLetsGoButtonIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWelcomeWelcomeText(com.dratetec.cardinal.constants.ElementId WelcomeWelcomeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWelcomeLetsGo(com.dratetec.cardinal.constants.ElementId WelcomeLetsGo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWelcomeTermsOfUseButton(com.dratetec.cardinal.constants.ElementId WelcomeTermsOfUseButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWelcomePrivacyPolicyButton(com.dratetec.cardinal.constants.ElementId WelcomePrivacyPolicyButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWelcomeAgreementText(com.dratetec.cardinal.constants.ElementId WelcomeAgreementText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWelcomeWelcomeLogo(com.dratetec.cardinal.constants.ElementId WelcomeWelcomeLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWelcomeBackgroundGradient(com.dratetec.cardinal.constants.ElementId WelcomeBackgroundGradient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 pairs with mask 0x700 in executeBindings, which is this bit plus bits 9 and 10.
     */
    private boolean onChangeWelcomeMessageText(com.dratetec.cardinal.constants.ElementId WelcomeMessageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the bits under the lock means a change that arrives
            // while views are being bound sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every adapter in this pass gets the same ViewModel even if setViewModel
        // runs meanwhile.
        com.dratetec.cardinal.base.viewmodel.ViewModel viewModel = mViewModel;
        // Locals stay null for ElementIds whose bits are clear, and their adapters are skipped by
        // the same masks, so such a leftover null is never handed to a view.
        com.dratetec.cardinal.constants.ElementId welcomeLetsGoButtonIcon = null;
        com.dratetec.cardinal.constants.ElementId welcomeWelcomeText = null;
        com.dratetec.cardinal.constants.ElementId welcomeLetsGo = null;
        com.dratetec.cardinal.constants.ElementId welcomeTermsOfUseButton = null;
        com.dratetec.cardinal.constants.ElementId welcomePrivacyPolicyButton = null;
        com.dratetec.cardinal.constants.ElementId welcomeAgreementText = null;
        com.dratetec.cardinal.constants.ElementId welcomeWelcomeLogo = null;
        com.dratetec.cardinal.constants.ElementId welcomeBackgroundGradient = null;
        com.dratetec.cardinal.constants.ElementId welcomeMessageText = null;

        // Mask 0x601 is bit 0 plus the ViewModel and full-refresh bits. For example, a BR._all
        // change on the letsGo ElementId sets only 0x4: 0x4 & 0x601 is 0, so this block is
        // skipped, while 0x4 & 0x604 below refetches letsGo and rebinds only btnGetStarted.
        if ((dirtyFlags & 0x601L) != 0) {



                welcomeLetsGoButtonIcon = com.dratetec.cardinal.constants.ElementIds.Welcome.INSTANCE.getLetsGoButtonIcon();
                // Registering the freshly fetched object in slot 0 routes its later changes to
                // onFieldChange with local id 0; if the object differs, it replaces the earlier
                // observation.
                updateRegistration(0, welcomeLetsGoButtonIcon);
        }
        if ((dirtyFlags & 0x602L) != 0) {



                welcomeWelcomeText = com.dratetec.cardinal.constants.ElementIds.Welcome.INSTANCE.getWelcomeText();
                updateRegistration(1, welcomeWelcomeText);
        }
        if ((dirtyFlags & 0x604L) != 0) {



                welcomeLetsGo = com.dratetec.cardinal.constants.ElementIds.Welcome.INSTANCE.getLetsGo();
                updateRegistration(2, welcomeLetsGo);
        }
        if ((dirtyFlags & 0x608L) != 0) {



                welcomeTermsOfUseButton = com.dratetec.cardinal.constants.ElementIds.Welcome.INSTANCE.getTermsOfUseButton();
                updateRegistration(3, welcomeTermsOfUseButton);
        }
        if ((dirtyFlags & 0x610L) != 0) {



                welcomePrivacyPolicyButton = com.dratetec.cardinal.constants.ElementIds.Welcome.INSTANCE.getPrivacyPolicyButton();
                updateRegistration(4, welcomePrivacyPolicyButton);
        }
        if ((dirtyFlags & 0x620L) != 0) {



                welcomeAgreementText = com.dratetec.cardinal.constants.ElementIds.Welcome.INSTANCE.getAgreementText();
                updateRegistration(5, welcomeAgreementText);
        }
        if ((dirtyFlags & 0x640L) != 0) {



                welcomeWelcomeLogo = com.dratetec.cardinal.constants.ElementIds.Welcome.INSTANCE.getWelcomeLogo();
                updateRegistration(6, welcomeWelcomeLogo);
        }
        if ((dirtyFlags & 0x680L) != 0) {



                welcomeBackgroundGradient = com.dratetec.cardinal.constants.ElementIds.Welcome.INSTANCE.getBackgroundGradient();
                updateRegistration(7, welcomeBackgroundGradient);
        }
        if ((dirtyFlags & 0x700L) != 0) {



                welcomeMessageText = com.dratetec.cardinal.constants.ElementIds.Welcome.INSTANCE.getMessageText();
                updateRegistration(8, welcomeMessageText);
        }

        // Adapters run only after every fetch, and each one reuses its ElementId's fetch mask, so
        // a view is updated exactly when its ElementId or the ViewModel is dirty.
        if ((dirtyFlags & 0x604L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.btnGetStarted, welcomeLetsGo, viewModel);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.btnPrivacyPolicy, welcomePrivacyPolicyButton, viewModel);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.btnTermsOfUse, welcomeTermsOfUseButton, viewModel);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The mboundView fields have no public accessors but are bound here in the same way,
            // with the shape taking the backgroundGradient ElementId.
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.mboundView1, welcomeBackgroundGradient, viewModel);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The two image views take the letsGoButtonIcon and welcomeLogo ElementIds, under
            // masks 0x601 and 0x640.
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.mboundView5, welcomeLetsGoButtonIcon, viewModel);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.mboundView8, welcomeWelcomeText, viewModel);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.mboundView9, welcomeWelcomeLogo, viewModel);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The public txtGetStarted shows the messageText ElementId, bit 8, rather than the
            // letsGo ElementId used by btnGetStarted.
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.txtGetStarted, welcomeMessageText, viewModel);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // txtTerms shows the agreementText ElementId and updates only when bit 5, 9 or 10 is
            // set.
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.txtTerms, welcomeAgreementText, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): welcome.letsGoButtonIcon
        flag 1 (0x2L): welcome.welcomeText
        flag 2 (0x4L): welcome.letsGo
        flag 3 (0x8L): welcome.termsOfUseButton
        flag 4 (0x10L): welcome.privacyPolicyButton
        flag 5 (0x20L): welcome.agreementText
        flag 6 (0x40L): welcome.welcomeLogo
        flag 7 (0x80L): welcome.backgroundGradient
        flag 8 (0x100L): welcome.messageText
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
