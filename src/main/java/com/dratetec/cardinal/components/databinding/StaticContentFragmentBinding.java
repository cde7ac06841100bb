/*
 * Declares the binding for the static_content_fragment layout: it holds the top and bottom text
 * views, the image, the container shape and a base ViewModel. The static inflate and bind methods
 * hand R.layout.static_content_fragment to ViewDataBinding, which builds the concrete binding, and
 * a subclass supplies setViewModel.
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
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class StaticContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView bottomText;

  @NonNull
  public final CardinalShape containerShape;

  @NonNull
  public final CardinalImageView image;

  @NonNull
  public final CardinalTextView topText;

  @Bindable
  protected ViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout; _localFieldCount is how many
   * observable values the subclass tracks.
   */
  protected StaticContentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalTextView bottomText, CardinalShape containerShape,
      CardinalImageView image, CardinalTextView topText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.containerShape = containerShape;
    this.image = image;
    this.topText = topText;
  }

  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StaticContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The shorter overloads fill in DataBindingUtil's default component and forward to the
    // overloads that take one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StaticContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StaticContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<StaticContentFragmentBinding>inflateInternal(inflater, R.layout.static_content_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StaticContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is attached nowhere.
    return ViewDataBinding.<StaticContentFragmentBinding>inflateInternal(inflater, R.layout.static_content_fragment, null, false, component);
  }

  @NonNull
  public static StaticContentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StaticContentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from static_content_fragment; the cast relies on the view
    // having come from that layout.
    return (StaticContentFragmentBinding)bind(component, view, R.layout.static_content_fragment);
  }
}
