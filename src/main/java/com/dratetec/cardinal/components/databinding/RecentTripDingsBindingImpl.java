/*
 * Binds the recent-trip dings layout to a Trip, a RecentTripViewModel and five ElementId objects
 * fetched from ElementIds.RecentTrip. setTrip, setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and a registered ElementId that reports a whole-object change
 * sets its own bit through onFieldChange. executeBindings takes a snapshot of the bits and clears
 * them, refetches and re-registers the matching ElementIds, and turns the trip's total dings into
 * a string. It then passes the ElementIds and view model, plus the trip or its dings string, to
 * the adapters. The background switcher's mask leaves out the trip bit, so a new trip does not
 * rebind it.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;

public class RecentTripDingsBindingImpl extends RecentTripDingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every mapped view is one that the constructor hands to the superclass, so
        // no view needs a lookup by id alone.
        sViewsWithIds = null;
    }

    public RecentTripDingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of mapped views, slots 0 to 5, all unpacked by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecentTripDingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4; slot 0 of the
        // array is the layout's root ConstraintLayout, exposed as recentTripScoresContainer rather
        // than kept in a private root field.
        super(bindingComponent, root, 5
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[5]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[1]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[3]
            );
        this.recentTripDistanceUnit.setTag(null);
        this.recentTripDistanceValue.setTag(null);
        this.recentTripScoresContainer.setTag(null);
        this.recentTripTotalDingBackground.setTag(null);
        this.recentTripTotalDings.setTag(null);
        this.recentTripTotalDingsUnit.setTag(null);
        setRootTag(root);
        // The initial all-ones mDirtyFlags becomes 0x80, and every mask in executeBindings
        // includes 0x80, so the first pass refetches all five ElementIds and calls every adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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

    /**
     * Dispatches on the BR id to the typed setter; any other id returns false, and a value of the
     * wrong class fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.trip == variableId) {
            setTrip((com.dratetec.cardinal.components.tripList.model.Trip) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.recentTrip.viewmodel.RecentTripViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTrip(@Nullable com.dratetec.cardinal.components.tripList.model.Trip Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            // Bit 0x20 is in every mask except 0xc1, so a new trip refreshes the distance texts,
            // the dings count and its unit switcher but not the background switcher.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dratetec.cardinal.components.recentTrip.viewmodel.RecentTripViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in all five masks, so a new view model rebinds every adapter-driven
            // view; nothing compares it with the old value, so setting the same instance again
            // rebinds too.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings; each handler sets its bit
        // only on a BR._all notification and returns whether it did, which tells the base class
        // whether to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRecentTripRecentTripTotalDingBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeRecentTripRecentTripTotalDings((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeRecentTripRecentTripTotalDingsUnit((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeRecentTripRecentTripDistanceUnit((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeRecentTripRecentTripDistanceValue((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripTotalDingBackground(com.dratetec.cardinal.constants.ElementId RecentTripRecentTripTotalDingBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripTotalDings(com.dratetec.cardinal.constants.ElementId RecentTripRecentTripTotalDings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripTotalDingsUnit(com.dratetec.cardinal.constants.ElementId RecentTripRecentTripTotalDingsUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripDistanceUnit(com.dratetec.cardinal.constants.ElementId RecentTripRecentTripDistanceUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripDistanceValue(com.dratetec.cardinal.constants.ElementId RecentTripRecentTripDistanceValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means bits set by the setters or
            // by ElementId changes during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.tripList.model.Trip trip = mTrip;
        com.dratetec.cardinal.components.recentTrip.viewmodel.RecentTripViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId recentTripRecentTripTotalDingBackground = null;
        java.lang.String tripTotalDings = null;
        com.dratetec.cardinal.constants.ElementId recentTripRecentTripTotalDings = null;
        com.dratetec.cardinal.constants.ElementId recentTripRecentTripTotalDingsUnit = null;
        com.dratetec.cardinal.constants.ElementId recentTripRecentTripDistanceUnit = null;
        com.dratetec.cardinal.constants.ElementId recentTripRecentTripDistanceValue = null;
        // Stays 0 when trip is null, so the dings view then receives the string "0"; a trip whose
        // getTotalDings() gives 12 yields "12".
        int tripTotalDings_ = 0;

        // 0xc1 is bit 0x1 plus the view-model bit 0x40 and the invalidate bit 0x80; after setTrip
        // alone the flags are 0x20, 0x20 & 0xc1 is 0, and the background is neither refetched nor
        // rebound.
        if ((dirtyFlags & 0xc1L) != 0) {
                recentTripRecentTripTotalDingBackground = com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripTotalDingBackground();
                updateRegistration(0, recentTripRecentTripTotalDingBackground);
        }
        // Every bit of 0xe2 is also in 0xfe, so this block runs exactly when 0xe2 matches, that
        // is, when the dings ElementId, the trip, the view model or a full invalidation is dirty.
        if (((dirtyFlags & 0xfeL) != 0) && ((dirtyFlags & 0xe2L) != 0)) {

                if (trip != null) {
                    // read trip.getTotalDings()
                    tripTotalDings_ = trip.getTotalDings();
                }

                // read String.valueOf(trip.getTotalDings())
                tripTotalDings = java.lang.String.valueOf(tripTotalDings_);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
                recentTripRecentTripTotalDings = com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripTotalDings();
                // Pointing slot 1 at the fetched ElementId routes its later change notifications
                // to onChangeRecentTripRecentTripTotalDings.
                updateRegistration(1, recentTripRecentTripTotalDings);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
                recentTripRecentTripTotalDingsUnit = com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripTotalDingsUnit();
                updateRegistration(2, recentTripRecentTripTotalDingsUnit);
        }
        if ((dirtyFlags & 0xe8L) != 0) {
                recentTripRecentTripDistanceUnit = com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripDistanceUnit();
                updateRegistration(3, recentTripRecentTripDistanceUnit);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
                recentTripRecentTripDistanceValue = com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripDistanceValue();
                updateRegistration(4, recentTripRecentTripDistanceValue);
        }
        // Each adapter call repeats the mask of its ElementId fetch, so the ElementId passed is
        // the one fetched in this pass, and the trip and view model are the values read from the
        // fields at the start of the pass.
        if ((dirtyFlags & 0xe8L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.recentTripDistanceUnit, recentTripRecentTripDistanceUnit, viewModel, trip);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.recentTripDistanceValue, recentTripRecentTripDistanceValue, viewModel, trip);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.recentTripTotalDingBackground, recentTripRecentTripTotalDingBackground, viewModel);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            // This view receives the dings count as the string computed above rather than the Trip
            // itself.
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindStyleOnlyTrueMobileTextView(this.recentTripTotalDings, recentTripRecentTripTotalDings, viewModel, tripTotalDings);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTripToTheSwitcher(this.recentTripTotalDingsUnit, recentTripRecentTripTotalDingsUnit, viewModel, trip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recentTrip.recentTripTotalDingBackground
        flag 1 (0x2L): recentTrip.recentTripTotalDings
        flag 2 (0x4L): recentTrip.recentTripTotalDingsUnit
        flag 3 (0x8L): recentTrip.recentTripDistanceUnit
        flag 4 (0x10L): recentTrip.recentTripDistanceValue
        flag 5 (0x20L): trip
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
