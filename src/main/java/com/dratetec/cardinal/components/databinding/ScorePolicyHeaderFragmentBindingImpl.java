/*
 * Binds the score-policy header. It maps the inflated views, watches four ElementId values read
 * from ElementIds.ScorePolicyHeader, and hands each one, with the current view model, to a shape
 * or switcher binding adapter. State lives in mDirtyFlags, a bit set: bits 0–3 mark a changed
 * ElementId, bit 4 a new view model and bit 5 a full invalidation. setViewModel and the onChange
 * handlers set bits and request a rebind. executeBindings later snapshots and clears the flags
 * under the lock, then re-reads and re-binds only the parts whose mask matches.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.scorepolicyheader.viewmodel.ScorePolicyHeaderViewModel;
import com.dratetec.cardinal.constants.ElementId;
import com.dratetec.cardinal.constants.ElementIds;
import com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt;

public class ScorePolicyHeaderFragmentBindingImpl extends ScorePolicyHeaderFragmentBinding  {

    /**
     * There are no included layouts. Only the placeholder is found by id (slot 5); the other bound
     * views are found through their tags, which the constructor clears once the fields hold them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discountCardPlaceholder, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScorePolicyHeaderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 6-slot array: slot 0 is the ConstraintLayout root,
        // slots 1–4 are the title and highlight views, and slot 5 is the placeholder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScorePolicyHeaderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching the four ElementId cases in
        // onFieldChange. The casts order the slots into the superclass parameters, e.g. slot 5
        // becomes discountCardPlaceholder and slot 1 becomes scoreTitleCardinalTextView.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[5]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[4]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[3]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[2]
            , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[1]
            );
        // Resets the tags that mapBindings used to locate these views, now that the fields hold
        // them.
        this.discountHighlightCardinalShape.setTag(null);
        this.discountTitleCardinalTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scoreHighlightCardinalShape.setTag(null);
        this.scoreTitleCardinalTextView.setTag(null);
        // Records this binding on the root view so DataBindingUtil lookups on that view find it.
        setRootTag(root);
        // Marks everything dirty so the first pass binds all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, and every mask in executeBindings (0x31, 0x32, 0x34, 0x38)
                // includes it, so this one bit triggers all four reads and adapter calls.
                // Assigning instead of OR-ing replaces any pending bits, which bit 5 already
                // covers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, telling the caller that the variable is
     * not part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.scorepolicyheader.viewmodel.ScorePolicyHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratetec.cardinal.components.scorepolicyheader.viewmodel.ScorePolicyHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 (0x10) is in all four masks, so a new view model, null included, rebinds every
            // view, since each adapter call receives it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // drivingScoreTitle, 1 drivingScoreSelectedHighlight, 2 policyDiscountTitle, 3
        // policyDiscountSelectedHighlight. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeScorePolicyHeaderDrivingScoreTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeScorePolicyHeaderDrivingScoreSelectedHighlight((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeScorePolicyHeaderPolicyDiscountTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeScorePolicyHeaderPolicyDiscountSelectedHighlight((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScorePolicyHeaderDrivingScoreTitle(com.dratetec.cardinal.constants.ElementId ScorePolicyHeaderDrivingScoreTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. A change to a single property of the
        // ElementId returns false and triggers no rebind; the three handlers below follow the same
        // rule for bits 1–3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScorePolicyHeaderDrivingScoreSelectedHighlight(com.dratetec.cardinal.constants.ElementId ScorePolicyHeaderDrivingScoreSelectedHighlight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScorePolicyHeaderPolicyDiscountTitle(com.dratetec.cardinal.constants.ElementId ScorePolicyHeaderPolicyDiscountTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScorePolicyHeaderPolicyDiscountSelectedHighlight(com.dratetec.cardinal.constants.ElementId ScorePolicyHeaderPolicyDiscountSelectedHighlight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all four adapter calls in this pass see the same view model.
        ScorePolicyHeaderViewModel viewModel = mViewModel;
        ElementId scorePolicyHeaderDrivingScoreTitle = null;
        ElementId scorePolicyHeaderDrivingScoreSelectedHighlight = null;
        ElementId scorePolicyHeaderPolicyDiscountTitle = null;
        ElementId scorePolicyHeaderPolicyDiscountSelectedHighlight = null;

        // Each getter runs only when its own bit, bit 4 or bit 5 is set; e.g. dirtyFlags 0x4
        // matches only 0x34, so only policyDiscountTitle is re-read. updateRegistration points
        // observation slot 0 at the returned object, so later changes to it reach onFieldChange
        // case 0.
        if ((dirtyFlags & 0x31L) != 0) {
                // read ElementIds.ScorePolicyHeader.drivingScoreTitle
                scorePolicyHeaderDrivingScoreTitle = ElementIds.ScorePolicyHeader.getDrivingScoreTitle();
                updateRegistration(0, scorePolicyHeaderDrivingScoreTitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // read ElementIds.ScorePolicyHeader.drivingScoreSelectedHighlight
                scorePolicyHeaderDrivingScoreSelectedHighlight = ElementIds.ScorePolicyHeader.getDrivingScoreSelectedHighlight();
                updateRegistration(1, scorePolicyHeaderDrivingScoreSelectedHighlight);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // read ElementIds.ScorePolicyHeader.policyDiscountTitle
                scorePolicyHeaderPolicyDiscountTitle = ElementIds.ScorePolicyHeader.getPolicyDiscountTitle();
                updateRegistration(2, scorePolicyHeaderPolicyDiscountTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // read ElementIds.ScorePolicyHeader.policyDiscountSelectedHighlight
                scorePolicyHeaderPolicyDiscountSelectedHighlight = ElementIds.ScorePolicyHeader.getPolicyDiscountSelectedHighlight();
                updateRegistration(3, scorePolicyHeaderPolicyDiscountSelectedHighlight);
        }

        // The adapter calls reuse the masks of the reads, so each view is bound only with a value
        // read in this same pass; a local left null is never passed.
        if ((dirtyFlags & 0x38L) != 0) {
            CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.discountHighlightCardinalShape, scorePolicyHeaderPolicyDiscountSelectedHighlight, viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.discountTitleCardinalTextView, scorePolicyHeaderPolicyDiscountTitle, viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.scoreHighlightCardinalShape, scorePolicyHeaderDrivingScoreSelectedHighlight, viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.scoreTitleCardinalTextView, scorePolicyHeaderDrivingScoreTitle, viewModel);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces this with 0x20 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drivingScoreTitle
        flag 1 (0x2L): drivingScoreSelectedHighlight
        flag 2 (0x4L): policyDiscountTitle
        flag 3 (0x8L): policyDiscountSelectedHighlight
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
