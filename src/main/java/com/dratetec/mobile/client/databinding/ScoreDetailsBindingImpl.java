/*
 * Binds the score_details layout by pushing five element ids and the current DrivingScoreViewModel
 * into a title, a description, a button and two shape views. The constructor locates the views
 * once. After that, a 64-bit dirty mask records what needs rebinding: bits 0x1 to 0x10 track the
 * five observed element ids, 0x40 tracks the view model and 0x80 a full invalidation. Setters and
 * change callbacks only raise bits and request a rebind. executeBindings later takes and clears
 * the mask, then refreshes only the views whose mask bits are set.
 */
package com.dratetec.mobile.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdavik.mobile.android.constants.FarmersElementIds;
import com.dratetec.mobile.client.R;

public class ScoreDetailsBindingImpl extends ScoreDetailsBinding {

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression. Each value is the view's slot in
        // the bindings array, placed after slots 0 to 5, which hold the tagged bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upperContainer, 6);
        sViewsWithIds.put(com.dratetec.cardinal.R.id.scoreDetailsRecycler, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dratetec.cardinal.views.shape.CardinalShape mboundView1;

    public ScoreDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must line up with sViewsWithIds and the layout's tags: slots 6 and 7 come from
     * the id map, and slots 0 to 5 from bound views. The 5 passed up is the number of observed
     * element-id fields that onFieldChange handles.
     */
    private ScoreDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // The tags were only needed by mapBindings to locate these views; clearing them frees the
        // views' tags for other use.
        this.aboutDiscountButton.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dratetec.cardinal.views.shape.CardinalShape) bindings[1];
        this.mboundView1.setTag(null);
        this.scoreCardShape.setTag(null);
        this.title.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask that executeBindings checks, so the next pass
                // refetches and rebinds all five views.
                mDirtyFlags = 0x80L;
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

    /**
     * Returns false for ids it does not know, so a caller can tell that the variable does not
     * belong to this layout. A non-null value of the wrong type throws ClassCastException at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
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

    @Override
    public void setScoreListItem(@Nullable com.dratetec.cardinal.components.scorepolicyheader.model.ScoreListItem ScoreListItem) {
        this.mScoreListItem = ScoreListItem;
    }

    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every executeBindings mask, so a new view model refreshes all five
            // views on the next pass.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding's viewModel property before the rebind is queued.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Slots 0 to 4
        // map in order onto dirty bits 0x1, 0x2, 0x4, 0x8 and 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeFarmersDrivingScoreScoreTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeDrivingScoreBackgroundRoundedCornersShadowView((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeFarmersDrivingScoreScoreDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeFarmersDrivingScoreAboutScoreButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeFarmersDrivingScoreScoreTopBackground((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        // An unknown slot reports no change, so nothing gets rebound.
        return false;
    }
    private boolean onChangeFarmersDrivingScoreScoreTitle(com.dratetec.cardinal.constants.ElementId FarmersDrivingScoreScoreTitle, int fieldId) {
        // Only a notification with field id 0, meaning the whole object changed, marks the title
        // dirty. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrivingScoreBackgroundRoundedCornersShadowView(com.dratetec.cardinal.constants.ElementId DrivingScoreBackgroundRoundedCornersShadowView, int fieldId) {
        // Same rule as the title handler, applied to the card shape's bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersDrivingScoreScoreDescription(com.dratetec.cardinal.constants.ElementId FarmersDrivingScoreScoreDescription, int fieldId) {
        // Same rule, applied to the description's bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersDrivingScoreAboutScoreButton(com.dratetec.cardinal.constants.ElementId FarmersDrivingScoreAboutScoreButton, int fieldId) {
        // Same rule, applied to the button's bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersDrivingScoreScoreTopBackground(com.dratetec.cardinal.constants.ElementId FarmersDrivingScoreScoreTopBackground, int fieldId) {
        // Same rule, applied to the top background shape's bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so bits raised while this pass runs
        // survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so all five adapters see the same instance even if
        // setViewModel runs during this pass.
        com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId FarmersDrivingScoreScoreTitle = null;
        com.dratetec.cardinal.constants.ElementId DrivingScoreBackgroundRoundedCornersShadowView = null;
        com.dratetec.cardinal.constants.ElementId FarmersDrivingScoreScoreDescription = null;
        com.dratetec.cardinal.constants.ElementId FarmersDrivingScoreAboutScoreButton = null;
        com.dratetec.cardinal.constants.ElementId FarmersDrivingScoreScoreTopBackground = null;

        // The mask 0xc1 combines title bit 0x1, view model bit 0x40 and invalidation bit 0x80.
        // After setViewModel, dirtyFlags is 0x40, and 0x40 & 0xc1 is nonzero, so the title id is
        // refetched. A change only to the description gives 0x4 & 0xc1 = 0, so this block is
        // skipped.
        if ((dirtyFlags & 0xc1L) != 0) {
            FarmersDrivingScoreScoreTitle = FarmersElementIds.FarmersDrivingScore.getScoreTitle();
            // Registers the id object in slot 0, replacing any earlier one, so its later change
            // notifications reach onFieldChange case 0.
            updateRegistration(0, FarmersDrivingScoreScoreTitle);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            DrivingScoreBackgroundRoundedCornersShadowView = com.dratetec.cardinal.constants.ElementIds.DrivingScore.getBackgroundRoundedCornersShadowView();
            updateRegistration(1, DrivingScoreBackgroundRoundedCornersShadowView);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            FarmersDrivingScoreScoreDescription = FarmersElementIds.FarmersDrivingScore.getScoreDescription();
            updateRegistration(2, FarmersDrivingScoreScoreDescription);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            FarmersDrivingScoreAboutScoreButton = FarmersElementIds.FarmersDrivingScore.getAboutScoreButton();
            updateRegistration(3, FarmersDrivingScoreAboutScoreButton);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            FarmersDrivingScoreScoreTopBackground = FarmersElementIds.FarmersDrivingScore.getScoreTopBackground();
            updateRegistration(4, FarmersDrivingScoreScoreTopBackground);
        }
        // Each adapter block reuses the same mask as its fetch above, so an adapter gets the
        // freshly fetched id rather than the null default.
        if ((dirtyFlags & 0xc8L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.aboutDiscountButton, FarmersDrivingScoreAboutScoreButton, viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.description, FarmersDrivingScoreScoreDescription , viewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // mboundView1 is the top background shape, bound apart from scoreCardShape below.
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.mboundView1, FarmersDrivingScoreScoreTopBackground, viewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.scoreCardShape, DrivingScoreBackgroundRoundedCornersShadowView, viewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.title, FarmersDrivingScoreScoreTitle , viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
