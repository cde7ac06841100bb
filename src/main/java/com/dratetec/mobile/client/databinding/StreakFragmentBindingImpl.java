/*
 * Binds a streak screen's views to a StreakViewModel, tracking which inputs changed in a bit mask
 * so that only the affected views are re-applied. Setting the view model, calling invalidateAll,
 * or a change reported by an observed ElementId or by the included streak counter binding each
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the mask under
 * the lock, re-reads the element ids whose bits are set, re-registers them as observed fields 1 to
 * 5, and passes each id with the view model to the shape, switcher, button and text-view binding
 * adapters. The included counter binding gets the same view model and lifecycle owner, and its own
 * bindings run last.
 */
package com.dratetec.mobile.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valdavik.mobile.android.constants.FarmersElementIds;
import com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel;
import com.dratetec.cardinal.constants.ElementIds;
import com.dratetec.mobile.client.R;

public class StreakFragmentBindingImpl extends StreakFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has six bound slots; slot 0 includes the streak_counter layout, whose binding
        // is stored at bindings index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"streak_counter"},
            new int[] {5},
            new int[] {R.layout.streak_counter});
        // No views are found by id alone; all six slots are located through the included-layout
        // table and view tags.
        sViewsWithIds = null;
    }

    /**
     * Pending-change mask with one bit per entry in the flag mapping at the end; it starts with
     * every bit set, so the first executeBindings treats every input as changed.
     */
    private long mDirtyFlags = -1L;

    public StreakFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the count of local observed fields, which matches the six cases routed by
        // onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StreakFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[0]
            , (com.dratetec.mobile.client.databinding.StreakCounterBinding) bindings[5]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[3]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[4]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[2]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            );
        // These tags only served mapBindings to locate each view, so they are cleared once the
        // views have been cast and stored.
        this.streakCardBackground.setTag(null);
        this.streakDescription.setTag(null);
        this.streakLearnMoreButton.setTag(null);
        this.streakTitle.setTag(null);
        this.streakTitleHeader.setTag(null);
        // Tags the root so this binding can be found again from its view.
        setRootTag(root);
        // Sets the all-inputs bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask tested in executeBindings includes it, so all
                // views rebind; plain assignment is enough because this bit already covers every
                // other one.
                mDirtyFlags = 0x80L;
        }
        // The counter keeps its own dirty state, which this mask does not cover, so it must be
        // invalidated separately.
        streakContentForCounter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the included counter reports pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (streakContentForCounter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 31 is accepted; any other id returns false, telling the caller the
        // variable was not set here.
        boolean variableSet = true;
        // 31 is the generated id of the viewModel variable
        if (31 == variableId) {
            setViewModel((StreakViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StreakViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is the viewModel flag, and every view-binding test includes it, so a new view
            // model (null included) rebinds every view.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding know that property 31 changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included counter binds with the same lifecycle owner as this
        // layout.
        streakContentForCounter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 5 match the updateRegistration calls in executeBindings and slot 0 is the
        // included counter; returning true records a change and asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStreakContentForCounter((com.dratetec.mobile.client.databinding.StreakCounterBinding) object, fieldId);
            case 1 :
                return onChangeStreakCardBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeStreakLearnMore((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeFarmersStreakStreakDescriptionText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeStreakTitleHeader((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeStreakTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        // An unknown slot records no change.
        return false;
    }
    // A field id of 0 means that every property of the observed object changed.
    private boolean onChangeStreakContentForCounter(com.dratetec.mobile.client.databinding.StreakCounterBinding StreakContentForCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 marks the counter as changed, so hasPendingBindings reports work and
                    // a rebind pass runs.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStreakCardBackground(com.dratetec.cardinal.constants.ElementId StreakCardBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 makes the next pass re-read the card background id and rebind the
                    // shape.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStreakLearnMore(com.dratetec.cardinal.constants.ElementId StreakLearnMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 2 makes the next pass rebind the learn-more button.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersStreakStreakDescriptionText(com.dratetec.cardinal.constants.ElementId FarmersStreakStreakDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 3 makes the next pass rebind the description switcher.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStreakTitleHeader(com.dratetec.cardinal.constants.ElementId StreakTitleHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 4 makes the next pass rebind the title header text view.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStreakTitle(com.dratetec.cardinal.constants.ElementId StreakTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 5 makes the next pass rebind the title switcher.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId streakCardBackgroundViewModelElementId1 = null;
        com.dratetec.cardinal.constants.ElementId streakLearnMoreViewModelElementId2 = null;
        com.dratetec.cardinal.constants.ElementId farmersStreakStreakDescriptionTextViewModelElementId3 = null;
        com.dratetec.cardinal.constants.ElementId streakTitleHeaderViewModelElementId4 = null;
        com.dratetec.cardinal.constants.ElementId streakTitleViewModelElementId5 = null;

        // For example, after setViewModel the mask is 0x40, and 0x40 & 0xc2 is nonzero, so the
        // card id is re-read; if only the learn-more id changed, the mask is 0x4 and only the 0xc4
        // blocks run.
        if ((dirtyFlags & 0xc2L) != 0) {


                streakCardBackgroundViewModelElementId1 = ElementIds.Streak.getCardBackground();
                // Observes the current id in slot 1, replacing any earlier one, so its later
                // changes come back through onFieldChange case 1.
                updateRegistration(1, streakCardBackgroundViewModelElementId1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {


                streakLearnMoreViewModelElementId2 = ElementIds.Streak.getLearnMore();
                updateRegistration(2, streakLearnMoreViewModelElementId2);
        }
        if ((dirtyFlags & 0xc8L) != 0) {


                farmersStreakStreakDescriptionTextViewModelElementId3 = FarmersElementIds.Streak.getStreakDescriptionText();
                updateRegistration(3, farmersStreakStreakDescriptionTextViewModelElementId3);
        }
        if ((dirtyFlags & 0xd0L) != 0) {


                streakTitleHeaderViewModelElementId4 = ElementIds.Streak.getTitleHeader();
                updateRegistration(4, streakTitleHeaderViewModelElementId4);
        }
        if ((dirtyFlags & 0xfeL) != 0) {


        }
        if ((dirtyFlags & 0xe0L) != 0) {


                streakTitleViewModelElementId5 = ElementIds.Streak.getTitle();
                updateRegistration(5, streakTitleViewModelElementId5);
        }
        // Each view update repeats the mask used to read its id, so a view only ever receives an
        // id that was read in this same pass, never a leftover null.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.streakCardBackground, streakCardBackgroundViewModelElementId1, viewModel);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The counter receives the view model only when the view model or the all-inputs bit
            // changed.
            this.streakContentForCounter.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.streakDescription, farmersStreakStreakDescriptionTextViewModelElementId3, viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.streakLearnMoreButton, streakLearnMoreViewModelElementId2, viewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.streakTitle, streakTitleViewModelElementId5, viewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.streakTitleHeader, streakTitleHeaderViewModelElementId4, viewModel);
        }
        // The counter's pending bindings run on every pass, after this layout's own views.
        executeBindingsOn(streakContentForCounter);
    }
    /* flag mapping
        flag 0 (0x1L): streakContentForCounter
        flag 1 (0x2L): ElementIds.Streak.cardBackground
        flag 2 (0x4L): ElementIds.Streak.learnMore
        flag 3 (0x8L): FarmersElementIds.Streak.streakDescriptionText
        flag 4 (0x10L): ElementIds.Streak.titleHeader
        flag 5 (0x20L): ElementIds.Streak.title
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
