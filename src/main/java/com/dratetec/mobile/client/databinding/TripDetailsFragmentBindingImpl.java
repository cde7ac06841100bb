/*
 * Binds the trip details screen by mapping the inflated view tree into typed fields, recording
 * which inputs changed as bits in a 64-bit dirty mask, and pushing a trip and a view model into
 * the views and into an included trip_details_dings binding. The two variable setters and the
 * change callbacks from thirteen observed element ids each set one bit and request a rebind.
 * executeBindings then snapshots and clears the mask, refetches only the element ids whose mask
 * bits are hit, and calls one binding adapter per affected view. The lock on this instance guards
 * mDirtyFlags, the state shared by the setters, the callbacks and the binding pass.
 */
package com.dratetec.mobile.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TripDetailsFragmentBindingImpl extends TripDetailsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen binding slots: index 0 is the root, 1 to 14 are views from the layout, 15 is
        // the included binding, and 16 to 18 are views that only carry ids. The view in slot 13
        // hosts the trip_details_dings layout, and that layout's binding is stored in slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(13, 
            new String[] {"trip_details_dings"},
            new int[] {15},
            new int[] {com.dratetec.mobile.client.R.layout.trip_details_dings});
        // These views have an id but no binding expression; mapBindings stores them at the given
        // slots so the constructor can pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratetec.mobile.client.R.id.tripDetailsTripCorrectionMenu, 16);
        sViewsWithIds.put(com.valdavik.mobile.android.R.id.recentTripFocusedTripArrow, 17);
        sViewsWithIds.put(com.valdavik.mobile.android.R.id.recentTripFocusedTripLabel, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and returns the 19-slot array described by sIncludes
     * and sViewsWithIds; the private constructor then casts each slot to its field type.
     */
    public TripDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TripDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable local fields and matches local ids 0 to 13 in
        // onFieldChange. The argument order must follow the base class constructor's parameters,
        // and each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.dratetec.mobile.client.databinding.TripDetailsDingsBinding) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[8]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[6]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[10]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[2]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[9]
            , (com.dratetec.cardinal.views.map.CardinalMapView) bindings[1]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[7]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[5]
            , (android.view.View) bindings[16]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[12]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[11]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[14]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's binding tags from each view this class binds; setRootTag below then
        // stores this binding on the root so DataBindingUtil can find it from the view.
        this.mboundView0.setTag(null);
        this.tripDetailsDingsContainer.setTag(null);
        this.tripDetailsDistanceAndTime.setTag(null);
        this.tripDetailsEndLocation.setTag(null);
        this.tripDetailsIconSmall.setTag(null);
        this.tripDetailsInfoContainer.setTag(null);
        this.tripDetailsLabelBackground.setTag(null);
        this.tripDetailsMapView.setTag(null);
        this.tripDetailsMarkerLine.setTag(null);
        this.tripDetailsStartLocation.setTag(null);
        this.tripDetailsTripEndPointMarker.setTag(null);
        this.tripDetailsTripModeEditText.setTag(null);
        this.tripDetailsTripModeText.setTag(null);
        this.tripDetailsTripNotCountedText.setTag(null);
        this.tripDetailsTripStartPointMarker.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches tripDetailsDings and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 16, which no setter or callback uses; every mask tested in executeBindings
        // includes it, so the next pass refetches all element ids and rebinds every view. Plain
        // assignment instead of OR is enough because a full pass covers any bits already pending.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The included binding keeps its own dirty mask, so it has to be invalidated separately.
        tripDetailsDings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's mask under the lock first and then defers to the included
            // binding, so pending work in either one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tripDetailsDings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 6 or 31, so a caller that sets variables generically
        // can tell this layout has no such variable; a value of the wrong type makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
            // 6: trip, 31: viewModel
            if (6 == variableId) {
                setTrip((com.dratetec.cardinal.components.tripList.model.Trip) variable);
            }
            else if (31 == variableId) {
                setViewModel((com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTrip(@Nullable com.dratetec.cardinal.components.tripList.model.Trip Trip) {
        // The value is stored before bit 14 is set so the pass reads the new trip. Bit 14 appears
        // only in masks 0x14000, 0x1c002, 0x1c004 and 0x1c010, so only the included binding and
        // the three trip-formatted text views are rebound, and only their element ids are
        // refetched.
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(6);
        // Schedules a binding pass instead of binding at once, so the views update when that pass
        // runs.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel ViewModel) {
        // Bit 15 is in every mask except 0x14000, so a new view model refetches all thirteen
        // element ids, rebinds every view and the included binding's view model, and leaves the
        // included binding's trip alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        tripDetailsDings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // tells the base class to schedule a rebind; false ignores the change, and that includes
        // any id outside 0 to 13.
        switch (localFieldId) {
            case 0 :
                return onChangeTripDetailsTripCorrectionsMenuStateIcon((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeTripDetailsEndLocation((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeTripDetailsDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeTripDetailsTripDetailsLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeTripDetailsStartLocation((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeTripDetailsTripNotCountedText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeComDratetecCardinalConstantsElementIdsTripDetailsMapSelf((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeTripDetailsEndCityMarker((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 8 :
                return onChangeTripDetailsCityMarkerLine((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 9 :
                return onChangeTripDetailsDings((com.dratetec.mobile.client.databinding.TripDetailsDingsBinding) object, fieldId);
            case 10 :
                return onChangeTripDetailsStartCityMarker((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 11 :
                return onChangeTripDetailsTripDetailsLabelBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 12 :
                return onChangeFarmersTripDetailsTripModeEditText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 13 :
                return onChangeTripDetailsInfoContainer((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTripDetailsTripCorrectionsMenuStateIcon(com.dratetec.cardinal.constants.ElementId TripDetailsTripCorrectionsMenuStateIcon, int fieldId) {
        // Only a notification with field id 0, meaning the whole object, marks the bit;
        // notifications about a specific property are ignored. Each handler below repeats this
        // with its own bit, from 0x1 for local id 0 up to 0x2000 for local id 13.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsEndLocation(com.dratetec.cardinal.constants.ElementId TripDetailsEndLocation, int fieldId) {
        // Example: bit 0x2 is matched only by mask 0x1c002, so this change refetches endLocation
        // and rebinds only tripDetailsEndLocation.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsDescription(com.dratetec.cardinal.constants.ElementId TripDetailsDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsTripDetailsLabel(com.dratetec.cardinal.constants.ElementId TripDetailsTripDetailsLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsStartLocation(com.dratetec.cardinal.constants.ElementId TripDetailsStartLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsTripNotCountedText(com.dratetec.cardinal.constants.ElementId TripDetailsTripNotCountedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripDetailsMapSelf(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripDetailsMapSelf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsEndCityMarker(com.dratetec.cardinal.constants.ElementId TripDetailsEndCityMarker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsCityMarkerLine(com.dratetec.cardinal.constants.ElementId TripDetailsCityMarkerLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsDings(com.dratetec.mobile.client.databinding.TripDetailsDingsBinding TripDetailsDings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsStartCityMarker(com.dratetec.cardinal.constants.ElementId TripDetailsStartCityMarker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsTripDetailsLabelBackground(com.dratetec.cardinal.constants.ElementId TripDetailsLabelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersTripDetailsTripModeEditText(com.dratetec.cardinal.constants.ElementId FarmersTripDetailsTripModeEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsInfoContainer(com.dratetec.cardinal.constants.ElementId TripDetailsInfoContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask under the lock, so a setter or callback that fires during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so a setter that runs during the pass only affects the next
        // pass.
        com.dratetec.cardinal.components.tripList.model.Trip trip = mTrip;
        com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel viewModel = mViewModel;
        // These placeholders stay null when their fetch block is skipped. Each fetch block and the
        // adapter call that uses its value test the same mask, so an adapter never receives a
        // skipped placeholder.
        com.dratetec.cardinal.constants.ElementId tripCorrectionsMenuStateIcon = null;
        com.dratetec.cardinal.constants.ElementId endLocation = null;
        com.dratetec.cardinal.constants.ElementId description = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsLabel = null;
        com.dratetec.cardinal.constants.ElementId startLocation = null;
        com.dratetec.cardinal.constants.ElementId tripNotCountedText = null;
        com.dratetec.cardinal.constants.ElementId mapSelf = null;
        com.dratetec.cardinal.constants.ElementId endCityMarker = null;
        com.dratetec.cardinal.constants.ElementId cityMarkerLine = null;
        com.dratetec.cardinal.constants.ElementId startCityMarker = null;
        com.dratetec.cardinal.constants.ElementId labelBackground = null;
        com.dratetec.cardinal.constants.ElementId tripModeEditText = null;
        com.dratetec.cardinal.constants.ElementId infoContainer = null;

        // fetch the element ids and observe them under their local field ids
        if ((dirtyFlags & 0x18001L) != 0) {
            // Mask 0x18001 is bit 16 (full invalidation), bit 15 (view model) and bit 0 (this id's
            // own change). Example: after only setViewModel, dirtyFlags is 0x8000, and 0x8000 &
            // 0x18001 = 0x8000, which is nonzero, so this block runs.
            tripCorrectionsMenuStateIcon = com.dratetec.cardinal.constants.ElementIds.TripDetails.getTripCorrectionsMenuStateIcon();
            // updateRegistration swaps any listener held for local id 0 onto the newly fetched
            // object, so later changes to it arrive in onFieldChange case 0.
            updateRegistration(0, tripCorrectionsMenuStateIcon);
        }
        if ((dirtyFlags & 0x1c002L) != 0) {
            endLocation = com.dratetec.cardinal.constants.ElementIds.TripDetails.getEndLocation();
            updateRegistration(1, endLocation);
        }
        if ((dirtyFlags & 0x1c004L) != 0) {
            description = com.dratetec.cardinal.constants.ElementIds.TripDetails.getDescription();
            updateRegistration(2, description);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            tripDetailsLabel = com.dratetec.cardinal.constants.ElementIds.TripDetails.getTripDetailsLabel();
            updateRegistration(3, tripDetailsLabel);
        }
        if ((dirtyFlags & 0x1c010L) != 0) {
            startLocation = com.dratetec.cardinal.constants.ElementIds.TripDetails.getStartLocation();
            updateRegistration(4, startLocation);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            tripNotCountedText = com.dratetec.cardinal.constants.ElementIds.TripDetails.getTripNotCountedText();
            updateRegistration(5, tripNotCountedText);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            mapSelf = com.dratetec.cardinal.constants.ElementIds.TripDetails.Map.getSelf();
            updateRegistration(6, mapSelf);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            endCityMarker = com.dratetec.cardinal.constants.ElementIds.TripDetails.getEndCityMarker();
            updateRegistration(7, endCityMarker);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            cityMarkerLine = com.dratetec.cardinal.constants.ElementIds.TripDetails.getCityMarkerLine();
            updateRegistration(8, cityMarkerLine);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            startCityMarker = com.dratetec.cardinal.constants.ElementIds.TripDetails.getStartCityMarker();
            updateRegistration(10, startCityMarker);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            labelBackground = com.dratetec.cardinal.constants.ElementIds.TripDetails.getTripDetailsLabelBackground();
            updateRegistration(11, labelBackground);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // This id comes from a separate constants class but follows the same mask and
            // registration scheme, under local id 12 and bit 0x1000.
            tripModeEditText = com.valdavik.mobile.android.constants.FarmersElementIds.FarmersTripDetails.getTripModeEditText();
            updateRegistration(12, tripModeEditText);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            infoContainer = com.dratetec.cardinal.constants.ElementIds.TripDetails.getInfoContainer();
            updateRegistration(13, infoContainer);
        }

        // The trip reaches the included binding only when bit 14 or bit 16 is set; mask 0x14000
        // lacks bit 15, so a new view model alone does not push the trip again.
        if ((dirtyFlags & 0x14000L) != 0) {
            this.tripDetailsDings.setTrip(trip);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            this.tripDetailsDings.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1c004L) != 0) {
            // The three formatted text views are the only adapters that take the trip, which is
            // why their masks also include bit 14.
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.tripDetailsDistanceAndTime, description, viewModel, trip);
        }
        if ((dirtyFlags & 0x1c002L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.tripDetailsEndLocation, endLocation, viewModel, trip);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // The image, shape, map, text and switcher adapters each receive the view, its element
            // id and the view model; the trip is not passed to them.
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.tripDetailsIconSmall, tripCorrectionsMenuStateIcon, viewModel);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.tripDetailsInfoContainer, infoContainer, viewModel);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.tripDetailsLabelBackground, labelBackground, viewModel);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalMapViewBindingAdaptersKt.bindMap(this.tripDetailsMapView, mapSelf, viewModel);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.tripDetailsMarkerLine, cityMarkerLine, viewModel);
        }
        if ((dirtyFlags & 0x1c010L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.tripDetailsStartLocation, startLocation, viewModel, trip);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.tripDetailsTripEndPointMarker, endCityMarker, viewModel);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.tripDetailsTripModeEditText, tripModeEditText, viewModel);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.tripDetailsTripModeText, tripDetailsLabel, viewModel);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.tripDetailsTripNotCountedText, tripNotCountedText, viewModel);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.tripDetailsTripStartPointMarker, startCityMarker, viewModel);
        }
        // Runs after setTrip and setViewModel above, so the included layout binds right away with
        // the values pushed in this pass.
        executeBindingsOn(tripDetailsDings);
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x10000
     * before any pass runs. Every read and write happens under the lock on this instance.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ElementIds.TripDetails.tripCorrectionsMenuStateIcon
        flag 1 (0x2L): ElementIds.TripDetails.endLocation
        flag 2 (0x4L): ElementIds.TripDetails.description
        flag 3 (0x8L): ElementIds.TripDetails.tripDetailsLabel
        flag 4 (0x10L): ElementIds.TripDetails.startLocation
        flag 5 (0x20L): ElementIds.TripDetails.tripNotCountedText
        flag 6 (0x40L): ElementIds.TripDetails.Map.self
        flag 7 (0x80L): ElementIds.TripDetails.endCityMarker
        flag 8 (0x100L): ElementIds.TripDetails.cityMarkerLine
        flag 9 (0x200L): tripDetailsDings
        flag 10 (0x400L): ElementIds.TripDetails.startCityMarker
        flag 11 (0x800L): ElementIds.TripDetails.tripDetailsLabelBackground
        flag 12 (0x1000L): FarmersElementIds.FarmersTripDetails.tripModeEditText
        flag 13 (0x2000L): ElementIds.TripDetails.infoContainer
        flag 14 (0x4000L): trip
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
