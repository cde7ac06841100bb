/*
 * Binds the streak details screen to a StreakViewModel: the constructor unpacks twelve views
 * (including an embedded streak counter binding) from the inflated root and schedules a full bind.
 * Setting the view model, or a change in a registered ElementId, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then reads the dirty bits, fetches the ElementIds those bits
 * cover, pushes each ElementId with the view model into its text view or shape through the
 * Cardinal binding adapters, and finally runs the counter's own bindings. mDirtyFlags is the
 * shared state between callers and the binding pass, and every access to it is guarded by
 * synchronized(this).
 */
package com.dratetec.mobile.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdavik.mobile.android.constants.FarmersElementIds;
import com.dratetec.cardinal.constants.ElementId;
import com.dratetec.cardinal.constants.ElementIds;
import com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt;

public class StreakDetailsFragmentBindingImpl extends StreakDetailsFragmentBinding {

    /**
     * Static lookup tables that tell mapBindings where the included counter layout and the id-only
     * container sit in the twelve-slot bindings array the constructor unpacks.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 to 9 are the bound views, 10 is the included counter
        // binding and 11 is upperContainer.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view in slot 4 contains the streak_counter include, and its binding is stored in
        // slot 10, which the constructor casts to StreakCounterBinding.
        sIncludes.setIncludes(4, 
            new String[] {"streak_counter"},
            new int[] {10},
            new int[] {com.dratetec.mobile.client.R.layout.streak_counter});
        sViewsWithIds = new android.util.SparseIntArray();
        // upperContainer has no bound expressions, so it is found only by its id and lands in slot
        // 11.
        sViewsWithIds.put(com.dratetec.mobile.client.R.id.upperContainer, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Top background shape; executeBindings feeds it the StreakDetailsTopBackground ElementId.
     */
    @NonNull
    private final com.dratetec.cardinal.views.shape.CardinalShape mboundView1;

    /**
     * mapBindings walks the root once and fills the array that the private constructor casts slot
     * by slot; the slot numbers must agree with sIncludes and sViewsWithIds.
     */
    public StreakDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StreakDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of observable local fields, matching onFieldChange
        // cases 0 to 9 and dirty bits 0x1 to 0x200.
        super(bindingComponent, root, 10
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[4]
            , (com.dratetec.mobile.client.databinding.StreakCounterBinding) bindings[10]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[7]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[6]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[9]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[8]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[5]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Clears the layout tags that were only needed to locate each view during mapBindings.
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dratetec.cardinal.views.shape.CardinalShape) bindings[1];
        this.mboundView1.setTag(null);
        this.streakCardBackground.setTag(null);
        this.streakDetailsFirstHintDescription.setTag(null);
        this.streakDetailsFirstHintTitle.setTag(null);
        this.streakDetailsSecondHintDescription.setTag(null);
        this.streakDetailsSecondHintTitle.setTag(null);
        this.streakTitleHeader.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding so a later bind lookup on the same root finds it.
        setRootTag(root);
        // Called last, after every field is assigned, so the first binding pass can touch every
        // view.
        invalidateAll();
    }

    /**
     * Sets only bit 11 (0x800), which every mask in executeBindings includes, so the next pass
     * re-reads all ElementIds and rebinds every view; the included counter is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because bit 11 already triggers every
                // block that any other pending bit would.
                mDirtyFlags = 0x800L;
        }
        streakContentForCounter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 31 is the id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Observers of this binding are notified of the view model property before the rebind is
        // requested.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        streakContentForCounter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStreakContentForCounter((com.dratetec.mobile.client.databinding.StreakCounterBinding) object, fieldId);
            case 1 :
                return onChangeStreakCardBackground((ElementId) object, fieldId);
            case 2 :
                return onChangeFarmersStreakStreakDetailsDescription((ElementId) object, fieldId);
            case 3 :
                return onChangeFarmersStreakStreakDetailsSecondHintDescription((ElementId) object, fieldId);
            case 4 :
                return onChangeFarmersStreakStreakDetailsHeader((ElementId) object, fieldId);
            case 5 :
                return onChangeFarmersStreakStreakDetailsTopBackground((ElementId) object, fieldId);
            case 6 :
                return onChangeFarmersStreakStreakDetailsSecondHintTitle((ElementId) object, fieldId);
            case 7 :
                return onChangeFarmersStreakStreakDetailsFirstHintTitle((ElementId) object, fieldId);
            case 8 :
                return onChangeFarmersStreakStreakDetailsFirstHintDescription((ElementId) object, fieldId);
            case 9 :
                return onChangeStreakTitleHeader((ElementId) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only when fieldId is 0 and returns false otherwise; for example,
     * slot 3 reporting fieldId 0 ORs in 0x8, which only the 0xc08 blocks test, so only the second
     * hint description is rebound.
     */
    private boolean onChangeStreakContentForCounter(com.dratetec.mobile.client.databinding.StreakCounterBinding StreakContentForCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStreakCardBackground(ElementId StreakCardBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersStreakStreakDetailsDescription(ElementId FarmersStreakStreakDetailsDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersStreakStreakDetailsSecondHintDescription(ElementId FarmersStreakStreakDetailsSecondHintDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersStreakStreakDetailsHeader(ElementId FarmersStreakStreakDetailsHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersStreakStreakDetailsTopBackground(ElementId FarmersStreakStreakDetailsTopBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersStreakStreakDetailsSecondHintTitle(ElementId FarmersStreakStreakDetailsSecondHintTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersStreakStreakDetailsFirstHintTitle(ElementId FarmersStreakStreakDetailsFirstHintTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersStreakStreakDetailsFirstHintDescription(ElementId FarmersStreakStreakDetailsFirstHintDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStreakTitleHeader(ElementId StreakTitleHeader, int fieldId) {
        if (fieldId == 0) {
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
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel viewModel = mViewModel;
        ElementId streakCardBackground = null;
        ElementId farmersStreakStreakDetailsDescription = null;
        ElementId farmersStreakStreakDetailsSecondHintDescription = null;
        ElementId farmersStreakStreakDetailsHeader = null;
        ElementId farmersStreakStreakDetailsTopBackground = null;
        ElementId farmersStreakStreakDetailsSecondHintTitle = null;
        ElementId farmersStreakStreakDetailsFirstHintTitle = null;
        ElementId farmersStreakStreakDetailsFirstHintDescription = null;
        ElementId streakTitleHeader = null;

        // Mask 0xc02 is 0x800 | 0x400 | 0x2: the block runs after invalidateAll, after
        // setViewModel, or when the card background ElementId reports a change.
        if ((dirtyFlags & 0xc02L) != 0) {

                // read ElementIds.Streak.getCardBackground()
                streakCardBackground = ElementIds.Streak.getCardBackground();
                // Registering in slot 1 routes later changes of this ElementId to case 1 of
                // onFieldChange, which sets bit 0x2.
                updateRegistration(1, streakCardBackground);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                // read FarmersElementIds.Streak.getStreakDetailsDescription()
                farmersStreakStreakDetailsDescription = FarmersElementIds.Streak.getStreakDetailsDescription();
                updateRegistration(2, farmersStreakStreakDetailsDescription);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

                // read FarmersElementIds.Streak.getStreakDetailsSecondHintDescription()
                farmersStreakStreakDetailsSecondHintDescription = FarmersElementIds.Streak.getStreakDetailsSecondHintDescription();
                updateRegistration(3, farmersStreakStreakDetailsSecondHintDescription);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

                // read FarmersElementIds.Streak.getStreakDetailsHeader()
                farmersStreakStreakDetailsHeader = FarmersElementIds.Streak.getStreakDetailsHeader();
                updateRegistration(4, farmersStreakStreakDetailsHeader);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

                // read FarmersElementIds.Streak.getStreakDetailsTopBackground()
                farmersStreakStreakDetailsTopBackground = FarmersElementIds.Streak.getStreakDetailsTopBackground();
                updateRegistration(5, farmersStreakStreakDetailsTopBackground);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

                // read FarmersElementIds.Streak.getStreakDetailsSecondHintTitle()
                farmersStreakStreakDetailsSecondHintTitle = FarmersElementIds.Streak.getStreakDetailsSecondHintTitle();
                updateRegistration(6, farmersStreakStreakDetailsSecondHintTitle);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

                // read FarmersElementIds.Streak.getStreakDetailsFirstHintTitle()
                farmersStreakStreakDetailsFirstHintTitle = FarmersElementIds.Streak.getStreakDetailsFirstHintTitle();
                updateRegistration(7, farmersStreakStreakDetailsFirstHintTitle);
        }
        // 0xd00 is 0x800 | 0x400 | 0x100, the first hint description bit.
        if ((dirtyFlags & 0xd00L) != 0) {

                // read FarmersElementIds.Streak.getStreakDetailsFirstHintDescription()
                farmersStreakStreakDetailsFirstHintDescription = FarmersElementIds.Streak.getStreakDetailsFirstHintDescription();
                updateRegistration(8, farmersStreakStreakDetailsFirstHintDescription);
        }
        // 0xe00 is 0x800 | 0x400 | 0x200, the title header bit.
        if ((dirtyFlags & 0xe00L) != 0) {

                // read ElementIds.Streak.getTitleHeader()
                streakTitleHeader = ElementIds.Streak.getTitleHeader();
                updateRegistration(9, streakTitleHeader);
        }

        // Each apply block repeats the mask of its read block; if the two differed, the adapter
        // would receive the local's initial null.
        if ((dirtyFlags & 0xc04L) != 0) {

            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.description, farmersStreakStreakDetailsDescription, viewModel);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The unnamed top shape gets the top background ElementId; the card background goes to
            // streakCardBackground below.
            CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.mboundView1, farmersStreakStreakDetailsTopBackground, viewModel);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.streakCardBackground, streakCardBackground, viewModel);
        }
        // Mask 0xc00 contains no ElementId bit, so the counter gets the view model only on a full
        // invalidate or a new view model.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.streakContentForCounter.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.streakDetailsFirstHintDescription, farmersStreakStreakDetailsFirstHintDescription, viewModel);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.streakDetailsFirstHintTitle, farmersStreakStreakDetailsFirstHintTitle, viewModel);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.streakDetailsSecondHintDescription, farmersStreakStreakDetailsSecondHintDescription, viewModel);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.streakDetailsSecondHintTitle, farmersStreakStreakDetailsSecondHintTitle, viewModel);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // streakTitleHeader is driven by ElementIds.Streak.getTitleHeader, while the view
            // named title below uses the FarmersElementIds details header.
            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.streakTitleHeader, streakTitleHeader, viewModel);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.title, farmersStreakStreakDetailsHeader, viewModel);
        }
        executeBindingsOn(streakContentForCounter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): streakContentForCounter
        flag 1 (0x2L): ElementIds.Streak.getCardBackground()
        flag 2 (0x4L): FarmersElementIds.Streak.getStreakDetailsDescription()
        flag 3 (0x8L): FarmersElementIds.Streak.getStreakDetailsSecondHintDescription()
        flag 4 (0x10L): FarmersElementIds.Streak.getStreakDetailsHeader()
        flag 5 (0x20L): FarmersElementIds.Streak.getStreakDetailsTopBackground()
        flag 6 (0x40L): FarmersElementIds.Streak.getStreakDetailsSecondHintTitle()
        flag 7 (0x80L): FarmersElementIds.Streak.getStreakDetailsFirstHintTitle()
        flag 8 (0x100L): FarmersElementIds.Streak.getStreakDetailsFirstHintDescription()
        flag 9 (0x200L): ElementIds.Streak.getTitleHeader()
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
