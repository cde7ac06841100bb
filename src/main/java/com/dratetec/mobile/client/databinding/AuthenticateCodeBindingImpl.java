/*
 * Concrete binding for the authenticate_code layout that pushes element identifiers and the
 * authentication view model into eight custom views. Changes come in three ways: setViewModel,
 * invalidateAll, or a change notice on one of the eight observed ElementId objects, and each one
 * ORs or sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits in one locked step, re-reads each affected ElementId from the static ElementIds or
 * FarmersElementIds holders, re-registers it as an observed slot, and calls the matching binding
 * adapter with the view and the view model. The lock on this object guards every read and write of
 * mDirtyFlags.
 */
package com.dratetec.mobile.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdavik.mobile.android.constants.FarmersElementIds;
import com.dratetec.cardinal.components.authentication.viewmodel.AuthenticationViewModel;
import com.dratetec.cardinal.constants.ElementIds;
import com.dratetec.mobile.client.R;

public class AuthenticateCodeBindingImpl extends AuthenticateCodeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only authenticationContent is listed, at slot 9: it has an id but no binding expression, so
    // mapBindings needs this map to find it and fill bindings[9].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.authenticationContent, 9);
  }
  @NonNull
  private final ConstraintLayout rootConstraint;

  /**
   * Bit layout: 0x1 to 0x80 are the eight observed ElementId slots 0 to 7, 0x100 is the view
   * model, and 0x200 is the full-rebind bit set by invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public AuthenticateCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: index 0 is the root layout, 1 to 8 are the bound views and 9 is
    // authenticationContent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AuthenticateCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 8 is the number of observed ElementId slots, matching onFieldChange cases 0 to 7; the casts
    // fix which bindings index feeds which view, for example index 1 is logo and index 7 is
    // resendCode.
    super(bindingComponent, root, 8
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (com.dratetec.cardinal.views.button.CardinalButton) bindings[8]
        , (com.dratetec.cardinal.views.input.edittext.CardinalEditText) bindings[4]
        , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[2]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
        , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[5]
        , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
        , (com.dratetec.cardinal.views.button.CardinalButton) bindings[7]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[6]
        );
    // Each bound view's lookup tag is cleared once its reference is stored; authenticationContent,
    // found by id, is left as it is.
    this.authenticationFragmentContinueButton.setTag(null);
    this.authenticationFragmentInputCardinalEditText.setTag(null);
    this.authenticationHeaderText.setTag(null);
    this.inputSubText.setTag(null);
    this.inputTextFieldSeparator.setTag(null);
    this.logo.setTag(null);
    this.rootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootConstraint.setTag(null);
    this.resendCode.setTag(null);
    this.resendText.setTag(null);
    setRootTag(root);
    // Runs last so the first pass binds every view once all references are in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 512 is bit 0x200, which every mask in executeBindings includes,
        // so the next pass rebinds all eight views and re-registers all eight slots.
        mDirtyFlags = 512L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set, including one from a change that arrived during a pass, counts as
        // pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 31 is the id this binding treats as the view model variable, the same id
    // notifyPropertyChanged reports; any other id is rejected with false.
    if (31 == variableId) {
      setViewModel((com.dratetec.cardinal.components.authentication.viewmodel.AuthenticationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AuthenticationViewModel ViewModel) {
    // The field is written before the bit is set, so a pass started by requestRebind reads the new
    // model; 0x100 is in every mask, so a new model reaches all eight adapters.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the registration order in executeBindings, and each handler sets bit 1
    // shifted left by the slot, for example slot 5, the logo, sets 0x20.
    switch (localFieldId) {
      case 0 :
        return onChangeAuthenticationResend((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 1 :
        return onChangeAuthenticationInput((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 2 :
        return onChangeAuthenticationInputDivider((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 3 :
        return onChangeAuthenticationContinue((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 4 :
        return onChangeFarmersAuthenticationResendText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 5 :
        return onChangeAuthenticationLogo((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 6 :
        return onChangeAuthenticationHeader((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 7 :
        return onChangeAuthenticationInputHeader((com.dratetec.cardinal.constants.ElementId) object, fieldId);
    }
    // Unknown slots report no change and set no bits.
    return false;
  }
  private boolean onChangeAuthenticationResend(com.dratetec.cardinal.constants.ElementId AuthenticationResend,
      int fieldId) {
    // Only a notice with field id 0 marks the slot dirty and returns true; a notice for any other
    // field id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAuthenticationInput(com.dratetec.cardinal.constants.ElementId AuthenticationInput,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAuthenticationInputDivider(
      com.dratetec.cardinal.constants.ElementId AuthenticationInputDivider, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAuthenticationContinue(
      com.dratetec.cardinal.constants.ElementId AuthenticationContinue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFarmersAuthenticationResendText(
      com.dratetec.cardinal.constants.ElementId FarmersAuthenticationResendText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAuthenticationLogo(com.dratetec.cardinal.constants.ElementId AuthenticationLogo,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAuthenticationHeader(
      com.dratetec.cardinal.constants.ElementId AuthenticationHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAuthenticationInputHeader(
      com.dratetec.cardinal.constants.ElementId AuthenticationInputHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means a change that lands mid-pass sets fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so every adapter in this pass sees the same model, even if setViewModel runs
    // meanwhile.
    com.dratetec.cardinal.components.authentication.viewmodel.AuthenticationViewModel viewModelInstance = mViewModel;
    com.dratetec.cardinal.constants.ElementId AuthenticationResendViewModelGetResend = null;
    com.dratetec.cardinal.constants.ElementId AuthenticationInputViewModelGetInput = null;
    com.dratetec.cardinal.constants.ElementId AuthenticationInputDividerViewModelGetInputDivider = null;
    com.dratetec.cardinal.constants.ElementId AuthenticationContinueViewModelGetContinue = null;
    com.dratetec.cardinal.constants.ElementId FarmersAuthenticationResendTextGetResendText =null;
    com.dratetec.cardinal.constants.ElementId AuthenticationLogoViewModelGetLogo = null;
    com.dratetec.cardinal.constants.ElementId AuthenticationHeaderViewModelGetHeader = null;
    com.dratetec.cardinal.constants.ElementId AuthenticationInputHeaderViewModelGetInputHeader = null;

    // Each mask is 0x200 full rebind, plus 0x100 view model, plus the slot's own bit: 0x301 for
    // slot 0. After only setViewModel the flags are 0x100 and every block runs; after only a logo
    // change they are 0x20 and just the 0x320 blocks run.
    if ((dirtyFlags & 0x301L) != 0) {
        // read AuthenticationResend
        AuthenticationResendViewModelGetResend = ElementIds.Authentication.getResend();
        // Re-registering slot 0 with the freshly read object keeps change notices for it flowing
        // into onFieldChange case 0.
        updateRegistration(0, AuthenticationResendViewModelGetResend);
    }
    if ((dirtyFlags & 0x302L) != 0) {
        // read AuthenticationInput
        AuthenticationInputViewModelGetInput = ElementIds.Authentication.getInput();
        updateRegistration(1, AuthenticationInputViewModelGetInput);
    }
    if ((dirtyFlags & 0x304L) != 0) {
        // read AuthenticationInputDivider
        AuthenticationInputDividerViewModelGetInputDivider = ElementIds.Authentication.getInputDivider();
        updateRegistration(2, AuthenticationInputDividerViewModelGetInputDivider);
    }
    if ((dirtyFlags & 0x308L) != 0) {
        // read AuthenticationContinue
        AuthenticationContinueViewModelGetContinue = ElementIds.Authentication.getContinue();
        updateRegistration(3, AuthenticationContinueViewModelGetContinue);
    }
    if ((dirtyFlags & 0x310L) != 0) {
        // read FarmersAuthenticationResendText
        FarmersAuthenticationResendTextGetResendText = FarmersElementIds.FarmersAuthentication.getResendText();
        // The resend text identifier comes from FarmersElementIds, unlike the other seven
        // identifiers, which come from ElementIds.
        updateRegistration(4, FarmersAuthenticationResendTextGetResendText);
    }
    if ((dirtyFlags & 0x320L) != 0) {
        // read AuthenticationLogo
        AuthenticationLogoViewModelGetLogo = ElementIds.Authentication.getLogo();
        updateRegistration(5, AuthenticationLogoViewModelGetLogo);
    }
    if ((dirtyFlags & 0x340L) != 0) {
        // read AuthenticationHeader
        AuthenticationHeaderViewModelGetHeader = ElementIds.Authentication.getHeader();
        updateRegistration(6, AuthenticationHeaderViewModelGetHeader);
    }
    if ((dirtyFlags & 0x380L) != 0) {
        // read AuthenticationInputHeader
        AuthenticationInputHeaderViewModelGetInputHeader = ElementIds.Authentication.getInputHeader();
        updateRegistration(7, AuthenticationInputHeaderViewModelGetInputHeader);
    }

    // Each apply step repeats its read step's mask, so a local is only handed to an adapter in the
    // pass that filled it.
    if ((dirtyFlags & 0x308L) != 0) {
        // The view model goes to every adapter alongside the element identifier; no values are
        // read from it here.
        com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.authenticationFragmentContinueButton, AuthenticationContinueViewModelGetContinue, viewModelInstance);
    }
    if ((dirtyFlags & 0x302L) != 0) {
        com.dratetec.cardinal.utils.binding.CardinalEditTextBindingAdaptersKt.bindTrueMobileEditText(this.authenticationFragmentInputCardinalEditText, AuthenticationInputViewModelGetInput, viewModelInstance);
    }
    if ((dirtyFlags & 0x340L) != 0) {
        com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.authenticationHeaderText, AuthenticationHeaderViewModelGetHeader, viewModelInstance);
    }
    if ((dirtyFlags & 0x380L) != 0) {
        com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.inputSubText, AuthenticationInputHeaderViewModelGetInputHeader, viewModelInstance);
    }
    if ((dirtyFlags & 0x304L) != 0) {
        com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.inputTextFieldSeparator, AuthenticationInputDividerViewModelGetInputDivider, viewModelInstance);
    }
    if ((dirtyFlags & 0x320L) != 0) {
        com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.logo, AuthenticationLogoViewModelGetLogo, viewModelInstance);
    }
    if ((dirtyFlags & 0x301L) != 0) {
        // Resend uses the same button adapter as continue, told apart only by the identifier
        // passed.
        com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.resendCode, AuthenticationResendViewModelGetResend, viewModelInstance);
    }
    if ((dirtyFlags & 0x310L) != 0) {
        // Slot 4 drives the resend text view, while slot 7 drives inputSubText through the same
        // text adapter.
        com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.resendText, FarmersAuthenticationResendTextGetResendText, viewModelInstance);
    }
  }
}
