/*
 * Implements the tutorial item binding by keeping a single 64-bit dirty mask and refreshing only
 * the views whose inputs changed. Four sources set bits and request a rebind: the item and view
 * model setters, field-change callbacks from eight observed ElementId values, and invalidateAll.
 * executeBindings then swaps the mask to zero under the lock, re-reads the tutorial ElementIds and
 * the item's id, and re-registers observers on them. It then calls the image, text or button
 * adapter for each view whose mask test passes. Bits 0x1 to 0x80 stand for local fields 0 to 7,
 * 0x100 for the item, 0x200 for the view model and 0x400 for a full invalidate.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.R;

public class TutorialItemViewHolderBindingImpl extends TutorialItemViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guideline has an id and no binding expression, so it is mapped by id into slot
        // 8; sIncludes is null because no other binding layouts are included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_tutorial, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TutorialItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array, matching the casts in the private constructor: 0
        // root layout, 1 background image, 2 top image, 3 title, 4 description, 5 next button, 6
        // skip button, 7 lets-drive button, 8 guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TutorialItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, one for each ElementId registered in
        // executeBindings under ids 0 to 7, which is the range onFieldChange handles.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[7]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[5]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[6]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the library used to find bound views during mapping, which frees each
        // view's tag for other use; the guideline is left alone because it was found by id.
        this.mboundView0.setTag(null);
        this.tutorialBackgroundImage.setTag(null);
        this.tutorialDescription.setTag(null);
        this.tutorialLetsDriveButton.setTag(null);
        this.tutorialNextButton.setTag(null);
        this.tutorialSkipButton.setTag(null);
        this.tutorialTitle.setTag(null);
        this.tutorialTopImage.setTag(null);
        // Stores this binding on the root view so a later bind call on that view returns this same
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x400 is in every mask tested in executeBindings,
                // so on its own it refreshes all eight views and all registrations, and any
                // earlier bits add nothing. It also replaces the all-ones start value.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock the setters use. It stays non-zero after
            // construction or any setter until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than tutorialItem or viewModel, so the caller can tell
        // this layout has no such variable; an object of the wrong type for a known id fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.tutorialItem == variableId) {
            setTutorialItem((com.dratetec.cardinal.components.tutorial.model.TutorialItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.tutorial.viewmodel.TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTutorialItem(@Nullable com.dratetec.cardinal.components.tutorial.model.TutorialItem TutorialItem) {
        this.mTutorialItem = TutorialItem;
        synchronized(this) {
            // 0x100 is part of every view mask (0x7xx), because each adapter call also receives
            // the item's id, so a new item rebinds all eight views.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that tutorialItem changed, then schedules the rebind
        // instead of binding at once.
        notifyPropertyChanged(BR.tutorialItem);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dratetec.cardinal.components.tutorial.viewmodel.TutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 also appears in every view mask, because each adapter call receives the view
            // model.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 1 holds the item's id and the
        // other seven hold fixed tutorial element ids. Any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeComDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialBackgroundImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeTutorialItemId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeComDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialTopImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeComDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialLetsDriveButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeComDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialSkipButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeComDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeComDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialNextButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeComDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialBackgroundImage(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialBackgroundImage, int fieldId) {
        // Only a whole-object change (BR._all) marks the view dirty; a notice about a single
        // property returns false and leaves the mask as it was.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which every view mask contains, so a change on the item's id rebinds all
     * eight views.
     */
    private boolean onChangeTutorialItemId(com.dratetec.cardinal.constants.ElementId TutorialItemId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which the top image mask 0x706 and the catch-all 0x7ff test, so only the top image
     * and the item id read are refreshed.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialTopImage(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialTopImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialLetsDriveButton(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialLetsDriveButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialSkipButton(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialSkipButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialTitle(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialNextButton(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialNextButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, found only in the description mask 0x782 and the catch-all 0x7ff, so of the views
     * only the description redraws.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialDescription(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Because the mask is copied and cleared under the lock, a setter that runs during this
        // method sets fresh bits that survive for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so every adapter call in this pass sees the same
        // item and view model.
        com.dratetec.cardinal.components.tutorial.model.TutorialItem tutorialItem = mTutorialItem;
        com.dratetec.cardinal.components.tutorial.viewmodel.TutorialViewModel viewModel = mViewModel;
        // Locals start as null, and each one is filled only when its mask test passes. Each
        // adapter block uses the same mask as the fetch that feeds it, so the only null an adapter
        // can get is the id when there is no item.
        com.dratetec.cardinal.constants.ElementId tutorialItemId = null;
        com.dratetec.cardinal.constants.ElementId comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialTopImage = null;
        com.dratetec.cardinal.constants.ElementId comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialLetsDriveButton = null;
        com.dratetec.cardinal.constants.ElementId comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialDescription = null;
        com.dratetec.cardinal.constants.ElementId comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialSkipButton = null;
        com.dratetec.cardinal.constants.ElementId comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialTitle = null;
        com.dratetec.cardinal.constants.ElementId comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialNextButton = null;
        com.dratetec.cardinal.constants.ElementId comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialBackgroundImage = null;

        // Each ElementId read here is observed, so a change on it rebinds the matching view
        if ((dirtyFlags & 0x706L) != 0) {
                // Worked example: a change on the top image ElementId sets 0x4. 0x4 & 0x706 is
                // non-zero, so the value is fetched and re-registered here, while 0x4 & 0x70a is
                // zero and the lets-drive button is skipped.
                comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialTopImage = com.dratetec.cardinal.constants.ElementIds.Tutorial.SubElementId.getTutorialTopImage();
                // Moves the slot 2 listener to the object just read, so later changes on it come
                // back as localFieldId 2.
                updateRegistration(2, comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialTopImage);
        }
        if ((dirtyFlags & 0x70aL) != 0) {
                comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialLetsDriveButton = com.dratetec.cardinal.constants.ElementIds.Tutorial.SubElementId.getTutorialLetsDriveButton();
                updateRegistration(3, comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialLetsDriveButton);
        }
        if ((dirtyFlags & 0x703L) != 0) {
                comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialBackgroundImage = com.dratetec.cardinal.constants.ElementIds.Tutorial.SubElementId.getTutorialBackgroundImage();
                updateRegistration(0, comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialBackgroundImage);
        }
        // 0x7ff covers every bit, so the item's id is re-read on every pass; with a null item the
        // id stays null and the adapters receive null.
        if ((dirtyFlags & 0x7ffL) != 0) {
                if (tutorialItem != null) {
                        tutorialItemId = tutorialItem.getId();
                }
                // Registering null in slot 1 drops any listener left on a previous item's id.
                updateRegistration(1, tutorialItemId);
        }
        if ((dirtyFlags & 0x712L) != 0) {
                comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialSkipButton = com.dratetec.cardinal.constants.ElementIds.Tutorial.SubElementId.getTutorialSkipButton();
                updateRegistration(4, comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialSkipButton);
        }
        if ((dirtyFlags & 0x722L) != 0) {
                comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialTitle = com.dratetec.cardinal.constants.ElementIds.Tutorial.SubElementId.getTutorialTitle();
                updateRegistration(5, comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialTitle);
        }
        if ((dirtyFlags & 0x742L) != 0) {
                comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialNextButton = com.dratetec.cardinal.constants.ElementIds.Tutorial.SubElementId.getTutorialNextButton();
                updateRegistration(6, comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialNextButton);
        }
        if ((dirtyFlags & 0x782L) != 0) {
                comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialDescription = com.dratetec.cardinal.constants.ElementIds.Tutorial.SubElementId.getTutorialDescription();
                updateRegistration(7, comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialDescription);
        }
        if ((dirtyFlags & 0x703L) != 0) {
                // Each adapter mask repeats its fetch mask. For example, 0x703 fires on a full
                // invalidate, a new item or view model, a new item id, or a change on the
                // background ElementId.
                com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindStaticListItemImageView(this.tutorialBackgroundImage, comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialBackgroundImage, viewModel, tutorialItemId);
        }
        if ((dirtyFlags & 0x782L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindStaticListItemTextView(this.tutorialDescription, comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialDescription, viewModel, tutorialItemId);
        }
        if ((dirtyFlags & 0x70aL) != 0) {
                // The button adapter gets the element id twice, once as the view's element and
                // again as the last argument.
                com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindStaticListItemButtonView(this.tutorialLetsDriveButton, comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialLetsDriveButton, viewModel, tutorialItemId, comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialLetsDriveButton);
        }
        if ((dirtyFlags & 0x742L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindStaticListItemButtonView(this.tutorialNextButton, comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialNextButton, viewModel, tutorialItemId, comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialNextButton);
        }
        if ((dirtyFlags & 0x712L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindStaticListItemButtonView(this.tutorialSkipButton, comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialSkipButton, viewModel, tutorialItemId, comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialSkipButton);
        }
        if ((dirtyFlags & 0x722L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindStaticListItemTextView(this.tutorialTitle, comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialTitle, viewModel, tutorialItemId);
        }
        if ((dirtyFlags & 0x706L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindStaticListItemImageView(this.tutorialTopImage, comDratetecCardinalConstantsElementIdsTutorialSubElementIdTutorialTopImage, viewModel, tutorialItemId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
