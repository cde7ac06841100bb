/*
 * Binds a tutorial page's title, image and description to a TutorialViewModel, choosing a
 * transitional or a standard variant of each from the view model's isTransitionUser LiveData.
 * setViewModel, invalidateAll and LiveData change callbacks each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and rewrites only the views
 * they cover. The LiveData is registered again on every pass, so swapping the view model moves
 * observation to the new LiveData.
 */
package com.dratetec.mobile.client.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valdavik.mobile.android.components.tutorial.viewmodel.TutorialViewModel;
import com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt;
import com.dratetec.mobile.client.R;

public class ViewTutorialPageTrackerBindingImpl extends ViewTutorialPageTrackerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a LiveData change, 0x2 a new view model and 0x4 a full invalidation; starting
     * at -1 (every bit set) keeps hasPendingBindings true until the first pass runs.
     */
    private long mDirtyFlags = -1L;
    
    public ViewTutorialPageTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four views into an array with the root at index 0,
        // which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewTutorialPageTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the isTransitionUser LiveData;
        // bindings[3], [1] and [2] become the description, image and title.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        
        // initialize views
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tutorialDescription.setTag(null);
        this.tutorialImage.setTag(null);
        this.tutorialTitle.setTag(null);

        // setRootTag links the root view to this binding so that later lookups on that view find
        // it.
        setRootTag(root);
        // Invalidating here schedules the first executeBindings, which fills every view and sets
        // the title font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits with 0x4, which the 0x7
                // mask still covers, so a full pass follows.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings, so its change
                // callbacks arrive here.
                return onChangeViewModelIsTransitionUser((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTransitionUser(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsTransitionUser, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 31 is the only id this binding accepts; it routes to setViewModel, and any
        // other id returns false so the caller knows nothing was set.
        if (31 == variableId) {
            setViewModel((com.valdavik.mobile.android.components.tutorial.viewmodel.TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valdavik.mobile.android.components.tutorial.viewmodel.TutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told the view model changed, then requestRebind schedules
        // executeBindings to apply bit 0x2.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelIsTransitionUser = null;
        TutorialViewModel viewModel = mViewModel;
        Boolean viewModelIsTransitionUserGetValue = null;
        boolean isTransitionUser = false;
        String titleText = null;
        String descriptionText = null;
        Drawable imageDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isTransitionUser
                    viewModelIsTransitionUser = viewModel.isTransitionUser();
                }
                // Registering on every pass keeps the observer on the current LiveData; with no
                // view model the argument is null, which drops the previous registration.
                updateLiveDataRegistration(0, viewModelIsTransitionUser);

                if (viewModelIsTransitionUser != null) {
                    // read viewModel.isTransitionUser.getValue()
                    viewModelIsTransitionUserGetValue = viewModelIsTransitionUser.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or a LiveData
                // with no value yet shows the standard tracker title, image and description.
                isTransitionUser = ViewDataBinding.safeUnbox(viewModelIsTransitionUserGetValue);

                if ((dirtyFlags & 0x7L) != 0) {
                    if (isTransitionUser) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // title, image and description switch to the transitional variants for transition users
                titleText = tutorialTitle.getResources().getString(isTransitionUser
                        ? R.string.tutorial_screen_transitional_tracker_title
                        : R.string.tutorial_screen_tracker_title);
                imageDrawable = getDrawableFromResource(tutorialImage,
                        isTransitionUser ? R.drawable.tutorial_image_discount : R.drawable.tutorial_image_tracker);
                descriptionText = tutorialDescription.getResources().getString(isTransitionUser
                        ? R.string.tutorial_screen_transitional_tracker_description
                        : R.string.tutorial_screen_tracker_description);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tutorialDescription, descriptionText);
            ImageViewBindingAdapter.setImageDrawable(this.tutorialImage, imageDrawable);
            TextViewBindingAdapter.setText(this.tutorialTitle, titleText);
        }
        // The font family is applied only on a full invalidation (bit 0x4), so view model or
        // LiveData changes leave it as first set.
        if ((dirtyFlags & 0x4L) != 0) {

                CardinalViewBindingUtilsKt.bindFontFamily(this.tutorialTitle, "SlatePro");
        }
    }
}
