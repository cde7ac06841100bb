/*
 * Applies per-element styling to the tutorial overlay views by fetching eight element ids from
 * ElementIds.TripDetails and handing each one, together with the current view model, to a binding
 * adapter for its view. A long bit set, mDirtyFlags, records what is stale. Setting the view
 * model, invalidating, or an observed element id reporting a whole-object change sets bits and
 * requests a rebind. executeBindings then takes and clears the bits under a lock and rebinds only
 * the views whose masks match. updateRegistration ties each fetched id to one of eight observer
 * slots, and changes on a slot come back through onFieldChange as that slot's bit.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.R;

public class TripDetailsTutorialOverlayFragmentBindingImpl extends TripDetailsTutorialOverlayFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the five barrier views, which are found by their R.id rather than by a binding tag,
        // into slots 8 to 12 of the array that mapBindings fills. Slots 0 to 7 hold the views that
        // receive bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerBottomBarrier, 8);
        sViewsWithIds.put(R.id.containerLeftBarrier, 9);
        sViewsWithIds.put(R.id.dingsRightArrowLeftBarrier, 10);
        sViewsWithIds.put(R.id.dingsLeftArrowRightBarrier, 11);
        sViewsWithIds.put(R.id.correctionMenuArrowBottomBarrier, 12);
    }
    /**
     * Slot 0 of the mapped array. It is kept only in this subclass, so callers of the abstract
     * type cannot reach it through a public field.
     */
    @NonNull
    private final com.dratetec.cardinal.views.shape.CardinalShape rootBackgroundShape;

    public TripDetailsTutorialOverlayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 13-slot array, one slot per view, before the private
        // constructor hands the entries to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TripDetailsTutorialOverlayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 reserves one observer slot per element id read in executeBindings. The array
        // indices pair each view with its slot, for example slot 2 for closeButton and slot 1 for
        // headerText.
        super(bindingComponent, root, 8
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[7]
            , (android.view.View) bindings[12]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[6]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[5]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views. The barriers are skipped
        // because they were located by id.
        this.closeButton.setTag(null);
        this.correctionMenuArrow.setTag(null);
        this.correctionMenuText.setTag(null);
        this.dingLeftArrow.setTag(null);
        this.dingRightArrow.setTag(null);
        this.dingText.setTag(null);
        this.headerText.setTag(null);
        this.rootBackgroundShape = (com.dratetec.cardinal.views.shape.CardinalShape) bindings[0];
        this.rootBackgroundShape.setTag(null);
        // Records this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Makes the first executeBindings fetch every element id and bind every view, even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 9 (0x200) is in every mask tested in executeBindings, so it alone forces
                // all eight fetches and bindings. Plain assignment rather than OR is enough,
                // because every pending bit is covered anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel, after routing it through setViewModel. Any other id
     * changes nothing and returns false. The cast throws if a viewModel value of another type is
     * passed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, with no other pending bits, dirtyFlags is 0x100 and 0x100 & 0x301 is
            // nonzero. The same holds for all eight masks, so a new model, even null, rebinds
            // every view.
            mDirtyFlags |= 0x100L;
        }
        // Observers of the @Bindable viewModel property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. An unknown slot returns false,
        // and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTripDetailsOverlayBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeTripDetailsOverlayRightArrow((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeTripDetailsOverlayMiddleArrow((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeTripDetailsOverlayHeader((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeTripDetailsOverlayRightText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeTripDetailsOverlayLeftText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeTripDetailsOverlayLeftArrow((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeTripDetailsOverlayButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the bit. A single-property change returns false
     * and is ignored. The seven handlers below follow the same rule with bits 0x2 through 0x80 for
     * slots 1 to 7. Returning true lets ViewDataBinding request a rebind.
     */
    private boolean onChangeTripDetailsOverlayBackground(com.dratetec.cardinal.constants.ElementId TripDetailsOverlayBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsOverlayRightArrow(com.dratetec.cardinal.constants.ElementId TripDetailsOverlayRightArrow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsOverlayMiddleArrow(com.dratetec.cardinal.constants.ElementId TripDetailsOverlayMiddleArrow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsOverlayHeader(com.dratetec.cardinal.constants.ElementId TripDetailsOverlayHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsOverlayRightText(com.dratetec.cardinal.constants.ElementId TripDetailsOverlayRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsOverlayLeftText(com.dratetec.cardinal.constants.ElementId TripDetailsOverlayLeftText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsOverlayLeftArrow(com.dratetec.cardinal.constants.ElementId TripDetailsOverlayLeftArrow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsOverlayButton(com.dratetec.cardinal.constants.ElementId TripDetailsOverlayButton, int fieldId) {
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
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so any bit set while the views
        // are being bound stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.constants.ElementId TripDetailsOverlayLeftArrow = null;
        com.dratetec.cardinal.constants.ElementId TripDetailsOverlayBackground = null;
        com.dratetec.cardinal.constants.ElementId TripDetailsOverlayRightArrow = null;
        // The view model is read once, so all eight adapters in this pass see the same instance.
        com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId TripDetailsOverlayMiddleArrow = null;
        com.dratetec.cardinal.constants.ElementId TripDetailsOverlayHeader = null;
        com.dratetec.cardinal.constants.ElementId TripDetailsOverlayRightText = null;
        com.dratetec.cardinal.constants.ElementId TripDetailsOverlayLeftText = null;
        com.dratetec.cardinal.constants.ElementId TripDetailsOverlayButton = null;

        // read the element ids and observe them for changes
        if ((dirtyFlags & 0x301L) != 0) {
                // Each mask combines one element's bit with 0x100 and 0x200. A new view model or
                // invalidateAll therefore refetches every id, while a change notice for one
                // element refetches only that element. For example, a header change leaves
                // dirtyFlags at 0x8, which matches only 0x308.
                TripDetailsOverlayBackground = com.dratetec.cardinal.constants.ElementIds.TripDetails.getOverlayBackground();
                // Moves the listener in slot 0 onto the returned object, so its later changes
                // reach onFieldChange as localFieldId 0.
                updateRegistration(0, TripDetailsOverlayBackground);
        }
        if ((dirtyFlags & 0x302L) != 0) {
                TripDetailsOverlayRightArrow = com.dratetec.cardinal.constants.ElementIds.TripDetails.getOverlayRightArrow();
                updateRegistration(1, TripDetailsOverlayRightArrow);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                TripDetailsOverlayMiddleArrow = com.dratetec.cardinal.constants.ElementIds.TripDetails.getOverlayMiddleArrow();
                updateRegistration(2, TripDetailsOverlayMiddleArrow);
        }
        if ((dirtyFlags & 0x308L) != 0) {
                TripDetailsOverlayHeader = com.dratetec.cardinal.constants.ElementIds.TripDetails.getOverlayHeader();
                updateRegistration(3, TripDetailsOverlayHeader);
        }
        if ((dirtyFlags & 0x310L) != 0) {
                TripDetailsOverlayRightText = com.dratetec.cardinal.constants.ElementIds.TripDetails.getOverlayRightText();
                updateRegistration(4, TripDetailsOverlayRightText);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                TripDetailsOverlayLeftText = com.dratetec.cardinal.constants.ElementIds.TripDetails.getOverlayLeftText();
                updateRegistration(5, TripDetailsOverlayLeftText);
        }
        if ((dirtyFlags & 0x340L) != 0) {
                TripDetailsOverlayLeftArrow = com.dratetec.cardinal.constants.ElementIds.TripDetails.getOverlayLeftArrow();
                updateRegistration(6, TripDetailsOverlayLeftArrow);
        }
        if ((dirtyFlags & 0x380L) != 0) {
                TripDetailsOverlayButton = com.dratetec.cardinal.constants.ElementIds.TripDetails.getOverlayButton();
                updateRegistration(7, TripDetailsOverlayButton);
        }

        // Each view is rebound under the same mask that fetched its element id, so a local reaches
        // an adapter only in a pass that assigned it. closeButton uses the button id,
        // correctionMenuArrow the left arrow, correctionMenuText the left text, dingLeftArrow the
        // middle arrow, dingRightArrow the right arrow, and dingText the right text.
        if ((dirtyFlags & 0x380L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.closeButton, TripDetailsOverlayButton, viewModel);
        }
        if ((dirtyFlags & 0x340L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.correctionMenuArrow, TripDetailsOverlayLeftArrow, viewModel);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.correctionMenuText, TripDetailsOverlayLeftText, viewModel);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.dingLeftArrow, TripDetailsOverlayMiddleArrow, viewModel);
        }
        if ((dirtyFlags & 0x302L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.dingRightArrow, TripDetailsOverlayRightArrow, viewModel);
        }
        if ((dirtyFlags & 0x310L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.dingText, TripDetailsOverlayRightText, viewModel);
        }
        if ((dirtyFlags & 0x308L) != 0) {
                // headerText takes the header id, and under mask 0x301 below, rootBackgroundShape
                // takes the background id.
                com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.headerText, TripDetailsOverlayHeader, viewModel);
        }
        if ((dirtyFlags & 0x301L) != 0) {
                com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.rootBackgroundShape, TripDetailsOverlayBackground, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tripDetailsOverlayBackground
        flag 1 (0x2L): tripDetailsOverlayRightArrow
        flag 2 (0x4L): tripDetailsOverlayMiddleArrow
        flag 3 (0x8L): tripDetailsOverlayHeader
        flag 4 (0x10L): tripDetailsOverlayRightText
        flag 5 (0x20L): tripDetailsOverlayLeftText
        flag 6 (0x40L): tripDetailsOverlayLeftArrow
        flag 7 (0x80L): tripDetailsOverlayButton
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
