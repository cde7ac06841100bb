/*
 * Keeps the views of driving_score_fragment in step with a DrivingScoreViewModel and with eleven
 * observable ElementId values read from ElementIds.DrivingScore. One long bit set, mDirtyFlags,
 * records what has changed: each ElementId slot owns one bit, the view model owns 0x800 and a full
 * invalidation owns 0x1000. Setters and change callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the bits, re-reads and re-registers the affected
 * ElementIds, and passes each one with the view model to the binding adapter for its view. After
 * construction every read and write of mDirtyFlags happens inside synchronized(this), so a bit set
 * during a bind pass is not lost.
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
import com.dratetec.cardinal.components.R;

public class DrivingScoreFragmentBindingImpl extends DrivingScoreFragmentBinding {
  /**
   * The layout has no included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists views that have an id but no binding expression. The values 12 and 13 are their slots in
   * the array from mapBindings, which the private constructor reads to fill titleAndScore and
   * sliderAndLabels.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleAndScore, 12);
    sViewsWithIds.put(R.id.sliderAndLabels, 13);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // Dirty Notifier
  private  long mDirtyFlags = -1L;

  public DrivingScoreFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 14-slot array, indexes 0 to 13. These match
    // the indexes the private constructor reads, with slots 12 and 13 coming from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private DrivingScoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 11 is the number of observable slots, matching localFieldId 0 to 10 in onFieldChange and the
    // updateRegistration calls in executeBindings. The array indexes decide which view each field
    // receives; for example, bindings[2] becomes backgroundShadowView and bindings[1] becomes
    // drivingScoreHeader.
    super(bindingComponent, root, 11
      , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[2]
      , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[3]
      , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[7]
      , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[6]
      , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
      , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[5]
      , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[4]
      , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[10]
      , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[9]
      , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[8]
      , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      );
    // Clearing the tags removes the markers mapBindings used to find these views. titleAndScore
    // and sliderAndLabels are left alone because they were found by id.
    this.backgroundShadowView.setTag(null);
    this.backgroundView.setTag(null);
    this.drivingScore.setTag(null);
    this.drivingScoreDescription.setTag(null);
    this.drivingScoreHeader.setTag(null);
    this.drivingScoreLabel.setTag(null);
    this.drivingScoreShape.setTag(null);
    this.excellentText.setTag(null);
    // Slot 0 is the layout's root ConstraintLayout, kept privately because no public field exposes
    // it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.poorText.setTag(null);
    this.scoreCardSliderSwitcher.setTag(null);
    this.scoreInfoButton.setTag(null);
    // Stores this binding on the root view, so a later bind call on the same root can find this
    // binding instead of creating another.
    setRootTag(root);
    // Runs last so the first bind pass sees every view field already set. It replaces the all-ones
    // starting value of mDirtyFlags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1000 alone forces a full rebind, because every per-view test in executeBindings
        // includes it, for example 0x1801.
        mDirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including one left by a change callback that has not yet been bound, means
      // the views lag the data.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
    // the wrong type makes the cast throw ClassCastException.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x800 is part of every per-view mask, so a new model, null included, rebinds all
      // eleven views and re-reads all eleven ElementIds.
      mDirtyFlags |= 0x800L;
    }
    // Notifies listeners of this binding's viewModel property before the rebind is requested.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, so slot 3, for example, marks bit 0x8
    // for the label switcher. An id outside 0 to 10 returns false, and no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeDrivingScoreBackgroundRoundedCornersShadowView((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 1 :
        return onChangeDrivingScoreDrivingScoreDescriptionSwitcher((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 2 :
        return onChangeDrivingScoreScoreInfoButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 3 :
        return onChangeDrivingScoreDrivingScoreLabelSwitcher((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 4 :
        return onChangeDrivingScoreDrivingScoreHeader((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 5 :
        return onChangeDrivingScoreExcellentText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 6 :
        return onChangeDrivingScoreScoreSwitcher((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 7 :
        return onChangeDrivingScoreDrivingScoreShape((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 8 :
        return onChangeDrivingScoreSliderSwitcher((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 9 :
        return onChangeDrivingScorePoorText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 10 :
        return onChangeDrivingScoreTripScoreBackgroundView((com.dratetec.cardinal.constants.ElementId) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDrivingScoreBackgroundRoundedCornersShadowView(
      com.dratetec.cardinal.constants.ElementId DrivingScoreBackgroundRoundedCornersShadowView,
      int fieldId) {
    // Only a BR._all notification, meaning the whole object changed, sets the bit. A change to a
    // single property returns false, so no rebind follows. Each handler below uses the same rule
    // with its own bit.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDrivingScoreDrivingScoreDescriptionSwitcher(
      com.dratetec.cardinal.constants.ElementId DrivingScoreDrivingScoreDescriptionSwitcher,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDrivingScoreScoreInfoButton(
      com.dratetec.cardinal.constants.ElementId DrivingScoreScoreInfoButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDrivingScoreDrivingScoreLabelSwitcher(
      com.dratetec.cardinal.constants.ElementId DrivingScoreDrivingScoreLabelSwitcher,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDrivingScoreDrivingScoreHeader(
      com.dratetec.cardinal.constants.ElementId DrivingScoreDrivingScoreHeader, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDrivingScoreExcellentText(
      com.dratetec.cardinal.constants.ElementId DrivingScoreExcellentText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDrivingScoreScoreSwitcher(
      com.dratetec.cardinal.constants.ElementId DrivingScoreScoreSwitcher, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDrivingScoreDrivingScoreShape(
      com.dratetec.cardinal.constants.ElementId DrivingScoreDrivingScoreShape, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDrivingScoreSliderSwitcher(
      com.dratetec.cardinal.constants.ElementId DrivingScoreSliderSwitcher, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDrivingScorePoorText(
      com.dratetec.cardinal.constants.ElementId DrivingScorePoorText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDrivingScoreTripScoreBackgroundView(
      com.dratetec.cardinal.constants.ElementId DrivingScoreTripScoreBackgroundView,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change reported while views are being
    // updated sets fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so every adapter in this pass gets the same model even if setViewModel runs in
    // the meantime.
    com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel viewModel = mViewModel;
    // Each local stays null when its bit is clear. The adapter call that uses it is guarded by the
    // same mask, so a null left here is never passed on.
    com.dratetec.cardinal.constants.ElementId DrivingScoreDrivingScoreDescriptionSwitcher = null;
    com.dratetec.cardinal.constants.ElementId DrivingScoreTripScoreBackgroundView = null;
    com.dratetec.cardinal.constants.ElementId DrivingScoreDrivingScoreShape = null;
    com.dratetec.cardinal.constants.ElementId DrivingScoreDrivingScoreHeader = null;
    com.dratetec.cardinal.constants.ElementId DrivingScoreSliderSwitcher = null;
    com.dratetec.cardinal.constants.ElementId DrivingScoreScoreInfoButton = null;
    com.dratetec.cardinal.constants.ElementId DrivingScorePoorText = null;
    com.dratetec.cardinal.constants.ElementId DrivingScoreExcellentText = null;
    com.dratetec.cardinal.constants.ElementId DrivingScoreBackgroundRoundedCornersShadowView = null;
    com.dratetec.cardinal.constants.ElementId DrivingScoreDrivingScoreLabelSwitcher = null;
    com.dratetec.cardinal.constants.ElementId DrivingScoreScoreSwitcher = null;

    // 0x1fff covers all thirteen bits, 0 through 12.
    if ((dirtyFlags & 0x1fffL) != 0) {


        // Each mask is 0x1800 plus one slot bit. With dirtyFlags 0x20, only the 0x1820 test
        // passes, so only ExcellentText is re-read and only excellentText is rebound. With 0x800
        // or 0x1000 set, every test passes.
        if ((dirtyFlags & 0x1801L) != 0) {
          // read DrivingScore.BackgroundRoundedCornersShadowView
          DrivingScoreBackgroundRoundedCornersShadowView = com.dratetec.cardinal.constants.ElementIds.DrivingScore.getBackgroundRoundedCornersShadowView();
          // updateRegistration attaches slot 0's listener to the object just read, so a later
          // change to it reaches onFieldChange with localFieldId 0. The other slots work the same
          // way with their own index.
          updateRegistration(0, DrivingScoreBackgroundRoundedCornersShadowView);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
          // read DrivingScore.DrivingScoreDescriptionSwitcher
          DrivingScoreDrivingScoreDescriptionSwitcher = com.dratetec.cardinal.constants.ElementIds.DrivingScore.getDrivingScoreDescriptionSwitcher();
          updateRegistration(1, DrivingScoreDrivingScoreDescriptionSwitcher);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
          // read DrivingScore.ScoreInfoButton
          DrivingScoreScoreInfoButton = com.dratetec.cardinal.constants.ElementIds.DrivingScore.getScoreInfoButton();
          updateRegistration(2, DrivingScoreScoreInfoButton);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
          // read DrivingScore.DrivingScoreLabelSwitcher
          DrivingScoreDrivingScoreLabelSwitcher = com.dratetec.cardinal.constants.ElementIds.DrivingScore.getDrivingScoreLabelSwitcher();
          updateRegistration(3, DrivingScoreDrivingScoreLabelSwitcher);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
          // read DrivingScore.DrivingScoreHeader
          DrivingScoreDrivingScoreHeader = com.dratetec.cardinal.constants.ElementIds.DrivingScore.getDrivingScoreHeader();
          updateRegistration(4, DrivingScoreDrivingScoreHeader);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
          // read DrivingScore.ExcellentText
          DrivingScoreExcellentText = com.dratetec.cardinal.constants.ElementIds.DrivingScore.getExcellentText();
          updateRegistration(5, DrivingScoreExcellentText);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
          // read DrivingScore.ScoreSwitcher
          DrivingScoreScoreSwitcher = com.dratetec.cardinal.constants.ElementIds.DrivingScore.getScoreSwitcher();
          updateRegistration(6, DrivingScoreScoreSwitcher);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
          // read DrivingScore.DrivingScoreShape
          DrivingScoreDrivingScoreShape = com.dratetec.cardinal.constants.ElementIds.DrivingScore.getDrivingScoreShape();
          updateRegistration(7, DrivingScoreDrivingScoreShape);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
          // read DrivingScore.SliderSwitcher
          DrivingScoreSliderSwitcher = com.dratetec.cardinal.constants.ElementIds.DrivingScore.getSliderSwitcher();
          updateRegistration(8, DrivingScoreSliderSwitcher);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
          // read DrivingScore.PoorText
          DrivingScorePoorText = com.dratetec.cardinal.constants.ElementIds.DrivingScore.getPoorText();
          updateRegistration(9, DrivingScorePoorText);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
          // read DrivingScore.TripScoreBackgroundView
          DrivingScoreTripScoreBackgroundView = com.dratetec.cardinal.constants.ElementIds.DrivingScore.getTripScoreBackgroundView();
          updateRegistration(10, DrivingScoreTripScoreBackgroundView);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1801L) != 0) {
      // api target 1
      com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.backgroundShadowView, DrivingScoreBackgroundRoundedCornersShadowView, viewModel);
    }
    // The adapters run only after all reads above, and each one gets its view's ElementId and the
    // model snapshot. The pairing follows the masks, so backgroundView takes
    // TripScoreBackgroundView through bit 0x400, while backgroundShadowView takes
    // BackgroundRoundedCornersShadowView through bit 0x1.
    if ((dirtyFlags & 0x1c00L) != 0) {
      // api target 1
      com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.backgroundView, DrivingScoreTripScoreBackgroundView, viewModel);
    }
    // drivingScore is paired with ScoreSwitcher through bit 0x40, not with a getter that has its
    // own name.
    if ((dirtyFlags & 0x1840L) != 0) {
      // api target 1
      com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.drivingScore, DrivingScoreScoreSwitcher, viewModel);
    }
    if ((dirtyFlags & 0x1802L) != 0) {
      // api target 1
      com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.drivingScoreDescription, DrivingScoreDrivingScoreDescriptionSwitcher, viewModel);
    }
    if ((dirtyFlags & 0x1810L) != 0) {
      // api target 1
      com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.drivingScoreHeader, DrivingScoreDrivingScoreHeader, viewModel);
    }
    if ((dirtyFlags & 0x1808L) != 0) {
      // api target 1
      com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.drivingScoreLabel, DrivingScoreDrivingScoreLabelSwitcher, viewModel);
    }
    if ((dirtyFlags & 0x1880L) != 0) {
      // api target 1
      com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.drivingScoreShape, DrivingScoreDrivingScoreShape, viewModel);
    }
    if ((dirtyFlags & 0x1820L) != 0) {
      // api target 1
      com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.excellentText, DrivingScoreExcellentText, viewModel);
    }
    if ((dirtyFlags & 0x1a00L) != 0) {
      // api target 1
      com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.poorText, DrivingScorePoorText, viewModel);
    }
    // scoreCardSliderSwitcher is paired with SliderSwitcher through bit 0x100.
    if ((dirtyFlags & 0x1900L) != 0) {
      // api target 1
      com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.scoreCardSliderSwitcher, DrivingScoreSliderSwitcher, viewModel);
    }
    // scoreInfoButton is the last adapter call; bit 0x4 and the two shared bits decide whether it
    // runs.
    if ((dirtyFlags & 0x1804L) != 0) {
      // api target 1
      com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.scoreInfoButton, DrivingScoreScoreInfoButton, viewModel);
    }
  }
  /* flag mapping
      flag 0 (0x1L): backgroundRoundedCornersShadowView
      flag 1 (0x2L): drivingScoreDescriptionSwitcher
      flag 2 (0x4L): scoreInfoButton
      flag 3 (0x8L): drivingScoreLabelSwitcher
      flag 4 (0x10L): drivingScoreHeader
      flag 5 (0x20L): excellentText
      flag 6 (0x40L): scoreSwitcher
      flag 7 (0x80L): drivingScoreShape
      flag 8 (0x100L): sliderSwitcher
      flag 9 (0x200L): poorText
      flag 10 (0x400L): tripScoreBackgroundView
      flag 11 (0x800L): viewModel
      flag 12 (0x1000L): null
    flag mapping end*/
}
