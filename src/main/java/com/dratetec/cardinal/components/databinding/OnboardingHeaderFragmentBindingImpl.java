/*
 * Implements the onboarding header binding by recording what must be redrawn in one bit mask and
 * redrawing only that. Bits 0x1 through 0x10 mark a whole-object change in one of five ElementId
 * objects taken from ElementIds.OnboardingHeader, 0x20 marks a new view model, and 0x40 marks a
 * full invalidation. Setters and change callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the mask, re-reads and re-registers each affected
 * ElementId, and passes it with the view model to the matching binding adapter.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.base.viewmodel.ViewModel;
import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.constants.ElementId;
import com.dratetec.cardinal.constants.ElementIds;
import com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalProgressBarBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.progressbar.CardinalProgressBar;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public class OnboardingHeaderFragmentBindingImpl extends OnboardingHeaderFragmentBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With both lookup tables null, mapBindings has only the bound views to place into the array.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Slot 0 of the mapped array. A reference is kept so that its tag can be cleared in the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor's
   * invalidateAll sets the mask to 0x40.
   */
  private long mDirtyFlags = -1L;

  public OnboardingHeaderFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the length of the array that mapBindings fills: the root at index 0 and the five bound
    // views at indexes 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private OnboardingHeaderFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 is the number of observed slots, matching updateRegistration slots 0 to 4 and the cases in
    // onFieldChange. The array order differs from the parameter order: index 2 is the header, 1
    // the logo, 5 the progress bar, 4 the progress header and 3 the steps indication.
    super(bindingComponent, root, 5,
        (CardinalTextView) bindings[2], (CardinalImageView) bindings[1],
        (CardinalProgressBar) bindings[5], (CardinalTextView) bindings[4],
        (CardinalTextView) bindings[3]);

    this.rootLayout = (ConstraintLayout) bindings[0];
    // The tags that mapBindings used to find these views are cleared. setRootTag then records this
    // binding on the root, so a later bind on the same view can find it.
    this.rootLayout.setTag(null);

    this.onboardingHeaderFragmentHeaderCardinalTextView.setTag(null);
    this.onboardingHeaderFragmentLogoCardinalImageView.setTag(null);
    this.onboardingHeaderFragmentProgressBarView.setTag(null);
    this.onboardingHeaderFragmentProgressHeaderCardinalTextView.setTag(null);
    this.onboardingHeaderFragmentStepsIndicationCardinalTextView.setTag(null);
    setRootTag(root);

    // The first executeBindings then reads all five ElementIds and binds every view, even before
    // any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Plain assignment is enough because 0x40 appears in every mask in executeBindings, so
        // older bits would add nothing.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for BR.viewModel. Any other id returns false and changes nothing, and a
    // value that is not a ViewModel fails the cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // 0x20 appears in every mask in executeBindings, so a new view model, including null,
      // rebinds all five views.
      mDirtyFlags |= 0x20L;
    }
    // Listeners of the binding's own @Bindable viewModel property are notified before the rebind
    // is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the progress
    // header, 1 the logo, 2 the header, 3 the steps indication and 4 the progress bar. Any other
    // slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeOnboardingHeaderProgressHeader((ElementId) object, fieldId);
      case 1 :
        return onChangeOnboardingHeaderLogo((ElementId) object, fieldId);
      case 2 :
        return onChangeOnboardingHeaderHeader((ElementId) object, fieldId);
      case 3 :
        return onChangeOnboardingHeaderStepsIndication((ElementId) object, fieldId);
      case 4 :
        return onChangeOnboardingHeaderProgressBar((ElementId) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOnboardingHeaderProgressHeader(ElementId OnboardingHeaderProgressHeader,
      int fieldId) {
    // Only a whole-object change (BR._all) marks the progress header dirty and returns true, which
    // makes the base class schedule a rebind. A change to a single property returns false and is
    // ignored. The four handlers below follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeOnboardingHeaderLogo(ElementId OnboardingHeaderLogo, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeOnboardingHeaderHeader(ElementId OnboardingHeaderHeader, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeOnboardingHeaderStepsIndication(
      ElementId OnboardingHeaderStepsIndication, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeOnboardingHeaderProgressBar(ElementId OnboardingHeaderProgressBar,
      int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the mask in one locked step keeps any bits set while this pass runs for
    // the next pass.
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The field is read once, so every adapter in this pass gets the same view model.
    ViewModel viewModel = mViewModel;
    ElementId OnboardingHeaderHeader = null;
    ElementId OnboardingHeaderProgressHeader = null;
    ElementId OnboardingHeaderLogo = null;
    ElementId OnboardingHeaderProgressBar = null;
    ElementId OnboardingHeaderStepsIndication = null;

    // 0x61 combines 0x40 (invalidate all), 0x20 (new view model) and 0x1 (progress header
    // changed). For example, after a logo change only 0x2 is set, so this block is skipped and
    // only the two 0x62 blocks run.
    if ((dirtyFlags & 0x61L) != 0) {
          // read onboardingHeader.progressHeader
          OnboardingHeaderProgressHeader = ElementIds.OnboardingHeader.getProgressHeader();
          // Re-registering slot 0 moves the change listener to the object just read, so its later
          // changes come back through onFieldChange case 0.
          updateRegistration(0, OnboardingHeaderProgressHeader);
    }
    if ((dirtyFlags & 0x62L) != 0) {
          // read onboardingHeader.logo
          OnboardingHeaderLogo = ElementIds.OnboardingHeader.getLogo();
          updateRegistration(1, OnboardingHeaderLogo);
    }
    if ((dirtyFlags & 0x64L) != 0) {
          // read onboardingHeader.header
          OnboardingHeaderHeader = ElementIds.OnboardingHeader.getHeader();
          updateRegistration(2, OnboardingHeaderHeader);
    }
    if ((dirtyFlags & 0x68L) != 0) {
          // read onboardingHeader.stepsIndication
          OnboardingHeaderStepsIndication = ElementIds.OnboardingHeader.getStepsIndication();
          updateRegistration(3, OnboardingHeaderStepsIndication);
    }
    if ((dirtyFlags & 0x7fL) != 0) {
    }
    if ((dirtyFlags & 0x70L) != 0) {
          // read onboardingHeader.progressBar
          OnboardingHeaderProgressBar = ElementIds.OnboardingHeader.getProgressBar();
          updateRegistration(4, OnboardingHeaderProgressBar);
    }
    // Each adapter call uses the same mask as the read of its ElementId above, so an adapter never
    // receives a value that was skipped in this pass.
    if ((dirtyFlags & 0x64L) != 0) {
        CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.onboardingHeaderFragmentHeaderCardinalTextView, OnboardingHeaderHeader, viewModel);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.onboardingHeaderFragmentLogoCardinalImageView, OnboardingHeaderLogo, viewModel);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        CardinalProgressBarBindingAdaptersKt.bindTrueMobileProgressBar(this.onboardingHeaderFragmentProgressBarView, OnboardingHeaderProgressBar, viewModel);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.onboardingHeaderFragmentProgressHeaderCardinalTextView, OnboardingHeaderProgressHeader, viewModel);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.onboardingHeaderFragmentStepsIndicationCardinalTextView, OnboardingHeaderStepsIndication, viewModel);
    }
  }
}
