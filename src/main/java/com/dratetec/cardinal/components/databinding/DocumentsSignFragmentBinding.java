/*
 * Wraps the documents_sign_fragment layout in a typed binding that exposes fourteen final view
 * references, a bindable view-model slot and static factories. The inflate and bind overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads pass R.layout.documents_sign_fragment to the
 * ViewDataBinding base helpers, which hand back the concrete subclass for this layout.
 * setViewModel is left abstract here, and getViewModel reads back whatever that subclass last
 * stored in mViewModel.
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

import com.dratetec.cardinal.base.viewmodel.ViewModel;
import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class DocumentsSignFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalButton documentsSignFragmentContinueCardinalButton;

  @NonNull
  public final CardinalShape documentsSignFragmentContinueCardinalShape;

  @NonNull
  public final CardinalTextView documentsSignFragmentHeaderCardinalTextView;

  @NonNull
  public final CardinalShape documentsSignFragmentSignatureCardinalShape;

  @NonNull
  public final CardinalTextView documentsSignFragmentSignatureCertifyCardinalTextView;

  @NonNull
  public final CardinalImageView documentsSignFragmentSignatureCheckedCardinalImageView;

  @NonNull
  public final CardinalTextView documentsSignFragmentSignatureRequiredCardinalTextView;

  @NonNull
  public final CardinalImageView documentsSignFragmentSignatureRequiredIndicatorCardinalImageView;

  @NonNull
  public final CardinalShape documentsSignFragmentSignatureUnCheckedCardinalShape;

  @NonNull
  public final CardinalShape documentsSignFragmentTermsCardinalShape;

  @NonNull
  public final CardinalTextView documentsSignFragmentTermsDescriptionCardinalTextView;

  @NonNull
  public final CardinalShape documentsSignFragmentTermsDividerView;

  @NonNull
  public final CardinalTextView documentsSignFragmentTermsHeaderCardinalTextView;

  @NonNull
  public final CardinalTextView documentsSignFragmentTermsViewCardinalTextView;

  @Bindable
  protected ViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable registrations; the shown subclass
   * passes 14, one slot for each element id it observes.
   */
  protected DocumentsSignFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalButton documentsSignFragmentContinueCardinalButton,
      CardinalShape documentsSignFragmentContinueCardinalShape,
      CardinalTextView documentsSignFragmentHeaderCardinalTextView,
      CardinalShape documentsSignFragmentSignatureCardinalShape,
      CardinalTextView documentsSignFragmentSignatureCertifyCardinalTextView,
      CardinalImageView documentsSignFragmentSignatureCheckedCardinalImageView,
      CardinalTextView documentsSignFragmentSignatureRequiredCardinalTextView,
      CardinalImageView documentsSignFragmentSignatureRequiredIndicatorCardinalImageView,
      CardinalShape documentsSignFragmentSignatureUnCheckedCardinalShape,
      CardinalShape documentsSignFragmentTermsCardinalShape,
      CardinalTextView documentsSignFragmentTermsDescriptionCardinalTextView,
      CardinalShape documentsSignFragmentTermsDividerView,
      CardinalTextView documentsSignFragmentTermsHeaderCardinalTextView,
      CardinalTextView documentsSignFragmentTermsViewCardinalTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentsSignFragmentContinueCardinalButton = documentsSignFragmentContinueCardinalButton;
    this.documentsSignFragmentContinueCardinalShape = documentsSignFragmentContinueCardinalShape;
    this.documentsSignFragmentHeaderCardinalTextView = documentsSignFragmentHeaderCardinalTextView;
    this.documentsSignFragmentSignatureCardinalShape = documentsSignFragmentSignatureCardinalShape;
    this.documentsSignFragmentSignatureCertifyCardinalTextView = documentsSignFragmentSignatureCertifyCardinalTextView;
    this.documentsSignFragmentSignatureCheckedCardinalImageView = documentsSignFragmentSignatureCheckedCardinalImageView;
    this.documentsSignFragmentSignatureRequiredCardinalTextView = documentsSignFragmentSignatureRequiredCardinalTextView;
    this.documentsSignFragmentSignatureRequiredIndicatorCardinalImageView = documentsSignFragmentSignatureRequiredIndicatorCardinalImageView;
    this.documentsSignFragmentSignatureUnCheckedCardinalShape = documentsSignFragmentSignatureUnCheckedCardinalShape;
    this.documentsSignFragmentTermsCardinalShape = documentsSignFragmentTermsCardinalShape;
    this.documentsSignFragmentTermsDescriptionCardinalTextView = documentsSignFragmentTermsDescriptionCardinalTextView;
    this.documentsSignFragmentTermsDividerView = documentsSignFragmentTermsDividerView;
    this.documentsSignFragmentTermsHeaderCardinalTextView = documentsSignFragmentTermsHeaderCardinalTextView;
    this.documentsSignFragmentTermsViewCardinalTextView = documentsSignFragmentTermsViewCardinalTextView;
  }

  /**
   * The shown implementation stores the value, sets the view-model dirty bit, notifies
   * BR.viewModel and requests a rebind; passing null clears the model and still rebinds every
   * view.
   */
  public abstract void setViewModel(@Nullable ViewModel viewModel);

  /**
   * Returns null until setViewModel has been called, because the field starts unset.
   */
  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout params for the inflated tree, and with attachToRoot true the tree is also
   * added to it, following LayoutInflater's rules.
   */
  @NonNull
  public static DocumentsSignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout params from a
   * container.
   */
  @NonNull
  public static DocumentsSignFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an already inflated documents_sign_fragment layout and wraps it in
   * this binding type.
   */
  public static DocumentsSignFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentsSignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id decides which layout is inflated, which is why the result can be typed
    // as this binding; a null component means no custom binding component is used.
    return ViewDataBinding.<DocumentsSignFragmentBinding>inflateInternal(inflater, R.layout.documents_sign_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DocumentsSignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentsSignFragmentBinding>inflateInternal(inflater, R.layout.documents_sign_fragment, null, false, component);
  }

  @Deprecated
  public static DocumentsSignFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // binding type.
    return (DocumentsSignFragmentBinding)bind(component, view, R.layout.documents_sign_fragment);
  }
}
