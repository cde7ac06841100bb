/*
 * Binds one sub-score card layout to three inputs: an optional average score, a score list item
 * and a driving-score view model. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the flags under the lock and updates
 * only the views whose bit mask overlaps them. The eight ElementId objects reached through the
 * list item are observed in local slots 0 to 7, and a change in any of them sets bits 0x1 through
 * 0x80 via onFieldChange. Bit 0x800 from invalidateAll is in every mask, so the first pass binds
 * everything.
 */
package com.dratetec.mobile.client.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.router.model.frames.Resource;
import com.dratetec.mobile.client.R;

public class SubScoreCardBindingImpl extends SubScoreCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views looked up by id: contentContainer
        // goes to 8 and meterAverageLabel to 9. Neither of the two is among the views whose tag
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentContainer, 8);
        sViewsWithIds.put(R.id.meterAverageLabel, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so a binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x800. Bit layout: 0x1 to 0x80 are ElementId slots 0
     * to 7, 0x100 is averageScore, 0x200 is scoreListItem, 0x400 is viewModel and 0x800 is full
     * invalidation. 0x1000 and 0x2000 appear only in the local copy during executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SubScoreCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a ten-slot array, indexes 0 to 9, from view tags
        // and the sViewsWithIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SubScoreCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, matching slots 0 to 7 in onFieldChange and
        // updateRegistration. The array indexes fix which view each base-class field holds; for
        // example, title is slot 1 and meter is slot 3.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[5]
            , (com.dratetec.cardinal.views.seekbar.CardinalSeekBar) bindings[3]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[9]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[6]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[7]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            );
        // Clears the tags used to locate each bound view now that the views are held in fields.
        this.description.setTag(null);
        this.leftRangeMeterLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meter.setTag(null);
        this.meterAverage.setTag(null);
        this.rightRangeMeterLabel.setTag(null);
        this.subScoreSeparatorBar.setTag(null);
        this.title.setTag(null);
        // invalidateAll comes last so the rebind it requests finds every view field already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by 0x800, which every
                // mask in executeBindings contains, so the next pass recomputes every view.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from a setter or an ElementId change, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the matching setter and reports false for any other
     * id. The cast throws ClassCastException if the value has the wrong type.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setAverageScore((java.lang.Float) variable);
        }
        else if (25 == variableId) {
            setScoreListItem((com.dratetec.cardinal.components.scorepolicyheader.model.ScoreListItem) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x100 is set, and it appears only in the 0x900 mask. A new average therefore
     * rebinds meterAverage through bindAverageScoreData and skips every list-item read, since
     * 0x100 & 0xeff is 0.
     */
    public void setAverageScore(@Nullable java.lang.Float AverageScore) {
        this.mAverageScore = AverageScore;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in every list-item mask and in 0xa00, so a new item rereads all eight element
     * ids, re-registers their observers and recomputes the background. Null is accepted and leaves
     * every derived value null.
     */
    public void setScoreListItem(@Nullable com.dratetec.cardinal.components.scorepolicyheader.model.ScoreListItem ScoreListItem) {
        this.mScoreListItem = ScoreListItem;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x400 reaches the masks that pass viewModel to the adapters (0xeff and the 0xe.. masks)
     * but not 0xa00 or 0x900, so the background and the average-score binding are left alone.
     */
    public void setViewModel(@Nullable com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Dispatches an observer callback by slot. Slot n holds the ElementId registered with
     * updateRegistration(n, ...) in executeBindings and maps to dirty bit 1 << n; for example,
     * slot 3 (slider average) maps to 0x8. Returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScoreListItemId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeScoreListItemSubScoreTitleId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeScoreListItemSeparatorId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeScoreListItemSliderAverageId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeScoreListItemSubScoreDescriptionId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 5 :
                return onChangeScoreListItemSliderRightTextId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 6 :
                return onChangeScoreListItemSliderId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 7 :
                return onChangeScoreListItemSliderLeftTextId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScoreListItemId(com.dratetec.cardinal.constants.ElementId ScoreListItemId, int fieldId) {
        // Only a change reported with field id 0 marks the slot dirty; any other id returns false
        // and causes no rebind. The seven handlers below follow the same rule, each with its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreListItemSubScoreTitleId(com.dratetec.cardinal.constants.ElementId ScoreListItemSubScoreTitleId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreListItemSeparatorId(com.dratetec.cardinal.constants.ElementId ScoreListItemSeparatorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreListItemSliderAverageId(com.dratetec.cardinal.constants.ElementId ScoreListItemSliderAverageId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreListItemSubScoreDescriptionId(com.dratetec.cardinal.constants.ElementId ScoreListItemSubScoreDescriptionId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreListItemSliderRightTextId(com.dratetec.cardinal.constants.ElementId ScoreListItemSliderRightTextId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreListItemSliderId(com.dratetec.cardinal.constants.ElementId ScoreListItemSliderId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreListItemSliderLeftTextId(com.dratetec.cardinal.constants.ElementId ScoreListItemSliderLeftTextId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a change arriving during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on one consistent set of
        // inputs.
        java.lang.Float averageScore = mAverageScore;
        com.dratetec.cardinal.components.scorepolicyheader.model.ScoreListItem scoreListItem = mScoreListItem;
        com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel viewModel = mViewModel;
        java.lang.String scoreListItemBackgroundColor = null;
        com.dratetec.cardinal.constants.ElementId scoreListItemId = null;
        com.dratetec.cardinal.constants.ElementId scoreListItemSliderRightTextId = null;
        com.dratetec.cardinal.constants.ElementId scoreListItemSliderId = null;
        com.dratetec.cardinal.constants.ElementId scoreListItemSeparatorId = null;
        com.dratetec.cardinal.constants.ElementId scoreListItemSliderAverageId = null;
        com.dratetec.cardinal.constants.ElementId scoreListItemSubScoreDescriptionId = null;
        com.dratetec.cardinal.constants.ElementId scoreListItemSubScoreTitleId = null;
        com.dratetec.cardinal.constants.ElementId scoreListItemSliderLeftTextId = null;
        boolean scoreListItemBackgroundColorJavaLangObjectNull = false;
        int colorJavaLangStringScoreListItemBackgroundColor = 0;
        Resource.Shape scoreListItemSliderAverage = null;
        Resource.Text scoreListItemSubScoreDescription = null;
        Resource.Text scoreListItemSubScoreTitle = null;
        Resource.SeekBar scoreListItemSlider = null;
        Resource.Shape scoreListItemSeparator = null;
        Resource.Text scoreListItemSliderLeftText = null;
        Resource.Text scoreListItemSliderRightText = null;

        // Covers every input bit except averageScore's 0x100. The item id is read and
        // re-registered whenever this block runs because each list-item mask below also contains
        // 0x1.
        if ((dirtyFlags & 0xeffL) != 0) {
                if (scoreListItem != null) {
                    // read ScoreListItem.id
                    scoreListItemId = scoreListItem.getId();
                }
            // With a null item the id stays null, so slot 0 is registered with null and stops
            // observing an earlier item's id.
            updateRegistration(0, scoreListItemId);

            // Each sub-block's mask is its own slot bit plus 0x1 (the item id) and 0xe00 (item,
            // view model, invalidation); here 0xe09 = 0xe00 | 0x8 | 0x1 for the slider average. A
            // null item or null shape leaves the id null.
            if ((dirtyFlags & 0xe09L) != 0) {
                if (scoreListItem != null) {
                    // read ScoreListItem.sliderAverage
                    scoreListItemSliderAverage = scoreListItem.getSliderAverage();
                }
                if (scoreListItemSliderAverage != null) {
                    // read ScoreListItem.sliderAverage.id
                    scoreListItemSliderAverageId = scoreListItemSliderAverage.getId();
                }
                updateRegistration(3, scoreListItemSliderAverageId);
            }
            if ((dirtyFlags & 0xe11L) != 0) {
                if (scoreListItem != null) {
                    // read ScoreListItem.subScoreDescription
                    scoreListItemSubScoreDescription = scoreListItem.getSubScoreDescription();
                }
                if (scoreListItemSubScoreDescription != null) {
                    // read ScoreListItem.subScoreDescription.id
                    scoreListItemSubScoreDescriptionId = scoreListItemSubScoreDescription.getId();
                }
                updateRegistration(4, scoreListItemSubScoreDescriptionId);
            }
            if ((dirtyFlags & 0xe03L) != 0) {
                if (scoreListItem != null) {
                    // read ScoreListItem.subScoreTitle
                    scoreListItemSubScoreTitle = scoreListItem.getSubScoreTitle();
                }
                if (scoreListItemSubScoreTitle != null) {
                    // read ScoreListItem.subScoreTitle.id
                    scoreListItemSubScoreTitleId = scoreListItemSubScoreTitle.getId();
                }
                updateRegistration(1, scoreListItemSubScoreTitleId);
            }
            if ((dirtyFlags & 0xe41L) != 0) {
                if (scoreListItem != null) {
                    // read ScoreListItem.slider
                    scoreListItemSlider = scoreListItem.getSlider();
                }
                if (scoreListItemSlider != null) {
                    // read ScoreListItem.slider.id
                    scoreListItemSliderId = scoreListItemSlider.getId();
                }
                updateRegistration(6, scoreListItemSliderId);
            }
            if ((dirtyFlags & 0xe05L) != 0) {
                if (scoreListItem != null) {
                    // read ScoreListItem.separator
                    scoreListItemSeparator = scoreListItem.getSeparator();
                }
                if (scoreListItemSeparator != null) {
                    // read ScoreListItem.separator.id
                    scoreListItemSeparatorId = scoreListItemSeparator.getId();
                }
                updateRegistration(2, scoreListItemSeparatorId);
            }
            // Only a new item or a full invalidation recomputes the background, since 0xa00 =
            // 0x800 | 0x200; the ElementId slots and the view model do not affect it.
            if ((dirtyFlags & 0xa00L) != 0) {

                if (scoreListItem != null) {
                    // read ScoreListItem.backgroundColor
                    scoreListItemBackgroundColor = scoreListItem.getBackgroundColor();
                }


                // read ScoreListItem.backgroundColor != null
                scoreListItemBackgroundColorJavaLangObjectNull = (scoreListItemBackgroundColor) != (null);
                // Sets one of two extra bits in the local copy only: 0x2000 when the color string
                // is non-null, so it is parsed below, and 0x1000 when it is null, which falls back
                // to transparent. The flag named ...JavaLangObjectNull is true for a non-null
                // color.
                if(scoreListItemBackgroundColorJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xe81L) != 0) {
                if (scoreListItem != null) {
                    // read ScoreListItem.sliderLeftText
                    scoreListItemSliderLeftText = scoreListItem.getSliderLeftText();
                }
                if (scoreListItemSliderLeftText != null) {
                    // read ScoreListItem.sliderLeftText.id
                    scoreListItemSliderLeftTextId = scoreListItemSliderLeftText.getId();
                }
                updateRegistration(7, scoreListItemSliderLeftTextId);
            }
            if ((dirtyFlags & 0xe21L) != 0) {
                if (scoreListItem != null) {
                    // read ScoreListItem.sliderRightText
                    scoreListItemSliderRightText = scoreListItem.getSliderRightText();
                }
                if (scoreListItemSliderRightText != null) {
                    // read ScoreListItem.sliderRightText.id
                    scoreListItemSliderRightTextId = scoreListItemSliderRightText.getId();
                }
                updateRegistration(5, scoreListItemSliderRightTextId);
            }
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and that
        // exception ends this binding pass.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read android.graphics.Color.parseColor(ScoreListItem.backgroundColor)
                colorJavaLangStringScoreListItemBackgroundColor = Color.parseColor(scoreListItemBackgroundColor);
        }
        // batch finished
        if ((dirtyFlags & 0xe11L) != 0) {
            // Each adapter gets the element id of its own part together with the item id and the
            // view model. If scoreListItem is null, both ids are null.
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindStaticListItemTextView(this.description, scoreListItemSubScoreDescriptionId, viewModel, scoreListItemId);
        }
        if ((dirtyFlags & 0xe81L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindStaticListItemTextView(this.leftRangeMeterLabel, scoreListItemSliderLeftTextId, viewModel, scoreListItemId);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // Uses the parsed color when one was given and otherwise the platform transparent
            // color, wrapped in a drawable, as the root background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(((scoreListItemBackgroundColorJavaLangObjectNull) ? (colorJavaLangStringScoreListItemBackgroundColor) : (getColorFromResource(mboundView0, android.R.color.transparent)))));
        }
        if ((dirtyFlags & 0xe41L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalSeekBarBindingAdaptersKt.bindStaticListItemSeekBar(this.meter, scoreListItemSliderId, viewModel, scoreListItemId);
        }
        // Two adapters write to meterAverage: this one runs for a new average (0x900), and the
        // next runs for a changed slider-average element (0xe09). On a full invalidation both run,
        // this one first.
        if ((dirtyFlags & 0x900L) != 0) {
            com.valdavik.mobile.android.binding.ScoreDetailsBindingAdapterKt.bindAverageScoreData(this.meterAverage, averageScore);
        }
        if ((dirtyFlags & 0xe09L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindStaticListItemShapeView(this.meterAverage, scoreListItemSliderAverageId, viewModel, scoreListItemId);
        }
        if ((dirtyFlags & 0xe21L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindStaticListItemTextView(this.rightRangeMeterLabel, scoreListItemSliderRightTextId, viewModel, scoreListItemId);
        }
        if ((dirtyFlags & 0xe05L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindStaticListItemShapeView(this.subScoreSeparatorBar, scoreListItemSeparatorId, viewModel, scoreListItemId);
        }
        if ((dirtyFlags & 0xe03L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindStaticListItemTextView(this.title, scoreListItemSubScoreTitleId, viewModel, scoreListItemId);
        }
    }
}
