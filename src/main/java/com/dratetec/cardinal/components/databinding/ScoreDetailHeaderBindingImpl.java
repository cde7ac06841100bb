/*
 * Binds a score-detail header layout to a ScoreListItem and a DrivingScoreViewModel. It passes
 * each item resource's ElementId, together with the view model, to the shape, text, switcher and
 * image binding adapters. The setters and observed ElementId changes set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes a copy of the flags, clears them under the object's
 * lock, and rebinds only the views whose bits are set. Nine ElementId values are registered as
 * observed fields in slots 0–8, so a notification from one of them dirties only its own view,
 * while bits 9 to 11 dirty every view.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.R;

public class ScoreDetailHeaderBindingImpl extends ScoreDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry no binding expression but still need a slot in the bindings
        // array; mapBindings puts them at index 10 and 11, and the constructor hands them to the
        // superclass as the two ConstraintLayouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleAndScore, 10);
        sViewsWithIds.put(R.id.progressAndLabels, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The switcher at bindings[9] has no public field in the superclass; executeBindings drives it
     * from scoreDescription's id.
     */
    @NonNull
    private final com.dratetec.cardinal.views.switcher.CardinalSwitcherView mboundView9;

    public ScoreDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 sizes the bindings array for indices 0–11: the root at 0, the nine bound
        // views at 1–9, and the two id-only layouts at 10 and 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ScoreDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching onFieldChange cases 0–8. The view
        // arguments follow the superclass parameter order, not array index order, so bindings[11]
        // comes before bindings[10].
        super(bindingComponent, root, 9
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[7]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[5]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[2]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[6]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[8]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clearing each view's tag after mapBindings has located it leaves the tags free for other
        // uses and prevents the views from being matched a second time.
        this.bottomBackground.setTag(null);
        this.leftRangeMeterLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[9];
        this.mboundView9.setTag(null);
        this.meter.setTag(null);
        this.rightRangeMeterLabel.setTag(null);
        this.scoreNumber.setTag(null);
        this.tipArrowUp.setTag(null);
        this.tipImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The field initializer sets all bits, but this call replaces them with the single
        // full-refresh bit, so the first executeBindings binds all nine views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is bit 11, which the flag map does not list; every mask in executeBindings
                // includes it, so this single bit rebinds every view. Plain assignment is enough
                // because bit 11 already covers every other bit.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a field change or invalidation, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare. A value of the wrong type for
     * a known id fails at the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.scoreListItem == variableId) {
            setScoreListItem((com.dratetec.cardinal.components.scorepolicyheader.model.ScoreListItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScoreListItem(@Nullable com.dratetec.cardinal.components.scorepolicyheader.model.ScoreListItem ScoreListItem) {
        this.mScoreListItem = ScoreListItem;
        synchronized(this) {
            // Bit 9 (0x200) is part of every mask, so a new item re-reads all nine resources,
            // re-registers their ids and rebinds every view, even when the new item is null.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.scoreListItem);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 10 (0x400) is also in every mask, because each adapter call receives viewModel;
            // changing it rebinds all nine views.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to updateRegistration, and
        // slot n maps to dirty bit 1<<n. Any other slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeScoreListItemTipArrowUpId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeScoreListItemScoreSliderSwitcherId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeScoreListItemBottomBackgroundViewId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeScoreListItemSliderRightTextId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeScoreListItemScoreTextSwitcherId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeScoreListItemScoreDescriptionId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeScoreListItemSliderLeftTextId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeScoreListItemScoreSliderTitleId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 8 :
                return onChangeScoreListItemTipImageId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 corresponds to bit 0x1; only the tipArrowUp image is rebound.
     */
    private boolean onChangeScoreListItemTipArrowUpId(com.dratetec.cardinal.constants.ElementId ScoreListItemTipArrowUpId, int fieldId) {
        // Only a whole-object notification (BR._all) is treated as a change. A notification about
        // a single property returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 corresponds to bit 0x2; only the meter switcher is rebound.
     */
    private boolean onChangeScoreListItemScoreSliderSwitcherId(com.dratetec.cardinal.constants.ElementId ScoreListItemScoreSliderSwitcherId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 corresponds to bit 0x4; only the bottomBackground shape is rebound.
     */
    private boolean onChangeScoreListItemBottomBackgroundViewId(com.dratetec.cardinal.constants.ElementId ScoreListItemBottomBackgroundViewId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 corresponds to bit 0x8; only rightRangeMeterLabel is rebound.
     */
    private boolean onChangeScoreListItemSliderRightTextId(com.dratetec.cardinal.constants.ElementId ScoreListItemSliderRightTextId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 corresponds to bit 0x10; only the scoreNumber switcher is rebound.
     */
    private boolean onChangeScoreListItemScoreTextSwitcherId(com.dratetec.cardinal.constants.ElementId ScoreListItemScoreTextSwitcherId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 corresponds to bit 0x20; only the switcher at bindings[9] is rebound.
     */
    private boolean onChangeScoreListItemScoreDescriptionId(com.dratetec.cardinal.constants.ElementId ScoreListItemScoreDescriptionId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 corresponds to bit 0x40; only leftRangeMeterLabel is rebound.
     */
    private boolean onChangeScoreListItemSliderLeftTextId(com.dratetec.cardinal.constants.ElementId ScoreListItemSliderLeftTextId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 corresponds to bit 0x80; only the title switcher is rebound.
     */
    private boolean onChangeScoreListItemScoreSliderTitleId(com.dratetec.cardinal.constants.ElementId ScoreListItemScoreSliderTitleId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 corresponds to bit 0x100; only tipImage is rebound.
     */
    private boolean onChangeScoreListItemTipImageId(com.dratetec.cardinal.constants.ElementId ScoreListItemTipImageId, int fieldId) {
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
        // The flags are copied and cleared inside the lock. A setter or field change that arrives
        // during binding then sets fresh bits for the next pass instead of being wiped out by this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.scorepolicyheader.model.ScoreListItem scoreListItem = mScoreListItem;
        com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel viewModel = mViewModel;
        com.dratetec.cardinal.components.router.model.frames.Resource.Shape scoreListItemBottomBackgroundView = null;
        com.dratetec.cardinal.components.router.model.frames.Resource.Image scoreListItemTipArrowUp = null;
        com.dratetec.cardinal.components.router.model.frames.Resource.Switcher scoreListItemScoreSliderSwitcher = null;
        com.dratetec.cardinal.components.router.model.frames.Resource.Image scoreListItemTipImage = null;
        com.dratetec.cardinal.constants.ElementId scoreListItemBottomBackgroundViewId = null;
        com.dratetec.cardinal.components.router.model.frames.Resource.Text scoreListItemSliderLeftText = null;
        com.dratetec.cardinal.constants.ElementId scoreListItemScoreSliderSwitcherId = null;
        com.dratetec.cardinal.components.router.model.frames.Resource.Switcher scoreListItemScoreSliderTitle = null;
        com.dratetec.cardinal.constants.ElementId scoreListItemSliderLeftTextId = null;
        com.dratetec.cardinal.constants.ElementId scoreListItemScoreDescriptionId = null;
        com.dratetec.cardinal.components.router.model.frames.Resource.Text scoreListItemSliderRightText = null;
        com.dratetec.cardinal.constants.ElementId scoreListItemScoreSliderTitleId = null;
        com.dratetec.cardinal.components.router.model.frames.Resource.Switcher scoreListItemScoreDescription = null;
        com.dratetec.cardinal.constants.ElementId scoreListItemScoreTextSwitcherId = null;
        com.dratetec.cardinal.constants.ElementId scoreListItemSliderRightTextId = null;
        com.dratetec.cardinal.components.router.model.frames.Resource.Switcher scoreListItemScoreTextSwitcher = null;
        com.dratetec.cardinal.constants.ElementId scoreListItemTipArrowUpId = null;
        com.dratetec.cardinal.constants.ElementId scoreListItemTipImageId = null;

        // 0xfff covers bits 0–11 and contains every mask below, so the read phase is skipped only
        // when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each read mask matches the bind mask used later for the same view. For example, with
            // only 0x4 dirty, 0x4 & 0xe04 is non-zero but 0x4 & 0xe01 is zero, so only
            // bottomBackground's id is read. The other locals stay null, and their views are not
            // rebound either.
            if ((dirtyFlags & 0xe04L) != 0) {
                    // read scoreListItem.bottomBackgroundView
                    scoreListItemBottomBackgroundView = (scoreListItem != null) ? scoreListItem.getBottomBackgroundView() : null;


                    // A null resource leaves the id null. The registration below then stops
                    // observing the slot, and the adapter receives null.
                    if (scoreListItemBottomBackgroundView != null) {
                        // read scoreListItem.bottomBackgroundView.id
                        scoreListItemBottomBackgroundViewId = (scoreListItemBottomBackgroundView != null) ? scoreListItemBottomBackgroundView.getId() : null;
                    }
                    // Replaces what slot 2 observes: it stops listening to the previous id and
                    // listens to the new one, so onFieldChange case 2 follows the current item.
                    updateRegistration(2, scoreListItemBottomBackgroundViewId);
            }
            if ((dirtyFlags & 0xe01L) != 0) {
                    // read scoreListItem.tipArrowUp
                    scoreListItemTipArrowUp = (scoreListItem != null) ? scoreListItem.getTipArrowUp() : null;


                    if (scoreListItemTipArrowUp != null) {
                        // read scoreListItem.tipArrowUp.id
                        scoreListItemTipArrowUpId = (scoreListItemTipArrowUp != null) ? scoreListItemTipArrowUp.getId() : null;
                    }
                    updateRegistration(0, scoreListItemTipArrowUpId);
            }
            if ((dirtyFlags & 0xe02L) != 0) {
                    // read scoreListItem.scoreSliderSwitcher
                    scoreListItemScoreSliderSwitcher = (scoreListItem != null) ? scoreListItem.getScoreSliderSwitcher() : null;


                    if (scoreListItemScoreSliderSwitcher != null) {
                        // read scoreListItem.scoreSliderSwitcher.id
                        scoreListItemScoreSliderSwitcherId = (scoreListItemScoreSliderSwitcher != null) ? scoreListItemScoreSliderSwitcher.getId() : null;
                    }
                    updateRegistration(1, scoreListItemScoreSliderSwitcherId);
            }
            // tipImage's own bit is 8 (0x100), so its mask 0xf00 is the only one whose low bits
            // touch the 0xe00 group.
            if ((dirtyFlags & 0xf00L) != 0) {
                    // read scoreListItem.tipImage
                    scoreListItemTipImage = (scoreListItem != null) ? scoreListItem.getTipImage() : null;


                    if (scoreListItemTipImage != null) {
                        // read scoreListItem.tipImage.id
                        scoreListItemTipImageId = (scoreListItemTipImage != null) ? scoreListItemTipImage.getId() : null;
                    }
                    updateRegistration(8, scoreListItemTipImageId);
            }
            if ((dirtyFlags & 0xe40L) != 0) {
                    // read scoreListItem.sliderLeftText
                    scoreListItemSliderLeftText = (scoreListItem != null) ? scoreListItem.getSliderLeftText() : null;


                    if (scoreListItemSliderLeftText != null) {
                        // read scoreListItem.sliderLeftText.id
                        scoreListItemSliderLeftTextId = (scoreListItemSliderLeftText != null) ? scoreListItemSliderLeftText.getId() : null;
                    }
                    updateRegistration(6, scoreListItemSliderLeftTextId);
            }
            if ((dirtyFlags & 0xe80L) != 0) {
                    // read scoreListItem.scoreSliderTitle
                    scoreListItemScoreSliderTitle = (scoreListItem != null) ? scoreListItem.getScoreSliderTitle() : null;


                    if (scoreListItemScoreSliderTitle != null) {
                        // read scoreListItem.scoreSliderTitle.id
                        scoreListItemScoreSliderTitleId = (scoreListItemScoreSliderTitle != null) ? scoreListItemScoreSliderTitle.getId() : null;
                    }
                    updateRegistration(7, scoreListItemScoreSliderTitleId);
            }
            if ((dirtyFlags & 0xe20L) != 0) {
                    // read scoreListItem.scoreDescription
                    scoreListItemScoreDescription = (scoreListItem != null) ? scoreListItem.getScoreDescription() : null;


                    if (scoreListItemScoreDescription != null) {
                        // read scoreListItem.scoreDescription.id
                        scoreListItemScoreDescriptionId = (scoreListItemScoreDescription != null) ? scoreListItemScoreDescription.getId() : null;
                    }
                    updateRegistration(5, scoreListItemScoreDescriptionId);
            }
            if ((dirtyFlags & 0xe08L) != 0) {
                    // read scoreListItem.sliderRightText
                    scoreListItemSliderRightText = (scoreListItem != null) ? scoreListItem.getSliderRightText() : null;


                    if (scoreListItemSliderRightText != null) {
                        // read scoreListItem.sliderRightText.id
                        scoreListItemSliderRightTextId = (scoreListItemSliderRightText != null) ? scoreListItemSliderRightText.getId() : null;
                    }
                    updateRegistration(3, scoreListItemSliderRightTextId);
            }
            if ((dirtyFlags & 0xe10L) != 0) {
                    // read scoreListItem.scoreTextSwitcher
                    scoreListItemScoreTextSwitcher = (scoreListItem != null) ? scoreListItem.getScoreTextSwitcher() : null;


                    if (scoreListItemScoreTextSwitcher != null) {
                        // read scoreListItem.scoreTextSwitcher.id
                        scoreListItemScoreTextSwitcherId = (scoreListItemScoreTextSwitcher != null) ? scoreListItemScoreTextSwitcher.getId() : null;
                    }
                    updateRegistration(4, scoreListItemScoreTextSwitcherId);
            }
        }
        // The bind phase uses the same masks as the read phase, so each view is handed an id that
        // was read in this pass and never a stale null.
        if ((dirtyFlags & 0xe04L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.bottomBackground, scoreListItemBottomBackgroundViewId, viewModel);
        }
        if ((dirtyFlags & 0xe40L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.leftRangeMeterLabel, scoreListItemSliderLeftTextId, viewModel);
        }
        if ((dirtyFlags & 0xe20L) != 0) {

            // The switcher at bindings[9] is driven by scoreDescription, through a private field
            // rather than a public one.
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.mboundView9, scoreListItemScoreDescriptionId, viewModel);
        }
        if ((dirtyFlags & 0xe02L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.meter, scoreListItemScoreSliderSwitcherId, viewModel);
        }
        if ((dirtyFlags & 0xe08L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.rightRangeMeterLabel, scoreListItemSliderRightTextId, viewModel);
        }
        if ((dirtyFlags & 0xe10L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.scoreNumber, scoreListItemScoreTextSwitcherId, viewModel);
        }
        if ((dirtyFlags & 0xe01L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.tipArrowUp, scoreListItemTipArrowUpId, viewModel);
        }
        if ((dirtyFlags & 0xf00L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.tipImage, scoreListItemTipImageId, viewModel);
        }
        if ((dirtyFlags & 0xe80L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.title, scoreListItemScoreSliderTitleId, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scoreListItem.tipArrowUp
        flag 1 (0x2L): scoreListItem.scoreSliderSwitcher
        flag 2 (0x4L): scoreListItem.bottomBackgroundView
        flag 3 (0x8L): scoreListItem.sliderRightText
        flag 4 (0x10L): scoreListItem.scoreTextSwitcher
        flag 5 (0x20L): scoreListItem.scoreDescription
        flag 6 (0x40L): scoreListItem.sliderLeftText
        flag 7 (0x80L): scoreListItem.scoreSliderTitle
        flag 8 (0x100L): scoreListItem.tipImage
        flag 9 (0x200L): scoreListItem
        flag 10 (0x400L): viewModel
    flag mapping end*/
}
