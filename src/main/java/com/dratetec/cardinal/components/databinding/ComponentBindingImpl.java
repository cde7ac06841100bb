/*
 * Binds the component layout's loading and visibility state. Both variables are registered as
 * observables, so a setter call or a property change on either sets a dirty bit and requests a
 * rebind. executeBindings clears the flags and, by mask, copies the loading value to the loading
 * bar and touch interceptor, and the delegate's visibility to the root. The fragment container has
 * no bound value.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.base.delegates.ViewDelegate;
import com.dratetec.cardinal.base.viewmodel.LoadingModel;
import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.views.progressbar.CardinalGlobalIndeterminateProgressBar;

/**
 * The loading model's loading value is the visibility of the loading bar and the touch
 * interceptor; the view delegate's visibility is the visibility of the whole container.
 */
public class ComponentBindingImpl extends ComponentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final View mboundView0;

  public ComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: 0 root, 1 fragment container, 2 loading bar, 3 touch interceptor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields: 0 the loading model, 1 the view delegate.
    super(bindingComponent, root, 2
        , (FrameLayout) bindings[1]
        , (CardinalGlobalIndeterminateProgressBar) bindings[2]
        , (View) bindings[3]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.component.setTag(null);
    this.componentLoadingBar.setTag(null);
    this.componentTouchInterceptorView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // mDirtyFlags is declared at the end of the class, but its initializer runs before the
        // constructor body. This assignment then leaves only 0x10, which both binding masks
        // include.
        mDirtyFlags = 0x10L;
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
    boolean variableSet = true;
    if (BR.loadingModel == variableId) {
      setLoadingModel((LoadingModel) variable);
    }
    else if (BR.viewDelegate == variableId) {
      setViewDelegate((ViewDelegate) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoadingModel(@Nullable LoadingModel LoadingModel) {
    // Registering local field 0 before the field is assigned moves change events from any earlier
    // model to this one; a null model only drops the old listener.
    updateRegistration(0, LoadingModel);
    this.mLoadingModel = LoadingModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.loadingModel);
    super.requestRebind();
  }

  @Override
  public void setViewDelegate(@Nullable ViewDelegate ViewDelegate) {
    updateRegistration(1, ViewDelegate);
    this.mViewDelegate = ViewDelegate;
    synchronized(this) {
        // 0x4 is only in the 0x1c mask, so a new delegate rebinds the root's visibility and leaves
        // the loading views alone.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewDelegate);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingModel(fieldId);
      case 1 :
        return onChangeViewDelegate(fieldId);
    }
    return false;
  }

  private boolean onChangeLoadingModel(int fieldId) {
    // A change of all properties sets the same bit as the setter; a change of only loading sets
    // 0x2. Both bits fall in the 0x13 mask.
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

  private boolean onChangeViewDelegate(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.visibility) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared together under the lock, so bits set while binding lead to
    // another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    LoadingModel loadingModel = mLoadingModel;
    ViewDelegate viewDelegate = mViewDelegate;

    if ((dirtyFlags & 0x13L) != 0) {
        // With no model the value is 0, which equals View.VISIBLE, so both views show.
        int loadingModelLoading = ((loadingModel != null) ? loadingModel.getLoading() : 0);
        this.componentLoadingBar.setVisibility(loadingModelLoading);
        this.componentTouchInterceptorView.setVisibility(loadingModelLoading);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // Without a delegate the root is likewise set to 0, which is visible.
        int viewDelegateVisibility = ((viewDelegate != null) ? viewDelegate.getVisibility() : 0);
        this.mboundView0.setVisibility(viewDelegateVisibility);
    }
  }

  /* flag mapping
      flag 0 (0x1L): loadingModel
      flag 1 (0x2L): loadingModel.loading
      flag 2 (0x4L): viewDelegate
      flag 3 (0x8L): viewDelegate.visibility
      flag 4 (0x10L): null
  flag mapping end*/
  private long mDirtyFlags = 0xffffffffffffffffL;
}
