/*
 * A binding for the reward_loser_fragment layout. It exposes six views (a card background shape,
 * two formatted text views, two plain text views and a button) and one bindable view model. The
 * static inflate and bind overloads pass that layout id to ViewDataBinding and cast the result to
 * this type. The concrete subclass supplies setViewModel and performs the view updates, while
 * getViewModel returns the last value set, or null.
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
import com.dratetec.cardinal.components.rewards.loser.viewmodel.RewardsLoserViewModel;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class RewardLoserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalShape cardBackground;

  @NonNull
  public final CardinalFormattedTextView cardTitle;

  @NonNull
  public final CardinalTextView description;

  @NonNull
  public final CardinalFormattedTextView focusedTime;

  @NonNull
  public final CardinalButton okButton;

  @NonNull
  public final CardinalTextView title;

  /**
   * Read by the concrete binding on each rebind; it changes only through setViewModel.
   */
  @Bindable
  protected RewardsLoserViewModel mViewModel;

  /**
   * The subclass hands in the six views it located in the inflated hierarchy along with its count
   * of observed fields; all six view fields are final.
   */
  protected RewardLoserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalShape cardBackground, CardinalFormattedTextView cardTitle, CardinalTextView description,
      CardinalFormattedTextView focusedTime, CardinalButton okButton, CardinalTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackground = cardBackground;
    this.cardTitle = cardTitle;
    this.description = description;
    this.focusedTime = focusedTime;
    this.okButton = okButton;
    this.title = title;
  }

  /**
   * Uses the default component, which stays null unless one was installed through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static RewardLoserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardLoserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters for the fragment's root view,
    // and the caller must add the view itself.
    return ViewDataBinding.<RewardLoserFragmentBinding>inflateInternal(inflater, R.layout.reward_loser_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RewardLoserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardLoserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and stays detached.
    return ViewDataBinding.<RewardLoserFragmentBinding>inflateInternal(inflater, R.layout.reward_loser_fragment, null, false, component);
  }

  public static RewardLoserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardLoserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a root view inflated from reward_loser_fragment, because the base
    // bind chooses the binding class by that layout id.
    return (RewardLoserFragmentBinding)bind(component, view, R.layout.reward_loser_fragment);
  }

  @Nullable
  public RewardsLoserViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations record the change and schedule a rebind, so views update on a later pass, not
   * during this call.
   */
  public abstract void setViewModel(@Nullable RewardsLoserViewModel viewModel);
}
