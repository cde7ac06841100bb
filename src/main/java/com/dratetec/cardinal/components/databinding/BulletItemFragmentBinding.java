/*
 * Declares the binding type for a bullet item: circle and dashed-line shapes, header, sub-header
 * and paragraph text views, and a Barrier, all exposed as final fields, plus one ViewModel
 * variable. The constructor only stores the views it is handed. setViewModel is abstract, and
 * getViewModel returns the stored field. Static overloads inflate the bullet item layout or attach
 * a binding to a view that is already inflated, and the shorter ones supply the default component.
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

import com.dratetec.cardinal.base.viewmodel.ViewModel;
import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class BulletItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalShape bulletItemFragmentCircleCardinalShape;

  @NonNull
  public final CardinalShape bulletItemFragmentDashedLineCardinalShape;

  @NonNull
  public final CardinalTextView bulletItemFragmentHeaderCardinalTextView;

  @NonNull
  public final CardinalTextView bulletItemFragmentParagraphCardinalTextView;

  /**
   * A ConstraintLayout helper whose position follows the farthest edge of the views it references.
   */
  @NonNull
  public final Barrier bulletItemFragmentShapeBarrier;

  @NonNull
  public final CardinalTextView bulletItemFragmentSubHeaderCardinalTextView;

  /**
   * Changed only through the abstract setViewModel, so the subclass can flag the change; the
   * getter returns it as stored, possibly null.
   */
  @Bindable
  protected ViewModel mViewModel;

  protected BulletItemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalShape bulletItemFragmentCircleCardinalShape,
      CardinalShape bulletItemFragmentDashedLineCardinalShape,
      CardinalTextView bulletItemFragmentHeaderCardinalTextView,
      CardinalTextView bulletItemFragmentParagraphCardinalTextView,
      Barrier bulletItemFragmentShapeBarrier,
      CardinalTextView bulletItemFragmentSubHeaderCardinalTextView) {
    // The views must arrive already located, because each field is @NonNull and final and is
    // assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletItemFragmentCircleCardinalShape = bulletItemFragmentCircleCardinalShape;
    this.bulletItemFragmentDashedLineCardinalShape = bulletItemFragmentDashedLineCardinalShape;
    this.bulletItemFragmentHeaderCardinalTextView = bulletItemFragmentHeaderCardinalTextView;
    this.bulletItemFragmentParagraphCardinalTextView = bulletItemFragmentParagraphCardinalTextView;
    this.bulletItemFragmentShapeBarrier = bulletItemFragmentShapeBarrier;
    this.bulletItemFragmentSubHeaderCardinalTextView = bulletItemFragmentSubHeaderCardinalTextView;
  }

  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BulletItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BulletItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BulletItemFragmentBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BulletItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BulletItemFragmentBinding>inflateInternal(inflater, R.layout.bullet_item_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BulletItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BulletItemFragmentBinding>inflateInternal(inflater, R.layout.bullet_item_fragment, null, false, component);
  }

  @Deprecated
  public static BulletItemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base-class bind with this layout's id and casts the result.
    return (BulletItemFragmentBinding)bind(component, view, R.layout.bullet_item_fragment);
  }
}
