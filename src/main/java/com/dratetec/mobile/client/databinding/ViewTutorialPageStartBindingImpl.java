/*
 * Binds the start page to a TutorialViewModel. The texts of the description and take-a-tour views
 * switch on the model's isTransitionUser LiveData, while the fonts of the app name and take-a-tour
 * are fixed. Three dirty bits drive the work: 0x1 when the LiveData's value changes (reported
 * through onFieldChange slot 0), 0x2 when setViewModel replaces the model, and 0x4 from
 * invalidateAll. executeBindings clears the flags under the lock. If any of the three bits is set,
 * it re-reads the model and re-registers the LiveData. It applies the fonts only on 0x4.
 */
package com.dratetec.mobile.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valdavik.mobile.android.components.tutorial.viewmodel.TutorialViewModel;
import com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt;
import com.dratetec.mobile.client.R;

public class ViewTutorialPageStartBindingImpl extends ViewTutorialPageStartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No view is looked up by id here. All four slots are views whose tags the constructor clears
    // after mapping.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewTutorialPageStartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent,
        root, 4, sIncludes, sViewsWithIds));
  }

  private ViewTutorialPageStartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for isTransitionUser. The slot order is
    // root 0, takeATour 1, appName 2, description 3.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.appName.setTag(null);
    this.description.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.takeATour.setTag(null);
    setRootTag(root);
    // Sets 0x4, so the first pass applies the fonts and, because 0x4 also matches the 0x7 test,
    // computes the texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigning 0x4 alone is enough, because it passes every flag test in executeBindings.
          mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 31 is the generated id of the viewModel variable
    if (31 == variableId) {
      setViewModel((TutorialViewModel) variable);
    }
    else {
      // Any other id returns false, so the caller learns that the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable TutorialViewModel ViewModel) {
    // The field is written before the flag is set, so the rebind reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The OR keeps any pending 0x1 or 0x4.
      mDirtyFlags |= 0x2L;
    }
    // Uses the same id that setVariable checks, so property listeners see the change.
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field: the LiveData that executeBindings registers.
        return onChangeViewModelIsTransitionUser((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsTransitionUser(LiveData<Boolean> ViewModelIsTransitionUser, int fieldId) {
    // Field id 0 means the LiveData's value changed. Other ids return false, so no rebind is
    // requested.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    boolean viewModelIsTransitionUserValue = false;
    String takeATourJavaLangStringStartAndroidStringTutorialScreenStartTitleViewModelIsTransitionUserBooleanTrueTakeATourTextViewToStringTutorialScreenTransitionalStartTitleTakeATourTextViewToStringTutorialScreenStartTitle = null;
    LiveData<Boolean> viewModelIsTransitionUser = null;
    String descriptionJavaLangStringStartAndroidStringTutorialScreenStartDescriptionViewModelIsTransitionUserBooleanTrueDescriptionTextViewToStringTutorialScreenTransitionalStartDescriptionDescriptionTextViewToStringTutorialScreenStartDescription = null;
    Boolean viewModelIsTransitionUserBoolean = null;
    TutorialViewModel viewModel = null;

    synchronized(this) {
      // Copying and clearing under one lock keeps a flag set during this pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x7L) != 0) {

        // read viewModel
        viewModel = mViewModel;
        // read viewModel.isTransitionUser()
        viewModelIsTransitionUser = (viewModel != null) ? viewModel.isTransitionUser() : null;
        // Puts the current LiveData in slot 0 in place of whatever was there. A new model's
        // LiveData is then watched, and the previous one no longer drives onFieldChange.
        updateLiveDataRegistration(0, viewModelIsTransitionUser);
        // read viewModel.isTransitionUser().getValue()
        viewModelIsTransitionUserBoolean = (viewModelIsTransitionUser != null) ? viewModelIsTransitionUser.getValue() : null;
        // safeUnbox turns null into false. A missing model, a null LiveData or an unset value
        // therefore all pick the default strings. Example: with no model set, viewModel is null,
        // the chain yields null, the value is false, and the page shows
        // tutorial_screen_start_title and tutorial_screen_start_description.
        viewModelIsTransitionUserValue = ViewDataBinding.safeUnbox(viewModelIsTransitionUserBoolean);

      if ((dirtyFlags & 0x7L) != 0) {
        if (viewModelIsTransitionUserValue) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
      }


        // read viewModel.isTransitionUser() ? tutorial_screen_transitional_start_title : tutorial_screen_start_title
        takeATourJavaLangStringStartAndroidStringTutorialScreenStartTitleViewModelIsTransitionUserBooleanTrueTakeATourTextViewToStringTutorialScreenTransitionalStartTitleTakeATourTextViewToStringTutorialScreenStartTitle = (viewModelIsTransitionUserValue) ? takeATour.getResources().getString(R.string.tutorial_screen_transitional_start_title) : takeATour.getResources().getString(R.string.tutorial_screen_start_title);
        // read viewModel.isTransitionUser() ? tutorial_screen_transitional_start_description : tutorial_screen_start_description
        descriptionJavaLangStringStartAndroidStringTutorialScreenStartDescriptionViewModelIsTransitionUserBooleanTrueDescriptionTextViewToStringTutorialScreenTransitionalStartDescriptionDescriptionTextViewToStringTutorialScreenStartDescription = (viewModelIsTransitionUserValue) ? description.getResources().getString(R.string.tutorial_screen_transitional_start_description) : description.getResources().getString(R.string.tutorial_screen_start_description);
    }
    // The fonts depend on no data, so only invalidateAll's 0x4 reapplies them. A model change
    // (0x2) or a value change (0x1) skips this block.
    if ((dirtyFlags & 0x4L) != 0) {

        CardinalViewBindingUtilsKt.bindFontFamily(this.appName, "SlatePro-Medium");
        CardinalViewBindingUtilsKt.bindFontFamily(this.takeATour, "SlatePro");
    }
    // Example: a LiveData change sets only 0x1. That passes the 0x7 test, so both texts are reset
    // from the new value while the fonts are left alone.
    if ((dirtyFlags & 0x7L) != 0) {

        TextViewBindingAdapter.setText(this.description, descriptionJavaLangStringStartAndroidStringTutorialScreenStartDescriptionViewModelIsTransitionUserBooleanTrueDescriptionTextViewToStringTutorialScreenTransitionalStartDescriptionDescriptionTextViewToStringTutorialScreenStartDescription);
        TextViewBindingAdapter.setText(this.takeATour, takeATourJavaLangStringStartAndroidStringTutorialScreenStartTitleViewModelIsTransitionUserBooleanTrueTakeATourTextViewToStringTutorialScreenTransitionalStartTitleTakeATourTextViewToStringTutorialScreenStartTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.isTransitionUser()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches taken on viewModel.isTransitionUser()
    flag mapping end*/
}
