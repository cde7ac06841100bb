/*
 * Declares the binding for the component layout: three view fields plus two variables, a
 * LoadingModel and a ViewDelegate, which the generated subclass observes. The static inflate and
 * bind methods that take no component use DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads inflate R.layout.component or bind an existing view of it.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.base.delegates.ViewDelegate;
import com.dratetec.cardinal.base.viewmodel.LoadingModel;
import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.views.progressbar.CardinalGlobalIndeterminateProgressBar;

/**
 * Holds the container of one component in a frame: the fragment container, a touch interceptor
 * and a loading bar, with the component's LoadingModel and ViewDelegate as variables.
 */
public abstract class ComponentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout component;

  /**
   * The generated subclass shows and hides it with the loading model's loading value.
   */
  @NonNull
  public final CardinalGlobalIndeterminateProgressBar componentLoadingBar;

  /**
   * Gets the same visibility value as the loading bar, so the two always show and hide together.
   */
  @NonNull
  public final View componentTouchInterceptorView;

  /**
   * Read back by getLoadingModel; the subclass assigns it in setLoadingModel and registers it for
   * change events.
   */
  @Bindable
  protected LoadingModel mLoadingModel;

  @Bindable
  protected ViewDelegate mViewDelegate;

  /**
   * _localFieldCount is 2 in ComponentBindingImpl, one for each variable.
   */
  protected ComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout component, CardinalGlobalIndeterminateProgressBar componentLoadingBar,
      View componentTouchInterceptorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.component = component;
    this.componentLoadingBar = componentLoadingBar;
    this.componentTouchInterceptorView = componentTouchInterceptorView;
  }

  /**
   * The subclass stores the model, watches it and schedules a rebind. Null is allowed and binds as
   * a loading value of 0.
   */
  public abstract void setLoadingModel(@Nullable LoadingModel loadingModel);

  @Nullable
  public LoadingModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * In the subclass a null delegate binds the whole container with visibility 0.
   */
  public abstract void setViewDelegate(@Nullable ViewDelegate viewDelegate);

  @Nullable
  public ViewDelegate getViewDelegate() {
    return mViewDelegate;
  }

  @NonNull
  public static ComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<ComponentBinding>inflateInternal(inflater, R.layout.component, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentBinding>inflateInternal(inflater, R.layout.component, null, false, component);
  }

  @Deprecated
  public static ComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentBinding)bind(component, view, R.layout.component);
  }
}
