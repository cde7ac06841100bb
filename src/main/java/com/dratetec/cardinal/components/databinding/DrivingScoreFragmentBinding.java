/*
 * Gives typed access to the views of the driving_score_fragment layout and to its one bindable
 * variable, a DrivingScoreViewModel. Callers get an instance from an inflate or bind overload.
 * Each overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.driving_score_fragment, and uses DataBindingUtil's default component when none is
 * given. The constructor fills the view fields once and they are final. mViewModel changes only
 * through the abstract setViewModel, which a subclass implements so that the change also schedules
 * a rebind.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class DrivingScoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalShape backgroundShadowView;

  @NonNull
  public final CardinalShape backgroundView;

  @NonNull
  public final CardinalSwitcherView drivingScore;

  @NonNull
  public final CardinalSwitcherView drivingScoreDescription;

  @NonNull
  public final CardinalTextView drivingScoreHeader;

  @NonNull
  public final CardinalSwitcherView drivingScoreLabel;

  @NonNull
  public final CardinalShape drivingScoreShape;

  @NonNull
  public final CardinalTextView excellentText;

  @NonNull
  public final CardinalTextView poorText;

  @NonNull
  public final CardinalSwitcherView scoreCardSliderSwitcher;

  @NonNull
  public final CardinalSwitcherView scoreInfoButton;

  @NonNull
  public final ConstraintLayout sliderAndLabels;

  @NonNull
  public final ConstraintLayout titleAndScore;

  /**
   * Holds the last model passed to setViewModel. getViewModel returns it as is, so it is null
   * until a model is set, or after null is set.
   */
  @Bindable
  protected DrivingScoreViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects a subclass will register.
   * The view arguments must already be the views found in the inflated layout, because the fields
   * are final and never reassigned.
   */
  protected DrivingScoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalShape backgroundShadowView, CardinalShape backgroundView,
      CardinalSwitcherView drivingScore, CardinalSwitcherView drivingScoreDescription,
      CardinalTextView drivingScoreHeader, CardinalSwitcherView drivingScoreLabel,
      CardinalShape drivingScoreShape, CardinalTextView excellentText, CardinalTextView poorText,
      CardinalSwitcherView scoreCardSliderSwitcher, CardinalSwitcherView scoreInfoButton,
      ConstraintLayout sliderAndLabels, ConstraintLayout titleAndScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundShadowView = backgroundShadowView;
    this.backgroundView = backgroundView;
    this.drivingScore = drivingScore;
    this.drivingScoreDescription = drivingScoreDescription;
    this.drivingScoreHeader = drivingScoreHeader;
    this.drivingScoreLabel = drivingScoreLabel;
    this.drivingScoreShape = drivingScoreShape;
    this.excellentText = excellentText;
    this.poorText = poorText;
    this.scoreCardSliderSwitcher = scoreCardSliderSwitcher;
    this.scoreInfoButton = scoreInfoButton;
    this.sliderAndLabels = sliderAndLabels;
    this.titleAndScore = titleAndScore;
  }

  /**
   * An implementation stores the model, marks it changed and requests a rebind, so the views pick
   * up the new model without any further call.
   */
  public abstract void setViewModel(@Nullable DrivingScoreViewModel viewModel);

  @Nullable
  public DrivingScoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DrivingScoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrivingScoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrivingScoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.driving_score_fragment and returns the binding created for
    // that layout, cast to this type.
    return ViewDataBinding.<DrivingScoreFragmentBinding>inflateInternal(inflater, R.layout.driving_score_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DrivingScoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrivingScoreFragmentBinding>inflateInternal(inflater, R.layout.driving_score_fragment, null, false, component);
  }

  public static DrivingScoreFragmentBinding bind(@NonNull View view) {
    // Binds to a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrivingScoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a driving_score_fragment layout; the cast assumes the binding
    // returned for that layout id is of this type.
    return (DrivingScoreFragmentBinding)bind(component, view, R.layout.driving_score_fragment);
  }
}
