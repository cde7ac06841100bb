/*
 * Connects a streak counter layout to its data: it keeps the counter's views, tracks which inputs
 * changed in a bit mask, and on each rebind pushes styles, the view model and trip-count text into
 * those views. setStreak, setViewModel and onFieldChange only set bits and ask for a rebind.
 * executeBindings later takes the mask, re-reads the ElementIds.Streak values it needs,
 * re-registers them for change events, and calls only the adapters whose mask has a set bit. Bit
 * 10 (0x400) is in every mask, so invalidateAll forces a full pass. mDirtyFlags is shared across
 * threads and is only read or written while holding the lock on this.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.R;

public class StreakCounterBindingImpl extends StreakCounterBinding  {

    /**
     * Null means the layout has no included layouts that need their own binding slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that mapBindings finds by id rather
     * than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 9 is the Guideline that the private constructor passes as its first view argument.
        sViewsWithIds.put(R.id.halfGuide, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;

    /**
     * mapBindings fills a 10-slot array: slot 0 is the root ConstraintLayout, slots 1 to 8 are the
     * tagged views, and slot 9 is halfGuide from sViewsWithIds.
     */
    public StreakCounterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StreakCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 8 is the number of observable slots, ids 0 to 7, which match the eight
        // updateRegistration calls in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[1]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[2]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[5]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[6]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[8]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[7]
            );
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find each view, once the references are
        // held.
        this.boundRootLayout.setTag(null);
        this.streakCounter.setTag(null);
        this.streakCounterBackground.setTag(null);
        this.streakCounterDivider.setTag(null);
        this.streakSmallRecordCount.setTag(null);
        this.streakSmallRecordDescription.setTag(null);
        this.streakSmallRecordIcon.setTag(null);
        this.streakTipDescription.setTag(null);
        this.streakTipIcon.setTag(null);
        // Ties this binding to the root view, so a later lookup from that view can return this
        // instance.
        setRootTag(root);
        // Makes sure the first executeBindings runs every adapter, not just those whose inputs
        // were set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: because 0x400 is part of every mask tested in
                // executeBindings, no other bit is needed for a full pass.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is waiting for executeBindings, including the 0x400 set by
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was ignored. A value of the wrong type fails at the cast.
        boolean variableSet = true;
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

    @Override
    public void setStreak(@Nullable com.dratetec.cardinal.components.streak.model.StreakData Streak) {
        // Bit 8 (0x100) appears only in masks 0x701, 0x710 and 0x711, so a new streak rebinds just
        // the counter text and the small record count text.
        this.mStreak = Streak;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.streak);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel ViewModel) {
        // Bit 9 (0x200) appears in every mask tested in executeBindings, so a new view model
        // rebinds every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler marks its own bit
        // only when the whole object is reported changed (BR._all). Any other id returns false, so
        // no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeStreakRecordCountSmall((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeStreakTipIcon((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeStreakRecordSmall((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeStreakTipDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeStreakCounter((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeStreakCounterDivider((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeStreakCounterBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeStreakRecordIconSmall((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1: rebinds the small record count text via mask 0x701. Changes to single
     * properties (fieldId other than BR._all) are not tracked.
     */
    private boolean onChangeStreakRecordCountSmall(com.dratetec.cardinal.constants.ElementId StreakRecordCountSmall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: rebinds the tip icon via mask 0x602.
     */
    private boolean onChangeStreakTipIcon(com.dratetec.cardinal.constants.ElementId StreakTipIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: rebinds the small record description via mask 0x604.
     */
    private boolean onChangeStreakRecordSmall(com.dratetec.cardinal.constants.ElementId StreakRecordSmall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: rebinds the tip description via mask 0x608.
     */
    private boolean onChangeStreakTipDescription(com.dratetec.cardinal.constants.ElementId StreakTipDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: rebinds the counter text via mask 0x710.
     */
    private boolean onChangeStreakCounter(com.dratetec.cardinal.constants.ElementId StreakCounter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: rebinds the counter divider shape via mask 0x620.
     */
    private boolean onChangeStreakCounterDivider(com.dratetec.cardinal.constants.ElementId StreakCounterDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: rebinds the counter background shape via mask 0x640.
     */
    private boolean onChangeStreakCounterBackground(com.dratetec.cardinal.constants.ElementId StreakCounterBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: rebinds the small record icon via mask 0x680.
     */
    private boolean onChangeStreakRecordIconSmall(com.dratetec.cardinal.constants.ElementId StreakRecordIconSmall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock. Changes that arrive while the adapters run
        // set fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once, so the whole pass uses one consistent streak and view model
        // even if a setter runs meanwhile.
        com.dratetec.cardinal.components.streak.model.StreakData streak = mStreak;
        com.dratetec.cardinal.constants.ElementId streakRecordCountSmall = null;
        java.lang.String streakCounterTextView = null;
        java.lang.String streakSmallRecordCountTextView = null;
        com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId streakTipIcon = null;
        com.dratetec.cardinal.constants.ElementId streakRecordSmall = null;
        com.dratetec.cardinal.constants.ElementId streakTipDescription = null;
        com.dratetec.cardinal.constants.ElementId streakCounter = null;
        com.dratetec.cardinal.constants.ElementId streakCounterDivider = null;
        com.dratetec.cardinal.constants.ElementId streakCounterBackground = null;
        com.dratetec.cardinal.constants.ElementId streakRecordIconSmall = null;
        // Counts default to 0, so a null streak shows "0" in both count views.
        int streakRecordTripCount = 0;
        int streakCurrentTripCount = 0;

        // Each ElementId is re-read and registered in its slot only when its view will be rebound.
        // Locals that are skipped stay null, but their adapters are also skipped because the same
        // mask guards them.
        if((dirtyFlags & 0x701L) != 0) {


                if((dirtyFlags & 0x701L) != 0) {
                    // read ElementIds.Streak.recordCountSmall
                    streakRecordCountSmall = com.dratetec.cardinal.constants.ElementIds.Streak.getRecordCountSmall();
                    // Registering in slot 0 replaces whatever object was observed there before, so
                    // later changes to the new ElementId reach onFieldChange case 0.
                    updateRegistration(0, streakRecordCountSmall);
                }
        }
        if((dirtyFlags & 0x602L) != 0) {


                if((dirtyFlags & 0x602L) != 0) {
                    // read ElementIds.Streak.tipIcon
                    streakTipIcon = com.dratetec.cardinal.constants.ElementIds.Streak.getTipIcon();
                    updateRegistration(1, streakTipIcon);
                }
        }
        if((dirtyFlags & 0x604L) != 0) {


                if((dirtyFlags & 0x604L) != 0) {
                    // read ElementIds.Streak.recordSmall
                    streakRecordSmall = com.dratetec.cardinal.constants.ElementIds.Streak.getRecordSmall();
                    updateRegistration(2, streakRecordSmall);
                }
        }
        if((dirtyFlags & 0x608L) != 0) {


                if((dirtyFlags & 0x608L) != 0) {
                    // read ElementIds.Streak.tipDescription
                    streakTipDescription = com.dratetec.cardinal.constants.ElementIds.Streak.getTipDescription();
                    updateRegistration(3, streakTipDescription);
                }
        }
        if((dirtyFlags & 0x710L) != 0) {


                if((dirtyFlags & 0x710L) != 0) {
                    // read ElementIds.Streak.counter
                    streakCounter = com.dratetec.cardinal.constants.ElementIds.Streak.getCounter();
                    updateRegistration(4, streakCounter);
                }
        }
        if((dirtyFlags & 0x620L) != 0) {


                if((dirtyFlags & 0x620L) != 0) {
                    // read ElementIds.Streak.counterDivider
                    streakCounterDivider = com.dratetec.cardinal.constants.ElementIds.Streak.getCounterDivider();
                    updateRegistration(5, streakCounterDivider);
                }
        }
        if((dirtyFlags & 0x640L) != 0) {


                if((dirtyFlags & 0x640L) != 0) {
                    // read ElementIds.Streak.counterBackground
                    streakCounterBackground = com.dratetec.cardinal.constants.ElementIds.Streak.getCounterBackground();
                    updateRegistration(6, streakCounterBackground);
                }
        }
        // 0x711 is the union of the two count-view masks. For example, after only setStreak the
        // mask is 0x100, so both inner branches run; a recordTripCount of 12 becomes the text
        // "12".
        if((dirtyFlags & 0x711L) != 0) {

                if((dirtyFlags & 0x701L) != 0) {

                        if(streak != null) {
                            // read streak.recordTripCount
                            streakRecordTripCount = streak.getRecordTripCount();
                        }
                        // read String.valueOf(streak.recordTripCount)
                        streakSmallRecordCountTextView = java.lang.String.valueOf(streakRecordTripCount);
                }

                if((dirtyFlags & 0x710L) != 0) {

                        if(streak != null) {
                            // read streak.currentTripCount
                            streakCurrentTripCount = streak.getCurrentTripCount();
                        }
                        // read Integer.toString(streak.currentTripCount)
                        streakCounterTextView = java.lang.Integer.toString(streakCurrentTripCount);
                }
        }
        if((dirtyFlags & 0x680L) != 0) {


                if((dirtyFlags & 0x680L) != 0) {
                    // read ElementIds.Streak.recordIconSmall
                    streakRecordIconSmall = com.dratetec.cardinal.constants.ElementIds.Streak.getRecordIconSmall();
                    updateRegistration(7, streakRecordIconSmall);
                }
        }
        // Each adapter gets the target view, its ElementId and the view model, which may be null.
        // The two count views also get the computed text.
        if ((dirtyFlags & 0x710L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindStyleOnlyTrueMobileTextView(this.streakCounter, streakCounter, viewModel, streakCounterTextView);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.streakCounterBackground, streakCounterBackground, viewModel);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.streakCounterDivider, streakCounterDivider, viewModel);
        }
        if ((dirtyFlags & 0x701L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindStyleOnlyTrueMobileTextView(this.streakSmallRecordCount, streakRecordCountSmall, viewModel, streakSmallRecordCountTextView);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.streakSmallRecordDescription, streakRecordSmall, viewModel);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.streakSmallRecordIcon, streakRecordIconSmall, viewModel);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.streakTipDescription, streakTipDescription, viewModel);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.streakTipIcon, streakTipIcon, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): streakRecordCountSmall
        flag 1 (0x2L): streakTipIcon
        flag 2 (0x4L): streakRecordSmall
        flag 3 (0x8L): streakTipDescription
        flag 4 (0x10L): streakCounter
        flag 5 (0x20L): streakCounterDivider
        flag 6 (0x40L): streakCounterBackground
        flag 7 (0x80L): streakRecordIconSmall
        flag 8 (0x100L): streak
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
