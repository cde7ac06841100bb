/*
 * Binding for score_details, whose five variables are stored but never read by any view. Each
 * setter only assigns its field, and executeBindings only clears the dirty flags. The only view
 * handling is mapping the root and RecyclerView and clearing the root's tag.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.R;

public class ScoreDetailsBindingImpl extends ScoreDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 1 and the root takes slot 0, which is why mapBindings is
        // given a count of 2.
        sViewsWithIds.put(R.id.scoreDetailsRecycler, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScoreDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ScoreDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means updateRegistration is never called, so onFieldChange
        // receives no real slot.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is one bit above the five variables. It only makes hasPendingBindings
                // report true until the first executeBindings clears it.
                mDirtyFlags = 0x20L;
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
     * Same contract as the header binding: false for an id this layout does not declare, and a
     * ClassCastException on a value of the wrong type.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.averageScore == variableId) {
            setAverageScore((Float) variable);
        }
        else if (BR.score == variableId) {
            setScore((Float) variable);
        }
        else if (BR.scoreListItem == variableId) {
            setScoreListItem((com.dratetec.cardinal.components.scorepolicyheader.model.ScoreListItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel) variable);
        }
        else if (BR.phoneUsageVisibility == variableId) {
            setPhoneUsageVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; there is no dirty bit, notification or rebind request, because
     * executeBindings reads none of these fields.
     */
    public void setAverageScore(@Nullable Float AverageScore) {
        this.mAverageScore = AverageScore;
    }
    public void setScore(@Nullable Float Score) {
        this.mScore = Score;
    }
    public void setScoreListItem(@Nullable com.dratetec.cardinal.components.scorepolicyheader.model.ScoreListItem ScoreListItem) {
        this.mScoreListItem = ScoreListItem;
    }
    public void setViewModel(@Nullable com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setPhoneUsageVisibility(@Nullable Boolean PhoneUsageVisibility) {
        this.mPhoneUsageVisibility = PhoneUsageVisibility;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing here is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole binding pass. It turns hasPendingBindings false after the
            // first frame and after each invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
