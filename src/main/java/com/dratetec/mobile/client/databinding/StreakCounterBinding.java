/*
 * Declares the view references and the StreakViewModel variable for the streak_counter layout, and
 * provides static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.streak_counter. Overloads without a
 * component argument fill in DataBindingUtil's default component. The view model setter is left to
 * a subclass, which stores into mViewModel for getViewModel to return.
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

public abstract class StreakCounterBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Guideline: it only positions the views constrained to it and draws nothing
   * itself.
   */
  @NonNull
  public final Guideline halfGuide;

  @NonNull
  public final CardinalTextView streakCounter;

  @NonNull
  public final CardinalShape streakCounterBackground;

  @NonNull
  public final CardinalTextView streakCounterTitle;

  @NonNull
  public final CardinalShape streakLongestCounterBackground;

  @NonNull
  public final CardinalTextView streakLongestCounterTitle;

  @NonNull
  public final CardinalTextView streakSmallRecordCount;

  /**
   * Null until a subclass setter stores a view model.
   */
  @Bindable
  protected StreakViewModel mViewModel;

  /**
   * Views arrive already located, in parameter order. Several parameters share a type, so a
   * swapped argument would still compile but point the wrong field at a view.
   */
  protected StreakCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline halfGuide, CardinalTextView streakCounter, CardinalShape streakCounterBackground,
      CardinalTextView streakCounterTitle, CardinalShape streakLongestCounterBackground,
      CardinalTextView streakLongestCounterTitle, CardinalTextView streakSmallRecordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.halfGuide = halfGuide;
    this.streakCounter = streakCounter;
    this.streakCounterBackground = streakCounterBackground;
    this.streakCounterTitle = streakCounterTitle;
    this.streakLongestCounterBackground = streakLongestCounterBackground;
    this.streakLongestCounterTitle = streakLongestCounterTitle;
    this.streakSmallRecordCount = streakSmallRecordCount;
  }

  /**
   * @deprecated
   * @see androidx.databinding.DataBindingUtil
   */
  @Deprecated
  public static StreakCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated streak_counter layout, because the layout id
    // passed here is fixed.
    return (StreakCounterBinding)bind(component, view, R.layout.streak_counter);
  }

  public abstract void setViewModel(@Nullable StreakViewModel viewModel);

  @Nullable
  public StreakViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StreakCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the component overload with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StreakCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see androidx.databinding.DataBindingUtil
   */
  @Deprecated
  @NonNull
  public static StreakCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StreakCounterBinding)inflateInternal(inflater, R.layout.streak_counter, root, attachToRoot, component);
  }

  /**
   * @deprecated
   * @see androidx.databinding.DataBindingUtil
   */
  @Deprecated
  @NonNull
  public static StreakCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and carries no parent layout params.
    return (StreakCounterBinding)inflateInternal(inflater, R.layout.streak_counter, null, false, component);
  }

  public static StreakCounterBinding bind(@NonNull View view) {
    // Preferred entry point for an already inflated view; it supplies the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
