/*
 * Declares the typed binding for the tutorial item layout. It holds final references to the
 * layout's eight views (a guideline, two images, two text views and three buttons) and two
 * bindable variables, a tutorial item and a view model. Callers get an instance from the static
 * inflate or bind methods, which pass the tutorial_item_view_holder layout to the data binding
 * library. A concrete subclass implements the two variable setters and pushes their values into
 * the views.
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
import com.dratetec.cardinal.components.tutorial.model.TutorialItem;
import com.dratetec.cardinal.components.tutorial.viewmodel.TutorialViewModel;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class TutorialItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glTutorial;

  @NonNull
  public final CardinalImageView tutorialBackgroundImage;

  @NonNull
  public final CardinalTextView tutorialDescription;

  @NonNull
  public final CardinalButton tutorialLetsDriveButton;

  @NonNull
  public final CardinalButton tutorialNextButton;

  @NonNull
  public final CardinalButton tutorialSkipButton;

  @NonNull
  public final CardinalTextView tutorialTitle;

  @NonNull
  public final CardinalImageView tutorialTopImage;

  /**
   * Written only by the subclass setter, so getTutorialItem returns null until setTutorialItem has
   * run.
   */
  @Bindable
  protected TutorialItem mTutorialItem;

  @Bindable
  protected TutorialViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout, so each field is assigned once
   * here and keeps that view for the life of the binding; _localFieldCount tells the base class
   * how many observed slots to reserve.
   */
  protected TutorialItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glTutorial, CardinalImageView tutorialBackgroundImage, CardinalTextView tutorialDescription,
      CardinalButton tutorialLetsDriveButton, CardinalButton tutorialNextButton,
      CardinalButton tutorialSkipButton, CardinalTextView tutorialTitle, CardinalImageView tutorialTopImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glTutorial = glTutorial;
    this.tutorialBackgroundImage = tutorialBackgroundImage;
    this.tutorialDescription = tutorialDescription;
    this.tutorialLetsDriveButton = tutorialLetsDriveButton;
    this.tutorialNextButton = tutorialNextButton;
    this.tutorialSkipButton = tutorialSkipButton;
    this.tutorialTitle = tutorialTitle;
    this.tutorialTopImage = tutorialTopImage;
  }

  /**
   * Implemented by the subclass, which stores the item and schedules a rebind; null is accepted.
   */
  public abstract void setTutorialItem(@Nullable TutorialItem tutorialItem);

  @Nullable
  public TutorialItem getTutorialItem() {
    return mTutorialItem;
  }

  public abstract void setViewModel(@Nullable TutorialViewModel viewModel);

  @Nullable
  public TutorialViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Both short inflate overloads supply the library's default binding component and forward to the
   * deprecated four- and two-argument forms.
   */
  @NonNull
  public static TutorialItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TutorialItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<TutorialItemViewHolderBinding>inflateInternal(inflater, R.layout.tutorial_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TutorialItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<TutorialItemViewHolderBinding>inflateInternal(inflater, R.layout.tutorial_item_view_holder, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static TutorialItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks the binding up by the tutorial_item_view_holder layout id, and the cast
    // assumes the view was inflated from that layout.
    return (TutorialItemViewHolderBinding)bind(component, view, R.layout.tutorial_item_view_holder);
  }
}
