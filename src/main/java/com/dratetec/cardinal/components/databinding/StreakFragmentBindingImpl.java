/*
 * Binds the streak screen layout. It maps the layout's views into fields, holds the appearance,
 * streak and view-model variables, and turns their changes into view updates. Each setter and each
 * observed element change sets a bit in mDirtyFlags and asks for a rebind; executeBindings later
 * takes and clears those bits and reruns only the branches whose masks they hit. The counter and
 * record includes both receive the same streak and view model, and appearance decides which of the
 * two is shown. Invalidation, pending checks and the lifecycle owner are passed down to both
 * includes, and their own bindings run at the end of each pass.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;

/**
 * Bits of mDirtyFlags: 0x1 and 0x2 mark changes in the counter and record includes. 0x4 through
 * 0x200 mark the eight observed element ids in slots 2 to 9. 0x400, 0x800 and 0x1000 mark
 * appearance, streak and view model. 0x2000 marks a full invalidation.
 */
public class StreakFragmentBindingImpl extends StreakFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, one per view that mapBindings fills: 0 to 7 are the bound views, 8 and 9
        // the two includes, and 10 to 12 views known only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Both included layouts are children of the view in slot 1, and their bindings land in
        // slots 8 and 9 in array order, so the three arrays must stay aligned entry by entry.
        sIncludes.setIncludes(1, 
            new String[] {"streak_counter", "streak_record"},
            new int[] {8, 9},
            new int[] {com.dratetec.cardinal.components.R.layout.streak_counter,
                com.dratetec.cardinal.components.R.layout.streak_record});
        // Views with an id but no bound expression; mapBindings puts each at the given slot so the
        // constructor can hand it to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratetec.cardinal.components.R.id.rightBottomImageGuide, 10);
        sViewsWithIds.put(com.dratetec.cardinal.components.R.id.streakContentEndHorizontal, 11);
        sViewsWithIds.put(com.dratetec.cardinal.components.R.id.streakContentEndVertical, 12);
    }

    public StreakFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 13-element array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StreakFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed local fields, matching slots 0 to 9 in onFieldChange.
        // Each cast relies on its slot holding the view type the layout placed there.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[10]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[0]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.dratetec.cardinal.components.databinding.StreakCounterBinding) bindings[8]
            , (com.dratetec.cardinal.components.databinding.StreakRecordBinding) bindings[9]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[6]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[7]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[2]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[3]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[5]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views, so they are no longer read
        // as binding markers.
        this.streakCardBackground.setTag(null);
        this.streakContentBackground.setTag(null);
        this.streakDescription.setTag(null);
        this.streakLearnMoreButton.setTag(null);
        this.streakRightBottomImage.setTag(null);
        this.streakRightTopImage.setTag(null);
        this.streakTitle.setTag(null);
        this.streakTitleHeader.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // mDirtyFlags starts with every bit set. This call narrows it to 0x2000, which every mask
        // in executeBindings includes, so the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any partial bits are replaced by the single
                // full-invalidate bit, which every mask covers.
                mDirtyFlags = 0x2000L;
        }
        // The includes are invalidated too, so their next pass also rebinds everything instead of
        // only their own dirty bits.
        streakContentForCounter.invalidateAll();
        streakContentForRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock; the includes are asked afterwards because they keep
        // their state in their own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (streakContentForCounter.hasPendingBindings()) {
            return true;
        }
        if (streakContentForRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the three variables, so a caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.appearance == variableId) {
            setAppearance((com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel.Appearance) variable);
        }
        else if (BR.streak == variableId) {
            setStreak((com.dratetec.cardinal.components.streak.model.StreakData) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppearance(@Nullable com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel.Appearance Appearance) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // reads the new value. 0x400 reaches only the visibility branch (mask 0x2400).
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    public void setStreak(@Nullable com.dratetec.cardinal.components.streak.model.StreakData Streak) {
        // 0x800 matches only mask 0x2800, which passes the streak to both includes; no view in
        // this layout reads it directly.
        this.mStreak = Streak;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.streak);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel ViewModel) {
        // 0x1000 is in every mask except 0x2400 and 0x2800. A new view model therefore re-reads
        // all eight element ids, reruns each adapter with itself, and is handed to both includes,
        // while visibility stays untouched.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so any lifecycle-aware values they observe follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        streakContentForCounter.setLifecycleOwner(lifecycleOwner);
        streakContentForRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 and 1 are the two includes, and 2 to 9 are the
        // element ids registered through updateRegistration in executeBindings. An unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStreakContentForCounter((com.dratetec.cardinal.components.databinding.StreakCounterBinding) object, fieldId);
            case 1 :
                return onChangeStreakContentForRecord((com.dratetec.cardinal.components.databinding.StreakRecordBinding) object, fieldId);
            case 2 :
                return onChangeStreakCardBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeStreakLearnMore((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeStreakRightBottomImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeStreakDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeStreakTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeStreakRightTopImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 8 :
                return onChangeStreakContentBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 9 :
                return onChangeStreakTitleHeader((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStreakContentForCounter(com.dratetec.cardinal.components.databinding.StreakCounterBinding StreakContentForCounter, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Returning true tells the base class a
        // rebind is needed; any other property id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStreakContentForRecord(com.dratetec.cardinal.components.databinding.StreakRecordBinding StreakContentForRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStreakCardBackground(com.dratetec.cardinal.constants.ElementId StreakCardBackground, int fieldId) {
        // Slot 2 sets bit 0x4, which the 0x3004 masks use to re-read the card background id and
        // rebind its shape. Slots 3 to 9 below follow the same pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStreakLearnMore(com.dratetec.cardinal.constants.ElementId StreakLearnMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStreakRightBottomImage(com.dratetec.cardinal.constants.ElementId StreakRightBottomImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStreakDescription(com.dratetec.cardinal.constants.ElementId StreakDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStreakTitle(com.dratetec.cardinal.constants.ElementId StreakTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStreakRightTopImage(com.dratetec.cardinal.constants.ElementId StreakRightTopImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStreakContentBackground(com.dratetec.cardinal.constants.ElementId StreakContentBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStreakTitleHeader(com.dratetec.cardinal.constants.ElementId StreakTitleHeader, int fieldId) {
        // Slot 9 sets bit 0x200, which is read and applied under mask 0x3200.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock. A setter or field change that arrives during
        // the pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when a branch is skipped. They are never applied then,
        // because each apply step uses the same mask as its read step.
        int streakCounterVisibility = 0;
        boolean viewModelCounterVisible = false;
        boolean viewModelRecordVisible = false;
        int streakRecordVisibility = 0;
        // The variables are read once into locals, so every branch in this pass uses the same
        // values.
        com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel.Appearance appearance = mAppearance;
        com.dratetec.cardinal.components.streak.model.StreakData streak = mStreak;
        com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId viewModelStreakCardBackgroundStreakCardBackground = null;
        com.dratetec.cardinal.constants.ElementId viewModelStreakLearnMoreStreakLearnMore = null;
        com.dratetec.cardinal.constants.ElementId viewModelStreakRightBottomImageStreakRightBottomImage = null;
        com.dratetec.cardinal.constants.ElementId viewModelStreakDescriptionStreakDescription = null;
        com.dratetec.cardinal.constants.ElementId viewModelStreakTitleStreakTitle = null;
        com.dratetec.cardinal.constants.ElementId viewModelStreakRightTopImageStreakRightTopImage = null;
        com.dratetec.cardinal.constants.ElementId viewModelStreakContentBackgroundStreakContentBackground = null;
        com.dratetec.cardinal.constants.ElementId viewModelStreakTitleHeaderStreakTitleHeader = null;

        // Each element id is fetched when its own bit, the view-model bit or the full bit is set;
        // for example, 0x3004 is 0x2000 | 0x1000 | 0x4. updateRegistration then moves slot 2's
        // listener to the fetched object, so its later changes come back as bit 0x4.
        if ((dirtyFlags & 0x3004L) != 0) {
            viewModelStreakCardBackgroundStreakCardBackground = com.dratetec.cardinal.constants.ElementIds.Streak.getCardBackground();
            updateRegistration(2, viewModelStreakCardBackgroundStreakCardBackground);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            viewModelStreakLearnMoreStreakLearnMore = com.dratetec.cardinal.constants.ElementIds.Streak.getLearnMore();
            updateRegistration(3, viewModelStreakLearnMoreStreakLearnMore);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            viewModelStreakRightBottomImageStreakRightBottomImage = com.dratetec.cardinal.constants.ElementIds.Streak.getRightBottomImage();
            updateRegistration(4, viewModelStreakRightBottomImageStreakRightBottomImage);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            viewModelStreakDescriptionStreakDescription = com.dratetec.cardinal.constants.ElementIds.Streak.getDescription();
            updateRegistration(5, viewModelStreakDescriptionStreakDescription);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            viewModelStreakTitleStreakTitle = com.dratetec.cardinal.constants.ElementIds.Streak.getTitle();
            updateRegistration(6, viewModelStreakTitleStreakTitle);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            viewModelStreakRightTopImageStreakRightTopImage = com.dratetec.cardinal.constants.ElementIds.Streak.getRightTopImage();
            updateRegistration(7, viewModelStreakRightTopImageStreakRightTopImage);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            viewModelStreakContentBackgroundStreakContentBackground = com.dratetec.cardinal.constants.ElementIds.Streak.getContentBackground();
            updateRegistration(8, viewModelStreakContentBackgroundStreakContentBackground);
        }
        // An appearance that is null, or that equals neither COUNTER nor RECORD, leaves both flags
        // false and hides both includes. For example, RECORD makes the counter INVISIBLE and the
        // record VISIBLE. INVISIBLE, unlike GONE, keeps the hidden include's space in the layout.
        if (((dirtyFlags & 0x2400L) != 0)) {

                    viewModelCounterVisible = com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel.Appearance.COUNTER.equals(appearance);
                    viewModelRecordVisible = com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel.Appearance.RECORD.equals(appearance);
            if((dirtyFlags & 0x2400L) != 0) {
                if(viewModelCounterVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x2400L) != 0) {
                if(viewModelRecordVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read viewModelCounterVisible ? View.VISIBLE : View.INVISIBLE
                streakCounterVisibility = ((viewModelCounterVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModelRecordVisible ? View.VISIBLE : View.INVISIBLE
                streakRecordVisibility = ((viewModelRecordVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            viewModelStreakTitleHeaderStreakTitleHeader = com.dratetec.cardinal.constants.ElementIds.Streak.getTitleHeader();
            updateRegistration(9, viewModelStreakTitleHeaderStreakTitleHeader);
        }

        // Apply phase: each call is guarded by exactly the mask of its read step, so an adapter
        // never receives the null placeholder left by a skipped read.
        if ((dirtyFlags & 0x3004L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.streakCardBackground, viewModelStreakCardBackgroundStreakCardBackground, viewModel);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.streakContentBackground, viewModelStreakContentBackgroundStreakContentBackground, viewModel);
        }
        // Both includes always receive the same streak and view model below; appearance only
        // decides which root is shown.
        if ((dirtyFlags & 0x2400L) != 0) {

            this.streakContentForCounter.getRoot().setVisibility(streakCounterVisibility);
            this.streakContentForRecord.getRoot().setVisibility(streakRecordVisibility);
        }
        // Example: setStreak alone leaves only 0x800, which matches 0x2800 and no other mask, so
        // this is the single branch that runs.
        if ((dirtyFlags & 0x2800L) != 0) {

            this.streakContentForCounter.setStreak(streak);
            this.streakContentForRecord.setStreak(streak);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            this.streakContentForCounter.setViewModel(viewModel);
            this.streakContentForRecord.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.streakDescription, viewModelStreakDescriptionStreakDescription, viewModel);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.streakLearnMoreButton, viewModelStreakLearnMoreStreakLearnMore, viewModel);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.streakRightBottomImage, viewModelStreakRightBottomImageStreakRightBottomImage, viewModel);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.streakRightTopImage, viewModelStreakRightTopImageStreakRightTopImage, viewModel);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.streakTitle, viewModelStreakTitleStreakTitle, viewModel);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.streakTitleHeader, viewModelStreakTitleHeaderStreakTitleHeader, viewModel);
        }
        // The nested passes run last, after the streak and view model were pushed in above, so the
        // includes show the new values within this same pass.
        executeBindingsOn(streakContentForCounter);
        executeBindingsOn(streakContentForRecord);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
