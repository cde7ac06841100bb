/*
 * Binds the recent-trip fragment layout to its inputs by tracking changes in the bit mask
 * mDirtyFlags and applying them in executeBindings. Setters, invalidateAll and the observed-field
 * callbacks only set bits and request a rebind. executeBindings then copies and clears the mask
 * under the instance lock and runs each block whose mask overlaps it. Each view block reads an
 * element id from a static getter, observes it in a numbered slot, and passes it with the view
 * model to a binding adapter for that view type. Trip and view model are also forwarded to the two
 * nested bindings, which are executed at the end of the same pass.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.R;

public class RecentTripFragmentBindingImpl extends RecentTripFragmentBinding {

    /**
     * Describes the 15-slot binding array: slot 2, the inner ConstraintLayout, contains the two
     * included layouts, whose bindings land in slots 11 and 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"recent_trip_start_and_end_info", "recent_trip_dings"},
            new int[] {11, 12},
            new int[] {R.layout.recent_trip_start_and_end_info, R.layout.recent_trip_dings});
        // Views located by id rather than by binding tag land in slots 13 and 14; nothing in
        // executeBindings writes to them, and the constructor clears no tags on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recentTripBackground, 13);
        sViewsWithIds.put(R.id.recentTripMapView, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * The 15 given to mapBindings must match the slot count above, because the private constructor
     * reads slots 0 to 14 from the returned array.
     */
    public RecentTripFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RecentTripFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, 0 to 10, used by updateRegistration and
        // onFieldChange. The casts map each array slot to its constructor parameter: slot 0 is the
        // root card, slot 13 the background and slot 14 the map view.
        super(bindingComponent, root, 11
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[8]
            , (com.dratetec.cardinal.components.databinding.RecentTripDingsBinding) bindings[12]
            , (com.dratetec.cardinal.views.map.CardinalMapView) bindings[14]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[6]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[5]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[3]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[7]
            , (com.dratetec.cardinal.components.databinding.RecentTripStartAndEndInfoBinding) bindings[11]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[10]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[9]
            );
        // The inner container is kept only so that its tag can be cleared; no binding writes to
        // it.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        // Clears the tags mapBindings used to find these views, leaving each view's tag free for
        // other code.
        this.mboundView2.setTag(null);
        this.recentTripCard.setTag(null);
        this.recentTripDetailsShapeView.setTag(null);
        this.recentTripNoDrivesBottomShape.setTag(null);
        this.recentTripNoDrivesImage.setTag(null);
        this.recentTripNoDrivesLabel.setTag(null);
        this.recentTripNoDrivesMapImage.setTag(null);
        this.recentTripNoDrivesSubText.setTag(null);
        this.recentTripTitle.setTag(null);
        this.recentTripViewAllTrips.setTag(null);
        this.recentTripViewTripDetails.setTag(null);
        // Tags the root so that a later bind call on the same view can find this binding.
        setRootTag(root);
        // Invalidating here makes the first executeBindings apply every block, so views show their
        // element ids before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so it discards the initial all-ones
                // value. Because every block mask in executeBindings includes 0x2000, one pass
                // then refreshes everything.
                mDirtyFlags = 0x2000L;
        }
        // The nested bindings are invalidated too, so a full refresh also covers the included
        // layouts.
        recentTripStartAndEndInfo.invalidateAll();
        recentTripDings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own mask first, under the lock, before asking either nested
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, since executeBindings runs
        // both of them in the same pass.
        if (recentTripStartAndEndInfo.hasPendingBindings()) {
            return true;
        }
        if (recentTripDings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. Any other id leaves state unchanged and returns false, so the
        // caller can tell the layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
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
        // Example: if only this setter ran, the mask is 0x1000. That overlaps every block mask of
        // the form 0x3xxx, so all element ids are re-read and every adapter rebinds with the new
        // model. The trip block is skipped, because 0x1000 & 0x2800 is 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setTrip(@Nullable com.dratetec.cardinal.components.tripList.model.Trip Trip) {
        // Setting only the trip gives mask 0x800, which overlaps just the 0x2800 block. The trip
        // is forwarded to both nested bindings, and no element id is re-read.
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both nested bindings so that anything they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        recentTripStartAndEndInfo.setLifecycleOwner(lifecycleOwner);
        recentTripDings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler sets the bit whose
        // number equals its slot, for example slot 9 sets 0x200. Any unknown slot returns false,
        // which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRecentTripRecentTripViewTripDetails((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeRecentTripRecentTripDetailsShapeView((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeRecentTripRecentTripViewAllTrips((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeRecentTripStartAndEndInfo((com.dratetec.cardinal.components.databinding.RecentTripStartAndEndInfoBinding) object, fieldId);
            case 4 :
                return onChangeRecentTripDings((com.dratetec.cardinal.components.databinding.RecentTripDingsBinding) object, fieldId);
            case 5 :
                return onChangeRecentTripRecentTripNoDrivesLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeRecentTripRecentTripNoDrivesSubText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeRecentTripRecentTripNoDrivesBottomShape((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 8 :
                return onChangeRecentTripRecentTripNoDrivesImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 9 :
                return onChangeRecentTripRecentTripTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 10 :
                return onChangeRecentTripRecentTripNoDrivesMapImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripViewTripDetails(com.dratetec.cardinal.constants.ElementId RecentTripRecentTripViewTripDetails, int fieldId) {
        // Reacts only to BR._all, a change of the whole observed object; a change to one property
        // returns false and triggers no rebind. Every handler below follows this shape with its
        // own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripDetailsShapeView(com.dratetec.cardinal.constants.ElementId RecentTripRecentTripDetailsShapeView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripViewAllTrips(com.dratetec.cardinal.constants.ElementId RecentTripRecentTripViewAllTrips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentTripStartAndEndInfo(com.dratetec.cardinal.components.databinding.RecentTripStartAndEndInfoBinding RecentTripStartAndEndInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentTripDings(com.dratetec.cardinal.components.databinding.RecentTripDingsBinding RecentTripDings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripNoDrivesLabel(com.dratetec.cardinal.constants.ElementId RecentTripRecentTripNoDrivesLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripNoDrivesSubText(com.dratetec.cardinal.constants.ElementId RecentTripRecentTripNoDrivesSubText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripNoDrivesBottomShape(com.dratetec.cardinal.constants.ElementId RecentTripRecentTripNoDrivesBottomShape, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripNoDrivesImage(com.dratetec.cardinal.constants.ElementId RecentTripRecentTripNoDrivesImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripTitle(com.dratetec.cardinal.constants.ElementId RecentTripRecentTripTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripNoDrivesMapImage(com.dratetec.cardinal.constants.ElementId RecentTripRecentTripNoDrivesMapImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a setter running during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals, so every block in this pass uses the same trip and
        // view model even if a setter runs meanwhile.
        com.dratetec.cardinal.components.tripList.model.Trip trip = mTrip;
        com.dratetec.cardinal.components.recentTrip.viewmodel.RecentTripViewModel viewModel = mViewModel;
        // Each id stays null unless its read block runs. The apply blocks below use the same masks
        // as the read blocks, so an adapter is never called with an id whose read was skipped.
        com.dratetec.cardinal.constants.ElementId RecentTripRecentTripViewTripDetailsElementId = null;
        com.dratetec.cardinal.constants.ElementId RecentTripNoDrivesBottomShapeElementId = null;
        com.dratetec.cardinal.constants.ElementId RecentTripNoDrivesImageElementId = null;
        com.dratetec.cardinal.constants.ElementId RecentTripNoDrivesLabelElementId = null;
        com.dratetec.cardinal.constants.ElementId RecentTripTitleElementId = null;
        com.dratetec.cardinal.constants.ElementId RecentTripDetailsShapeViewElementId = null;
        com.dratetec.cardinal.constants.ElementId RecentTripViewAllTripsElementId = null;
        com.dratetec.cardinal.constants.ElementId RecentTripNoDrivesMapImageElementId = null;
        com.dratetec.cardinal.constants.ElementId RecentTripNoDrivesSubTextElementId1 = null;

        // Mask 0x3001 combines this element's bit 0x1 with the viewModel bit 0x1000 and the
        // invalidate bit 0x2000. For example, a pass with mask 0x1000 gives 0x1000 & 0x3001 =
        // 0x1000, so the id is re-read. updateRegistration points slot 0 at the newly read object,
        // so later changes to it arrive through onFieldChange case 0.
        if ((dirtyFlags & 0x3001L) != 0) {
                // read RecentTrip.recentTripViewTripDetails
                RecentTripRecentTripViewTripDetailsElementId = com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripViewTripDetails();
                updateRegistration(0, RecentTripRecentTripViewTripDetailsElementId);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
                // read RecentTrip.recentTripDetailsShapeView
                RecentTripDetailsShapeViewElementId = com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripDetailsShapeView();
                updateRegistration(1, RecentTripDetailsShapeViewElementId);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
                // read RecentTrip.recentTripViewAllTrips
                RecentTripViewAllTripsElementId = com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripViewAllTrips();
                updateRegistration(2, RecentTripViewAllTripsElementId);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
                // read RecentTrip.recentTripNoDrivesLabel
                RecentTripNoDrivesLabelElementId = com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripNoDrivesLabel();
                updateRegistration(5, RecentTripNoDrivesLabelElementId);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
                // read RecentTrip.recentTripNoDrivesSubText
                RecentTripNoDrivesSubTextElementId1 = com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripNoDrivesSubText();
                updateRegistration(6, RecentTripNoDrivesSubTextElementId1);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
                // read RecentTrip.recentTripNoDrivesBottomShape
                RecentTripNoDrivesBottomShapeElementId = com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripNoDrivesBottomShape();
                updateRegistration(7, RecentTripNoDrivesBottomShapeElementId);
        }
        if ((dirtyFlags & 0x37e7L) != 0) {
        }
        if ((dirtyFlags & 0x3100L) != 0) {
                // read RecentTrip.recentTripNoDrivesImage
                RecentTripNoDrivesImageElementId = com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripNoDrivesImage();
                updateRegistration(8, RecentTripNoDrivesImageElementId);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
                // read RecentTrip.recentTripTitle
                RecentTripTitleElementId = com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripTitle();
                updateRegistration(9, RecentTripTitleElementId);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
                // read RecentTrip.recentTripNoDrivesMapImage
                RecentTripNoDrivesMapImageElementId = com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripNoDrivesMapImage();
                updateRegistration(10, RecentTripNoDrivesMapImageElementId);
        }
        // Uses the id read in the 0x3002 block together with the current view model, which may be
        // null if none has been set.
        if ((dirtyFlags & 0x3002L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.recentTripDetailsShapeView, RecentTripDetailsShapeViewElementId, viewModel);
        }
        // 0x2800 is the trip bit plus the invalidate bit, so a view-model change alone does not
        // re-send the trip to the nested bindings.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.recentTripDings.setTrip(trip);
            this.recentTripStartAndEndInfo.setTrip(trip);
        }
        // 0x3000 is the viewModel bit plus the invalidate bit; both nested bindings receive the
        // view model here, before they execute at the end of this pass.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.recentTripDings.setViewModel(viewModel);
            this.recentTripStartAndEndInfo.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.recentTripNoDrivesBottomShape, RecentTripNoDrivesBottomShapeElementId, viewModel);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.recentTripNoDrivesImage, RecentTripNoDrivesImageElementId, viewModel);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.recentTripNoDrivesLabel, RecentTripNoDrivesLabelElementId, viewModel);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.recentTripNoDrivesMapImage, RecentTripNoDrivesMapImageElementId, viewModel);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.recentTripNoDrivesSubText, RecentTripNoDrivesSubTextElementId1, viewModel);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.recentTripTitle, RecentTripTitleElementId, viewModel);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.recentTripViewAllTrips, RecentTripViewAllTripsElementId, viewModel);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.recentTripViewTripDetails, RecentTripRecentTripViewTripDetailsElementId, viewModel);
        }
        // The nested bindings run after their inputs are forwarded above, so they apply this
        // pass's trip and view model rather than waiting for a later rebind.
        executeBindingsOn(recentTripStartAndEndInfo);
        executeBindingsOn(recentTripDings);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RecentTrip.recentTripViewTripDetails
        flag 1 (0x2L): RecentTrip.recentTripDetailsShapeView
        flag 2 (0x4L): RecentTrip.recentTripViewAllTrips
        flag 3 (0x8L): recentTripStartAndEndInfo
        flag 4 (0x10L): recentTripDings
        flag 5 (0x20L): RecentTrip.recentTripNoDrivesLabel
        flag 6 (0x40L): RecentTrip.recentTripNoDrivesSubText
        flag 7 (0x80L): RecentTrip.recentTripNoDrivesBottomShape
        flag 8 (0x100L): RecentTrip.recentTripNoDrivesImage
        flag 9 (0x200L): RecentTrip.recentTripTitle
        flag 10 (0x400L): RecentTrip.recentTripNoDrivesMapImage
        flag 11 (0x800L): trip
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
