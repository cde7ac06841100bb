/*
 * Gives typed access to the views of the get_started_fragment layout and holds the
 * GetStartedViewModel that the subclass binds to them. The four view fields are set once in the
 * constructor. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id. The overloads without a component argument
 * pass DataBindingUtil's default component. The @Bindable mViewModel field is written only through
 * the subclass's setViewModel and read back through getViewModel.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.getstarted.viewmodel.GetStartedViewModel;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class GetStartedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView getStartedBody;

  @NonNull
  public final CardView getStartedCard;

  @NonNull
  public final CardinalTextView getStartedHeader;

  @NonNull
  public final CardinalImageView getStartedIcon;

  @Bindable
  protected GetStartedViewModel mViewModel;

  protected GetStartedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalTextView getStartedBody, CardView getStartedCard, CardinalTextView getStartedHeader,
      CardinalImageView getStartedIcon) {
    // The local field count goes to the parent binding, which sizes its table of observed objects
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.getStartedBody = getStartedBody;
    this.getStartedCard = getStartedCard;
    this.getStartedHeader = getStartedHeader;
    this.getStartedIcon = getStartedIcon;
  }

  @Nullable
  public GetStartedViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GetStartedViewModel viewModel);

  @NonNull
  public static GetStartedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload with a null parent and attachToRoot false, so the returned root view is
    // not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GetStartedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GetStartedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, inflating R.layout.get_started_fragment and returning its
    // binding as this type.
    return ViewDataBinding.<GetStartedFragmentBinding>inflateInternal(inflater, R.layout.get_started_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GetStartedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GetStartedFragmentBinding>inflateInternal(inflater, R.layout.get_started_fragment, null, false, component);
  }

  public static GetStartedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GetStartedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from get_started_fragment, since the resource id is
    // passed as the expected layout.
    return (GetStartedFragmentBinding)bind(component, view, R.layout.get_started_fragment);
  }
}
