/*
 * Binds a trip-details screen to two variables, a Trip and a TripDetailsViewModel, by pushing them
 * into its views through static binding-adapter functions. Setters, observed-field callbacks and
 * invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, rereads only the ElementIds lookups whose bits are set, and calls only the
 * adapters that depend on them. An included dings layout receives the same trip, view model and
 * lifecycle owner, and is rebound at the end of each pass.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;

/**
 * Binding for a layout with 29 mapped views: indexes 0 to 20 carry binding expressions or the
 * include host, 21 is the included dings binding, and 22 to 28 are views that are only located by
 * id.
 */
public class TripDetailsFragmentBindingImpl extends TripDetailsFragmentBinding  {

    /**
     * Describes the one include in this layout, so mapBindings builds a child binding for it
     * instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, each mapped to its fixed slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the full 29-slot bindings array, which matches the count passed to mapBindings
        // in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The include lives inside the view at slot 6, and its child binding is stored at slot 21;
        // the base constructor reads slot 21 as the TripDetailsDingsBinding.
        sIncludes.setIncludes(6, 
            new String[] {"trip_details_dings"},
            new int[] {21},
            new int[] {com.dratetec.cardinal.components.R.layout.trip_details_dings});
        // Slots 22 to 28 are filled by id lookup, so none of these views is touched by
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratetec.cardinal.components.R.id.tripDetailsTripCorrectionMenu, 22);
        sViewsWithIds.put(com.dratetec.cardinal.components.R.id.gl_tripdetails, 23);
        sViewsWithIds.put(com.dratetec.cardinal.components.R.id.tripDetailsRoute, 24);
        sViewsWithIds.put(com.dratetec.cardinal.components.R.id.tripDetailsLocation, 25);
        sViewsWithIds.put(com.dratetec.cardinal.components.R.id.tripDetailsMiles, 26);
        sViewsWithIds.put(com.dratetec.cardinal.components.R.id.tripDetailsDingsHolder, 27);
        sViewsWithIds.put(com.dratetec.cardinal.components.R.id.tripDetailsIconSmall, 28);
    }
    /**
     * The layout's root view, kept here because it is not one of the views handed to the base
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bits 0-19: observed element ids and the included dings binding, bit 20: trip, bit 21: viewModel, bit 22: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root view into a 29-element array, indexed as set up in the static block,
     * and hands it to the private constructor.
     */
    public TripDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 20 passed to super is the number of observable slots, matching localFieldId 0 to 19 in
     * onFieldChange and the updateRegistration calls. The casts must follow the base constructor's
     * parameter order, and each array index must match the layout's numbering, or the cast fails
     * or the wrong view is bound.
     */
    private TripDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[2]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[3]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[20]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[15]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[9]
            , (com.dratetec.cardinal.components.databinding.TripDetailsDingsBinding) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[14]
            , (android.view.View) bindings[28]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.dratetec.cardinal.views.map.CardinalMapView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[17]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[16]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[11]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[12]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[13]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[18]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[19]
            , (android.view.View) bindings[22]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[8]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[5]
            );
        // mapBindings finds bound views through their tags; clearing them afterwards leaves those
        // tags free for other code.
        this.backButton.setTag(null);
        this.bottomGradientView.setTag(null);
        // Slot 0 is always the root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuButton.setTag(null);
        this.totalAlertText.setTag(null);
        this.tripDetailEndTime.setTag(null);
        this.tripDetailsCorrectionButton.setTag(null);
        this.tripDetailsEndLocation.setTag(null);
        this.tripDetailsInfoBackground.setTag(null);
        this.tripDetailsLabelBackground.setTag(null);
        this.tripDetailsMapView.setTag(null);
        this.tripDetailsMilesUnit.setTag(null);
        this.tripDetailsMilesValue.setTag(null);
        this.tripDetailsNotCountedBackground.setTag(null);
        this.tripDetailsRouteIcon.setTag(null);
        this.tripDetailsStartLocation.setTag(null);
        this.tripDetailsStartTime.setTag(null);
        this.tripDetailsTotalDingBackgroundImage.setTag(null);
        this.tripDetailsTotalDingsValue.setTag(null);
        this.tripDetailsTripNotCountedText.setTag(null);
        this.tripStartDate.setTag(null);
        // Ties this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Forces the first pass to bind every view, since all masks in executeBindings include the
        // invalidate-all bit.
        invalidateAll();
    }

    /**
     * Marks everything dirty here and in the included binding, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR is enough: every mask tested in
                // executeBindings contains 0x400000, so this one bit makes every branch run. For
                // example, 0x400000 & 0x600002 is nonzero, so the info background is rebound even
                // though its own bit 1 is clear.
                mDirtyFlags = 0x400000L;
        }
        // The child keeps its own dirty state, so a full refresh here would not reach it without
        // this call.
        tripDetailsDings.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set, or if the included binding still has pending
     * work; the local check runs under the lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tripDetailsDings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the matching typed setter; a value of the wrong type for a known id
     * fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.trip == variableId) {
            setTrip((com.dratetec.cardinal.components.tripList.model.Trip) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel) variable);
        }
        else {
            // An id that this layout does not declare is ignored, and false tells the caller the
            // variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and is passed on to the trip-aware adapters and to the included binding on
     * the next pass.
     */
    @Override
    public void setTrip(@Nullable com.dratetec.cardinal.components.tripList.model.Trip Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            // Bit 20 is tested by the masks of views that use the trip. For example, after only
            // this setter, flags are 0x100000: 0x100000 & 0x700001 rebinds the end location, while
            // 0x100000 & 0x600002 is zero, so the info background is skipped.
            mDirtyFlags |= 0x100000L;
        }
        // Notifies anything observing this binding's trip property before the rebind is requested.
        notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }
    /**
     * Every adapter takes the view model, so bit 21 appears in every mask except the 0x500000 one
     * that only feeds the trip to the included binding.
     */
    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included binding observes with the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tripDetailsDings.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object in slot 0 to 19 reports a change; the slot numbers are the
     * ones given to updateRegistration in executeBindings. A slot outside this range is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTripDetailsEndLocation((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeTripDetailsBackgroundRoundedCornersShadowView((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeTripDetailsTripDetailsMilesValue((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeTripDetailsTripDetailsNotCountedBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeTripDetailsStartLocation((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeTripDetailsTotalDingsSwitcher((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeTripDetailsCorrectionSwitcher((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeTripDetailsTripNotCountedText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 8 :
                return onChangeComDratetecCardinalConstantsElementIdsTripDetailsMapSelf((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 9 :
                return onChangeTripDetailsBackIcon((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 10 :
                return onChangeTripDetailsTotalAlertText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 11 :
                return onChangeTripDetailsEndTime((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 12 :
                return onChangeTripDetailsTripDetailsMilesUnit((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 13 :
                // Slot 13 is the included dings binding and not an ElementId, so it is cast to its
                // binding type.
                return onChangeTripDetailsDings((com.dratetec.cardinal.components.databinding.TripDetailsDingsBinding) object, fieldId);
            case 14 :
                return onChangeTripDetailsMenuIcon((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 15 :
                return onChangeTripDetailsBottomGradientView((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 16 :
                return onChangeTripDetailsStartTime((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 17 :
                return onChangeTripDetailsTripDetailsRouteIcon((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 18 :
                return onChangeTripDetailsTripStartDateSwitcher((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 19 :
                return onChangeTripDetailsTotalDingsBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks this slot dirty; any property-specific change
     * returns false and leaves the flags as they are. Every other ElementId handler below follows
     * the same pattern with its own bit, equal to 1 shifted left by its slot number.
     */
    private boolean onChangeTripDetailsEndLocation(com.dratetec.cardinal.constants.ElementId TripDetailsEndLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0 maps to slot 0; for example slot 12 uses 0x1000, which is 1 shifted left
                // by 12.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsBackgroundRoundedCornersShadowView(com.dratetec.cardinal.constants.ElementId TripDetailsBackgroundRoundedCornersShadowView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsTripDetailsMilesValue(com.dratetec.cardinal.constants.ElementId TripDetailsTripDetailsMilesValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsTripDetailsNotCountedBackground(com.dratetec.cardinal.constants.ElementId TripDetailsTripDetailsNotCountedBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsStartLocation(com.dratetec.cardinal.constants.ElementId TripDetailsStartLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsTotalDingsSwitcher(com.dratetec.cardinal.constants.ElementId TripDetailsTotalDingsSwitcher, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsCorrectionSwitcher(com.dratetec.cardinal.constants.ElementId TripDetailsCorrectionSwitcher, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsTripNotCountedText(com.dratetec.cardinal.constants.ElementId TripDetailsTripNotCountedText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripDetailsMapSelf(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripDetailsMapSelf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsBackIcon(com.dratetec.cardinal.constants.ElementId TripDetailsBackIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsTotalAlertText(com.dratetec.cardinal.constants.ElementId TripDetailsTotalAlertText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsEndTime(com.dratetec.cardinal.constants.ElementId TripDetailsEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsTripDetailsMilesUnit(com.dratetec.cardinal.constants.ElementId TripDetailsTripDetailsMilesUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 13 when the included binding reports a whole-object change.
     */
    private boolean onChangeTripDetailsDings(com.dratetec.cardinal.components.databinding.TripDetailsDingsBinding TripDetailsDings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsMenuIcon(com.dratetec.cardinal.constants.ElementId TripDetailsMenuIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsBottomGradientView(com.dratetec.cardinal.constants.ElementId TripDetailsBottomGradientView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsStartTime(com.dratetec.cardinal.constants.ElementId TripDetailsStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsTripDetailsRouteIcon(com.dratetec.cardinal.constants.ElementId TripDetailsTripDetailsRouteIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsTripStartDateSwitcher(com.dratetec.cardinal.constants.ElementId TripDetailsTripStartDateSwitcher, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsTotalDingsBackground(com.dratetec.cardinal.constants.ElementId TripDetailsTotalDingsBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass on the thread that runs bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so a setter that runs during the pass sets fresh
        // bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once, so every adapter in this pass sees the same trip and view
        // model even if a setter runs meanwhile.
        com.dratetec.cardinal.components.tripList.model.Trip trip = mTrip;
        com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel viewModel = mViewModel;
        // These stay null when their branch is skipped; each is later passed only to an adapter
        // guarded by the same mask as its read, so no adapter receives a value that was not read.
        com.dratetec.cardinal.constants.ElementId oldViewModelTripDetailsEndLocation = null;
        com.dratetec.cardinal.constants.ElementId oldViewModelTripDetailsBackgroundRoundedCornersShadowView = null;
        com.dratetec.cardinal.constants.ElementId oldViewModelTripDetailsTripDetailsMilesValue = null;
        com.dratetec.cardinal.constants.ElementId oldViewModelTripDetailsTripDetailsNotCountedBackground = null;
        com.dratetec.cardinal.constants.ElementId oldViewModelTripDetailsStartLocation = null;
        com.dratetec.cardinal.constants.ElementId oldViewModelTripDetailsTotalDingsSwitcher = null;
        com.dratetec.cardinal.constants.ElementId oldViewModelTripDetailsCorrectionSwitcher = null;
        com.dratetec.cardinal.constants.ElementId oldViewModelTripDetailsTripNotCountedText = null;
        com.dratetec.cardinal.constants.ElementId oldViewModelTripDetailsTripDetailsMapSelf = null;
        com.dratetec.cardinal.constants.ElementId oldViewModelTripDetailsBackIcon = null;
        com.dratetec.cardinal.constants.ElementId oldViewModelTripDetailsTotalAlertText = null;
        com.dratetec.cardinal.constants.ElementId oldViewModelTripDetailsEndTime = null;
        com.dratetec.cardinal.constants.ElementId oldViewModelTripDetailsTripDetailsMilesUnit = null;
        com.dratetec.cardinal.constants.ElementId oldViewModelTripDetailsMenuIcon = null;
        com.dratetec.cardinal.constants.ElementId oldViewModelTripDetailsBottomGradientView = null;
        com.dratetec.cardinal.constants.ElementId oldViewModelTripDetailsStartTime = null;
        com.dratetec.cardinal.constants.ElementId oldViewModelTripDetailsTripDetailsRouteIcon = null;
        com.dratetec.cardinal.constants.ElementId oldViewModelTripStartDateSwitcher = null;
        com.dratetec.cardinal.constants.ElementId oldViewModelTotalDingsBackground = null;

        // A mask of the form 0x7xxxxx means trip, view model, invalidate-all, or this element's
        // own bit triggers the read; a 0x6xxxxx mask leaves out the trip because the matching
        // adapter does not take one. Here 0x700001 covers bits 22, 21, 20 and slot 0.
        if ((dirtyFlags & 0x700001L) != 0) {
                // read ElementIds.TripDetails.endLocation
                oldViewModelTripDetailsEndLocation = com.dratetec.cardinal.constants.ElementIds.TripDetails.getEndLocation();
                // Moves the slot 0 listener onto the object just read, so later whole-object
                // changes to it reach onFieldChange with localFieldId 0.
                updateRegistration(0, oldViewModelTripDetailsEndLocation);
        }
        // 0x600002 has no 0x100000 part, so a trip change alone does not reread this or rebind the
        // info background.
        if ((dirtyFlags & 0x600002L) != 0) {
                // read ElementIds.TripDetails.backgroundRoundedCornersShadowView
                oldViewModelTripDetailsBackgroundRoundedCornersShadowView = com.dratetec.cardinal.constants.ElementIds.TripDetails.getBackgroundRoundedCornersShadowView();
                updateRegistration(1, oldViewModelTripDetailsBackgroundRoundedCornersShadowView);
        }
        if ((dirtyFlags & 0x700004L) != 0) {
                // read ElementIds.TripDetails.tripDetailsMilesValue
                oldViewModelTripDetailsTripDetailsMilesValue = com.dratetec.cardinal.constants.ElementIds.TripDetails.getTripDetailsMilesValue();
                updateRegistration(2, oldViewModelTripDetailsTripDetailsMilesValue);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
                // read ElementIds.TripDetails.tripDetailsNotCountedBackground
                oldViewModelTripDetailsTripDetailsNotCountedBackground = com.dratetec.cardinal.constants.ElementIds.TripDetails.getTripDetailsNotCountedBackground();
                updateRegistration(3, oldViewModelTripDetailsTripDetailsNotCountedBackground);
        }
        if ((dirtyFlags & 0x700010L) != 0) {
                // read ElementIds.TripDetails.startLocation
                oldViewModelTripDetailsStartLocation = com.dratetec.cardinal.constants.ElementIds.TripDetails.getStartLocation();
                updateRegistration(4, oldViewModelTripDetailsStartLocation);
        }
        if ((dirtyFlags & 0x700020L) != 0) {
                // read ElementIds.TripDetails.totalDingsSwitcher
                oldViewModelTripDetailsTotalDingsSwitcher = com.dratetec.cardinal.constants.ElementIds.TripDetails.getTotalDingsSwitcher();
                updateRegistration(5, oldViewModelTripDetailsTotalDingsSwitcher);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
                // read ElementIds.TripDetails.correctionSwitcher
                oldViewModelTripDetailsCorrectionSwitcher = com.dratetec.cardinal.constants.ElementIds.TripDetails.getCorrectionSwitcher();
                updateRegistration(6, oldViewModelTripDetailsCorrectionSwitcher);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
                // read ElementIds.TripDetails.tripNotCountedText
                oldViewModelTripDetailsTripNotCountedText = com.dratetec.cardinal.constants.ElementIds.TripDetails.getTripNotCountedText();
                updateRegistration(7, oldViewModelTripDetailsTripNotCountedText);
        }
        // The map view is driven by the view model and its element id only, so it is not redrawn
        // on a trip change.
        if ((dirtyFlags & 0x600100L) != 0) {
                // read ElementIds.TripDetails.Map.self
                oldViewModelTripDetailsTripDetailsMapSelf = com.dratetec.cardinal.constants.ElementIds.TripDetails.Map.getSelf();
                updateRegistration(8, oldViewModelTripDetailsTripDetailsMapSelf);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
                // read ElementIds.TripDetails.backIcon
                oldViewModelTripDetailsBackIcon = com.dratetec.cardinal.constants.ElementIds.TripDetails.getBackIcon();
                updateRegistration(9, oldViewModelTripDetailsBackIcon);
        }
        if ((dirtyFlags & 0x700400L) != 0) {
                // read ElementIds.TripDetails.totalAlertText
                oldViewModelTripDetailsTotalAlertText = com.dratetec.cardinal.constants.ElementIds.TripDetails.getTotalAlertText();
                updateRegistration(10, oldViewModelTripDetailsTotalAlertText);
        }
        if ((dirtyFlags & 0x700800L) != 0) {
                // read ElementIds.TripDetails.endTime
                oldViewModelTripDetailsEndTime = com.dratetec.cardinal.constants.ElementIds.TripDetails.getEndTime();
                updateRegistration(11, oldViewModelTripDetailsEndTime);
        }
        if ((dirtyFlags & 0x701000L) != 0) {
                // read ElementIds.TripDetails.tripDetailsMilesUnit
                oldViewModelTripDetailsTripDetailsMilesUnit = com.dratetec.cardinal.constants.ElementIds.TripDetails.getTripDetailsMilesUnit();
                updateRegistration(12, oldViewModelTripDetailsTripDetailsMilesUnit);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
                // read ElementIds.TripDetails.menuIcon
                oldViewModelTripDetailsMenuIcon = com.dratetec.cardinal.constants.ElementIds.TripDetails.getMenuIcon();
                updateRegistration(14, oldViewModelTripDetailsMenuIcon);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
                // read ElementIds.TripDetails.bottomGradientView
                oldViewModelTripDetailsBottomGradientView = com.dratetec.cardinal.constants.ElementIds.TripDetails.getBottomGradientView();
                updateRegistration(15, oldViewModelTripDetailsBottomGradientView);
        }
        if ((dirtyFlags & 0x710000L) != 0) {
                // read ElementIds.TripDetails.startTime
                oldViewModelTripDetailsStartTime = com.dratetec.cardinal.constants.ElementIds.TripDetails.getStartTime();
                updateRegistration(16, oldViewModelTripDetailsStartTime);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
                // read ElementIds.TripDetails.tripDetailsRouteIcon
                oldViewModelTripDetailsTripDetailsRouteIcon = com.dratetec.cardinal.constants.ElementIds.TripDetails.getTripDetailsRouteIcon();
                updateRegistration(17, oldViewModelTripDetailsTripDetailsRouteIcon);
        }
        if ((dirtyFlags & 0x740000L) != 0) {
                // read ElementIds.TripDetails.tripStartDateSwitcher
                oldViewModelTripStartDateSwitcher = com.dratetec.cardinal.constants.ElementIds.TripDetails.getTripStartDateSwitcher();
                updateRegistration(18, oldViewModelTripStartDateSwitcher);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
                // read ElementIds.TripDetails.totalDingsBackground
                oldViewModelTotalDingsBackground = com.dratetec.cardinal.constants.ElementIds.TripDetails.getTotalDingsBackground();
                updateRegistration(19, oldViewModelTotalDingsBackground);
        }
        // From here on, each adapter call uses exactly the mask of the read above that produced
        // its element id.
        if ((dirtyFlags & 0x600200L) != 0) {
            // Image, shape, view-model switcher and text adapters receive the element id and view
            // model but no trip.
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.backButton, oldViewModelTripDetailsBackIcon, viewModel);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.bottomGradientView, oldViewModelTripDetailsBottomGradientView, viewModel);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.menuButton, oldViewModelTripDetailsMenuIcon, viewModel);
        }
        if ((dirtyFlags & 0x700400L) != 0) {
            // The trip-aware adapters get the trip as well, which is why their masks include
            // 0x100000.
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTripToTheSwitcher(this.totalAlertText, oldViewModelTripDetailsTotalAlertText, viewModel, trip);
        }
        if ((dirtyFlags & 0x700800L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.tripDetailEndTime, oldViewModelTripDetailsEndTime, viewModel, trip);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.tripDetailsCorrectionButton, oldViewModelTripDetailsCorrectionSwitcher, viewModel);
        }
        // 0x500000 passes the trip to the included binding only on a trip change or
        // invalidate-all, and not on a view-model change.
        if ((dirtyFlags & 0x500000L) != 0) {
                this.tripDetailsDings.setTrip(trip);
        }
        // 0x600000 is the view-model counterpart: only a view-model change or invalidate-all.
        if ((dirtyFlags & 0x600000L) != 0) {
                this.tripDetailsDings.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x700001L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.tripDetailsEndLocation, oldViewModelTripDetailsEndLocation, viewModel, trip);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.tripDetailsInfoBackground, oldViewModelTripDetailsBackgroundRoundedCornersShadowView, viewModel);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalMapViewBindingAdaptersKt.bindMap(this.tripDetailsMapView, oldViewModelTripDetailsTripDetailsMapSelf, viewModel);
        }
        if ((dirtyFlags & 0x701000L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.tripDetailsMilesUnit, oldViewModelTripDetailsTripDetailsMilesUnit, viewModel, trip);
        }
        if ((dirtyFlags & 0x700004L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.tripDetailsMilesValue, oldViewModelTripDetailsTripDetailsMilesValue, viewModel, trip);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.tripDetailsNotCountedBackground, oldViewModelTripDetailsTripDetailsNotCountedBackground, viewModel);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.tripDetailsRouteIcon, oldViewModelTripDetailsTripDetailsRouteIcon, viewModel);
        }
        if ((dirtyFlags & 0x700010L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.tripDetailsStartLocation, oldViewModelTripDetailsStartLocation, viewModel, trip);
        }
        if ((dirtyFlags & 0x710000L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.tripDetailsStartTime, oldViewModelTripDetailsStartTime, viewModel, trip);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.tripDetailsTotalDingBackgroundImage, oldViewModelTotalDingsBackground, viewModel);
        }
        if ((dirtyFlags & 0x700020L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTripToTheSwitcher(this.tripDetailsTotalDingsValue, oldViewModelTripDetailsTotalDingsSwitcher, viewModel, trip);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.tripDetailsTripNotCountedText, oldViewModelTripDetailsTripNotCountedText, viewModel);
        }
        if ((dirtyFlags & 0x740000L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTripToTheSwitcher(this.tripStartDate, oldViewModelTripStartDateSwitcher, viewModel, trip);
        }
        // Runs after the setters above, so the trip and view model just handed to the included
        // binding are applied to it in this same pass.
        executeBindingsOn(tripDetailsDings);
    }
}
