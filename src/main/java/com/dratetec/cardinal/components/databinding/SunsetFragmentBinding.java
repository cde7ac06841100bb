/*
 * Binds the sunset_fragment layout to a SunsetViewModel and exposes nine of its views as public
 * fields, among them two ConstraintLayouts and two CardinalShapes. Every static inflate and bind
 * method ends in ViewDataBinding's own inflate or bind for that layout, using the default binding
 * component unless one is given. The view model is kept in a protected field that getViewModel
 * reads, while setting it is left to a subclass.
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
import com.dratetec.cardinal.components.sunset.viewmodel.SunsetViewModel;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class SunsetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalShape card;

  @NonNull
  public final CardinalImageView confetti;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardinalTextView description;

  @NonNull
  public final CardinalShape innerCard;

  @NonNull
  public final CardinalImageView logo;

  @NonNull
  public final CardinalTextView thanks;

  @NonNull
  public final CardinalTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @Bindable
  protected SunsetViewModel mViewModel;

  /**
   * Runs with views already found in the inflated layout; _localFieldCount tells the base class
   * how many observed-object slots to keep.
   */
  protected SunsetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalShape card, CardinalImageView confetti, ConstraintLayout constraintLayout,
      CardinalTextView description, CardinalShape innerCard, CardinalImageView logo,
      CardinalTextView thanks, CardinalTextView title, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.confetti = confetti;
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.innerCard = innerCard;
    this.logo = logo;
    this.thanks = thanks;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the step from a new view model to updated views happens in a subclass;
   * getViewModel only returns what that subclass stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable SunsetViewModel viewModel);

  @Nullable
  public SunsetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SunsetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SunsetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SunsetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<SunsetFragmentBinding>inflateInternal(inflater, R.layout.sunset_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SunsetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<SunsetFragmentBinding>inflateInternal(inflater, R.layout.sunset_fragment, null, false, component);
  }

  public static SunsetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SunsetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view already inflated from sunset_fragment.
    return (SunsetFragmentBinding)bind(component, view, R.layout.sunset_fragment);
  }
}
