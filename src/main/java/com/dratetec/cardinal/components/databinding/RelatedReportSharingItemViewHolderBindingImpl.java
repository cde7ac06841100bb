/*
 * Keeps the report-sharing card views in step with a RelatedDriverScoresViewModel. Each input that
 * can change owns one bit in mDirtyFlags: the view model, a full reset, the hidden and shared
 * LiveData, and four ElementId values read from ElementIds. Setters and change callbacks only set
 * bits and request a rebind. executeBindings later takes and clears the bits, rereads only the
 * inputs whose bits are set, re-registers observers on them and pushes the results into the views.
 * After its initializer, mDirtyFlags is read and written only while synchronized on this binding.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.relatedDriverScores.viewmodel.RelatedDriverScoresViewModel;
import com.dratetec.cardinal.constants.ElementId;
import com.dratetec.cardinal.constants.ElementIds;
import com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalToggleButtonBindingAdaptersKt;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;
import com.dratetec.cardinal.views.togglebutton.CardinalToggleButton;

public class RelatedReportSharingItemViewHolderBindingImpl extends RelatedReportSharingItemViewHolderBinding {

  /**
   * Both lookups are null, so mapBindings finds the five views only through their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView1;

  // view dirty flag
  private long mDirtyFlags = -1L;

  public RelatedReportSharingItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills a five-slot array with the tagged views, which
    // the private constructor then casts by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RelatedReportSharingItemViewHolderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 6 is the number of observed values, matching localFieldId 0 to 5 in onFieldChange; slot 0 is
    // the CardView root, 1 the inner ConstraintLayout, 2 the title, 3 the description and 4 the
    // toggle.
    super(bindingComponent, root, 6
        , (CardinalSwitcherView) bindings[3]
        , (CardinalSwitcherView) bindings[2]
        , (CardinalToggleButton) bindings[4]
        , (CardView) bindings[0]
        );
    this.mboundView1 = (ConstraintLayout) bindings[1];
    // Clearing the mapping tags frees the views' tags, and setRootTag then stores this binding on
    // the root view.
    this.mboundView1.setTag(null);
    this.reportCardSharingDescription.setTag(null);
    this.reportCardSharingTitle.setTag(null);
    this.reportCardSharingToggle.setTag(null);
    this.scoreCardContainer.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x80 is in every mask executeBindings tests and already
        // forces every input to be reread.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever a change has been recorded that executeBindings has not yet consumed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the viewModel variable is accepted; any other id is ignored and reported back as
      // false.
      if (BR.viewModel == variableId) {
        setViewModel((RelatedDriverScoresViewModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RelatedDriverScoresViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 is part of every mask in executeBindings, so setting a new view model, or null,
      // rereads all inputs and rebinds every view.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each localFieldId is the slot index passed to updateRegistration or
    // updateLiveDataRegistration in executeBindings, so each observed value maps to its own dirty
    // bit.
    switch (localFieldId) {
      case 0 :
        return onChangeReportSharingItemDescription((ElementId) object, fieldId);
      case 1 :
        return onChangeReportSharingItemToggle((ElementId) object, fieldId);
      case 2 :
        return onChangeViewModelIsReportCardSharingHidden((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelIsReportCardShared((LiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeReportSharingItemTitle((ElementId) object, fieldId);
      case 5 :
        return onChangeRelatedDriverScoresViewModelBooleanToReportSharingSwitcherStateViewModelIsReportCardShared((ElementId) object, fieldId);
    }
    return false;
  }
  private boolean onChangeReportSharingItemDescription(
      ElementId ReportSharingItemDescription, int fieldId) {
    // Only a whole-object change (BR._all) sets the bit, and returning true tells the base class a
    // rebind is needed; the five helpers below follow the same rule for their own bits.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReportSharingItemToggle(
      ElementId ReportSharingItemToggle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsReportCardSharingHidden(
      LiveData<Boolean> ViewModelIsReportCardSharingHidden,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsReportCardShared(
      LiveData<Boolean> ViewModelIsReportCardShared, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReportSharingItemTitle(
      ElementId ReportSharingItemTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRelatedDriverScoresViewModelBooleanToReportSharingSwitcherStateViewModelIsReportCardShared(
      ElementId RelatedDriverScoresViewModelBooleanToReportSharingSwitcherStateViewModelIsReportCardShared,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step means a change that arrives while views are
    // updating sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RelatedDriverScoresViewModel viewModel = mViewModel;
    Boolean viewModelIsReportCardSharedBoolean = null;
    ElementId relatedDriverScoresViewModelBooleanToReportSharingSwitcherStateViewModelIsReportCardShared = null;
    LiveData<Boolean> viewModelIsReportCardSharingHidden = null;
    ElementId reportSharingItemToggle = null;
    boolean viewModelIsReportCardSharedBooleanViewModelIsReportCardShared = false;
    ElementId reportSharingItemTitle = null;
    int viewModelIsReportCardSharingHiddenViewVISIBLEViewVISIBLE = 0;
    ElementId reportSharingItemDescription = null;
    LiveData<Boolean> viewModelIsReportCardShared = null;

    // Bits: 0x1 description id, 0x2 toggle id, 0x4 hidden LiveData, 0x8 shared LiveData, 0x10
    // title id, 0x20 switcher state, 0x40 view model, 0x80 full reset; 0xff covers them all.
    if ((dirtyFlags & 0xffL) != 0) {



        // 0xe9 is 0x80, 0x40, 0x20, 0x8 and 0x1, so the description id is reread on a reset, a new
        // model, or a change to the switcher state, shared state or description.
        if ((dirtyFlags & 0xe9L) != 0) {
            // read ElementIds.RelatedDriverScores.ReportSharingItem.getDescription()
            reportSharingItemDescription = ElementIds.RelatedDriverScores.ReportSharingItem.getDescription();
            // Points observer slot 0 at the current description id, so later changes to it reach
            // onFieldChange as field 0.
            updateRegistration(0, reportSharingItemDescription);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // read ElementIds.RelatedDriverScores.ReportSharingItem.getToggle()
            reportSharingItemToggle = ElementIds.RelatedDriverScores.ReportSharingItem.getToggle();
            updateRegistration(1, reportSharingItemToggle);
        }
        // safeUnbox turns a missing LiveData or a null value into false, so only an explicit true
        // hides the card: true gives View.GONE, and false or null gives View.VISIBLE. The hidden
        // value is held in viewModelIsReportCardSharedBoolean and converted before the next block
        // can overwrite that local with the shared value.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isReportCardSharingHidden()
                    viewModelIsReportCardSharingHidden = viewModel.isReportCardSharingHidden();
                }
            // With a null view model this registers null for slot 2, so no hidden LiveData is
            // observed and the card stays visible.
            updateLiveDataRegistration(2, viewModelIsReportCardSharingHidden);


            // read ViewModel.isReportCardSharingHidden != null ? ViewModel.isReportCardSharingHidden.getValue() : null
            viewModelIsReportCardSharedBoolean = viewModelIsReportCardSharingHidden != null ? viewModelIsReportCardSharingHidden.getValue() : null;
            // read safeUnbox(ViewModel.isReportCardSharingHidden != null ? ViewModel.isReportCardSharingHidden.getValue() : null)
            viewModelIsReportCardSharingHiddenViewVISIBLEViewVISIBLE = (ViewDataBinding.safeUnbox(viewModelIsReportCardSharedBoolean)) ? (View.GONE) : (View.VISIBLE);
        }
        // 0xf9 covers every bit of the description (0xe9), title (0xf8) and checked-state (0xc8)
        // masks, so the shared value and its switcher state are always recomputed before any of
        // those views use them.
        if ((dirtyFlags & 0xf9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isReportCardShared()
                    viewModelIsReportCardShared = viewModel.isReportCardShared();
                }
            updateLiveDataRegistration(3, viewModelIsReportCardShared);


            // read ViewModel.isReportCardShared != null ? ViewModel.isReportCardShared.getValue() : null
            viewModelIsReportCardSharedBoolean = viewModelIsReportCardShared != null ? viewModelIsReportCardShared.getValue() : null;
            // For example, a new isReportCardShared value sets only 0x8, which passes 0xc8 and
            // updates the checked state. 0xc4 and 0xc2 fail, so visibility and the toggle's
            // element binding are left alone.
            if ((dirtyFlags & 0xc8L) != 0) {
                // read safeUnbox(ViewModel.isReportCardShared != null ? ViewModel.isReportCardShared.getValue() : null)
                viewModelIsReportCardSharedBooleanViewModelIsReportCardShared = ViewDataBinding.safeUnbox(viewModelIsReportCardSharedBoolean);
            }


            // read RelatedDriverScoresViewModel.booleanToReportSharingSwitcherState(ViewModel.isReportCardShared != null ? ViewModel.isReportCardShared.getValue() : null)
            relatedDriverScoresViewModelBooleanToReportSharingSwitcherStateViewModelIsReportCardShared = RelatedDriverScoresViewModel.booleanToReportSharingSwitcherState(viewModelIsReportCardSharedBoolean);
            // The state from booleanToReportSharingSwitcherState is itself observed in slot 5, so
            // a change to it sets 0x20 and rebinds both the title and the description.
            updateRegistration(5, relatedDriverScoresViewModelBooleanToReportSharingSwitcherStateViewModelIsReportCardShared);
        }
        if ((dirtyFlags & 0xf8L) != 0) {
            // read ElementIds.RelatedDriverScores.ReportSharingItem.getTitle()
            reportSharingItemTitle = ElementIds.RelatedDriverScores.ReportSharingItem.getTitle();
            updateRegistration(4, reportSharingItemTitle);
        }
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        // Shows or hides the inner ConstraintLayout, while the CardView root keeps its own
        // visibility.
        this.mboundView1.setVisibility(viewModelIsReportCardSharingHiddenViewVISIBLEViewVISIBLE);
    }
    if ((dirtyFlags & 0xe9L) != 0) {

        // Title and description receive the same derived switcher state; the description's mask
        // adds 0x1 for its own id, and the title's mask uses 0x10 instead.
        CardinalSwitcherViewBindingAdaptersKt.bindSwitcherState(this.reportCardSharingDescription, reportSharingItemDescription, viewModel, relatedDriverScoresViewModelBooleanToReportSharingSwitcherStateViewModelIsReportCardShared);
    }
    if ((dirtyFlags & 0xf8L) != 0) {

        CardinalSwitcherViewBindingAdaptersKt.bindSwitcherState(this.reportCardSharingTitle, reportSharingItemTitle, viewModel, relatedDriverScoresViewModelBooleanToReportSharingSwitcherStateViewModelIsReportCardShared);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        // A null view model, LiveData or value unboxes to false and leaves the toggle unchecked.
        CompoundButtonBindingAdapter.setChecked(this.reportCardSharingToggle, viewModelIsReportCardSharedBooleanViewModelIsReportCardShared);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        CardinalToggleButtonBindingAdaptersKt.bindToggleButton(this.reportCardSharingToggle, reportSharingItemToggle, viewModel, reportSharingItemToggle);
    }
  }
}
