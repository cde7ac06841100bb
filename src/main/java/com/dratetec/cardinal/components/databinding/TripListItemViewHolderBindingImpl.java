/*
 * Binds one trip list row. It holds a Trip, a TripListItemViewModel and twelve observable
 * ElementId objects, and pushes them into the row's views through static adapter functions.
 * Setters and field-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock, then re-reads and rebinds
 * only the pieces whose mask matches. Bits 0x1 to 0x800 stand for the twelve ElementId fields
 * (local ids 0 to 11), 0x1000 for the trip, 0x2000 for the view model and 0x4000 for a full
 * invalidation.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.R;

public class TripListItemViewHolderBindingImpl extends TripListItemViewHolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are passed to mapBindings.
        sIncludes = null;
        // Assigns slots 13 to 16 of the bindings array to four views found by resource id; they
        // are handed to the superclass but executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tripListCard, 13);
        sViewsWithIds.put(R.id.tripListLocation, 14);
        sViewsWithIds.put(R.id.tripListDistance, 15);
        sViewsWithIds.put(R.id.tripListDingsHolder, 16);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with
     * 0x4000, so a new binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TripListItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 17-slot array. Slot 0 holds the root layout and slots 13 to 16
        // hold the views listed in sViewsWithIds; the other twelve slots are cast in the order the
        // superclass constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TripListItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of observable local fields, matching registration ids 0 to 11 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[1]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[7]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[8]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[5]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[6]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[3]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[4]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[10]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[11]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[9]
            );
        // Each bound view's tag is reset to null once mapBindings has read it into the bindings
        // array.
        this.backgroundShape.setTag(null);
        this.distance.setTag(null);
        this.distanceUnit.setTag(null);
        this.endLocation.setTag(null);
        this.endTime.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startLocation.setTag(null);
        this.startTime.setTag(null);
        this.totalDingsCount.setTag(null);
        this.totalDingsLabel.setTag(null);
        this.tripLine.setTag(null);
        this.tripListItemClickableArea.setTag(null);
        this.tripListTotalDingsBackground.setTag(null);
        // The root tag must be set before invalidateAll, which schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4000 is part of every mask in
                // executeBindings, so all twelve views rebind whatever other bits were set.
                mDirtyFlags = 0x4000L;
        }
        // Called outside the lock; only the flag write needs it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means work is pending, including bits OR-ed in by another thread
            // while executeBindings was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; a variable of the wrong type makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.trip == variableId) {
            setTrip((com.dratetec.cardinal.components.tripList.model.Trip) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.tripList.viewmodel.TripListItemViewModel) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and passed on to the adapters. Bit 0x1000 occurs only in the eight masks of
     * the form 0x7xxx, so a new trip rebinds only the eight text and switcher views that take the
     * trip.
     */
    public void setTrip(@Nullable com.dratetec.cardinal.components.tripList.model.Trip Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Listeners on this binding are told about the change before the rebind is requested.
        notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is in all twelve masks, so a new view model rebinds every bound view.
     */
    public void setViewModel(@Nullable com.dratetec.cardinal.components.tripList.viewmodel.TripListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings. A true return
        // makes the base class schedule a rebind; ids outside 0 to 11 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemStartLocation((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemBackgroundShape((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemTotalDingsLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemClickArea((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemTotalDingsCountSwitcher((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemEndTime((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemDistanceLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 8 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemDistanceValue((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 9 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemEndLocation((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 10 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemTotalDingBackgroundSwitcher((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 11 :
                return onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemStartMarker((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (fieldId BR._all) set a bit; property-specific notifications
     * are ignored and return false. Bit 0x1 drives the startTime view.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemDescription(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the startLocation view.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemStartLocation(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemStartLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the backgroundShape view.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemBackgroundShape(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemBackgroundShape, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the totalDingsLabel view.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemTotalDingsLabel(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemTotalDingsLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the tripListItemClickableArea view.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemClickArea(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemClickArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the totalDingsCount view.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemTotalDingsCountSwitcher(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemTotalDingsCountSwitcher, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the endTime view.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemEndTime(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the distanceUnit view.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemDistanceLabel(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemDistanceLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the distance view.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemDistanceValue(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemDistanceValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the endLocation view.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemEndLocation(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemEndLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the tripListTotalDingsBackground view.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemTotalDingBackgroundSwitcher(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemTotalDingBackgroundSwitcher, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the tripLine view.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTripListTripListItemStartMarker(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTripListTripListItemStartMarker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A bit that another thread ORs in after
        // this point stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mTrip and mViewModel are read once, so every adapter in this pass sees the same pair
        // even if a setter replaces them meanwhile.
        com.dratetec.cardinal.components.tripList.model.Trip trip = mTrip;
        // The ElementId locals stay null unless their mask matches. Each adapter block below uses
        // the same mask as its read block, so no adapter receives this null placeholder; a changed
        // mask must be changed in both places.
        com.dratetec.cardinal.constants.ElementId comDratetecCardinalConstantsElementIdsTripListTripListItemDescription = null;
        com.dratetec.cardinal.components.tripList.viewmodel.TripListItemViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId comDratetecCardinalConstantsElementIdsTripListTripListItemStartLocation = null;
        com.dratetec.cardinal.constants.ElementId comDratetecCardinalConstantsElementIdsTripListTripListItemBackgroundShape = null;
        com.dratetec.cardinal.constants.ElementId comDratetecCardinalConstantsElementIdsTripListTripListItemTotalDingsLabel = null;
        com.dratetec.cardinal.constants.ElementId comDratetecCardinalConstantsElementIdsTripListTripListItemClickArea = null;
        com.dratetec.cardinal.constants.ElementId comDratetecCardinalConstantsElementIdsTripListTripListItemTotalDingsCountSwitcher = null;
        com.dratetec.cardinal.constants.ElementId comDratetecCardinalConstantsElementIdsTripListTripListItemEndTime = null;
        com.dratetec.cardinal.constants.ElementId comDratetecCardinalConstantsElementIdsTripListTripListItemDistanceLabel = null;
        com.dratetec.cardinal.constants.ElementId comDratetecCardinalConstantsElementIdsTripListTripListItemDistanceValue = null;
        com.dratetec.cardinal.constants.ElementId comDratetecCardinalConstantsElementIdsTripListTripListItemEndLocation = null;
        com.dratetec.cardinal.constants.ElementId comDratetecCardinalConstantsElementIdsTripListTripListItemTotalDingBackgroundSwitcher = null;
        com.dratetec.cardinal.constants.ElementId comDratetecCardinalConstantsElementIdsTripListTripListItemStartMarker = null;

        // 0x7001 is the field's own bit 0x1 plus trip 0x1000, view model 0x2000 and full
        // invalidation 0x4000.
        if ((dirtyFlags & 0x7001L) != 0) {
		// read  com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getDescription()
        comDratetecCardinalConstantsElementIdsTripListTripListItemDescription = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getDescription();
        // Moves the listener for local field 0 onto the object just read, so its later BR._all
        // notifications reach onFieldChange case 0.
        updateRegistration(0, comDratetecCardinalConstantsElementIdsTripListTripListItemDescription);
        }
        if ((dirtyFlags & 0x7002L) != 0) {
		// read  com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getStartLocation()
        comDratetecCardinalConstantsElementIdsTripListTripListItemStartLocation = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getStartLocation();
        updateRegistration(1, comDratetecCardinalConstantsElementIdsTripListTripListItemStartLocation);
        }
        // 0x6004 lacks 0x1000, so a call to setTrip alone (dirty 0x1000) gives 0x1000 & 0x6004 = 0
        // and skips the background shape, while 0x1000 & 0x7001 is nonzero and the description is
        // re-read.
        if ((dirtyFlags & 0x6004L) != 0) {
		// read  com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getBackgroundShape()
        comDratetecCardinalConstantsElementIdsTripListTripListItemBackgroundShape = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getBackgroundShape();
        updateRegistration(2, comDratetecCardinalConstantsElementIdsTripListTripListItemBackgroundShape);
        }
        if ((dirtyFlags & 0x7008L) != 0) {
		// read  com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getTotalDingsLabel()
        comDratetecCardinalConstantsElementIdsTripListTripListItemTotalDingsLabel = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getTotalDingsLabel();
        updateRegistration(3, comDratetecCardinalConstantsElementIdsTripListTripListItemTotalDingsLabel);
        }
        // The click area, total ding background and start marker also use masks of the form
        // 0x6xxx, so they do not depend on the trip.
        if ((dirtyFlags & 0x6010L) != 0) {
		// read  com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getClickArea()
        comDratetecCardinalConstantsElementIdsTripListTripListItemClickArea = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getClickArea();
        updateRegistration(4, comDratetecCardinalConstantsElementIdsTripListTripListItemClickArea);
        }
        if ((dirtyFlags & 0x7020L) != 0) {
		// read  com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getTotalDingsCountSwitcher()
        comDratetecCardinalConstantsElementIdsTripListTripListItemTotalDingsCountSwitcher = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getTotalDingsCountSwitcher();
        updateRegistration(5, comDratetecCardinalConstantsElementIdsTripListTripListItemTotalDingsCountSwitcher);
        }
        if ((dirtyFlags & 0x7040L) != 0) {
		// read  com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getEndTime()
        comDratetecCardinalConstantsElementIdsTripListTripListItemEndTime = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getEndTime();
        updateRegistration(6, comDratetecCardinalConstantsElementIdsTripListTripListItemEndTime);
        }
        if ((dirtyFlags & 0x7080L) != 0) {
		// read  com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getDistanceLabel()
        comDratetecCardinalConstantsElementIdsTripListTripListItemDistanceLabel = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getDistanceLabel();
        updateRegistration(7, comDratetecCardinalConstantsElementIdsTripListTripListItemDistanceLabel);
        }
        if ((dirtyFlags & 0x7100L) != 0) {
		// read  com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getDistanceValue()
        comDratetecCardinalConstantsElementIdsTripListTripListItemDistanceValue = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getDistanceValue();
        updateRegistration(8, comDratetecCardinalConstantsElementIdsTripListTripListItemDistanceValue);
        }
        if ((dirtyFlags & 0x7200L) != 0) {
		// read  com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getEndLocation()
        comDratetecCardinalConstantsElementIdsTripListTripListItemEndLocation = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getEndLocation();
        updateRegistration(9, comDratetecCardinalConstantsElementIdsTripListTripListItemEndLocation);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
		// read  com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getTotalDingBackgroundSwitcher()
        comDratetecCardinalConstantsElementIdsTripListTripListItemTotalDingBackgroundSwitcher = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getTotalDingBackgroundSwitcher();
        updateRegistration(10, comDratetecCardinalConstantsElementIdsTripListTripListItemTotalDingBackgroundSwitcher);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
		// read  com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getStartMarker()
        comDratetecCardinalConstantsElementIdsTripListTripListItemStartMarker = com.dratetec.cardinal.constants.ElementIds.TripList.TripListItem.getStartMarker();
        updateRegistration(11, comDratetecCardinalConstantsElementIdsTripListTripListItemStartMarker);
        }
        // The shape adapter takes only the element id and the view model.
        if ((dirtyFlags & 0x6004L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.backgroundShape, comDratetecCardinalConstantsElementIdsTripListTripListItemBackgroundShape, viewModel);
        }
        // The distance view is bound with the DistanceValue id and distanceUnit with the
        // DistanceLabel id.
        if ((dirtyFlags & 0x7100L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.distance, comDratetecCardinalConstantsElementIdsTripListTripListItemDistanceValue, viewModel, trip);
        }
        if ((dirtyFlags & 0x7080L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.distanceUnit, comDratetecCardinalConstantsElementIdsTripListTripListItemDistanceLabel, viewModel, trip);
        }
        if ((dirtyFlags & 0x7200L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.endLocation, comDratetecCardinalConstantsElementIdsTripListTripListItemEndLocation, viewModel, trip);
        }
        if ((dirtyFlags & 0x7040L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.endTime, comDratetecCardinalConstantsElementIdsTripListTripListItemEndTime, viewModel, trip);
        }
        if ((dirtyFlags & 0x7002L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.startLocation, comDratetecCardinalConstantsElementIdsTripListTripListItemStartLocation, viewModel, trip);
        }
        if ((dirtyFlags & 0x7001L) != 0) {
            // The startTime view is bound with the Description element id, not a start-time id.
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindTripFormattedText(this.startTime, comDratetecCardinalConstantsElementIdsTripListTripListItemDescription, viewModel, trip);
        }
        if ((dirtyFlags & 0x7020L) != 0) {
            // The count and label switchers both use the trip-aware switcher adapter.
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTripToTheSwitcher(this.totalDingsCount, comDratetecCardinalConstantsElementIdsTripListTripListItemTotalDingsCountSwitcher, viewModel, trip);
        }
        if ((dirtyFlags & 0x7008L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTripToTheSwitcher(this.totalDingsLabel, comDratetecCardinalConstantsElementIdsTripListTripListItemTotalDingsLabel, viewModel, trip);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // The tripLine image view is bound with the StartMarker element id.
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.tripLine, comDratetecCardinalConstantsElementIdsTripListTripListItemStartMarker, viewModel);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.tripListItemClickableArea, comDratetecCardinalConstantsElementIdsTripListTripListItemClickArea, viewModel);
        }
        // The background switcher uses bindTrueMobileSwitcher, which takes no trip.
        if ((dirtyFlags & 0x6400L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.tripListTotalDingsBackground, comDratetecCardinalConstantsElementIdsTripListTripListItemTotalDingBackgroundSwitcher, viewModel);
        }
    }
}
