/*
 * Binds one related-driver score card: a driver name, a formatted birth date, a score, a switcher,
 * a seek bar and two more text views inside a CardView. Two variables, the driver and the view
 * model, arrive through setVariable or their setters, and seven element ids come from static
 * getters on ElementIds and are watched through observable slots 0 to 6. Each change ORs one bit
 * into mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears those bits, then runs only the reads and adapters whose masks they hit, so a single
 * change refreshes only the views that depend on it.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.BR;

public class RelatedScoreItemViewHolderBindingImpl extends RelatedScoreItemViewHolderBinding {

    /**
     * No included layouts and no id-only views are declared, so every view this binding reaches is
     * found through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings walks the root view and fills an array of 8 slots, one per tagged view, which
     * the private constructor below unpacks.
     */
    public RelatedScoreItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The fixed array index of each view decides which field it lands in, so index 0 is the
     * CardView root. The 7 passed to super is the number of observable slots, matching
     * updateRegistration indices 0 to 6 in executeBindings.
     */
    private RelatedScoreItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[3]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[7]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.dratetec.cardinal.views.seekbar.CardinalSeekBar) bindings[5]
            );
        // The tags only served mapBindings to locate each view, so they are cleared once the views
        // are held in fields.
        this.driverBirthDate.setTag(null);
        this.driverName.setTag(null);
        this.driverScore.setTag(null);
        this.excellentText.setTag(null);
        this.lastUpdatedDate.setTag(null);
        this.poorText.setTag(null);
        this.scoreCardContainer.setTag(null);
        this.scoreCardSlider.setTag(null);
        // Links the root view to this binding so the data binding library can return this binding
        // for that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass can reach all views; it also
        // replaces the all-ones start value of mDirtyFlags with bit 9 alone.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 9 (0x200); every mask in executeBindings includes 0x200, so this
     * one bit forces every element read, the name read and every adapter to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports a pending rebind whenever any dirty bit is set, read under the same lock the setters
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable by its BR id to the typed setter; an unknown id leaves all state
     * untouched and returns false so the caller knows it was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.relatedDriverScore == variableId) {
            setRelatedDriverScore((com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.relatedDriverScores.viewmodel.RelatedDriverScoresViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 7 (0x80) reaches masks 0x381, 0x388, 0x384 and 0x3a0: for example, setting only the
     * driver rereads the lastUpdated and scoreCardSlider element ids and the driver name, then
     * reruns the birth date, plain name text, switcher and seek bar, but not the score, poor or
     * excellent text views, whose masks lack 0x80.
     */
    @Override
    public void setRelatedDriverScore(@Nullable com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver RelatedDriverScore) {
        this.mRelatedDriverScore = RelatedDriverScore;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.relatedDriverScore);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.relatedDriverScores.viewmodel.RelatedDriverScoresViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 selects every adapter that takes viewModel. The plain driver-name setText
            // (mask 0x384) re-runs with it, since the driverName element binding resets the text.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot an element id was registered under in executeBindings, and slot n
     * marks bit n; any other slot returns false, which asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComDratetecCardinalConstantsElementIdsRelatedDriverScoresRelatedDriverScoresItemLastUpdated((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeComDratetecCardinalConstantsElementIdsRelatedDriverScoresRelatedDriverScoresItemDriverScore((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeComDratetecCardinalConstantsElementIdsRelatedDriverScoresRelatedDriverScoresItemDriverName((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeComDratetecCardinalConstantsElementIdsRelatedDriverScoresRelatedDriverScoresItemScoreCardSlider((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeComDratetecCardinalConstantsElementIdsRelatedDriverScoresRelatedDriverScoresItemExcellentText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeComDratetecCardinalConstantsElementIdsRelatedDriverScoresRelatedDriverScoresItemDriverBirthDate((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeComDratetecCardinalConstantsElementIdsRelatedDriverScoresRelatedDriverScoresItemPoorText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (BR._all) marks the bit and returns true to request a rebind; a
     * notice about any single property is ignored. The six handlers below follow the same rule for
     * bits 0x2 to 0x40.
     */
    private boolean onChangeComDratetecCardinalConstantsElementIdsRelatedDriverScoresRelatedDriverScoresItemLastUpdated(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsRelatedDriverScoresRelatedDriverScoresItemLastUpdated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsRelatedDriverScoresRelatedDriverScoresItemDriverScore(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsRelatedDriverScoresRelatedDriverScoresItemDriverScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsRelatedDriverScoresRelatedDriverScoresItemDriverName(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsRelatedDriverScoresRelatedDriverScoresItemDriverName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsRelatedDriverScoresRelatedDriverScoresItemScoreCardSlider(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsRelatedDriverScoresRelatedDriverScoresItemScoreCardSlider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsRelatedDriverScoresRelatedDriverScoresItemExcellentText(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsRelatedDriverScoresRelatedDriverScoresItemExcellentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsRelatedDriverScoresRelatedDriverScoresItemDriverBirthDate(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsRelatedDriverScoresRelatedDriverScoresItemDriverBirthDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComDratetecCardinalConstantsElementIdsRelatedDriverScoresRelatedDriverScoresItemPoorText(com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsRelatedDriverScoresRelatedDriverScoresItemPoorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change that arrives while views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so every adapter in this pass sees the same
        // pair even if a setter runs meanwhile.
        com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver relatedDriverScore = mRelatedDriverScore;
        com.dratetec.cardinal.components.relatedDriverScores.viewmodel.RelatedDriverScoresViewModel viewModel = mViewModel;
        // Each element id stays null unless its mask fires, but each adapter below is gated by the
        // same mask as the read feeding it, so no adapter receives an unread null element.
        com.dratetec.cardinal.constants.ElementId trueMobileLastUpdated = null;
        com.dratetec.cardinal.constants.ElementId trueMobileDriverScore = null;
        com.dratetec.cardinal.constants.ElementId trueMobileDriverName = null;
        com.dratetec.cardinal.constants.ElementId trueMobileScoreCardSlider = null;
        java.lang.String textRelatedDriverScoreDriverName = null;
        com.dratetec.cardinal.constants.ElementId trueMobileExcellentText = null;
        com.dratetec.cardinal.constants.ElementId trueMobileDriverBirthDate = null;
        com.dratetec.cardinal.constants.ElementId trueMobilePoorText = null;

        // Mask 0x381 is bit 0 plus the driver, view model and full-invalidate bits, because the
        // switcher adapter that uses this element also takes the driver and view model.
        if ((dirtyFlags & 0x381L) != 0) {
            // read ElementIds.RelatedDriverScores.RelatedDriverScoresItem.lastUpdated
            trueMobileLastUpdated = com.dratetec.cardinal.constants.ElementIds.RelatedDriverScores.RelatedDriverScoresItem.getLastUpdated();
            // Registers a listener on this element id in slot 0, replacing any earlier one, so a
            // later change to it reaches onFieldChange with localFieldId 0.
            updateRegistration(0, trueMobileLastUpdated);
        }
        // Masks 0x302, 0x310 and 0x340 below lack the driver bit, since their text adapters take
        // only the element and the view model.
        if ((dirtyFlags & 0x302L) != 0) {
            // read ElementIds.RelatedDriverScores.RelatedDriverScoresItem.driverScore
            trueMobileDriverScore = com.dratetec.cardinal.constants.ElementIds.RelatedDriverScores.RelatedDriverScoresItem.getDriverScore();
            updateRegistration(1, trueMobileDriverScore);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // read ElementIds.RelatedDriverScores.RelatedDriverScoresItem.driverName
            trueMobileDriverName = com.dratetec.cardinal.constants.ElementIds.RelatedDriverScores.RelatedDriverScoresItem.getDriverName();
            updateRegistration(2, trueMobileDriverName);
        }
        if ((dirtyFlags & 0x388L) != 0) {
            // read ElementIds.RelatedDriverScores.RelatedDriverScoresItem.scoreCardSlider
            trueMobileScoreCardSlider = com.dratetec.cardinal.constants.ElementIds.RelatedDriverScores.RelatedDriverScoresItem.getScoreCardSlider();
            updateRegistration(3, trueMobileScoreCardSlider);
        }
        // The outer mask 0x3ad contains 0x384, so the inner test alone decides. With a null
        // driver, the name stays null.
        if ((dirtyFlags & 0x3adL) != 0) {
            if ((dirtyFlags & 0x384L) != 0) {
                if (relatedDriverScore != null) {
                    // read relatedDriverScore.driverName
                    textRelatedDriverScoreDriverName = relatedDriverScore.getDriverName();
                }
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // read ElementIds.RelatedDriverScores.RelatedDriverScoresItem.excellentText
            trueMobileExcellentText = com.dratetec.cardinal.constants.ElementIds.RelatedDriverScores.RelatedDriverScoresItem.getExcellentText();
            updateRegistration(4, trueMobileExcellentText);
        }
        if ((dirtyFlags & 0x3a0L) != 0) {
            // read ElementIds.RelatedDriverScores.RelatedDriverScoresItem.driverBirthDate
            trueMobileDriverBirthDate = com.dratetec.cardinal.constants.ElementIds.RelatedDriverScores.RelatedDriverScoresItem.getDriverBirthDate();
            updateRegistration(5, trueMobileDriverBirthDate);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // read ElementIds.RelatedDriverScores.RelatedDriverScoresItem.poorText
            trueMobilePoorText = com.dratetec.cardinal.constants.ElementIds.RelatedDriverScores.RelatedDriverScoresItem.getPoorText();
            updateRegistration(6, trueMobilePoorText);
        }

        // 0x3ff covers all ten bits, so this outer test passes for any non-empty dirty set and the
        // inner masks decide.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x3a0L) != 0) {
                    // The birth date is formatted from the driver itself, so it reruns on a driver
                    // change as well as on its element or view model.
                    com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewRelatedDriverBindingAdaptersKt.bindTrueMobileFormattedTextViewRelatedDriver(this.driverBirthDate, trueMobileDriverBirthDate, viewModel, relatedDriverScore);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.driverName, trueMobileDriverName, viewModel);
            }
            if ((dirtyFlags & 0x384L) != 0) {
                    // The plain text is set after bindTrueMobileTextView, which styles the view
                    // and sets the element's text, so the driver's name replaces that text.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverName, textRelatedDriverScoreDriverName);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.driverScore, trueMobileDriverScore, viewModel);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.excellentText, trueMobileExcellentText, viewModel);
            }
            if ((dirtyFlags & 0x381L) != 0) {
                    // The switcher shown as the last-updated date takes the lastUpdated element
                    // together with the view model and driver.
                    com.dratetec.cardinal.utils.binding.CardinalSwitcherViewRelatedDriverBindingAdaptersKt.bindRelatedDriverSwitcher(this.lastUpdatedDate, trueMobileLastUpdated, viewModel, relatedDriverScore);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.poorText, trueMobilePoorText, viewModel);
            }
            if ((dirtyFlags & 0x388L) != 0) {
                    // The seek bar receives the driver as well, so its mask 0x388 includes the
                    // driver bit.
                    com.dratetec.cardinal.utils.binding.CardinalSeekBarRelatedDriverBindingAdaptersKt.bindTrueMobileSeekbarRelatedDriver(this.scoreCardSlider, trueMobileScoreCardSlider, viewModel, relatedDriverScore);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ElementIds.RelatedDriverScores.RelatedDriverScoresItem.lastUpdated
        flag 1 (0x2L): ElementIds.RelatedDriverScores.RelatedDriverScoresItem.driverScore
        flag 2 (0x4L): ElementIds.RelatedDriverScores.RelatedDriverScoresItem.driverName
        flag 3 (0x8L): ElementIds.RelatedDriverScores.RelatedDriverScoresItem.scoreCardSlider
        flag 4 (0x10L): ElementIds.RelatedDriverScores.RelatedDriverScoresItem.excellentText
        flag 5 (0x20L): ElementIds.RelatedDriverScores.RelatedDriverScoresItem.driverBirthDate
        flag 6 (0x40L): ElementIds.RelatedDriverScores.RelatedDriverScoresItem.poorText
        flag 7 (0x80L): relatedDriverScore
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
