/*
 * Binds the recent-trip card layout: mapBindings fills fifteen slots from the root, and the base
 * class receives them as typed fields, with slot 9 holding the binding of an included item layout.
 * Callers set a trip and a view model. Each setter, and each observed element-id change, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * re-reads only the element ids whose bits are set, registers them as observed fields, and hands
 * each one with the view model to that view's binding adapter. The trip and view model are also
 * pushed into the child binding, whose own pending bindings run last.
 */
package com.dratetec.mobile.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.mobile.client.R;

public class RecentTripFragmentBindingImpl extends RecentTripFragmentBinding  {

    /**
     * Describes the single include. The layout at slot 0 embeds recent_trip_item, and its child
     * binding is stored in slot 9. The capacity 15 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"recent_trip_item"},
            new int[] {9},
            new int[] {R.layout.recent_trip_item});
        // These views are found by resource id rather than by binding tag. They fill slots 10 to
        // 14, and executeBindings never binds any of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdavik.mobile.android.R.id.recentTripFocusedTripArrow, 10);
        sViewsWithIds.put(com.valdavik.mobile.android.R.id.recentTripFocusedTripLabel, 11);
        sViewsWithIds.put(R.id.noDriverMapBarrier, 12);
        sViewsWithIds.put(R.id.recentTripNoDrivesLabelBarrier, 13);
        sViewsWithIds.put(R.id.recentTripDings, 14);
    }
    /**
     * Bit set of pending work: 0x1 to 0x100 are observed fields 0 to 8, 0x200 is the trip, 0x400
     * is the view model and 0x800 is a full invalidation. It starts as all ones, but the
     * constructor's invalidateAll replaces that with 0x800 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public RecentTripFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 15-slot array using both static tables. The
        // private constructor then casts each slot to its view type, so a layout whose views do
        // not match those types fails at the cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RecentTripFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, which matches the registration ids 0 to 8
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[8]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[0]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.dratetec.cardinal.views.map.CardinalMapView) bindings[2]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[5]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[6]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[4]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[3]
            , (com.dratetec.mobile.client.databinding.RecentTripItemBinding) bindings[9]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            );
        // These are the views found through binding tags during mapBindings. Once mapping is done
        // the tags are no longer needed, so they are cleared.
        this.recentTripAllTripsButton.setTag(null);
        this.recentTripCard.setTag(null);
        this.recentTripMapView.setTag(null);
        this.recentTripNoDrivesAsDriverLabel.setTag(null);
        this.recentTripNoDrivesMapImage.setTag(null);
        this.recentTripNoTripLabel.setTag(null);
        this.recentTripSeparatorBottom.setTag(null);
        this.recentTripSeparatorTop.setTag(null);
        this.recentTripTitle.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view finds it instead
        // of creating another.
        setRootTag(root);
        // Schedules a first full pass, so every view is bound even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten rather than ORed. 0x800 alone is enough because every mask in
        // executeBindings includes it. The child is invalidated too, so a full refresh also
        // reaches the item views.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        recentTripStartAndEndInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when any of this binding's own bits is still set or when the child has
        // work. In either case executeBindings would still have something to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recentTripStartAndEndInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its numeric id, using the same ids the setters pass to
        // notifyPropertyChanged: 6 for the trip and 31 for the view model. Any other id returns
        // false, so the caller knows the value was not taken. A value of the wrong type fails at
        // the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setTrip((com.dratetec.cardinal.components.tripList.model.Trip) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.dratetec.cardinal.components.recentTrip.viewmodel.RecentTripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable com.dratetec.cardinal.components.tripList.model.Trip Trip) {
        // The field is written before the flag is set. executeBindings reads mTrip only after
        // clearing the flags, so it sees the new trip. Bit 0x200 matches only the 0xa00 mask, so a
        // new trip reaches the child binding and no other view.
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.recentTrip.viewmodel.RecentTripViewModel ViewModel) {
        // Bit 0x400 is in every mask except 0xa00. A new view model therefore re-reads all element
        // ids, re-runs every adapter and is also passed to the child.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its lifecycle-aware observations start and stop
        // together with this binding's.
        recentTripStartAndEndInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 2 is the child binding and
        // every other slot is an element id. Returning true makes the base class schedule a
        // rebind; unknown slots return false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRecentTripRecentTripViewAllTrips((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeFarmersRecentTripRecentTripNoDrivesAsDriverLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeRecentTripStartAndEndInfo((com.dratetec.mobile.client.databinding.RecentTripItemBinding) object, fieldId);
            case 3 :
                return onChangeFarmersRecentTripRecentTripHorizontalSeparator((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeFarmersRecentTripRecentTripCardBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeFarmersRecentTripRecentTripNoDrivesMapImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeFarmersRecentTripRecentTripNoDrivesLabel((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeComFarmersMobileAndroidConstantsFarmersElementIdsRecentTripMapSelf((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 8 :
                return onChangeRecentTripRecentTripTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripViewAllTrips(com.dratetec.cardinal.constants.ElementId RecentTripViewAllTrips, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the field dirty; changes reported
        // for a single property are ignored. Every handler below follows the same pattern, each
        // with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersRecentTripRecentTripNoDrivesAsDriverLabel(com.dratetec.cardinal.constants.ElementId FarmersRecentTripRecentTripNoDrivesAsDriverLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentTripStartAndEndInfo(com.dratetec.mobile.client.databinding.RecentTripItemBinding RecentTripStartAndEndInfo, int fieldId) {
        // A whole-object change of the child sets 0x4. No mask in executeBindings tests this bit,
        // but it keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersRecentTripRecentTripHorizontalSeparator(com.dratetec.cardinal.constants.ElementId FarmersRecentTripRecentTripHorizontalSeparator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersRecentTripRecentTripCardBackground(com.dratetec.cardinal.constants.ElementId FarmersRecentTripRecentTripCardBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersRecentTripRecentTripNoDrivesMapImage(com.dratetec.cardinal.constants.ElementId FarmersRecentTripRecentTripNoDrivesMapImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersRecentTripRecentTripNoDrivesLabel(com.dratetec.cardinal.constants.ElementId FarmersRecentTripRecentTripNoDrivesLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComFarmersMobileAndroidConstantsFarmersElementIdsRecentTripMapSelf(com.dratetec.cardinal.constants.ElementId ComFarmersMobileAndroidConstantsFarmersElementIdsRecentTripMapSelf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentTripRecentTripTitle(com.dratetec.cardinal.constants.ElementId RecentTripRecentTripTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Setters that run during this pass then
        // set bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so every adapter in this pass sees the same
        // trip and view model.
        com.dratetec.cardinal.components.tripList.model.Trip trip = mTrip;
        com.dratetec.cardinal.components.recentTrip.viewmodel.RecentTripViewModel viewModel = mViewModel;
        // Each element id stays null unless its read block runs. Every read block uses the same
        // mask as the block that applies it, so an adapter only ever receives a value read in this
        // pass.
        com.dratetec.cardinal.constants.ElementId RecentTripViewAllTrips = null;
        com.dratetec.cardinal.constants.ElementId FarmersRecentTripRecentTripNoDrivesAsDriverLabel = null;
        com.dratetec.cardinal.constants.ElementId FarmersRecentTripRecentTripHorizontalSeparator = null;
        com.dratetec.cardinal.constants.ElementId FarmersRecentTripRecentTripCardBackground = null;
        com.dratetec.cardinal.constants.ElementId FarmersRecentTripRecentTripNoDrivesMapImage = null;
        com.dratetec.cardinal.constants.ElementId FarmersRecentTripRecentTripNoDrivesLabel = null;
        com.dratetec.cardinal.constants.ElementId ComFarmersMobileAndroidConstantsFarmersElementIdsRecentTripMapSelf = null;
        com.dratetec.cardinal.constants.ElementId RecentTripRecentTripTitle = null;

        // Mask 0xc01 means a full invalidation, a new view model, or a change of field 0. For
        // example, a title change sets only 0x100, so only the two blocks with mask 0xd00 run: the
        // title is re-read and rebound and nothing else is.
        if ((dirtyFlags & 0xc01L) != 0) {


                // read ElementIds.RecentTrip.getRecentTripViewAllTrips()
                RecentTripViewAllTrips = com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripViewAllTrips();
            // Re-registering on each pass keeps slot 0 observing the object just read. A later
            // change to that object arrives in onFieldChange with localFieldId 0.
            updateRegistration(0, RecentTripViewAllTrips);
        }
        if ((dirtyFlags & 0xc02L) != 0) {


                // read FarmersElementIds.RecentTrip.getRecentTripNoDrivesAsDriverLabel()
                FarmersRecentTripRecentTripNoDrivesAsDriverLabel = com.valdavik.mobile.android.constants.FarmersElementIds.RecentTrip.getRecentTripNoDrivesAsDriverLabel();
            updateRegistration(1, FarmersRecentTripRecentTripNoDrivesAsDriverLabel);
        }
        if ((dirtyFlags & 0xc08L) != 0) {


                // read FarmersElementIds.RecentTrip.getRecentTripHorizontalSeparator()
                FarmersRecentTripRecentTripHorizontalSeparator = com.valdavik.mobile.android.constants.FarmersElementIds.RecentTrip.getRecentTripHorizontalSeparator();
            updateRegistration(3, FarmersRecentTripRecentTripHorizontalSeparator);
        }
        // The title uses slot 8, which is bit 0x100, so its mask is 0xd00 rather than following
        // the 0xc.. pattern of the others.
        if ((dirtyFlags & 0xd00L) != 0) {


                // read ElementIds.RecentTrip.getRecentTripTitle()
                RecentTripRecentTripTitle = com.dratetec.cardinal.constants.ElementIds.RecentTrip.getRecentTripTitle();
            updateRegistration(8, RecentTripRecentTripTitle);
        }
        if ((dirtyFlags & 0xc10L) != 0) {


                // read FarmersElementIds.RecentTrip.getRecentTripCardBackground()
                FarmersRecentTripRecentTripCardBackground = com.valdavik.mobile.android.constants.FarmersElementIds.RecentTrip.getRecentTripCardBackground();
            updateRegistration(4, FarmersRecentTripRecentTripCardBackground);
        }
        if ((dirtyFlags & 0xc20L) != 0) {


                // read FarmersElementIds.RecentTrip.getRecentTripNoDrivesMapImage()
                FarmersRecentTripRecentTripNoDrivesMapImage = com.valdavik.mobile.android.constants.FarmersElementIds.RecentTrip.getRecentTripNoDrivesMapImage();
            updateRegistration(5, FarmersRecentTripRecentTripNoDrivesMapImage);
        }
        if ((dirtyFlags & 0xc40L) != 0) {


                // read FarmersElementIds.RecentTrip.getRecentTripNoDrivesLabel()
                FarmersRecentTripRecentTripNoDrivesLabel = com.valdavik.mobile.android.constants.FarmersElementIds.RecentTrip.getRecentTripNoDrivesLabel();
            updateRegistration(6, FarmersRecentTripRecentTripNoDrivesLabel);
        }
        if ((dirtyFlags & 0xc80L) != 0) {


                // read FarmersElementIds.RecentTrip.Map.getSelf()
                ComFarmersMobileAndroidConstantsFarmersElementIdsRecentTripMapSelf = com.valdavik.mobile.android.constants.FarmersElementIds.RecentTrip.Map.getSelf();
            updateRegistration(7, ComFarmersMobileAndroidConstantsFarmersElementIdsRecentTripMapSelf);
        }
        // Adapters run only after all the reads. Each one receives its element id together with
        // the current view model.
        if ((dirtyFlags & 0xc01L) != 0) {

                com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.recentTripAllTripsButton, RecentTripViewAllTrips, viewModel);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

                com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.recentTripCard, FarmersRecentTripRecentTripCardBackground, viewModel);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

                com.dratetec.cardinal.utils.binding.CardinalMapViewBindingAdaptersKt.bindMap(this.recentTripMapView, ComFarmersMobileAndroidConstantsFarmersElementIdsRecentTripMapSelf, viewModel);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

                com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.recentTripNoDrivesAsDriverLabel, FarmersRecentTripRecentTripNoDrivesAsDriverLabel, viewModel);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

                com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.recentTripNoDrivesMapImage, FarmersRecentTripRecentTripNoDrivesMapImage, viewModel);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

                com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.recentTripNoTripLabel, FarmersRecentTripRecentTripNoDrivesLabel, viewModel);
        }
        // Both separators share one element id, so a single bit refreshes both of them.
        if ((dirtyFlags & 0xc08L) != 0) {

                com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.recentTripSeparatorBottom, FarmersRecentTripRecentTripHorizontalSeparator, viewModel);
                com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.recentTripSeparatorTop, FarmersRecentTripRecentTripHorizontalSeparator, viewModel);
        }
        // Mask 0xa00 means a full invalidation or a new trip. A change of view model alone does
        // not re-send the trip.
        if ((dirtyFlags & 0xa00L) != 0) {

                    this.recentTripStartAndEndInfo.setTrip(trip);
        }
        // Mask 0xc00 has no field bit, so the child receives the view model only after
        // invalidateAll or setViewModel.
        if ((dirtyFlags & 0xc00L) != 0) {

                    this.recentTripStartAndEndInfo.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

                com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.recentTripTitle, RecentTripRecentTripTitle, viewModel);
        }
            // This runs on every pass, so the child's own pending work is applied in the same
            // pass, including the trip and view model just set.
            androidx.databinding.ViewDataBinding.executeBindingsOn(recentTripStartAndEndInfo);
    }
}
