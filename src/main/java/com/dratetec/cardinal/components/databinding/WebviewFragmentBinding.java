/*
 * Declares the bound form of the webview_fragment layout: one CardinalWebView reference and a
 * bindable base ViewModel whose setter a subclass provides. The inflate and bind overloads pass
 * the layout id to the base class, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.base.viewmodel.ViewModel;
import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.views.webview.CardinalWebView;

public abstract class WebviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalWebView cardinalWebview;

  /**
   * Typed as the base ViewModel, so any subclass of it can be bound. It is null until setViewModel
   * runs.
   */
  @Bindable
  protected ViewModel mViewModel;

  /**
   * The web view is stored as the subclass maps it; in WebviewFragmentBindingImpl it is
   * bindings[0].
   */
  protected WebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalWebView cardinalWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardinalWebview = cardinalWebview;
  }

  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebviewFragmentBinding>inflateInternal(inflater, R.layout.webview_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root itself.
   */
  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebviewFragmentBinding>inflateInternal(inflater, R.layout.webview_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from webview_fragment, using the default component.
   */
  public static WebviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebviewFragmentBinding)bind(component, view, R.layout.webview_fragment);
  }
}
