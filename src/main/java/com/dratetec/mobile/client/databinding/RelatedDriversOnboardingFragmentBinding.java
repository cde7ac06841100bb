/*
 * Declares the binding for the related-drivers onboarding screen. It holds typed references to the
 * screen's seven views, including the RecyclerView of drivers and the remind and do-it-later
 * buttons, plus one bindable RelatedDriversViewModel. Instances come from the static inflate or
 * bind factories, each delegating to the androidx ViewDataBinding helpers with the
 * related_drivers_onboarding_fragment layout id. A subclass implements setViewModel to schedule
 * the rebind, while getViewModel only returns the stored value.
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

public abstract class RelatedDriversOnboardingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView description;

  @NonNull
  public final CardinalButton doItLater;

  @NonNull
  public final CardinalTextView header;

  @NonNull
  public final CardinalImageView logo;

  @NonNull
  public final CardinalTextView missingDriverDisclaimer;

  @NonNull
  public final RecyclerView relatedDriversRecyclerView;

  @NonNull
  public final CardinalButton remind;

  /**
   * Null until setViewModel assigns it.
   */
  @Bindable
  protected RelatedDriversViewModel mViewModel;

  /**
   * Each view argument is assigned once to a final field. _localFieldCount goes straight to the
   * superclass as its count of observed-field slots.
   */
  protected RelatedDriversOnboardingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalTextView description, CardinalButton doItLater,
      CardinalTextView header, CardinalImageView logo, CardinalTextView missingDriverDisclaimer,
      RecyclerView relatedDriversRecyclerView, CardinalButton remind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.doItLater = doItLater;
    this.header = header;
    this.logo = logo;
    this.missingDriverDisclaimer = missingDriverDisclaimer;
    this.relatedDriversRecyclerView = relatedDriversRecyclerView;
    this.remind = remind;
  }

  public abstract void setViewModel(@Nullable RelatedDriversViewModel viewModel);

  @Nullable
  public RelatedDriversViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component and a null parent, so the returned root view is not
   * attached to any parent.
   */
  @NonNull
  public static RelatedDriversOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RelatedDriversOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedDriversOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the null-parent variant below, both with the same
    // layout id.
    return ViewDataBinding.<RelatedDriversOnboardingFragmentBinding>inflateInternal(inflater, R.layout.related_drivers_onboarding_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RelatedDriversOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RelatedDriversOnboardingFragmentBinding>inflateInternal(inflater, R.layout.related_drivers_onboarding_fragment, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast in the two-argument form assumes that
   * layout.
   */
  public static RelatedDriversOnboardingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelatedDriversOnboardingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RelatedDriversOnboardingFragmentBinding)bind(component, view, R.layout.related_drivers_onboarding_fragment);
  }
}
