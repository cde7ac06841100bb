/*
 * Declares the binding type for the streak record layout: its three views as final fields, plus
 * the streak and view-model variables whose setters the concrete subclass implements. Static
 * inflate and bind methods produce an instance for R.layout.streak_record. The shorter overloads
 * fill in DataBindingUtil's default component and forward to the longer ones, which call
 * ViewDataBinding.inflateInternal or bind.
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

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.streak.model.StreakData;
import com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class StreakRecordBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView streakLargeRecordCount;

  @NonNull
  public final CardinalTextView streakLargeRecordDescription;

  @NonNull
  public final CardinalImageView streakLargeRecordIcon;

  @Bindable
  protected StreakData mStreak;

  @Bindable
  protected StreakViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass uses. The three views arrive
   * already located in the inflated tree.
   */
  protected StreakRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalTextView streakLargeRecordCount, CardinalTextView streakLargeRecordDescription,
      CardinalImageView streakLargeRecordIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.streakLargeRecordCount = streakLargeRecordCount;
    this.streakLargeRecordDescription = streakLargeRecordDescription;
    this.streakLargeRecordIcon = streakLargeRecordIcon;
  }

  public abstract void setStreak(@Nullable StreakData Streak);

  @Nullable
  public StreakData getStreak() {
    return mStreak;
  }

  public abstract void setViewModel(@Nullable StreakViewModel ViewModel);

  @Nullable
  public StreakViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StreakRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StreakRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StreakRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StreakRecordBinding>inflateInternal(inflater, R.layout.streak_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StreakRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<StreakRecordBinding>inflateInternal(inflater, R.layout.streak_record, null, false, component);
  }

  public static StreakRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StreakRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that was already inflated from streak_record.
    return (StreakRecordBinding)bind(component, view, R.layout.streak_record);
  }
}
