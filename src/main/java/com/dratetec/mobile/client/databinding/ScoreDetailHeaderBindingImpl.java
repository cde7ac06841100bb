/*
 * Binds the score detail header: its single `title` text view is filled from the element id in
 * `scoreListItem.scoreTitle`, together with the current `DrivingScoreViewModel`. Setters and
 * `invalidateAll` raise bits in `mDirtyFlags` under a lock and ask for a rebind. `executeBindings`
 * takes those bits, walks the item to the title id while tolerating nulls, and re-registers a
 * listener on that id. Any raised bit causes the full re-read, so a change to either variable or
 * to the observed id rebinds the title.
 */
package com.dratetec.mobile.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt;

public class ScoreDetailHeaderBindingImpl extends ScoreDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone; both bound views are located by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScoreDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are mapped: the root layout at index 0 and `title` at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ScoreDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, holds the title's `ElementId`; this count is distinct
        // from the two view slots.
        super(bindingComponent, root, 1
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            );
        // The root is kept only so its tag can be cleared here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches the 0xf mask in `executeBindings`, so the next pass rebinds the
                // title.
                mDirtyFlags = 0x8L;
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
        // Id 25 is `scoreListItem` and 31 is `viewModel`; a wrong value type makes the cast throw,
        // and any other id returns false.
        boolean variableSet = true;
        // 25 is the scoreListItem variable id, 31 the viewModel one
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
        synchronized(this) {
            // Only bit 0x2 is raised, but `executeBindings` tests 0xf, so this re-reads the whole
            // item chain.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that its `viewModel` property changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false and schedules nothing.
                return onChangeScoreListItemScoreTitleId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property of the observed object changed
    private boolean onChangeScoreListItemScoreTitleId(com.dratetec.cardinal.constants.ElementId ScoreListItemScoreTitleId, int fieldId) {
        // Only a whole-object change (fieldId 0) on the title id marks 0x1; a change reported for
        // a specific property is ignored.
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
        synchronized(this) {
            // Snapshot and reset under the lock, so a change made during binding sets a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.scorepolicyheader.model.ScoreListItem scoreListItem = mScoreListItem;
        com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel viewModel = mViewModel;
        com.dratetec.cardinal.components.router.model.frames.Resource.Text scoreListItemScoreTitle = null;
        com.dratetec.cardinal.constants.ElementId scoreListItemScoreTitleId = null;

        // 0xf covers all four flags. For example, a new view model alone (0x4) still re-reads the
        // item and rebinds the title.
        if ((dirtyFlags & 0xfL) != 0) {


                // If the item is null, or its `scoreTitle` is null, the id stays null and no
                // getter is called on the missing object.
                if (scoreListItem != null) {
                    // read scoreListItem.scoreTitle
                    scoreListItemScoreTitle = scoreListItem.getScoreTitle();
                }


                if (scoreListItemScoreTitle != null) {
                    // read scoreListItem.scoreTitle.Id
                    scoreListItemScoreTitleId = scoreListItemScoreTitle.getId();
                }
            // Moves the listener on local field 0 to the current id. With a null id the previous
            // listener is dropped and nothing is observed until an id appears.
            updateRegistration(0, scoreListItemScoreTitleId);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The adapter receives the id, possibly null, together with the current view model.
            CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.title, scoreListItemScoreTitleId, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scoreListItem.scoreTitle.Id
        flag 1 (0x2L): scoreListItem
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
