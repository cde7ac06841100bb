/*
 * Declares the binding for the score-policy header layout. It exposes five views from
 * R.layout.score_policy_header_fragment as final fields and holds a bindable
 * ScorePolicyHeaderViewModel, which the subclass applies through setViewModel. Every static
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout id. The overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent(). bind attaches to
 * a view tree that is already inflated instead of inflating a new one.
 * ScorePolicyHeaderFragmentBindingImpl supplies the views to the constructor and does the actual
 * binding.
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

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.scorepolicyheader.viewmodel.ScorePolicyHeaderViewModel;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;

public abstract class ScorePolicyHeaderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout discountCardPlaceholder;

  @NonNull
  public final CardinalShape discountHighlightCardinalShape;

  @NonNull
  public final CardinalSwitcherView discountTitleCardinalTextView;

  @NonNull
  public final CardinalShape scoreHighlightCardinalShape;

  @NonNull
  public final CardinalSwitcherView scoreTitleCardinalTextView;

  /**
   * Protected so the subclass's setViewModel can write it; getViewModel reads it back and returns
   * null until a view model has been set.
   */
  @Bindable
  protected ScorePolicyHeaderViewModel mViewModel;

  /**
   * Takes the views the subclass has already resolved. _localFieldCount goes to ViewDataBinding to
   * size its table of observed fields; the Impl passes 4, one per ElementId it watches.
   */
  protected ScorePolicyHeaderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout discountCardPlaceholder, CardinalShape discountHighlightCardinalShape,
      CardinalSwitcherView discountTitleCardinalTextView, CardinalShape scoreHighlightCardinalShape,
      CardinalSwitcherView scoreTitleCardinalTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountCardPlaceholder = discountCardPlaceholder;
    this.discountHighlightCardinalShape = discountHighlightCardinalShape;
    this.discountTitleCardinalTextView = discountTitleCardinalTextView;
    this.scoreHighlightCardinalShape = scoreHighlightCardinalShape;
    this.scoreTitleCardinalTextView = scoreTitleCardinalTextView;
  }

  public abstract void setViewModel(@Nullable ScorePolicyHeaderViewModel viewModel);

  @Nullable
  public ScorePolicyHeaderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a non-null root and attachToRoot false, the root supplies layout params but the inflated
   * view is not added to it.
   */
  @NonNull
  public static ScorePolicyHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScorePolicyHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScorePolicyHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflate overloads end here or in the overload below, and both fix the layout id to
    // score_policy_header_fragment.
    return ViewDataBinding.<ScorePolicyHeaderFragmentBinding>inflateInternal(inflater, R.layout.score_policy_header_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ScorePolicyHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScorePolicyHeaderFragmentBinding>inflateInternal(inflater, R.layout.score_policy_header_fragment, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating one. The layout id is passed to the
   * lookup, so the view must come from score_policy_header_fragment.
   */
  public static ScorePolicyHeaderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScorePolicyHeaderFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScorePolicyHeaderFragmentBinding)bind(component, view, R.layout.score_policy_header_fragment);
  }
}
