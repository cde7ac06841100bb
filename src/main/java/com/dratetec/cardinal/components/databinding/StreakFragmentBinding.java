/*
 * Declares the binding for the streak fragment layout: public references to its views, two nested
 * bindings for the counter and record sections, and three bindable variables (appearance, streak,
 * view model) held in protected fields. A concrete subclass supplies the setters and the binding
 * logic, and the getters just return those fields. The static inflate and bind factories all end
 * at the streak_fragment layout, using the library's default component unless one is given.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.streak.model.StreakData;
import com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class StreakFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View rightBottomImageGuide;

  @NonNull
  public final CardinalShape streakCardBackground;

  @NonNull
  public final CardinalShape streakContentBackground;

  @NonNull
  public final Barrier streakContentEndHorizontal;

  @NonNull
  public final Barrier streakContentEndVertical;

  /**
   * Nested binding for the counter section; the constructor links it to this binding as its
   * container.
   */
  @NonNull
  public final StreakCounterBinding streakContentForCounter;

  @NonNull
  public final StreakRecordBinding streakContentForRecord;

  @NonNull
  public final CardinalTextView streakDescription;

  @NonNull
  public final CardinalButton streakLearnMoreButton;

  @NonNull
  public final CardinalImageView streakRightBottomImage;

  @NonNull
  public final CardinalImageView streakRightTopImage;

  @NonNull
  public final CardinalFormattedTextView streakTitle;

  @NonNull
  public final CardinalTextView streakTitleHeader;

  /**
   * Protected so that the concrete subclass's setters can store the new value before asking for a
   * rebind.
   */
  @Bindable
  protected StreakViewModel.Appearance mAppearance;

  @Bindable
  protected StreakData mStreak;

  @Bindable
  protected StreakViewModel mViewModel;

  /**
   * Receives views already found by the subclass from the inflated layout, in this fixed order.
   * _localFieldCount is the number of observable slots the subclass reserves.
   */
  protected StreakFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rightBottomImageGuide, CardinalShape streakCardBackground,
      CardinalShape streakContentBackground, Barrier streakContentEndHorizontal,
      Barrier streakContentEndVertical, StreakCounterBinding streakContentForCounter,
      StreakRecordBinding streakContentForRecord, CardinalTextView streakDescription,
      CardinalButton streakLearnMoreButton, CardinalImageView streakRightBottomImage,
      CardinalImageView streakRightTopImage, CardinalFormattedTextView streakTitle,
      CardinalTextView streakTitleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightBottomImageGuide = rightBottomImageGuide;
    this.streakCardBackground = streakCardBackground;
    this.streakContentBackground = streakContentBackground;
    this.streakContentEndHorizontal = streakContentEndHorizontal;
    this.streakContentEndVertical = streakContentEndVertical;
    this.streakContentForCounter = streakContentForCounter;
    // Links each nested binding to this one as its container, so its rebinds are scheduled through
    // this binding rather than on their own.
    setContainedBinding(this.streakContentForCounter);
    this.streakContentForRecord = streakContentForRecord;
    setContainedBinding(this.streakContentForRecord);
    this.streakDescription = streakDescription;
    this.streakLearnMoreButton = streakLearnMoreButton;
    this.streakRightBottomImage = streakRightBottomImage;
    this.streakRightTopImage = streakRightTopImage;
    this.streakTitle = streakTitle;
    this.streakTitleHeader = streakTitleHeader;
  }

  /**
   * Abstract: each setter's effect, such as storing the value and asking for a rebind, is defined
   * by the concrete subclass.
   */
  public abstract void setAppearance(@Nullable StreakViewModel.Appearance appearance);

  @Nullable
  public StreakViewModel.Appearance getAppearance() {
    return mAppearance;
  }

  public abstract void setStreak(@Nullable StreakData streak);

  @Nullable
  public StreakData getStreak() {
    return mStreak;
  }

  public abstract void setViewModel(@Nullable StreakViewModel viewModel);

  @Nullable
  public StreakViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overloads pass the library's default component to the overloads that take one.
   */
  @NonNull
  public static StreakFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StreakFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StreakFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StreakFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates streak_fragment and returns its binding. With attachToRoot false, root is used only
    // for layout parameters.
    return ViewDataBinding.<StreakFragmentBinding>inflateInternal(inflater, R.layout.streak_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StreakFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<StreakFragmentBinding>inflateInternal(inflater, R.layout.streak_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static StreakFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The view is expected to be the root of
    // streak_fragment, since the result is cast to this type.
    return (StreakFragmentBinding)bind(component, view, R.layout.streak_fragment);
  }
}
