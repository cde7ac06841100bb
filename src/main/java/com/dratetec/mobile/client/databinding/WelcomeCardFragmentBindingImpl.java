/*
 * Binds a welcome card's background shape, message switcher and user-name text, each styled from a
 * fixed ElementId in FarmersElementIds.WelcomeCard together with the current WelcomeCardViewModel.
 * Each ElementId is observed as its own local field, so a change to one marks only its bit and
 * rebinds only its view, while a new view model or a full invalidation rebinds all three.
 * executeBindings snapshots and clears mDirtyFlags under the lock, reads and registers the
 * ElementIds whose masks match, then calls the Cardinal binding adapters behind the same masks.
 */
package com.dratetec.mobile.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdavik.mobile.android.constants.FarmersElementIds;

public class WelcomeCardFragmentBindingImpl extends WelcomeCardFragmentBinding {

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
    private final com.dratetec.cardinal.views.shape.CardinalShape welcomeCard;
    /**
     * Bits: 0x1 message, 0x2 background, 0x4 user name, 0x8 view model, 0x10 full invalidation; -1
     * keeps pending bindings reported until the first pass.
     */
    private long mDirtyFlags = -1L;
    
    public WelcomeCardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: bindings[0] is the root card shape, [1] the user-name text and
        // [2] the message switcher.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WelcomeCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, slots 0 to 2, one for each observed ElementId.
        super(bindingComponent, root, 3
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[2]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[1]
            );
        
        // initialize views
        this.welcomeCard = (com.dratetec.cardinal.views.shape.CardinalShape) bindings[0];
        this.welcomeCard.setTag(null);
        this.welcomeMessage.setTag(null);
        this.welcomeUserName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces any earlier bits; every mask in executeBindings includes
                // 0x10, so all three views are rebound.
                mDirtyFlags = 0x10L;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are the message, background and user-name ElementIds registered in
        // executeBindings; each handler sets only its own bit, and only when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeWelcomeCardWelcomeCardMessage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeWelcomeCardWelcomeCardBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeWelcomeCardWelcomeCardUserName((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeCardWelcomeCardMessage(com.dratetec.cardinal.constants.ElementId WelcomeCardMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWelcomeCardWelcomeCardBackground(com.dratetec.cardinal.constants.ElementId WelcomeCardBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWelcomeCardWelcomeCardUserName(com.dratetec.cardinal.constants.ElementId WelcomeCardUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted, and it routes to setViewModel; any other id returns
        // false.
        if (31 == variableId) {
            setViewModel((com.valdavik.mobile.android.components.welcome.viewmodel.WelcomeCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valdavik.mobile.android.components.welcome.viewmodel.WelcomeCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding hear of the change before executeBindings is scheduled; bit
        // 0x8 sits in all three masks, so each view is rebound with the new model.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdavik.mobile.android.components.welcome.viewmodel.WelcomeCardViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId welcomeCardMessage = null;
        com.dratetec.cardinal.constants.ElementId welcomeCardBackground = null;
        com.dratetec.cardinal.constants.ElementId welcomeCardUserName = null;

        // Each view has its own mask: 0x19 = 0x10|0x8|0x1 for the message, 0x1a = 0x10|0x8|0x2 for
        // the background, 0x1c = 0x10|0x8|0x4 for the user name. If only the background ElementId
        // notifies, dirtyFlags is 0x2: 0x2 & 0x19 and 0x2 & 0x1c are 0 while 0x2 & 0x1a is 0x2, so
        // only the card shape is reread and rebound.
        if ((dirtyFlags & 0x19L) != 0) {
                // read FarmersElementIds.WelcomeCard.welcomeCardMessage
                welcomeCardMessage = FarmersElementIds.WelcomeCard.getWelcomeCardMessage();
                // Registering under slot 0 sends later changes of this ElementId to onFieldChange
                // case 0.
                updateRegistration(0, welcomeCardMessage);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // read FarmersElementIds.WelcomeCard.welcomeCardBackground
                welcomeCardBackground = FarmersElementIds.WelcomeCard.getWelcomeCardBackground();
                updateRegistration(1, welcomeCardBackground);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // read FarmersElementIds.WelcomeCard.welcomeCardUserName
                welcomeCardUserName = FarmersElementIds.WelcomeCard.getWelcomeCardUserName();
                updateRegistration(2, welcomeCardUserName);
        }

        // The adapter calls use the same masks as the reads above, so an ElementId left null by a
        // skipped read is never passed on.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.welcomeCard, welcomeCardBackground, viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.welcomeMessage, welcomeCardMessage, viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.welcomeUserName, welcomeCardUserName, viewModel);
        }
    }
}
