/*
 * Concrete binding for announcement_fragment that keeps six views in step with their ElementIds
 * and the view model. Changes arrive three ways, and each sets bits in mDirtyFlags under the
 * instance lock: setViewModel, onFieldChange from the observed ElementIds and LiveData, and
 * invalidateAll. After requestRebind, executeBindings takes and clears the flags and reruns only
 * the blocks whose bits are set. Each block re-registers the observable it reads, so later changes
 * come back as field changes.
 */
package com.dratetec.mobile.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 card background, 0x2 title, 0x4 subtitle, 0x8 description, 0x10 bottom
 * subtitle, 0x20 bottom description (local fields 0 to 5, the ElementIds), 0x40
 * viewModel.announcementInfoIsVisible (local field 6), 0x80 viewModel, 0x100 everything.
 */
public class AnnouncementFragmentBindingImpl extends AnnouncementFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View mboundView0;

    public AnnouncementFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 root, 1 bottom description, 2 bottom subtitle, 3 card background, 4
        // description, 5 subtitle, 6 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AnnouncementFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[3]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[5]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[6]
            );
        // The binding tags only served mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        this.announcementBottomDescription.setTag(null);
        this.announcementBottomSubtitle.setTag(null);
        this.announcementCardBackground.setTag(null);
        this.announcementDescription.setTag(null);
        this.announcementSubtitle.setTag(null);
        this.announcementTitle.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the library's binding lookups on that view
        // return it.
        setRootTag(root);
        // Runs after every field is assigned, so the first executeBindings sees all views; it
        // replaces the all-ones starting flags with 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so one pass refreshes all six
                // views and the bottom visibility.
                mDirtyFlags = 0x100L;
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
        boolean variableSet = true;
        // 31 is the generated id of the "viewModel" variable
        if (31 == variableId) {
            setViewModel((com.valdavik.mobile.android.components.announcement.viewmodel.FarmersAnnouncementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valdavik.mobile.android.components.announcement.viewmodel.FarmersAnnouncementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every mask: each adapter takes the view model, and the visibility is
            // read from it.
            mDirtyFlags |= 0x80L;
        }
        // 31 is the same viewModel id that setVariable accepts.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 6 each own the bit 1 << localFieldId; field id 0 means every property
        // changed.
        if (localFieldId >= 0 && localFieldId <= 6 && fieldId == 0) {
            synchronized(this) {
                    // Example: a change on local field 4, the bottom subtitle ElementId, sets 1L
                    // << 4 = 0x10, and of the blocks in executeBindings only the one masked 0x190
                    // picks it up.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Later flag changes land in the cleared field and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdavik.mobile.android.components.announcement.viewmodel.FarmersAnnouncementViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId announcementCardId = null;
        com.dratetec.cardinal.constants.ElementId announcementTitleId = null;
        com.dratetec.cardinal.constants.ElementId announcementSubtitleId = null;
        com.dratetec.cardinal.constants.ElementId announcementDescriptionId = null;
        com.dratetec.cardinal.constants.ElementId announcementBottomSubtitleId = null;
        com.dratetec.cardinal.constants.ElementId announcementBottomDescriptionId = null;
        int announcementInfoVisibility = android.view.View.GONE;

        // Each mask is the view's own bit plus 0x80 and 0x100; for example, 0x181 = 0x1 card
        // background | 0x80 view model | 0x100 full. A title ElementId change (0x2) therefore
        // skips this block.
        if ((dirtyFlags & 0x181L) != 0) {
                announcementCardId = com.valdavik.mobile.android.constants.FarmersElementIds.Announcement.getAnnouncementCard();
                // If the getter returns a different ElementId than before, the registration moves
                // to the new object, so its changes arrive as field 0.
                updateRegistration(0, announcementCardId);
                com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.announcementCardBackground, announcementCardId, viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                announcementTitleId = com.valdavik.mobile.android.constants.FarmersElementIds.Announcement.getAnnouncementTitle();
                updateRegistration(1, announcementTitleId);
                com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.announcementTitle, announcementTitleId, viewModel);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                announcementSubtitleId = com.valdavik.mobile.android.constants.FarmersElementIds.Announcement.getAnnouncementSubtitle();
                updateRegistration(2, announcementSubtitleId);
                com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.announcementSubtitle, announcementSubtitleId, viewModel);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                announcementDescriptionId = com.valdavik.mobile.android.constants.FarmersElementIds.Announcement.getAnnouncementDescription();
                updateRegistration(3, announcementDescriptionId);
                com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.announcementDescription, announcementDescriptionId, viewModel);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                announcementBottomSubtitleId = com.valdavik.mobile.android.constants.FarmersElementIds.Announcement.getAnnouncementTemporarySubtitle();
                updateRegistration(4, announcementBottomSubtitleId);
                com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.announcementBottomSubtitle, announcementBottomSubtitleId, viewModel);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                announcementBottomDescriptionId = com.valdavik.mobile.android.constants.FarmersElementIds.Announcement.getAnnouncementTemporaryDescription();
                updateRegistration(5, announcementBottomDescriptionId);
                com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.announcementBottomDescription, announcementBottomDescriptionId, viewModel);
        }
        // 0x1c0 = 0x40 LiveData change | 0x80 view model | 0x100 full, so a new LiveData value or
        // a new view model both refresh the visibility.
        if ((dirtyFlags & 0x1c0L) != 0) {
                // read viewModel.announcementInfoIsVisible; the bottom texts show only while it is true.
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAnnouncementInfoIsVisible = ((viewModel != null) ? viewModel.getAnnouncementInfoIsVisible() : null);
                // With no view model the argument is null, and slot 6 then observes nothing until
                // a later pass registers a LiveData.
                updateLiveDataRegistration(6, viewModelAnnouncementInfoIsVisible);
                java.lang.Boolean isVisible = ((viewModelAnnouncementInfoIsVisible != null) ? viewModelAnnouncementInfoIsVisible.getValue() : null);
                // safeUnbox turns a null Boolean into false, so a missing view model, a missing
                // LiveData or a LiveData with no value yet all give GONE.
                announcementInfoVisibility = (safeUnbox(isVisible) ? android.view.View.VISIBLE : android.view.View.GONE);
                this.announcementBottomSubtitle.setVisibility(announcementInfoVisibility);
                this.announcementBottomDescription.setVisibility(announcementInfoVisibility);
        }
    }

    /**
     * All bits set until the constructor's invalidateAll overwrites the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
