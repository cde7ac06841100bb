/*
 * Binds a trip-details score layout to element identifiers and a TripDetailsViewModel using
 * Android data binding. The constructor resolves 21 views through mapBindings and then calls
 * invalidateAll. setViewModel, invalidateAll and the per-field change handlers only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * each dirty ElementId from ElementIds.TripDetails, re-registers it as an observed field and
 * passes it, with the current view model, to an image-view or switcher binding adapter. Thirteen
 * observed ids each own one flag bit and one registration slot. The view-model bit and the
 * invalidate-all bit are in every mask, so either one rebinds all thirteen views.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.constants.ElementIds;
import com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt;

/**
 * The class keeps no binding state of its own beyond the three extra view fields and mDirtyFlags.
 * The trip and view-model references live in the base class and are written by the setters below.
 */
public class TripDetailsDingsBindingImpl extends TripDetailsDingsBinding  {

    /**
     * Null here tells mapBindings that this layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id is mapped to a fixed slot from 14 to 20 in the bindings array. Those views
        // are found by id, while slots 0 to 13 come from tagged views. The constructors and the
        // super call index into the array using exactly these slot numbers, so a changed slot here
        // must be changed there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spaceCenter, 14);
        sViewsWithIds.put(R.id.spaceLeft, 15);
        sViewsWithIds.put(R.id.spaceRight, 16);
        sViewsWithIds.put(R.id.hardbrakes, 17);
        sViewsWithIds.put(R.id.distraction, 18);
        sViewsWithIds.put(R.id.highSpeed, 19);
        sViewsWithIds.put(R.id.acceleration, 20);
    }
    // views
    @NonNull
    private final com.dratetec.cardinal.views.switcher.CardinalSwitcherView mboundView11;
    /**
     * This field and its two switcher neighbours hold bindings[5], bindings[11] and bindings[8].
     * These are the only indices from 0 to 20 that the super constructor is not given, so this
     * class keeps them itself. executeBindings binds them to the distraction, acceleration and
     * high-speed image ids.
     */
    @NonNull
    private final com.dratetec.cardinal.views.switcher.CardinalSwitcherView mboundView5;
    @NonNull
    private final com.dratetec.cardinal.views.switcher.CardinalSwitcherView mboundView8;
    // dirty flag: one bit per observed element id (0..12), view model (14), invalidate all (15)
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TripDetailsDingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 passed to mapBindings is the size of the resulting array. It must cover the
        // highest slot used, 20, from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TripDetailsDingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable field slots, 0 to 12. This matches the cases in
        // onFieldChange and the updateRegistration indices used in executeBindings.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.Space) bindings[14]
            , (android.widget.Space) bindings[15]
            , (android.widget.Space) bindings[16]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[10]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[13]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[12]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[7]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[6]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[4]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[3]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to locate each bound view, once that view has been
        // resolved into a field. The same is done below for every tagged view this class binds.
        this.dingsBackground.setTag(null);
        this.harshBrakingImage.setTag(null);
        // The view is cast from its slot before its tag is cleared, so the field is never null
        // after construction.
        this.mboundView11 = (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[8];
        this.mboundView8.setTag(null);
        this.tripDetailHighSpeedLabel.setTag(null);
        this.tripDetailsAccelerationLabel.setTag(null);
        this.tripDetailsAccelerationValue.setTag(null);
        this.tripDetailsDistractionLabel.setTag(null);
        this.tripDetailsDistractionValue.setTag(null);
        this.tripDetailsHarshBrakingLabel.setTag(null);
        this.tripDetailsHarshBrakingValue.setTag(null);
        this.tripDetailsHighSpeedValue.setTag(null);
        this.tripDetailsScoresContainer.setTag(null);
        // Links the root view to this binding object, so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the invalidate-all bit and
        // schedules the first bind. Because of this call, the initial field value never reaches
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags rather than OR-ing into them. That is
                // enough because 0x8000 is part of every mask in executeBindings. For example,
                // 0x8000 & 0xd000 is non-zero, so every read and every adapter call runs on the
                // next pass.
                mDirtyFlags = 0x8000L;
        }
        // Only schedules executeBindings; no views are touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one taken by the writers of mDirtyFlags. Any set bit, including one
        // from a field change alone, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the generated BR ids. The return value tells the caller whether this layout
     * declares the variable at all.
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
            // An unknown id is ignored rather than rejected, so a caller can offer the same
            // variable to several bindings.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. Unlike setViewModel, it sets no dirty bit and requests no rebind,
     * and executeBindings does not read the trip.
     */
    @Override
    public void setTrip(@Nullable com.dratetec.cardinal.components.tripList.model.Trip Trip) {
        this.mTrip = Trip;
    }
    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 14 is OR-ed into every mask in executeBindings, so a new view model re-runs all
            // thirteen adapter calls with it.
            mDirtyFlags |= 0x4000L;
        }
        // Tells any observers of this binding that its viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, from 0
        // to 12. Each case casts to ElementId because every slot registers one. Slot n marks bit 1
        // << n, so slot 10 (dings background) sets 0x400, and that bit matches only the 0xc400
        // checks.
        switch (localFieldId) {
            case 0 :
                return onChangeTripDetailsHighSpeedValue((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeTripDetailsHarshBrakingImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeTripDetailsHighSpeedLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeTripDetailsAccelerationValue((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeTripDetailsDistractionImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeTripDetailsDistractionValue((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeTripDetailsHarshBrakingLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeTripDetailsAccelerationImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 8 :
                return onChangeTripDetailsAccelerationLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 9 :
                return onChangeTripDetailsDistractionLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 10 :
                return onChangeTripDetailsDingsBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 11 :
                return onChangeTripDetailsHighSpeedImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 12 :
                return onChangeTripDetailsHarshBrakingValue((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        // An unknown slot reports no change, so nothing is marked dirty.
        return false;
    }
    /**
     * Only a whole-object change (BR._all) is treated as a change. Any more specific property id
     * returns false and leaves the flags untouched. The other twelve handlers follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeTripDetailsHighSpeedValue(com.dratetec.cardinal.constants.ElementId TripDetailsHighSpeedValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsHarshBrakingImage(com.dratetec.cardinal.constants.ElementId TripDetailsHarshBrakingImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsHighSpeedLabel(com.dratetec.cardinal.constants.ElementId TripDetailsHighSpeedLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsAccelerationValue(com.dratetec.cardinal.constants.ElementId TripDetailsAccelerationValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsDistractionImage(com.dratetec.cardinal.constants.ElementId TripDetailsDistractionImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsDistractionValue(com.dratetec.cardinal.constants.ElementId TripDetailsDistractionValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsHarshBrakingLabel(com.dratetec.cardinal.constants.ElementId TripDetailsHarshBrakingLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsAccelerationImage(com.dratetec.cardinal.constants.ElementId TripDetailsAccelerationImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsAccelerationLabel(com.dratetec.cardinal.constants.ElementId TripDetailsAccelerationLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsDistractionLabel(com.dratetec.cardinal.constants.ElementId TripDetailsDistractionLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsDingsBackground(com.dratetec.cardinal.constants.ElementId TripDetailsDingsBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsHighSpeedImage(com.dratetec.cardinal.constants.ElementId TripDetailsHighSpeedImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 uses bit 0x1000. Together with the view-model and invalidate-all bits this gives the
     * 0xd000 mask below. Every other mask starts with 0xc because its own bit stays below 0x1000.
     */
    private boolean onChangeTripDetailsHarshBrakingValue(com.dratetec.cardinal.constants.ElementId TripDetailsHarshBrakingValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during the rest
        // of this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every adapter call in this pass receives the same
        // instance.
        com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId tripDetailsHighSpeedValue = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsHarshBrakingImage = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsHighSpeedLabel = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsAccelerationValue = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsDistractionImage = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsDistractionValue = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsHarshBrakingLabel = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsAccelerationImage = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsAccelerationLabel = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsDistractionLabel = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsDingsBackground = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsHighSpeedImage = null;
        com.dratetec.cardinal.constants.ElementId tripDetailsHarshBrakingValue = null;

        // Each block below uses the same mask as the matching adapter call further down. A local
        // left null because its read was skipped is therefore never passed to an adapter.
        if ((dirtyFlags & 0xc001L) != 0) {
            // read ElementIds.TripDetails.highSpeedValue
            tripDetailsHighSpeedValue = ElementIds.TripDetails.getHighSpeedValue();
            // Re-subscribes slot 0 to the object just read, so its later changes arrive at
            // onFieldChange as localFieldId 0. The other twelve registrations use their own slot
            // in the same way.
            updateRegistration(0, tripDetailsHighSpeedValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // read ElementIds.TripDetails.harshBrakingImage
            tripDetailsHarshBrakingImage = ElementIds.TripDetails.getHarshBrakingImage();
            updateRegistration(1, tripDetailsHarshBrakingImage);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // read ElementIds.TripDetails.highSpeedLabel
            tripDetailsHighSpeedLabel = ElementIds.TripDetails.getHighSpeedLabel();
            updateRegistration(2, tripDetailsHighSpeedLabel);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // read ElementIds.TripDetails.accelerationValue
            tripDetailsAccelerationValue = ElementIds.TripDetails.getAccelerationValue();
            updateRegistration(3, tripDetailsAccelerationValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // read ElementIds.TripDetails.distractionImage
            tripDetailsDistractionImage = ElementIds.TripDetails.getDistractionImage();
            updateRegistration(4, tripDetailsDistractionImage);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // read ElementIds.TripDetails.distractionValue
            tripDetailsDistractionValue = ElementIds.TripDetails.getDistractionValue();
            updateRegistration(5, tripDetailsDistractionValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // read ElementIds.TripDetails.harshBrakingLabel
            tripDetailsHarshBrakingLabel = ElementIds.TripDetails.getHarshBrakingLabel();
            updateRegistration(6, tripDetailsHarshBrakingLabel);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // read ElementIds.TripDetails.accelerationImage
            tripDetailsAccelerationImage = ElementIds.TripDetails.getAccelerationImage();
            updateRegistration(7, tripDetailsAccelerationImage);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // read ElementIds.TripDetails.accelerationLabel
            tripDetailsAccelerationLabel = ElementIds.TripDetails.getAccelerationLabel();
            updateRegistration(8, tripDetailsAccelerationLabel);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // read ElementIds.TripDetails.distractionLabel
            tripDetailsDistractionLabel = ElementIds.TripDetails.getDistractionLabel();
            updateRegistration(9, tripDetailsDistractionLabel);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // read ElementIds.TripDetails.dingsBackground
            tripDetailsDingsBackground = ElementIds.TripDetails.getDingsBackground();
            updateRegistration(10, tripDetailsDingsBackground);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // read ElementIds.TripDetails.highSpeedImage
            tripDetailsHighSpeedImage = ElementIds.TripDetails.getHighSpeedImage();
            updateRegistration(11, tripDetailsHighSpeedImage);
        }
        // Uses the 0xd000 mask because slot 12's bit is 0x1000. For example, a harsh-braking-value
        // change alone gives dirtyFlags 0x1000, so only this read and the last-but-one adapter
        // call run.
        if ((dirtyFlags & 0xd000L) != 0) {
            // read ElementIds.TripDetails.harshBrakingValue
            tripDetailsHarshBrakingValue = ElementIds.TripDetails.getHarshBrakingValue();
            updateRegistration(12, tripDetailsHarshBrakingValue);
        }
        // batch finished
        if ((dirtyFlags & 0xc400L) != 0) {
            // The dings background is the only view bound with the image-view adapter. Every other
            // view here goes through the switcher adapter.
            CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.dingsBackground, tripDetailsDingsBackground, viewModel);
        }
        // Each adapter call receives the view, the id just read for it, and the shared view model.
        // Calls run only when that id's bit or one of the two global bits is set.
        if ((dirtyFlags & 0xc002L) != 0) {
            CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.harshBrakingImage, tripDetailsHarshBrakingImage, viewModel);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // The extra switcher fields are bound to the image ids: mboundView11 to acceleration,
            // mboundView5 to distraction and mboundView8 to high speed.
            CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.mboundView11, tripDetailsAccelerationImage, viewModel);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.mboundView5, tripDetailsDistractionImage, viewModel);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.mboundView8, tripDetailsHighSpeedImage, viewModel);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.tripDetailHighSpeedLabel, tripDetailsHighSpeedLabel, viewModel);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.tripDetailsAccelerationLabel, tripDetailsAccelerationLabel, viewModel);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.tripDetailsAccelerationValue, tripDetailsAccelerationValue, viewModel);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.tripDetailsDistractionLabel, tripDetailsDistractionLabel, viewModel);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.tripDetailsDistractionValue, tripDetailsDistractionValue, viewModel);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.tripDetailsHarshBrakingLabel, tripDetailsHarshBrakingLabel, viewModel);
        }
        // The harsh-braking value binding repeats the slot 12 mask, matching the read above.
        if ((dirtyFlags & 0xd000L) != 0) {
            CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.tripDetailsHarshBrakingValue, tripDetailsHarshBrakingValue, viewModel);
        }
        // Slot 0 is bound last, but it only depends on its own read and the view model, so the
        // order of these calls does not change the result.
        if ((dirtyFlags & 0xc001L) != 0) {
            CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.tripDetailsHighSpeedValue, tripDetailsHighSpeedValue, viewModel);
        }
    }
}
