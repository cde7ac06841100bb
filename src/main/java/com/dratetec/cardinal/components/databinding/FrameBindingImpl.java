/*
 * Keeps a frame layout's loading bar and touch-interceptor view in step with a LoadingModel's
 * loading value. The constructor collects the nine layout views into one array and hands them to
 * the parent, then forces a first full bind. setViewModel and the observable callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later copies and clears those bits
 * under the lock and reapplies the visibility value. Every flag change goes through
 * synchronized(this), so changes from other threads are not lost before the next pass reads them.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.base.viewmodel.LoadingModel;
import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.R;

public class FrameBindingImpl extends FrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so the constructor can cast
        // bindings[3]..bindings[8] to the header, scroll view, body, unscrollable body, footer and
        // shadow views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_header, 3);
        sViewsWithIds.put(R.id.frame_scroll_view, 4);
        sViewsWithIds.put(R.id.frame_body, 5);
        sViewsWithIds.put(R.id.unscrollable_frame_body, 6);
        sViewsWithIds.put(R.id.frame_footer, 7);
        sViewsWithIds.put(R.id.header_shadow, 8);
    }

    public FrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots match indices 0..8 in the private constructor; slots 0 to 2 have no id
        // entry above and are filled by the binding tags on those views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding listens to; slot 0 is the view
        // model, registered in setViewModel.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dratetec.cardinal.views.progressbar.CardinalGlobalIndeterminateProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these three views, so they are not
        // matched again.
        this.frameLoadingBar.setTag(null);
        this.frameRoot.setTag(null);
        this.touchInterceptorView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, which still hits the 0x7
        // mask, so the first pass sets both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the flag tied to no variable; it matches the 0x7 mask in
                // executeBindings and forces every binding to run again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new view model, a loading change or a full invalidation,
            // counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; for any other id the call returns false and
        // nothing changes.
        if (BR.viewModel == variableId) {
            setViewModel((LoadingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoadingModel ViewModel) {
        // Registers the new model in observable slot 0, so its property changes reach
        // onFieldChange; it must run before the field is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, so any other local id returns false and
                // causes no rebind.
                return onChangeViewModel((LoadingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LoadingModel ViewModel, int fieldId) {
        // BR._all means the whole object changed and sets the view-model bit; BR.loading sets its
        // own bit; any other property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock, so a change that comes in
        // during this pass sets new bits and causes one more pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.base.viewmodel.LoadingModel viewModel = mViewModel;
        int viewModelLoadingViewVisibilityLoadingViewGone = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.getLoading()
                    viewModelLoadingViewVisibilityLoadingViewGone = ((viewModel != null) ? viewModel.getLoading() : 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views always get the same visibility, so the interceptor view is shown whenever
            // the loading bar is.
            this.frameLoadingBar.setVisibility(viewModelLoadingViewVisibilityLoadingViewGone);
            this.touchInterceptorView.setVisibility(viewModelLoadingViewVisibilityLoadingViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): null
    flag mapping end*/
}
