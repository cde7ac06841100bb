/*
 * Binds the reward card layout: eleven views and an included snackbar binding are filled from
 * element ids that `ElementIds.RewardCard` supplies, each paired with the current
 * `RewardCardViewModel`. Each view has a bit in `mDirtyFlags`; setters, `invalidateAll` and change
 * callbacks from observed `ElementId` objects raise bits under a lock, then ask for a rebind.
 * `executeBindings` takes and clears those bits, refetches only the ids whose masks match, and
 * re-registers listeners on them. It then calls the matching binding adapters and finishes by
 * running the snackbar's own pending bindings. `setViewModel` and `invalidateAll` reach every
 * view, while a single id change rebinds only its own view.
 */
package com.dratetec.mobile.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.rewards.rewardcard.viewmodel.RewardCardViewModel;
import com.dratetec.cardinal.constants.ElementId;
import com.dratetec.cardinal.constants.ElementIds;
import com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt;

public class RewardCardFragmentBindingImpl extends RewardCardFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the twelve entries `mapBindings` fills; the root view at index 0
        // includes the `reward_card_snackbar` layout, whose binding is stored at bindings index
        // 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"reward_card_snackbar"},
            new int[] {11},
            new int[] {com.dratetec.mobile.client.R.layout.reward_card_snackbar});
        // No view is looked up by id alone, so every bound view is found by the tags the layout
        // carries.
        sViewsWithIds = null;
    }

    public RewardCardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the inflated tree once and returns a 12-slot array in which indices
        // 0 to 10 hold views and index 11 the included snackbar binding; the private constructor
        // casts these slots to typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RewardCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the number of observable local fields, ids 0 to 11, which
        // `updateRegistration` and `onFieldChange` use; slot 0 (the root) becomes
        // `rewardCardBackground`.
        super(bindingComponent, root, 12
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[3]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[0]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[4]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[6]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[7]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[9]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[8]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[5]
            , (com.dratetec.cardinal.components.databinding.RewardCardSnackbarBinding) bindings[11]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[10]
            );
        // The tags `mapBindings` used to locate views are cleared, so later tag lookups on these
        // views do not see binding markers.
        this.rewardCardAmount.setTag(null);
        this.rewardCardAmountCurrency.setTag(null);
        this.rewardCardBackground.setTag(null);
        this.rewardCardDescription.setTag(null);
        this.rewardCardGetStartedIcon.setTag(null);
        this.rewardCardGetStartedMessage.setTag(null);
        this.rewardCardSeparatorBottom.setTag(null);
        this.rewardCardSeparatorMiddle.setTag(null);
        this.rewardCardSeparatorTop.setTag(null);
        this.rewardCardTitle.setTag(null);
        this.rewardCardViewRewardsButton.setTag(null);
        // Associates this binding with the root view so the binding can later be recovered from
        // that view.
        setRootTag(root);
        // Schedules the first full bind; without it no view would get its element id until
        // something else marked a flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd: 0x2000 alone matches every mask tested in
                // `executeBindings`, since each mask contains it, so the next pass refetches every
                // element id and rebinds every view.
                mDirtyFlags = 0x2000L;
        }
        // The included snackbar keeps its own dirty flags, so it must be invalidated separately to
        // be fully rebound too.
        rewardCardSnackbar.invalidateAll();
        // Only schedules `executeBindings`; the views change when that pass runs, not during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so a flag raised on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included snackbar binding also counts as pending for this binding.
        if (rewardCardSnackbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 31 is accepted, for the view model. A value of another type makes the cast throw
        // `ClassCastException`. Any other id returns false so the caller knows the variable is not
        // part of this layout.
        boolean variableSet = true;
        // 31 is the viewModel variable id
        if (31 == variableId) {
            setViewModel((com.dratetec.cardinal.components.rewards.rewardcard.viewmodel.RewardCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.rewards.rewardcard.viewmodel.RewardCardViewModel ViewModel) {
        // The field is written before the flag is raised, so the bind pass triggered by 0x1000
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is in every mask except 0x2100 and 0x2200, so a new model rebinds all eleven
            // views and passes the model to the snackbar, but does not resend the snackbar's icon
            // and text ids.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners observing this binding object that its `viewModel` property changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included snackbar gets the same lifecycle owner, so its lifecycle-aware observers
        // follow the same owner as this binding.
        rewardCardSnackbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id i maps to flag bit 1<<i; for example, case 10 (title) sets 0x400. A
        // true return tells the base class to schedule a rebind; ids outside 0 to 11 return false
        // and change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeRewardCardRewardCardGetStartedMessage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeRewardCardRewardCardAmountCurrency((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeRewardCardRewardCardViewRewardsButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeRewardCardRewardCardGetStartedIcon((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeRewardCardRewardCardAmount((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeRewardCardRewardCardBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeRewardCardSnackbar((com.dratetec.cardinal.components.databinding.RewardCardSnackbarBinding) object, fieldId);
            case 7 :
                return onChangeRewardCardRewardCardHorizontalSeparator((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 8 :
                return onChangeRewardCardRewardCardSnackbarStatusTextIcon((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 9 :
                return onChangeRewardCardRewardCardSnackbarStatusText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 10 :
                return onChangeRewardCardRewardCardTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 11 :
                return onChangeRewardCardRewardCardDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property of the observed object changed
    private boolean onChangeRewardCardRewardCardGetStartedMessage(com.dratetec.cardinal.constants.ElementId RewardCardRewardCardGetStartedMessage, int fieldId) {
        // Only fieldId 0, a change to the whole observed object, marks the view dirty; a change
        // reported for a specific property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardCardRewardCardAmountCurrency(com.dratetec.cardinal.constants.ElementId RewardCardRewardCardAmountCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardCardRewardCardViewRewardsButton(com.dratetec.cardinal.constants.ElementId RewardCardRewardCardViewRewardsButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardCardRewardCardGetStartedIcon(com.dratetec.cardinal.constants.ElementId RewardCardRewardCardGetStartedIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardCardRewardCardAmount(com.dratetec.cardinal.constants.ElementId RewardCardRewardCardAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardCardRewardCardBackground(com.dratetec.cardinal.constants.ElementId RewardCardRewardCardBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardCardSnackbar(com.dratetec.cardinal.components.databinding.RewardCardSnackbarBinding RewardCardSnackbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardCardRewardCardHorizontalSeparator(com.dratetec.cardinal.constants.ElementId RewardCardRewardCardHorizontalSeparator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardCardRewardCardSnackbarStatusTextIcon(com.dratetec.cardinal.constants.ElementId RewardCardRewardCardSnackbarStatusTextIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardCardRewardCardSnackbarStatusText(com.dratetec.cardinal.constants.ElementId RewardCardRewardCardSnackbarStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardCardRewardCardTitle(com.dratetec.cardinal.constants.ElementId RewardCardRewardCardTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardCardRewardCardDescription(com.dratetec.cardinal.constants.ElementId RewardCardRewardCardDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them in one locked step, so a change arriving while the
            // views are being bound raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so all adapter calls in this pass use the same instance even if
        // `setViewModel` runs concurrently.
        RewardCardViewModel viewModel = mViewModel;
        // A local stays null when its fetch block is skipped. The adapter call that uses it is
        // guarded by the same mask, so it never receives a skipped null.
        ElementId rewardCardGetStartedMessage = null;
        ElementId rewardCardAmountCurrency = null;
        ElementId rewardCardViewRewardsButton = null;
        ElementId rewardCardGetStartedIcon = null;
        ElementId rewardCardAmount = null;
        ElementId rewardCardBackground = null;
        ElementId rewardCardHorizontalSeparator = null;
        ElementId rewardCardSnackbarStatusTextIcon = null;
        ElementId rewardCardSnackbarStatusText = null;
        ElementId rewardCardTitle = null;
        ElementId rewardCardDescription = null;

        // Example: if only the description id changes, `dirtyFlags` is 0x800. Here that matches
        // only the 0x3800 block and, below, only the description adapter, so the other views are
        // left untouched.
        if ((dirtyFlags & 0x3001L) != 0) {
            rewardCardGetStartedMessage = ElementIds.RewardCard.getRewardCardGetStartedMessage();
            // Points local field 0's listener at the freshly fetched object. A whole-object change
            // on it returns through `onFieldChange` case 0 and sets 0x1.
            updateRegistration(0, rewardCardGetStartedMessage);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            rewardCardAmountCurrency = ElementIds.RewardCard.getRewardCardAmountCurrency();
            updateRegistration(1, rewardCardAmountCurrency);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            rewardCardViewRewardsButton = ElementIds.RewardCard.getRewardCardViewRewardsButton();
            updateRegistration(2, rewardCardViewRewardsButton);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            rewardCardGetStartedIcon = ElementIds.RewardCard.getRewardCardGetStartedIcon();
            updateRegistration(3, rewardCardGetStartedIcon);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            rewardCardAmount = ElementIds.RewardCard.getRewardCardAmount();
            updateRegistration(4, rewardCardAmount);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            rewardCardBackground = ElementIds.RewardCard.getRewardCardBackground();
            updateRegistration(5, rewardCardBackground);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            rewardCardHorizontalSeparator = ElementIds.RewardCard.getRewardCardHorizontalSeparator();
            updateRegistration(7, rewardCardHorizontalSeparator);
        }
        // This mask omits 0x1000 because these ids go to the snackbar binding, which receives the
        // model on its own under 0x3000.
        if ((dirtyFlags & 0x2100L) != 0) {
            rewardCardSnackbarStatusTextIcon = ElementIds.RewardCard.getRewardCardSnackbarStatusTextIcon();
            updateRegistration(8, rewardCardSnackbarStatusTextIcon);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            rewardCardSnackbarStatusText = ElementIds.RewardCard.getRewardCardSnackbarStatusText();
            updateRegistration(9, rewardCardSnackbarStatusText);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            rewardCardTitle = ElementIds.RewardCard.getRewardCardTitle();
            updateRegistration(10, rewardCardTitle);
        }
        if ((dirtyFlags & 0x3CBFL) != 0) {
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            rewardCardDescription = ElementIds.RewardCard.getRewardCardDescription();
            updateRegistration(11, rewardCardDescription);
        }

        // Adapters run only after every registration above, so each view is bound with an id that
        // is already being observed.
        if ((dirtyFlags & 0x3010L) != 0) {
            CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.rewardCardAmount, rewardCardAmount, viewModel);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.rewardCardAmountCurrency, rewardCardAmountCurrency, viewModel);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.rewardCardBackground, rewardCardBackground, viewModel);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.rewardCardDescription, rewardCardDescription, viewModel);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.rewardCardGetStartedIcon, rewardCardGetStartedIcon, viewModel);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.rewardCardGetStartedMessage, rewardCardGetStartedMessage, viewModel);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // One separator id drives all three separator shapes, so a change to it (0x80) rebinds
            // bottom, middle and top together.
            CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.rewardCardSeparatorBottom, rewardCardHorizontalSeparator, viewModel);
            CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.rewardCardSeparatorMiddle, rewardCardHorizontalSeparator, viewModel);
            CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.rewardCardSeparatorTop, rewardCardHorizontalSeparator, viewModel);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            // Hands the id to the included binding's setter, which raises that binding's own
            // flags; its views update when `executeBindingsOn` runs below.
            this.rewardCardSnackbar.setIconElementId(rewardCardSnackbarStatusTextIcon);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            this.rewardCardSnackbar.setTextElementId(rewardCardSnackbarStatusText);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // 0x3000 is either a new model or a full invalidation; in both cases the snackbar must
            // see the current model.
            this.rewardCardSnackbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.rewardCardTitle, rewardCardTitle, viewModel);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.rewardCardViewRewardsButton, rewardCardViewRewardsButton, viewModel);
        }
        // Runs the included binding's pending pass now, so the snackbar reflects the ids and model
        // set above within the same pass instead of waiting for its own scheduled rebind.
        executeBindingsOn(rewardCardSnackbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardCardGetStartedMessage
        flag 1 (0x2L): rewardCardAmountCurrency
        flag 2 (0x4L): rewardCardViewRewardsButton
        flag 3 (0x8L): rewardCardGetStartedIcon
        flag 4 (0x10L): rewardCardAmount
        flag 5 (0x20L): rewardCardBackground
        flag 6 (0x40L): rewardCardSnackbar
        flag 7 (0x80L): rewardCardHorizontalSeparator
        flag 8 (0x100L): rewardCardSnackbarStatusTextIcon
        flag 9 (0x200L): rewardCardSnackbarStatusText
        flag 10 (0x400L): rewardCardTitle
        flag 11 (0x800L): rewardCardDescription
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidateAll
    flag mapping end*/
}
