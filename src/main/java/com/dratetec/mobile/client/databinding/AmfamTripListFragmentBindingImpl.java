/*
 * Binds the amfam trip list layout. The constructor collects six views with mapBindings (index 0
 * is the root ConstraintLayout, 1 to 5 the fields), clears their tags and calls invalidateAll so
 * that the first pass runs. mDirtyFlags, guarded by synchronized(this), is the shared state: 0x1
 * means the header ElementId changed, 0x2 means a view model was set, 0x4 means invalidateAll was
 * called. executeBindings takes and clears the flags, then re-reads the header ElementId,
 * re-observes it and binds the header text.
 */
package com.dratetec.mobile.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the amfam trip list layout like TripListBindingImpl: the header text is rebound when the
 * view model is set, when the header ElementId reports a change, or on invalidateAll.
 */
public class AmfamTripListFragmentBindingImpl extends AmfamTripListFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view carries a binding tag: 1 header text, 2 progress, 3 stats, 4 stats layout, 5
        // trip list.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AmfamTripListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the count of views mapBindings gathers: the root plus the five fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AmfamTripListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the header ElementId, observed in slot 0.
        super(bindingComponent, root, 1
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Removes the binding tags that mapBindings read from each view; setRootTag then records
        // this binding on the root.
        this.listHeaderText.setTag(null);
        this.progress.setTag(null);
        this.stats.setTag(null);
        this.statsLayout.setTag(null);
        this.tripListRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending bits become 0x4, which still passes
                // executeBindings' 0x7 mask; for example, pending 0x2 becomes 0x4 and everything
                // is rebound anyway.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 31 returns false, telling the caller this binding has no such
        // variable.
        boolean variableSet = true;
        // 31 is the generated id of the "viewModel" variable
        if (31 == variableId) {
            setViewModel((com.dratetec.cardinal.components.tripList.viewmodel.TripListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.tripList.viewmodel.TripListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the viewModel property, then schedules executeBindings rather than
        // binding now.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the header ElementId registered in executeBindings; any other slot
                // returns false and causes no rebind.
                return onChangeFarmersTripListHeaderText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFarmersTripListHeaderText(com.dratetec.cardinal.constants.ElementId FarmersTripListHeaderText, int fieldId) {
        // Only fieldId 0 (a change to the whole object) marks the header dirty; a change to one
        // named property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.constants.ElementId farmersTripListHeaderText = null;
        com.dratetec.cardinal.components.tripList.viewmodel.TripListViewModel viewModel = mViewModel;
        // 0x7 covers all three bits, and the inner test uses the same mask, so the header is
        // rebound whenever this block runs.
        if ((dirtyFlags & 0x7L) != 0) {

                farmersTripListHeaderText = com.valdavik.mobile.android.constants.FarmersElementIds.TripList.getHeaderText();
                // Makes the current ElementId the one observed in slot 0, replacing any earlier
                // one, so only its changes reach onFieldChange.
                updateRegistration(0, farmersTripListHeaderText);


            if ((dirtyFlags & 0x7L) != 0) {

                // The view model is passed as last set and may be null.
                com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.listHeaderText, farmersTripListHeaderText, viewModel);
            }
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
