/*
 * Binds the standard alert: it reads four ElementIds from ElementIds.Alert, observes each in its
 * own slot, and passes each with the view model to the adapter for the title, the description and
 * the two buttons. The setter and observed changes OR bits into mDirtyFlags and request a rebind;
 * executeBindings takes and clears them, then rereads and rebinds only views whose mask matches.
 * Bits 0x1, 0x2, 0x4 and 0x8 are description, continue, try-again and title id changes, 0x10 a new
 * view model and 0x20 a full refresh.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.alert.viewmodel.AlertViewModel;
import com.dratetec.cardinal.constants.ElementId;
import com.dratetec.cardinal.constants.ElementIds;
import com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public class StandardAlertBindingImpl extends StandardAlertBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set so the binding reports pending work; the constructor's invalidateAll
   * replaces it with 0x20.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public StandardAlertBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings finds five tagged views: bindings[0] the root layout, [1] the title, [2] the
    // description, [3] the continue button and [4] the try-again button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private StandardAlertBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observed slots: 0 description id, 1 continue id, 2 try-again id, 3 title id.
    super(bindingComponent, root, 4
        , (CardinalButton) bindings[3]
        , (CardinalFormattedTextView) bindings[2]
        , (CardinalTextView) bindings[1]
        , (CardinalButton) bindings[4]
        );
    this.continueButton.setTag(null);
    this.description.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    this.tryAgain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((AlertViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AlertViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x20 lies in all four masks, so a full refresh rereads every id and rebinds every view.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the order in which executeBindings registers the ids; an unknown slot
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeAlertDescription((ElementId) object, fieldId);
      case 1 :
        return onChangeAlertContinue((ElementId) object, fieldId);
      case 2 :
        return onChangeAlertTryAgain((ElementId) object, fieldId);
      case 3 :
        return onChangeAlertTitle((ElementId) object, fieldId);
    }
    return false;
  }

  private boolean onChangeAlertDescription(ElementId object, int fieldId) {
    // Only a whole-object change (BR._all) of the observed ElementId marks work; other field ids
    // return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeAlertContinue(ElementId object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeAlertTryAgain(ElementId object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeAlertTitle(ElementId object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under one lock, so changes arriving during the pass set bits
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field variables
    ElementId alertTitleId = null;
    ElementId alertTryAgainId = null;
    ElementId alertContinueId = null;
    ElementId alertDescriptionId = null;

    AlertViewModel viewModel = mViewModel;

    // Each mask is one id bit plus 0x10 and 0x20: a title change sets 0x8, which matches only
    // 0x38, so only the title is reread and rebound, while a new view model (0x10) rebinds all
    // four views.
    if((dirtyFlags & 0x31L) != 0) {

          // read ElementIds.Alert.description
          alertDescriptionId = ElementIds.Alert.getDescription();
          // Re-points slot 0 at the current description id, dropping observation of the previous
          // one.
          updateRegistration(0, alertDescriptionId);
    }
    if((dirtyFlags & 0x32L) != 0) {

          // read ElementIds.Alert.continue
          alertContinueId = ElementIds.Alert.getContinue();
          updateRegistration(1, alertContinueId);
    }
    if((dirtyFlags & 0x34L) != 0) {

          // read ElementIds.Alert.tryAgain
          alertTryAgainId = ElementIds.Alert.getTryAgain();
          updateRegistration(2, alertTryAgainId);
    }
    if((dirtyFlags & 0x38L) != 0) {

          // read ElementIds.Alert.title
          alertTitleId = ElementIds.Alert.getTitle();
          updateRegistration(3, alertTitleId);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // Both buttons go through the same adapter and differ only in the id they are given.
      CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.continueButton, alertContinueId, viewModel);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.description, alertDescriptionId, viewModel);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.title, alertTitleId, viewModel);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.tryAgain, alertTryAgainId, viewModel);
    }
  }
}
