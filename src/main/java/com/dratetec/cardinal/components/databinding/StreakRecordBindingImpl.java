/*
 * Binds the streak record layout: the current trip count, a description and an icon, each styled
 * through its own element id together with the view model. The streak and view-model setters, and
 * changes to the three observed element ids, set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits and reruns only the branches they hit. The count text
 * is rebuilt from the streak, so it depends on the streak as well as on its element id and the
 * view model.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;

/**
 * Bits of mDirtyFlags: 0x1, 0x2 and 0x4 mark the description, icon and count element ids in slots
 * 0 to 2. 0x8 and 0x10 mark streak and view model, and 0x20 marks a full invalidation.
 */
public class StreakRecordBindingImpl extends StreakRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings gets null for both.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout from slot 0, held here so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StreakRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the icon, 2 the count and 3 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StreakRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching slots 0 to 2 in onFieldChange and in
        // updateRegistration.
        super(bindingComponent, root, 3
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.streakLargeRecordCount.setTag(null);
        this.streakLargeRecordDescription.setTag(null);
        this.streakLargeRecordIcon.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set. This call narrows it to 0x20, which all three
        // masks include, so the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no includes to ask here, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.streak == variableId) {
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

    public void setStreak(@Nullable com.dratetec.cardinal.components.streak.model.StreakData Streak) {
        // The field is written before the bit is set. 0x8 appears only in mask 0x3c, so a new
        // streak redoes the count and nothing else.
        this.mStreak = Streak;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.streak);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel ViewModel) {
        // 0x10 is in all three masks, so a new view model re-reads every element id and reruns
        // every adapter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 match the updateRegistration calls in executeBindings. An unknown slot
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStreakRecordLargeDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeStreakRecordIconLarge((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeStreakRecordCountLarge((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStreakRecordLargeDescription(com.dratetec.cardinal.constants.ElementId StreakRecordLargeDescription, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other property id returns false
        // and is ignored. The other two handlers follow the same pattern.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStreakRecordIconLarge(com.dratetec.cardinal.constants.ElementId StreakRecordIconLarge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStreakRecordCountLarge(com.dratetec.cardinal.constants.ElementId StreakRecordCountLarge, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change during the pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.streak.model.StreakData streak = mStreak;
        com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId viewModelStreakRecordCountLargeStreakRecordCountLarge = null;
        int viewModelStreakCurrentTripCount = 0;
        java.lang.String streakCurrentTripCountViewModelStreakRecordCountLargeString = null;
        com.dratetec.cardinal.constants.ElementId viewModelStreakRecordIconLargeStreakRecordIconLarge = null;
        com.dratetec.cardinal.constants.ElementId viewModelStreakRecordLargeDescriptionStreakRecordLargeDescription = null;

        // 0x31 is 0x20 | 0x10 | 0x1: a full rebind, a view-model change or a description id
        // change.
        if ((dirtyFlags & 0x31L) != 0) {
            viewModelStreakRecordLargeDescriptionStreakRecordLargeDescription = com.dratetec.cardinal.constants.ElementIds.Streak.getRecordLargeDescription();
            updateRegistration(0, viewModelStreakRecordLargeDescriptionStreakRecordLargeDescription);
        }
        // 0x32 is 0x20 | 0x10 | 0x2, the same rule for the icon id.
        if ((dirtyFlags & 0x32L) != 0) {
            viewModelStreakRecordIconLargeStreakRecordIconLarge = com.dratetec.cardinal.constants.ElementIds.Streak.getRecordIconLarge();
            updateRegistration(1, viewModelStreakRecordIconLargeStreakRecordIconLarge);
        }
        // 0x3c adds the streak bit 0x8 to the count id bit 0x4, so the count is re-read when
        // either one changes.
        if ((dirtyFlags & 0x3cL) != 0) {
            viewModelStreakRecordCountLargeStreakRecordCountLarge = com.dratetec.cardinal.constants.ElementIds.Streak.getRecordCountLarge();
            updateRegistration(2, viewModelStreakRecordCountLargeStreakRecordCountLarge);


            // A null streak leaves the count at 0, so the view shows "0"; a streak whose current
            // trip count is 7 gives "7".
            if (streak != null) {
                // read streak.CurrentTripCount
                viewModelStreakCurrentTripCount = streak.getCurrentTripCount();
            }


                // read Integer.toString(streak.CurrentTripCount)
                streakCurrentTripCountViewModelStreakRecordCountLargeString = java.lang.Integer.toString(viewModelStreakCurrentTripCount);
        }

        // Same mask as the read step, so the adapter never gets the null or zero placeholders.
        if ((dirtyFlags & 0x3cL) != 0) {

            // The count is passed as a ready string alongside its element id and the view model.
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindStyleOnlyTrueMobileTextView(this.streakLargeRecordCount, viewModelStreakRecordCountLargeStreakRecordCountLarge, viewModel, streakCurrentTripCountViewModelStreakRecordCountLargeString);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.streakLargeRecordDescription, viewModelStreakRecordLargeDescriptionStreakRecordLargeDescription, viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The icon adapter receives only the element id and view model; the streak data does
            // not affect it.
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.streakLargeRecordIcon, viewModelStreakRecordIconLargeStreakRecordIconLarge, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
