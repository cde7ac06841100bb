/*
 * Carries out the recent-trip binding by recording which inputs changed as bits in one dirty-flag
 * word and, on each pass, recomputing only the views whose inputs are marked. Setting the trip or
 * view model, or a change notification from one of five observed element-id objects, sets a bit
 * and asks the library for a rebind. The library later calls executeBindings, which snapshots and
 * clears the flags, re-reads the element ids, re-registers them as observed fields 0 to 4, and
 * calls the text, formatted-text and image adapters. Bit 0x80 marks a full refresh and is part of
 * every mask, so the first pass after construction binds everything.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;

public class RecentTripStartAndEndInfoBindingImpl extends RecentTripStartAndEndInfoBinding {

    /**
     * Both tables are null because the layout declares no included layouts and no id-only views
     * for mapBindings to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecentTripStartAndEndInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns six slots, one per bound view,
        // which the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecentTripStartAndEndInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of local observable fields, matching ids 0 to 4 in updateRegistration
        // and onFieldChange; slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 5
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[5]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[3]
            );
        // mapBindings finds these views by the tags the layout gives them; clearing each tag once
        // found leaves it free for other use.
        this.recentTripEndLocation.setTag(null);
        this.recentTripEndTimeFormattable.setTag(null);
        this.recentTripPointMarker.setTag(null);
        this.recentTripStartAndEndInfo.setTag(null);
        this.recentTripStartLocation.setTag(null);
        this.recentTripStartTimeFormattable.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // mDirtyFlags starts with every bit set; invalidateAll replaces that with 0x80 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already selects every view update in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the flags are cleared only at the start of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id for generic callers; an unknown id changes nothing and returns false
        // so the caller can tell the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.recentTrip.viewmodel.RecentTripViewModel) variable);
        }
        else if (BR.trip == variableId) {
            setTrip((com.dratetec.cardinal.components.tripList.model.Trip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratetec.cardinal.components.recentTrip.viewmodel.RecentTripViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in all five adapter masks (0xc1, 0xc4, 0xc8, 0xe2, 0xf0), so a new view
            // model re-runs every adapter but leaves the plain city texts, guarded by 0xa0, as
            // they are.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding, then requests a rebind; the library defers it, so
        // several setter calls in a row lead to one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setTrip(@Nullable com.dratetec.cardinal.components.tripList.model.Trip Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            // Bit 0x20 selects the city texts (0xa0) and both time texts (0xe2, 0xf0), since the
            // time adapter receives the trip; the location and marker adapters ignore the trip.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the library when an object registered under localFieldId reports a change; ids
        // 0 to 4 map to bits 0x1 to 0x10, and returning true makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRecentTripRecentTripStartLocation((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeRecentTripRecentTripEndTime((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeRecentTripRecentTripPointMarker((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeRecentTripRecentTripEndLocation((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeRecentTripRecentTripStartTime((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripStartLocation(com.dratetec.cardinal.constants.ElementId RecentTripStartLocation, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the view dirty; notifications for single
            // properties of the element id return false and trigger nothing.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripEndTime(com.dratetec.cardinal.constants.ElementId RecentTripEndTime, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripPointMarker(com.dratetec.cardinal.constants.ElementId RecentTripPointMarker, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripEndLocation(com.dratetec.cardinal.constants.ElementId RecentTripEndLocation, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripStartTime(com.dratetec.cardinal.constants.ElementId RecentTripStartTime, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while the views are being
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once so the whole pass uses the same trip and view model.
        com.dratetec.cardinal.components.tripList.model.Trip trip = mTrip;
        com.dratetec.cardinal.components.recentTrip.viewmodel.RecentTripViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId recentTripStartLocation = null;
        com.dratetec.cardinal.components.tripList.model.Address tripStartAddress = null;
        com.dratetec.cardinal.components.tripList.model.Address tripEndAddress = null;
        java.lang.String tripStartAddressCity = null;
        java.lang.String tripEndAddressCity = null;
        java.lang.String tripStartAddressCityText = null;
        java.lang.String tripEndAddressCityText = null;
        com.dratetec.cardinal.constants.ElementId recentTripEndTime = null;
        com.dratetec.cardinal.constants.ElementId recentTripPointMarker = null;
        com.dratetec.cardinal.constants.ElementId recentTripEndLocation = null;
        com.dratetec.cardinal.constants.ElementId recentTripStartTime = null;

        // Matches on a full refresh, a new view model or a change to the start-location id;
        // re-registering makes observation follow whatever object the getter now returns.
        if ((dirtyFlags & 0xc1L) != 0) {
                    // read com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripStartLocation()
                    recentTripStartLocation = com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripStartLocation();
                    updateRegistration(0, recentTripStartLocation);
        }
        // Only the inner 0xa0 test (full refresh or new trip) leads to address reads; the other
        // bits in 0xf2 pass the outer test without effect here.
        if ((dirtyFlags & 0xf2L) != 0) {
            if ((dirtyFlags & 0xa0L) != 0) {
                // A null trip leaves both addresses null, and a null address leaves its city null,
                // so missing data does not throw.
                if (trip != null) {
                    // read trip.getStartAddress()
                    tripStartAddress = trip.getStartAddress();
                    // read trip.getEndAddress()
                    tripEndAddress = trip.getEndAddress();
                }
                if (tripStartAddress != null) {
                    // read trip.getStartAddress().getCity()
                    tripStartAddressCity = tripStartAddress.getCity();
                }
                // String.valueOf below turns a null city into the four-letter text "null", so a
                // trip without an end city shows that word, while a city of "Paris" shows "Paris".
                if (tripEndAddress != null) {
                    // read trip.getEndAddress().getCity()
                    tripEndAddressCity = tripEndAddress.getCity();
                }
                // read String.valueOf(trip?.getStartAddress()?.getCity())
                tripStartAddressCityText = java.lang.String.valueOf(tripStartAddressCity);
                // read String.valueOf(trip?.getEndAddress()?.getCity())
                tripEndAddressCityText = java.lang.String.valueOf(tripEndAddressCity);
            }
        }
        if ((dirtyFlags & 0xe2L) != 0) {
                    // read com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripEndTime()
                    recentTripEndTime = com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripEndTime();
                    updateRegistration(1, recentTripEndTime);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                    // read com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripPointMarker()
                    recentTripPointMarker = com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripPointMarker();
                    updateRegistration(2, recentTripPointMarker);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                    // read com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripEndLocation()
                    recentTripEndLocation = com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripEndLocation();
                    updateRegistration(3, recentTripEndLocation);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
                    // read com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripStartTime()
                    recentTripStartTime = com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripStartTime();
                    updateRegistration(4, recentTripStartTime);
        }
        // The city texts are written before the element adapters below run on the same two
        // location views.
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recentTripEndLocation, tripEndAddressCityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recentTripStartLocation, tripStartAddressCityText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.recentTripEndLocation, recentTripEndLocation, viewModel);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            // The time adapters also receive the trip, which is why their masks 0xe2 and 0xf0
            // include the trip bit 0x20.
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.recentTripEndTimeFormattable, recentTripEndTime, viewModel, trip);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.recentTripPointMarker, recentTripPointMarker, viewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.recentTripStartLocation, recentTripStartLocation, viewModel);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.recentTripStartTimeFormattable, recentTripStartTime, viewModel, trip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recentTrip.recentTripStartLocation
        flag 1 (0x2L): recentTrip.recentTripEndTime
        flag 2 (0x4L): recentTrip.recentTripPointMarker
        flag 3 (0x8L): recentTrip.recentTripEndLocation
        flag 4 (0x10L): recentTrip.recentTripStartTime
        flag 5 (0x20L): trip
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
      flag mapping end*/
}
