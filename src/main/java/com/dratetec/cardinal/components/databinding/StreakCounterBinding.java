/*
 * Declares typed handles for the views of the streak_counter layout: a Guideline, four text views,
 * two shapes and two image views. It also holds two @Bindable variables, a StreakViewModel and a
 * StreakData. A subclass implements setViewModel and setStreak and performs the binding, while the
 * getters only return the stored fields. The static inflate methods build an instance by inflating
 * R.layout.streak_counter, and bind wraps an existing view tree. Overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent().
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.streak.model.StreakData;
import com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class StreakCounterBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Guideline that is exposed alongside the visible views; it only serves as an
   * anchor for constraints.
   */
  @NonNull
  public final Guideline halfGuide;

  @NonNull
  public final CardinalTextView streakCounter;

  @NonNull
  public final CardinalShape streakCounterBackground;

  @NonNull
  public final CardinalShape streakCounterDivider;

  @NonNull
  public final CardinalTextView streakSmallRecordCount;

  @NonNull
  public final CardinalTextView streakSmallRecordDescription;

  @NonNull
  public final CardinalImageView streakSmallRecordIcon;

  @NonNull
  public final CardinalTextView streakTipDescription;

  @NonNull
  public final CardinalImageView streakTipIcon;

  /**
   * Set through the subclass's setViewModel; it is null until then.
   */
  @Bindable
  protected StreakViewModel mViewModel;

  /**
   * The streak data bound into the views; it is held separately from the view model and is also
   * null until set.
   */
  @Bindable
  protected StreakData mStreak;

  /**
   * The views arrive already resolved from the layout and are stored unchanged. _localFieldCount
   * goes to ViewDataBinding as the number of observable objects the subclass tracks.
   */
  protected StreakCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline halfGuide, CardinalTextView streakCounter, CardinalShape streakCounterBackground,
      CardinalShape streakCounterDivider, CardinalTextView streakSmallRecordCount,
      CardinalTextView streakSmallRecordDescription, CardinalImageView streakSmallRecordIcon,
      CardinalTextView streakTipDescription, CardinalImageView streakTipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.halfGuide = halfGuide;
    this.streakCounter = streakCounter;
    this.streakCounterBackground = streakCounterBackground;
    this.streakCounterDivider = streakCounterDivider;
    this.streakSmallRecordCount = streakSmallRecordCount;
    this.streakSmallRecordDescription = streakSmallRecordDescription;
    this.streakSmallRecordIcon = streakSmallRecordIcon;
    this.streakTipDescription = streakTipDescription;
    this.streakTipIcon = streakTipIcon;
  }

  /**
   * Each of the two abstract setters is the subclass's way to store its value and request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable StreakViewModel viewModel);

  @Nullable
  public StreakViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStreak(@Nullable StreakData streak);

  /**
   * Returns the last value given to setStreak, or null.
   */
  @Nullable
  public StreakData getStreak() {
    return mStreak;
  }

  /**
   * root supplies layout parameters, and with attachToRoot the inflated views are also added to
   * it.
   */
  @NonNull
  public static StreakCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StreakCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StreakCounterBinding>inflateInternal(inflater, R.layout.streak_counter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the views start detached.
   */
  @NonNull
  public static StreakCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StreakCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StreakCounterBinding>inflateInternal(inflater, R.layout.streak_counter, null, false, component);
  }

  /**
   * Wraps a view already inflated from streak_counter instead of inflating a new one.
   */
  public static StreakCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StreakCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns the general binding type chosen for the layout id.
    return (StreakCounterBinding)bind(component, view, R.layout.streak_counter);
  }
}
