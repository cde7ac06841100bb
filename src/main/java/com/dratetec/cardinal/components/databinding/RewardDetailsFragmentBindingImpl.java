/*
 * Binds a reward-details screen layout to a RewardDetailsViewModel and to observable ElementId
 * values supplied by ElementIds.RewardDetails and ElementIds.RewardCard. Construction maps the
 * inflated view tree into 36 slots, hands the typed views to the parent binding class and
 * schedules a full bind. A 64-bit dirty mask, read and written under the object's own lock,
 * records what changed: bits 0–29 come from field-change callbacks, bit 30 from setViewModel and
 * bit 31 from invalidateAll. executeBindings takes and clears that mask, refetches each ElementId
 * whose bit is set, re-registers it for change callbacks and passes it with the view model to a
 * binding adapter for the matching view. The included snackbar binding gets its element ids, view
 * model and lifecycle owner from this class and is executed at the end of every pass.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.R;

/**
 * Concrete binding for the reward details layout; the view fields, mViewModel and the abstract
 * setViewModel it fills in are inherited from RewardDetailsFragmentBinding, so only the root and
 * the first shape need private fields here.
 */
public class RewardDetailsFragmentBindingImpl extends RewardDetailsFragmentBinding {

    /**
     * Describes the one included layout so mapBindings can inflate-bind it into its own child
     * binding instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers for views that carry no binding expressions but still need to
     * reach the parent constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the full slot count of 36, the same number the public constructor passes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The include sits under the root view (index 0) and its child binding is stored in slot
        // 29, which the private constructor casts to RewardCardSnackbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"reward_card_snackbar"},
            new int[] {29},
            new int[] {R.layout.reward_card_snackbar});
        // Slots 30 to 35 are reserved for these id-only views, so they follow directly after the
        // expression-bearing slots 0 to 29.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 30);
        sViewsWithIds.put(R.id.rewardDetailsContent, 31);
        sViewsWithIds.put(R.id.guideline, 32);
        sViewsWithIds.put(R.id.viewMyRewardsFrame, 33);
        sViewsWithIds.put(R.id.winnersCardFrame, 34);
        sViewsWithIds.put(R.id.winnersList, 35);
    }
    /**
     * Root of the layout, taken from slot 0; it has no binding expressions of its own but keeps
     * its tag cleared like the others.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shape in slot 1 whose look is driven by the RewardDetails background element id when bit 8,
     * 30 or 31 is dirty.
     */
    @NonNull
    private final com.dratetec.cardinal.views.shape.CardinalShape mboundView1;

    /**
     * Entry point used with an already inflated root; it builds the slot array and delegates to
     * the private constructor.
     */
    public RewardDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 36-entry array, using layout tags for
        // slots 0–29 and the id table for slots 30–35, so every cast below depends on those
        // numbers staying in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; the order of the casts in the super call must match the
     * parent constructor's parameter order exactly, or a view lands in the wrong field or a cast
     * fails.
     */
    private RewardDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 30 is the number of local observable field ids, matching cases 0 to 29 in
        // onFieldChange and dirty bits 0 to 29.
        super(bindingComponent, root, 30
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[22]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[28]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[5]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[6]
            , (android.view.View) bindings[32]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[21]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[17]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[20]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[18]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[19]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[16]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[12]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[15]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[13]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[14]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[11]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[7]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[10]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[8]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[3]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[2]
            , (com.dratetec.cardinal.components.databinding.RewardCardSnackbarBinding) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[25]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[23]
            , (android.widget.FrameLayout) bindings[33]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[24]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[26]
            , (android.widget.FrameLayout) bindings[34]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            );
        // Each expression-bearing view has its tag cleared after mapping, so the tag mapBindings
        // used to locate it no longer occupies the view.
        this.actionSweepstakesRules.setTag(null);
        this.explanationText.setTag(null);
        this.focusedTimeCard.setTag(null);
        this.focusedTimeLabel.setTag(null);
        this.focusedTimeValue.setTag(null);
        this.handHeldCallsBottomSeparator.setTag(null);
        this.handHeldCallsCircle.setTag(null);
        this.handHeldCallsDescription.setTag(null);
        this.handHeldCallsPercent.setTag(null);
        this.handHeldCallsTitle.setTag(null);
        this.handsFreeCallsBottomSeparator.setTag(null);
        this.handsFreeCallsCircle.setTag(null);
        this.handsFreeCallsDescription.setTag(null);
        this.handsFreeCallsPercent.setTag(null);
        this.handsFreeCallsTitle.setTag(null);
        // The root has no parent field, so it is read from slot 0 here rather than passed to
        // super.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is likewise kept locally because only this class binds it, in executeBindings
        // under mask 0xc0000100.
        this.mboundView1 = (com.dratetec.cardinal.views.shape.CardinalShape) bindings[1];
        this.mboundView1.setTag(null);
        this.phoneInHandBottomSeparator.setTag(null);
        this.phoneInHandCircle.setTag(null);
        this.phoneInHandDescription.setTag(null);
        this.phoneInHandPercent.setTag(null);
        this.phoneInHandTitle.setTag(null);
        this.rewardDetailsDescription.setTag(null);
        this.rewardDetailsTitle.setTag(null);
        this.viewMyRewardsButton.setTag(null);
        this.viewMyRewardsCard.setTag(null);
        this.viewMyRewardsIcon.setTag(null);
        this.winnersCard.setTag(null);
        this.winnersCardLabel.setTag(null);
        // Links the root view to this binding object so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Called last, after every field is assigned, so the first binding pass can reach every
        // view; it sets bit 31, which appears in every mask in executeBindings.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this layout and of the included snackbar on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 31 is part of every mask tested in
                // executeBindings, so any older pending bits are already covered by it.
                mDirtyFlags = 0x80000000L;
        }
        // The included binding tracks its own dirty state, so it has to be invalidated separately.
        rewardSnackbar.invalidateAll();
        // Only schedules the pass; the views change when executeBindings later runs.
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included snackbar binding still has dirty state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the child binding guards its own flags.
        if (rewardSnackbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by code that only knows BR ids; the only id handled is BR.viewModel and
     * any other id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if a non-null object of another type is passed for
        // this id; null passes the cast and clears the view model.
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.rewards.rewarddetails.viewmodel.RewardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and marks bit 30 so the next pass rebinds every view whose adapter
     * takes it.
     */
    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.rewards.rewarddetails.viewmodel.RewardDetailsViewModel ViewModel) {
        // Written before the lock is taken; executeBindings reads mViewModel after clearing the
        // mask, so it picks up this value on the pass this call schedules.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with only bit 30 set, dirtyFlags is 0x40000000, so a mask such as
            // 0xc0000001 gives a nonzero result and rebinds, while 0x80000400 and 0x80001000 give
            // zero and the snackbar element ids are left alone.
            mDirtyFlags |= 0x40000000L;
        }
        // Tells observers of this binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included snackbar binding observes with the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rewardSnackbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change callback by local field id, the id each object was registered under with
     * updateRegistration; a true result means a dirty bit was set and the binding must run again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n always maps to dirty bit 1<<n; id 3 is the included snackbar binding
        // and every other id is an ElementId.
        switch (localFieldId) {
            case 0 :
                return onChangeRewardDetailsViewMyRewardsCard((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeRewardDetailsPhoneInHandBottomSeparator((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeRewardDetailsHandHeldCallsTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeRewardSnackbar((com.dratetec.cardinal.components.databinding.RewardCardSnackbarBinding) object, fieldId);
            case 4 :
                return onChangeRewardDetailsHandsFreeCallsTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeRewardDetailsRewardDetailsTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeRewardDetailsHandHeldCallsValue((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeRewardDetailsHandHeldCallsCircle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 8 :
                return onChangeRewardDetailsRewardDetailsBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 9 :
                return onChangeRewardDetailsHandsFreeCallsDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 10 :
                return onChangeRewardCardRewardCardSnackbarStatusTextIcon((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 11 :
                return onChangeRewardDetailsExplanationText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 12 :
                return onChangeRewardCardRewardCardSnackbarStatusText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 13 :
                return onChangeRewardDetailsCardBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 14 :
                return onChangeRewardDetailsPhoneInHandCircle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 15 :
                return onChangeRewardDetailsHandsFreeCallsBottomSeparator((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 16 :
                return onChangeRewardDetailsPhoneInHandDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 17 :
                return onChangeRewardDetailsRulesButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 18 :
                return onChangeRewardDetailsWinnersLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 19 :
                return onChangeRewardDetailsHandHeldCallsBottomSeparator((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 20 :
                return onChangeRewardDetailsViewMyRewardsButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 21 :
                return onChangeRewardDetailsRewardDetailsDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 22 :
                return onChangeRewardDetailsRewardDetailsFocusedTimeLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 23 :
                return onChangeRewardDetailsPhoneInHandValue((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 24 :
                return onChangeRewardDetailsPhoneInHandTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 25 :
                return onChangeRewardDetailsViewMyRewardsIcon((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 26 :
                return onChangeRewardDetailsRewardDetailsFocusedTimeValue((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 27 :
                return onChangeRewardDetailsHandHeldCallsDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 28 :
                return onChangeRewardDetailsHandsFreeCallsValue((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 29 :
                return onChangeRewardDetailsHandsFreeCallsCircle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        // Ids outside 0–29 are not registered by this class, so they are ignored and trigger no
        // rebind.
        return false;
    }
    /**
     * Sets bit 0 (0x1) on a whole-object change; any other fieldId returns false and causes no
     * rebind. Bit 0 drives viewMyRewardsCard through mask 0xc0000001.
     */
    private boolean onChangeRewardDetailsViewMyRewardsCard(com.dratetec.cardinal.constants.ElementId RewardDetailsViewMyRewardsCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2) only for BR._all; executeBindings then refetches the element id and rebinds
     * phoneInHandBottomSeparator under mask 0xc0000002.
     */
    private boolean onChangeRewardDetailsPhoneInHandBottomSeparator(com.dratetec.cardinal.constants.ElementId RewardDetailsPhoneInHandBottomSeparator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4) for a whole-object change, which rebinds the handHeldCallsTitle text view
     * under mask 0xc0000004.
     */
    private boolean onChangeRewardDetailsHandHeldCallsTitle(com.dratetec.cardinal.constants.ElementId RewardDetailsHandHeldCallsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8) when the included snackbar binding reports a whole-object change; the bit
     * keeps hasPendingBindings true until the next executeBindings clears the mask.
     */
    private boolean onChangeRewardSnackbar(com.dratetec.cardinal.components.databinding.RewardCardSnackbarBinding RewardSnackbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10), which rebinds the handsFreeCallsTitle text view under mask 0xc0000010.
     */
    private boolean onChangeRewardDetailsHandsFreeCallsTitle(com.dratetec.cardinal.constants.ElementId RewardDetailsHandsFreeCallsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20), which rebinds the rewardDetailsTitle formatted text under mask
     * 0xc0000020.
     */
    private boolean onChangeRewardDetailsRewardDetailsTitle(com.dratetec.cardinal.constants.ElementId RewardDetailsRewardDetailsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40); the hand-held calls value element feeds the handHeldCallsPercent view
     * under mask 0xc0000040.
     */
    private boolean onChangeRewardDetailsHandHeldCallsValue(com.dratetec.cardinal.constants.ElementId RewardDetailsHandHeldCallsValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80), which rebinds the handHeldCallsCircle shape under mask 0xc0000080.
     */
    private boolean onChangeRewardDetailsHandHeldCallsCircle(com.dratetec.cardinal.constants.ElementId RewardDetailsHandHeldCallsCircle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100); the background element id drives the private mboundView1 shape under
     * mask 0xc0000100.
     */
    private boolean onChangeRewardDetailsRewardDetailsBackground(com.dratetec.cardinal.constants.ElementId RewardDetailsRewardDetailsBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200), which rebinds the handsFreeCallsDescription text view under mask
     * 0xc0000200.
     */
    private boolean onChangeRewardDetailsHandsFreeCallsDescription(com.dratetec.cardinal.constants.ElementId RewardDetailsHandsFreeCallsDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400); under mask 0x80000400 the refetched id is handed to the snackbar's
     * setIconElementId, and a view model change alone does not touch it.
     */
    private boolean onChangeRewardCardRewardCardSnackbarStatusTextIcon(com.dratetec.cardinal.constants.ElementId RewardCardRewardCardSnackbarStatusTextIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 (0x800), which rebinds the explanationText formatted text under mask 0xc0000800.
     */
    private boolean onChangeRewardDetailsExplanationText(com.dratetec.cardinal.constants.ElementId RewardDetailsExplanationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000); under mask 0x80001000 the refetched id goes to the snackbar's
     * setTextElementId, again without bit 30 in the mask.
     */
    private boolean onChangeRewardCardRewardCardSnackbarStatusText(com.dratetec.cardinal.constants.ElementId RewardCardRewardCardSnackbarStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 (0x2000); one element id styles two views, so a single change rebinds both
     * focusedTimeCard and winnersCard.
     */
    private boolean onChangeRewardDetailsCardBackground(com.dratetec.cardinal.constants.ElementId RewardDetailsCardBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 (0x4000), which rebinds the phoneInHandCircle shape under mask 0xc0004000.
     */
    private boolean onChangeRewardDetailsPhoneInHandCircle(com.dratetec.cardinal.constants.ElementId RewardDetailsPhoneInHandCircle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 (0x8000), which rebinds handsFreeCallsBottomSeparator under mask 0xc0008000.
     */
    private boolean onChangeRewardDetailsHandsFreeCallsBottomSeparator(com.dratetec.cardinal.constants.ElementId RewardDetailsHandsFreeCallsBottomSeparator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16 (0x10000), which rebinds the phoneInHandDescription text view under mask
     * 0xc0010000.
     */
    private boolean onChangeRewardDetailsPhoneInHandDescription(com.dratetec.cardinal.constants.ElementId RewardDetailsPhoneInHandDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17 (0x20000); the rules button element id drives the actionSweepstakesRules button
     * under mask 0xc0020000.
     */
    private boolean onChangeRewardDetailsRulesButton(com.dratetec.cardinal.constants.ElementId RewardDetailsRulesButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18 (0x40000); the winners label element id drives winnersCardLabel under mask
     * 0xc0040000.
     */
    private boolean onChangeRewardDetailsWinnersLabel(com.dratetec.cardinal.constants.ElementId RewardDetailsWinnersLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 19 (0x80000), which rebinds handHeldCallsBottomSeparator under mask 0xc0080000.
     */
    private boolean onChangeRewardDetailsHandHeldCallsBottomSeparator(com.dratetec.cardinal.constants.ElementId RewardDetailsHandHeldCallsBottomSeparator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 20 (0x100000), which rebinds the viewMyRewardsButton button under mask 0xc0100000.
     */
    private boolean onChangeRewardDetailsViewMyRewardsButton(com.dratetec.cardinal.constants.ElementId RewardDetailsViewMyRewardsButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 21 (0x200000), which rebinds the rewardDetailsDescription formatted text under mask
     * 0xc0200000.
     */
    private boolean onChangeRewardDetailsRewardDetailsDescription(com.dratetec.cardinal.constants.ElementId RewardDetailsRewardDetailsDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 22 (0x400000); the focused time label element id drives focusedTimeLabel under mask
     * 0xc0400000.
     */
    private boolean onChangeRewardDetailsRewardDetailsFocusedTimeLabel(com.dratetec.cardinal.constants.ElementId RewardDetailsRewardDetailsFocusedTimeLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 23 (0x800000); the phone-in-hand value element id drives phoneInHandPercent under
     * mask 0xc0800000.
     */
    private boolean onChangeRewardDetailsPhoneInHandValue(com.dratetec.cardinal.constants.ElementId RewardDetailsPhoneInHandValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 24 (0x1000000), which rebinds the phoneInHandTitle text view under mask 0xc1000000.
     */
    private boolean onChangeRewardDetailsPhoneInHandTitle(com.dratetec.cardinal.constants.ElementId RewardDetailsPhoneInHandTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 25 (0x2000000), which rebinds the viewMyRewardsIcon image view under mask
     * 0xc2000000.
     */
    private boolean onChangeRewardDetailsViewMyRewardsIcon(com.dratetec.cardinal.constants.ElementId RewardDetailsViewMyRewardsIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 26 (0x4000000); the focused time value element id drives focusedTimeValue under
     * mask 0xc4000000.
     */
    private boolean onChangeRewardDetailsRewardDetailsFocusedTimeValue(com.dratetec.cardinal.constants.ElementId RewardDetailsRewardDetailsFocusedTimeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 27 (0x8000000), which rebinds the handHeldCallsDescription text view under mask
     * 0xc8000000.
     */
    private boolean onChangeRewardDetailsHandHeldCallsDescription(com.dratetec.cardinal.constants.ElementId RewardDetailsHandHeldCallsDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 28 (0x10000000); the hands-free value element id drives handsFreeCallsPercent under
     * mask 0xd0000000.
     */
    private boolean onChangeRewardDetailsHandsFreeCallsValue(com.dratetec.cardinal.constants.ElementId RewardDetailsHandsFreeCallsValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 29 (0x20000000), the highest field bit, which rebinds handsFreeCallsCircle under
     * mask 0xe0000000.
     */
    private boolean onChangeRewardDetailsHandsFreeCallsCircle(com.dratetec.cardinal.constants.ElementId RewardDetailsHandsFreeCallsCircle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first each dirty ElementId is refetched and
     * re-registered, then each affected view is passed to its binding adapter, and finally the
     * snackbar child binding runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a change that arrives while views
        // are being updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses the same view model even if setViewModel is called
        // meanwhile; it may be null, and the adapters receive that null as is.
        com.dratetec.cardinal.components.rewards.rewarddetails.viewmodel.RewardDetailsViewModel viewModel = mViewModel;
        // Every element id starts as null and is filled only when its bit is dirty; each adapter
        // below tests the same mask as its fetch, so a null left here is never passed on.
        com.dratetec.cardinal.constants.ElementId rewardDetailsViewMyRewardsCardGetViewMyRewardsCard = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsPhoneInHandBottomSeparatorGetPhoneInHandBottomSeparator = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsHandHeldCallsTitleGetHandHeldCallsTitle = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsHandsFreeCallsTitleGetHandsFreeCallsTitle = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsRewardDetailsTitleGetRewardDetailsTitle = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsHandHeldCallsValueGetHandHeldCallsValue = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsHandHeldCallsCircleGetHandHeldCallsCircle = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsRewardDetailsBackgroundGetRewardDetailsBackground = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsHandsFreeCallsDescriptionGetHandsFreeCallsDescription = null;
        com.dratetec.cardinal.constants.ElementId rewardCardRewardCardSnackbarStatusTextIconGetRewardCardSnackbarStatusTextIcon = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsExplanationTextGetExplanationText = null;
        com.dratetec.cardinal.constants.ElementId rewardCardRewardCardSnackbarStatusTextGetRewardCardSnackbarStatusText = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsCardBackgroundGetCardBackground = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsPhoneInHandCircleGetPhoneInHandCircle = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsHandsFreeCallsBottomSeparatorGetHandsFreeCallsBottomSeparator = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsPhoneInHandDescriptionGetPhoneInHandDescription = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsRulesButtonGetRulesButton = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsWinnersLabelGetWinnersLabel = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsHandHeldCallsBottomSeparatorGetHandHeldCallsBottomSeparator = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsViewMyRewardsButtonGetViewMyRewardsButton = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsRewardDetailsDescriptionGetRewardDetailsDescription = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsRewardDetailsFocusedTimeLabelGetRewardDetailsFocusedTimeLabel = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsPhoneInHandValueGetPhoneInHandValue = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsPhoneInHandTitleGetPhoneInHandTitle = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsViewMyRewardsIconGetViewMyRewardsIcon = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsRewardDetailsFocusedTimeValueGetRewardDetailsFocusedTimeValue = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsHandHeldCallsDescriptionGetHandHeldCallsDescription = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsHandsFreeCallsValueGetHandsFreeCallsValue = null;
        com.dratetec.cardinal.constants.ElementId rewardDetailsHandsFreeCallsCircleGetHandsFreeCallsCircle = null;

        // Every fetch mask combines the element's own bit with bit 31, and all but the two
        // snackbar masks also include bit 30. Example: a change on field 0 gives dirtyFlags 0x1,
        // and 0x1 & 0xc0000001 = 0x1, so only this block and its matching adapter run.
        if (((dirtyFlags & 0xc0000001L) != 0)) {

                rewardDetailsViewMyRewardsCardGetViewMyRewardsCard = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getViewMyRewardsCard();
                // Re-subscribes local field id 0 to the object now returned, so a later change on
                // it comes back through onFieldChange as case 0; if the getter returns another
                // instance, the subscription follows the new one.
                updateRegistration(0, rewardDetailsViewMyRewardsCardGetViewMyRewardsCard);
        }
        if (((dirtyFlags & 0xc0000002L) != 0)) {

                rewardDetailsPhoneInHandBottomSeparatorGetPhoneInHandBottomSeparator = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getPhoneInHandBottomSeparator();
                updateRegistration(1, rewardDetailsPhoneInHandBottomSeparatorGetPhoneInHandBottomSeparator);
        }
        if (((dirtyFlags & 0xc0000004L) != 0)) {

                rewardDetailsHandHeldCallsTitleGetHandHeldCallsTitle = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getHandHeldCallsTitle();
                updateRegistration(2, rewardDetailsHandHeldCallsTitleGetHandHeldCallsTitle);
        }
        if (((dirtyFlags & 0xc0000010L) != 0)) {

                rewardDetailsHandsFreeCallsTitleGetHandsFreeCallsTitle = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getHandsFreeCallsTitle();
                updateRegistration(4, rewardDetailsHandsFreeCallsTitleGetHandsFreeCallsTitle);
        }
        if (((dirtyFlags & 0xc0000020L) != 0)) {

                rewardDetailsRewardDetailsTitleGetRewardDetailsTitle = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getRewardDetailsTitle();
                updateRegistration(5, rewardDetailsRewardDetailsTitleGetRewardDetailsTitle);
        }
        if (((dirtyFlags & 0xc0000040L) != 0)) {

                rewardDetailsHandHeldCallsValueGetHandHeldCallsValue = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getHandHeldCallsValue();
                updateRegistration(6, rewardDetailsHandHeldCallsValueGetHandHeldCallsValue);
        }
        if (((dirtyFlags & 0xc0000080L) != 0)) {

                rewardDetailsHandHeldCallsCircleGetHandHeldCallsCircle = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getHandHeldCallsCircle();
                updateRegistration(7, rewardDetailsHandHeldCallsCircleGetHandHeldCallsCircle);
        }
        if (((dirtyFlags & 0xc0000100L) != 0)) {

                rewardDetailsRewardDetailsBackgroundGetRewardDetailsBackground = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getRewardDetailsBackground();
                updateRegistration(8, rewardDetailsRewardDetailsBackgroundGetRewardDetailsBackground);
        }
        if (((dirtyFlags & 0xc0000200L) != 0)) {

                rewardDetailsHandsFreeCallsDescriptionGetHandsFreeCallsDescription = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getHandsFreeCallsDescription();
                updateRegistration(9, rewardDetailsHandsFreeCallsDescriptionGetHandsFreeCallsDescription);
        }
        // This mask has no bit 30, so a new view model does not refetch the snackbar icon element;
        // only its own change or invalidateAll does.
        if (((dirtyFlags & 0x80000400L) != 0)) {

                rewardCardRewardCardSnackbarStatusTextIconGetRewardCardSnackbarStatusTextIcon = com.dratetec.cardinal.constants.ElementIds.RewardCard.getRewardCardSnackbarStatusTextIcon();
                updateRegistration(10, rewardCardRewardCardSnackbarStatusTextIconGetRewardCardSnackbarStatusTextIcon);
        }
        if (((dirtyFlags & 0xc0000800L) != 0)) {

                rewardDetailsExplanationTextGetExplanationText = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getExplanationText();
                updateRegistration(11, rewardDetailsExplanationTextGetExplanationText);
        }
        // Like the icon above, the snackbar text element is refetched only for bit 12 or bit 31.
        if (((dirtyFlags & 0x80001000L) != 0)) {

                rewardCardRewardCardSnackbarStatusTextGetRewardCardSnackbarStatusText = com.dratetec.cardinal.constants.ElementIds.RewardCard.getRewardCardSnackbarStatusText();
                updateRegistration(12, rewardCardRewardCardSnackbarStatusTextGetRewardCardSnackbarStatusText);
        }
        if (((dirtyFlags & 0xc0002000L) != 0)) {

                rewardDetailsCardBackgroundGetCardBackground = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getCardBackground();
                updateRegistration(13, rewardDetailsCardBackgroundGetCardBackground);
        }
        if (((dirtyFlags & 0xc0004000L) != 0)) {

                rewardDetailsPhoneInHandCircleGetPhoneInHandCircle = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getPhoneInHandCircle();
                updateRegistration(14, rewardDetailsPhoneInHandCircleGetPhoneInHandCircle);
        }
        if (((dirtyFlags & 0xc0008000L) != 0)) {

                rewardDetailsHandsFreeCallsBottomSeparatorGetHandsFreeCallsBottomSeparator = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getHandsFreeCallsBottomSeparator();
                updateRegistration(15, rewardDetailsHandsFreeCallsBottomSeparatorGetHandsFreeCallsBottomSeparator);
        }
        if (((dirtyFlags & 0xc0010000L) != 0)) {

                rewardDetailsPhoneInHandDescriptionGetPhoneInHandDescription = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getPhoneInHandDescription();
                updateRegistration(16, rewardDetailsPhoneInHandDescriptionGetPhoneInHandDescription);
        }
        if (((dirtyFlags & 0xc0020000L) != 0)) {

                rewardDetailsRulesButtonGetRulesButton = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getRulesButton();
                updateRegistration(17, rewardDetailsRulesButtonGetRulesButton);
        }
        if (((dirtyFlags & 0xc0040000L) != 0)) {

                rewardDetailsWinnersLabelGetWinnersLabel = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getWinnersLabel();
                updateRegistration(18, rewardDetailsWinnersLabelGetWinnersLabel);
        }
        if (((dirtyFlags & 0xc0080000L) != 0)) {

                rewardDetailsHandHeldCallsBottomSeparatorGetHandHeldCallsBottomSeparator = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getHandHeldCallsBottomSeparator();
                updateRegistration(19, rewardDetailsHandHeldCallsBottomSeparatorGetHandHeldCallsBottomSeparator);
        }
        if (((dirtyFlags & 0xc0100000L) != 0)) {

                rewardDetailsViewMyRewardsButtonGetViewMyRewardsButton = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getViewMyRewardsButton();
                updateRegistration(20, rewardDetailsViewMyRewardsButtonGetViewMyRewardsButton);
        }
        if (((dirtyFlags & 0xc0200000L) != 0)) {

                rewardDetailsRewardDetailsDescriptionGetRewardDetailsDescription = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getRewardDetailsDescription();
                updateRegistration(21, rewardDetailsRewardDetailsDescriptionGetRewardDetailsDescription);
        }
        if (((dirtyFlags & 0xc0400000L) != 0)) {

                rewardDetailsRewardDetailsFocusedTimeLabelGetRewardDetailsFocusedTimeLabel = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getRewardDetailsFocusedTimeLabel();
                updateRegistration(22, rewardDetailsRewardDetailsFocusedTimeLabelGetRewardDetailsFocusedTimeLabel);
        }
        if (((dirtyFlags & 0xc0800000L) != 0)) {

                rewardDetailsPhoneInHandValueGetPhoneInHandValue = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getPhoneInHandValue();
                updateRegistration(23, rewardDetailsPhoneInHandValueGetPhoneInHandValue);
        }
        if (((dirtyFlags & 0xc1000000L) != 0)) {

                rewardDetailsPhoneInHandTitleGetPhoneInHandTitle = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getPhoneInHandTitle();
                updateRegistration(24, rewardDetailsPhoneInHandTitleGetPhoneInHandTitle);
        }
        if (((dirtyFlags & 0xc2000000L) != 0)) {

                rewardDetailsViewMyRewardsIconGetViewMyRewardsIcon = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getViewMyRewardsIcon();
                updateRegistration(25, rewardDetailsViewMyRewardsIconGetViewMyRewardsIcon);
        }
        if (((dirtyFlags & 0xc4000000L) != 0)) {

                rewardDetailsRewardDetailsFocusedTimeValueGetRewardDetailsFocusedTimeValue = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getRewardDetailsFocusedTimeValue();
                updateRegistration(26, rewardDetailsRewardDetailsFocusedTimeValueGetRewardDetailsFocusedTimeValue);
        }
        if (((dirtyFlags & 0xc8000000L) != 0)) {

                rewardDetailsHandHeldCallsDescriptionGetHandHeldCallsDescription = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getHandHeldCallsDescription();
                updateRegistration(27, rewardDetailsHandHeldCallsDescriptionGetHandHeldCallsDescription);
        }
        if (((dirtyFlags & 0xd0000000L) != 0)) {

                rewardDetailsHandsFreeCallsValueGetHandsFreeCallsValue = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getHandsFreeCallsValue();
                updateRegistration(28, rewardDetailsHandsFreeCallsValueGetHandsFreeCallsValue);
        }
        if (((dirtyFlags & 0xe0000000L) != 0)) {

                rewardDetailsHandsFreeCallsCircleGetHandsFreeCallsCircle = com.dratetec.cardinal.constants.ElementIds.RewardDetails.getHandsFreeCallsCircle();
                updateRegistration(29, rewardDetailsHandsFreeCallsCircleGetHandsFreeCallsCircle);
        }
        // Second phase: each mask here is identical to the fetch mask of the element it consumes,
        // so the local passed in is always the value just fetched.
        if ((dirtyFlags & 0xc0020000L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.actionSweepstakesRules, rewardDetailsRulesButtonGetRulesButton, viewModel);
        }
        if ((dirtyFlags & 0xc0000800L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.explanationText, rewardDetailsExplanationTextGetExplanationText, viewModel);
        }
        // focusedTimeCard and winnersCard share the card background element id, so both are
        // rebound together under the same mask.
        if ((dirtyFlags & 0xc0002000L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.focusedTimeCard, rewardDetailsCardBackgroundGetCardBackground, viewModel);
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.winnersCard, rewardDetailsCardBackgroundGetCardBackground, viewModel);
        }
        if ((dirtyFlags & 0xc0400000L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.focusedTimeLabel, rewardDetailsRewardDetailsFocusedTimeLabelGetRewardDetailsFocusedTimeLabel, viewModel);
        }
        if ((dirtyFlags & 0xc4000000L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.focusedTimeValue, rewardDetailsRewardDetailsFocusedTimeValueGetRewardDetailsFocusedTimeValue, viewModel);
        }
        if ((dirtyFlags & 0xc0080000L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.handHeldCallsBottomSeparator, rewardDetailsHandHeldCallsBottomSeparatorGetHandHeldCallsBottomSeparator, viewModel);
        }
        if ((dirtyFlags & 0xc0000080L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.handHeldCallsCircle, rewardDetailsHandHeldCallsCircleGetHandHeldCallsCircle, viewModel);
        }
        if ((dirtyFlags & 0xc8000000L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.handHeldCallsDescription, rewardDetailsHandHeldCallsDescriptionGetHandHeldCallsDescription, viewModel);
        }
        if ((dirtyFlags & 0xc0000040L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.handHeldCallsPercent, rewardDetailsHandHeldCallsValueGetHandHeldCallsValue, viewModel);
        }
        if ((dirtyFlags & 0xc0000004L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.handHeldCallsTitle, rewardDetailsHandHeldCallsTitleGetHandHeldCallsTitle, viewModel);
        }
        if ((dirtyFlags & 0xc0008000L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.handsFreeCallsBottomSeparator, rewardDetailsHandsFreeCallsBottomSeparatorGetHandsFreeCallsBottomSeparator, viewModel);
        }
        // Example: after setViewModel, 0x40000000 & 0xe0000000 = 0x40000000, nonzero, so
        // handsFreeCallsCircle is rebound with the new view model.
        if ((dirtyFlags & 0xe0000000L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.handsFreeCallsCircle, rewardDetailsHandsFreeCallsCircleGetHandsFreeCallsCircle, viewModel);
        }
        if ((dirtyFlags & 0xc0000200L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.handsFreeCallsDescription, rewardDetailsHandsFreeCallsDescriptionGetHandsFreeCallsDescription, viewModel);
        }
        if ((dirtyFlags & 0xd0000000L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.handsFreeCallsPercent, rewardDetailsHandsFreeCallsValueGetHandsFreeCallsValue, viewModel);
        }
        if ((dirtyFlags & 0xc0000010L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.handsFreeCallsTitle, rewardDetailsHandsFreeCallsTitleGetHandsFreeCallsTitle, viewModel);
        }
        // The private mboundView1 shape is styled from the background element id fetched under
        // mask 0xc0000100.
        if ((dirtyFlags & 0xc0000100L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.mboundView1, rewardDetailsRewardDetailsBackgroundGetRewardDetailsBackground, viewModel);
        }
        if ((dirtyFlags & 0xc0000002L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.phoneInHandBottomSeparator, rewardDetailsPhoneInHandBottomSeparatorGetPhoneInHandBottomSeparator, viewModel);
        }
        if ((dirtyFlags & 0xc0004000L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.phoneInHandCircle, rewardDetailsPhoneInHandCircleGetPhoneInHandCircle, viewModel);
        }
        if ((dirtyFlags & 0xc0010000L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.phoneInHandDescription, rewardDetailsPhoneInHandDescriptionGetPhoneInHandDescription, viewModel);
        }
        if ((dirtyFlags & 0xc0800000L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.phoneInHandPercent, rewardDetailsPhoneInHandValueGetPhoneInHandValue, viewModel);
        }
        if ((dirtyFlags & 0xc1000000L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.phoneInHandTitle, rewardDetailsPhoneInHandTitleGetPhoneInHandTitle, viewModel);
        }
        if ((dirtyFlags & 0xc0200000L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.rewardDetailsDescription, rewardDetailsRewardDetailsDescriptionGetRewardDetailsDescription, viewModel);
        }
        if ((dirtyFlags & 0xc0000020L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.rewardDetailsTitle, rewardDetailsRewardDetailsTitleGetRewardDetailsTitle, viewModel);
        }
        // The included snackbar binding takes the element ids through its own setters; it rebinds
        // when executeBindingsOn runs it at the end of this method.
        if ((dirtyFlags & 0x80000400L) != 0) {

            this.rewardSnackbar.setIconElementId(rewardCardRewardCardSnackbarStatusTextIconGetRewardCardSnackbarStatusTextIcon);
        }
        if ((dirtyFlags & 0x80001000L) != 0) {

            this.rewardSnackbar.setTextElementId(rewardCardRewardCardSnackbarStatusTextGetRewardCardSnackbarStatusText);
        }
        // Passes the view model on whenever this binding got a new one or was fully invalidated,
        // so the snackbar always shares the same view model.
        if ((dirtyFlags & 0xc0000000L) != 0) {

            this.rewardSnackbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc0100000L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.viewMyRewardsButton, rewardDetailsViewMyRewardsButtonGetViewMyRewardsButton, viewModel);
        }
        if ((dirtyFlags & 0xc0000001L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.viewMyRewardsCard, rewardDetailsViewMyRewardsCardGetViewMyRewardsCard, viewModel);
        }
        if ((dirtyFlags & 0xc2000000L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.viewMyRewardsIcon, rewardDetailsViewMyRewardsIconGetViewMyRewardsIcon, viewModel);
        }
        if ((dirtyFlags & 0xc0040000L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.winnersCardLabel, rewardDetailsWinnersLabelGetWinnersLabel, viewModel);
        }
        // Runs the snackbar's pending bindings after all of its setters above, so the values just
        // handed to it are applied in the same pass.
        executeBindingsOn(rewardSnackbar);
    }
    /**
     * Starts with all 64 bits set, but the constructor's invalidateAll replaces it with bit 31
     * alone; only bits 0 to 31 are ever set afterwards, and every access to it holds this object's
     * lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ElementIds.RewardDetails.viewMyRewardsCard
        flag 1 (0x2L): ElementIds.RewardDetails.phoneInHandBottomSeparator
        flag 2 (0x4L): ElementIds.RewardDetails.handHeldCallsTitle
        flag 3 (0x8L): rewardSnackbar
        flag 4 (0x10L): ElementIds.RewardDetails.handsFreeCallsTitle
        flag 5 (0x20L): ElementIds.RewardDetails.rewardDetailsTitle
        flag 6 (0x40L): ElementIds.RewardDetails.handHeldCallsValue
        flag 7 (0x80L): ElementIds.RewardDetails.handHeldCallsCircle
        flag 8 (0x100L): ElementIds.RewardDetails.rewardDetailsBackground
        flag 9 (0x200L): ElementIds.RewardDetails.handsFreeCallsDescription
        flag 10 (0x400L): ElementIds.RewardCard.rewardCardSnackbarStatusTextIcon
        flag 11 (0x800L): ElementIds.RewardDetails.explanationText
        flag 12 (0x1000L): ElementIds.RewardCard.rewardCardSnackbarStatusText
        flag 13 (0x2000L): ElementIds.RewardDetails.cardBackground
        flag 14 (0x4000L): ElementIds.RewardDetails.phoneInHandCircle
        flag 15 (0x8000L): ElementIds.RewardDetails.handsFreeCallsBottomSeparator
        flag 16 (0x10000L): ElementIds.RewardDetails.phoneInHandDescription
        flag 17 (0x20000L): ElementIds.RewardDetails.rulesButton
        flag 18 (0x40000L): ElementIds.RewardDetails.winnersLabel
        flag 19 (0x80000L): ElementIds.RewardDetails.handHeldCallsBottomSeparator
        flag 20 (0x100000L): ElementIds.RewardDetails.viewMyRewardsButton
        flag 21 (0x200000L): ElementIds.RewardDetails.rewardDetailsDescription
        flag 22 (0x400000L): ElementIds.RewardDetails.rewardDetailsFocusedTimeLabel
        flag 23 (0x800000L): ElementIds.RewardDetails.phoneInHandValue
        flag 24 (0x1000000L): ElementIds.RewardDetails.phoneInHandTitle
        flag 25 (0x2000000L): ElementIds.RewardDetails.viewMyRewardsIcon
        flag 26 (0x4000000L): ElementIds.RewardDetails.rewardDetailsFocusedTimeValue
        flag 27 (0x8000000L): ElementIds.RewardDetails.handHeldCallsDescription
        flag 28 (0x10000000L): ElementIds.RewardDetails.handsFreeCallsValue
        flag 29 (0x20000000L): ElementIds.RewardDetails.handsFreeCallsCircle
        flag 30 (0x40000000L): viewModel
        flag 31 (0x80000000L): invalidateAll
    flag mapping end*/
}
