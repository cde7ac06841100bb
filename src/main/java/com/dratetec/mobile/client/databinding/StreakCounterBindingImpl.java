/*
 * Keeps the streak counter layout's six tagged views in step with a StreakViewModel and a set of
 * static ElementId values. Changes come in through setViewModel, invalidateAll and the onChange
 * handlers. Each of these sets a bit in the shared mDirtyFlags mask under this object's lock, and
 * a rebind follows. executeBindings later takes and clears that mask and re-reads only the sources
 * whose bits are set. It re-registers those sources in numbered observer slots, and onFieldChange
 * switches on the same slot numbers. The slot number passed to updateRegistration must match both
 * the case in onFieldChange and the bit that its handler sets.
 */
package com.dratetec.mobile.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.mobile.client.R;

/**
 * Concrete binding for the streak counter layout. The view fields it touches are declared by
 * StreakCounterBinding and assigned through the super call.
 */
public class StreakCounterBindingImpl extends StreakCounterBinding  {

    /**
     * Null because the layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their index in the bindings
        // array. halfGuide lands at index 7, which the private constructor casts to Guideline.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.halfGuide, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    /**
     * mapBindings walks the inflated tree into an array of 8 entries: the root at 0, the six
     * tagged views at 1 to 6, and halfGuide at 7. That array is then handed to the private
     * constructor.
     */
    public StreakCounterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StreakCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observer slots, 0 to 6, that executeBindings registers through
        // updateRegistration and updateLiveDataRegistration. The array indices cast here must
        // match where mapBindings placed each view.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[1]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[6]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[5]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags only carried binding markers for mapBindings, so they are cleared once the
        // array has been built.
        this.rootConstraintLayout.setTag(null);
        this.streakCounter.setTag(null);
        this.streakCounterBackground.setTag(null);
        this.streakCounterTitle.setTag(null);
        this.streakLongestCounterBackground.setTag(null);
        this.streakLongestCounterTitle.setTag(null);
        this.streakSmallRecordCount.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings sees all
        // views. It replaces the all-ones start value of mDirtyFlags with the invalidateAll bit
        // alone.
        invalidateAll();
    }

    /**
     * Assigning 0x100 rather than OR-ing it in is enough, because every mask tested in
     * executeBindings includes 0x100. This single bit therefore re-reads and rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, which is the window between a change being recorded
     * and executeBindings clearing the mask. It reads the mask under the same lock the setters
     * use.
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
     * Only variable id 31 is accepted, and it is routed to setViewModel. Any other id changes
     * nothing and returns false, so the caller can tell the variable was not set here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the lock is taken and bit 0x80 is set. Because every mask in
     * executeBindings includes 0x80, a new view model rebinds all six views and re-fetches its
     * LiveData. Id 31 is the same one that setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Dispatches an observed change by slot number. Slots 0 to 6 here are the same numbers
     * executeBindings passes when registering, so this case order must stay in step with those
     * calls. An unknown slot returns false and records nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStreakRecordCountSmall((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeStreakCounter((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeFarmersStreakLongestCounterBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeViewModelStreakLiveData((androidx.lifecycle.LiveData<com.dratetec.cardinal.components.streak.model.StreakData>) object, fieldId);
            case 4 :
                return onChangeFarmersStreakCurrentCounterBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeFarmersStreakLongestCounterTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeFarmersStreakCounterTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its bit only when fieldId is 0, the id for a change to the whole
     * object, and returns true so a rebind follows. Any other field id is ignored. The bits run
     * from 0x1 to 0x40 in slot order.
     */
    private boolean onChangeStreakRecordCountSmall(com.dratetec.cardinal.constants.ElementId ViewModelStreakRecordCountSmallElementId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStreakCounter(com.dratetec.cardinal.constants.ElementId ViewModelStreakCounterElementId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersStreakLongestCounterBackground(com.dratetec.cardinal.constants.ElementId ViewModelFarmersStreakLongestCounterBackgroundElementId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the LiveData itself, so a newly set value raises 0x8. That bit drives only the
     * two counter texts, because 0x8 appears in masks 0x189 and 0x18a but in no shape or title
     * mask.
     */
    private boolean onChangeViewModelStreakLiveData(androidx.lifecycle.LiveData<com.dratetec.cardinal.components.streak.model.StreakData> ViewModelStreakLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersStreakCurrentCounterBackground(com.dratetec.cardinal.constants.ElementId ViewModelFarmersStreakCurrentCounterBackgroundElementId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersStreakLongestCounterTitle(com.dratetec.cardinal.constants.ElementId ViewModelFarmersStreakLongestCounterTitleElementId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersStreakCounterTitle(com.dratetec.cardinal.constants.ElementId ViewModelFarmersStreakCounterTitleElementId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case, a LiveData update with a snapshot of 0x8: the recordCountSmall and counter
     * ElementIds are re-read (masks 0x189 and 0x18a), and the LiveData block runs (mask 0x18b).
     * Both trip counts are formatted, and only streakSmallRecordCount and streakCounter are
     * rebound. The shapes and titles are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step matters for changes that arrive
            // while views are being bound. Such a change sets a fresh bit and leads to another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every adapter call below receives the same view model.
        com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel viewModel = mViewModel;
        java.lang.String viewModelAsIntegerGetCounterVmStreakHighlandsRegalTypographyMobileStreakCounterRoundedTseMontserratMediumForegroundColorAndroidViewModelStreakModelStreakDataCurrentTripCountMobileFarmersStreakCounterStyleRoundedTseMontserratMediumOnSurfaceTextSpItoString = null;
        int viewModelStreakModelStreakDataCurrentTripCount = 0;
        com.dratetec.cardinal.components.streak.model.StreakData viewModelStreakModelStreakDataValue = null;
        java.lang.String viewModelAsIntegerGetSmallRecordCountVmStreakHighlandsRegalTypographyMobileStreakSmallRecordCountRoundedTseMontserratSemiboldForegroundColorAndroidViewModelStreakModelStreakDataRecordTripCountMobileFarmersStreakCounterStyleRoundedTseMontserratMediumOnSurfaceTextSpItoString = null;
        int viewModelStreakModelStreakDataRecordTripCount = 0;
        androidx.lifecycle.LiveData<com.dratetec.cardinal.components.streak.model.StreakData> viewModelStreakLiveData = null;
        com.dratetec.cardinal.constants.ElementId viewModelFarmersStreakLongestCounterTitleGetTitle = null;
        com.dratetec.cardinal.constants.ElementId viewModelFarmersStreakCounterTitleGetTitle = null;
        com.dratetec.cardinal.constants.ElementId viewModelStreakCounterGetCounter = null;
        com.dratetec.cardinal.constants.ElementId viewModelFarmersStreakCurrentCounterBackgroundGetBackground = null;
        com.dratetec.cardinal.constants.ElementId viewModelFarmersStreakLongestCounterBackgroundGetBackground = null;
        com.dratetec.cardinal.constants.ElementId viewModelStreakRecordCountSmallGetRecordCountSmall = null;

        // Each ElementId is fetched from a static getter and re-registered in its slot before use.
        // The observer therefore follows whatever instance the getter currently returns.
        if ((dirtyFlags & 0x189L) != 0) {
                // read ElementIds.Streak.recordCountSmall
                viewModelStreakRecordCountSmallGetRecordCountSmall = com.dratetec.cardinal.constants.ElementIds.Streak.getRecordCountSmall();
            updateRegistration(0, viewModelStreakRecordCountSmallGetRecordCountSmall);
        }
        if ((dirtyFlags & 0x18aL) != 0) {
                // read ElementIds.Streak.counter
                viewModelStreakCounterGetCounter = com.dratetec.cardinal.constants.ElementIds.Streak.getCounter();
            updateRegistration(1, viewModelStreakCounterGetCounter);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                // read FarmersElementIds.Streak.longestCounterBackground
                viewModelFarmersStreakLongestCounterBackgroundGetBackground = com.valdavik.mobile.android.constants.FarmersElementIds.Streak.getLongestCounterBackground();
            updateRegistration(2, viewModelFarmersStreakLongestCounterBackgroundGetBackground);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                // read FarmersElementIds.Streak.currentCounterBackground
                viewModelFarmersStreakCurrentCounterBackgroundGetBackground = com.valdavik.mobile.android.constants.FarmersElementIds.Streak.getCurrentCounterBackground();
            updateRegistration(4, viewModelFarmersStreakCurrentCounterBackgroundGetBackground);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                // read FarmersElementIds.Streak.longestCounterTitle
                viewModelFarmersStreakLongestCounterTitleGetTitle = com.valdavik.mobile.android.constants.FarmersElementIds.Streak.getLongestCounterTitle();
            updateRegistration(5, viewModelFarmersStreakLongestCounterTitleGetTitle);
        }
        // The mask 0x18b matches either count slot, the LiveData, the view model or invalidateAll.
        // These are the inputs that both counter strings depend on.
        if (((dirtyFlags & 0x1ffL) != 0) && ((dirtyFlags & 0x18bL) != 0)) {
                if (viewModel != null) {
                    // read viewModel.streakLiveData
                    viewModelStreakLiveData = viewModel.getStreakLiveData();
                }
            // Called even when viewModelStreakLiveData is null, which happens when there is no
            // view model. In that case the counts fall back to 0 below.
            updateLiveDataRegistration(3, viewModelStreakLiveData);


                // With a null LiveData or a null current value, both counts stay at their initial
                // 0, so the views are given the string "0".
                if (viewModelStreakLiveData != null) {
                    // read viewModel.streakLiveData.value
                    viewModelStreakModelStreakDataValue = viewModelStreakLiveData.getValue();
                }

            // Each string is rebuilt only under the same mask that later guards its adapter call,
            // so a string left null here is never passed on.
            if ((dirtyFlags & 0x189L) != 0) {
                if (viewModelStreakModelStreakDataValue != null) {
                    // read viewModel.streakLiveData.value.recordTripCount
                    viewModelStreakModelStreakDataRecordTripCount = viewModelStreakModelStreakDataValue.getRecordTripCount();
                }

                // read Integer.toString(viewModel.streakLiveData.value.recordTripCount)
                viewModelAsIntegerGetSmallRecordCountVmStreakHighlandsRegalTypographyMobileStreakSmallRecordCountRoundedTseMontserratSemiboldForegroundColorAndroidViewModelStreakModelStreakDataRecordTripCountMobileFarmersStreakCounterStyleRoundedTseMontserratMediumOnSurfaceTextSpItoString = java.lang.Integer.toString(viewModelStreakModelStreakDataRecordTripCount);
            }
            if ((dirtyFlags & 0x18aL) != 0) {
                if (viewModelStreakModelStreakDataValue != null) {
                    // read viewModel.streakLiveData.value.currentTripCount
                    viewModelStreakModelStreakDataCurrentTripCount = viewModelStreakModelStreakDataValue.getCurrentTripCount();
                }

                // read Integer.toString(viewModel.streakLiveData.value.currentTripCount)
                viewModelAsIntegerGetCounterVmStreakHighlandsRegalTypographyMobileStreakCounterRoundedTseMontserratMediumForegroundColorAndroidViewModelStreakModelStreakDataCurrentTripCountMobileFarmersStreakCounterStyleRoundedTseMontserratMediumOnSurfaceTextSpItoString = java.lang.Integer.toString(viewModelStreakModelStreakDataCurrentTripCount);
            }
        }
        // The counter title reads no LiveData value, so its mask 0x1c0 holds only its own bit plus
        // the view model and invalidateAll bits.
        if ((dirtyFlags & 0x1c0L) != 0) {
                // read FarmersElementIds.Streak.counterTitle
                viewModelFarmersStreakCounterTitleGetTitle = com.valdavik.mobile.android.constants.FarmersElementIds.Streak.getCounterTitle();
            updateRegistration(6, viewModelFarmersStreakCounterTitleGetTitle);
        }
        // The two counter texts go through bindStyleOnlyTrueMobileTextView with the formatted
        // count as an extra argument. The shape and title calls below pass only the ElementId and
        // the view model.
        if ((dirtyFlags & 0x18aL) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindStyleOnlyTrueMobileTextView(this.streakCounter, viewModelStreakCounterGetCounter, viewModel, viewModelAsIntegerGetCounterVmStreakHighlandsRegalTypographyMobileStreakCounterRoundedTseMontserratMediumForegroundColorAndroidViewModelStreakModelStreakDataCurrentTripCountMobileFarmersStreakCounterStyleRoundedTseMontserratMediumOnSurfaceTextSpItoString);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.streakCounterBackground, viewModelFarmersStreakCurrentCounterBackgroundGetBackground, viewModel);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.streakCounterTitle, viewModelFarmersStreakCounterTitleGetTitle, viewModel);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.streakLongestCounterBackground, viewModelFarmersStreakLongestCounterBackgroundGetBackground, viewModel);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.streakLongestCounterTitle, viewModelFarmersStreakLongestCounterTitleGetTitle, viewModel);
        }
        // Uses mask 0x189, the same mask as the recordCountSmall read and the record count string
        // above, so within one pass all three inputs are refreshed together.
        if ((dirtyFlags & 0x189L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindStyleOnlyTrueMobileTextView(this.streakSmallRecordCount, viewModelStreakRecordCountSmallGetRecordCountSmall, viewModel, viewModelAsIntegerGetSmallRecordCountVmStreakHighlandsRegalTypographyMobileStreakSmallRecordCountRoundedTseMontserratSemiboldForegroundColorAndroidViewModelStreakModelStreakDataRecordTripCountMobileFarmersStreakCounterStyleRoundedTseMontserratMediumOnSurfaceTextSpItoString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ElementIds.Streak.recordCountSmall
        flag 1 (0x2L): ElementIds.Streak.counter
        flag 2 (0x4L): FarmersElementIds.Streak.longestCounterBackground
        flag 3 (0x8L): viewModel.streakLiveData
        flag 4 (0x10L): FarmersElementIds.Streak.currentCounterBackground
        flag 5 (0x20L): FarmersElementIds.Streak.longestCounterTitle
        flag 6 (0x40L): FarmersElementIds.Streak.counterTitle
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
