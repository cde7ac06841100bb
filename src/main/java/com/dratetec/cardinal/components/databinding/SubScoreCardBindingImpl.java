/*
 * Fills the sub-score card's views from a ScoreListItem and a DrivingScoreViewModel, using one
 * long of dirty bits so that each pass recomputes only what changed. Setting either variable,
 * calling invalidateAll, or a change notice from one of eight observed ElementId objects sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, reads
 * the item's parts and their ids, re-registers listeners on the ids, and calls one binding adapter
 * per view whose bits are set. Bits 0x1 to 0x80 belong to the eight observed slots, 0x100 to the
 * item, 0x200 to the view model and 0x400 to invalidateAll.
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

public class SubScoreCardBindingImpl extends SubScoreCardBinding {

  /**
   * Both are null, so mapBindings has no included layouts or extra id-only views to collect and
   * fills the bindings array only from the views the layout marks for binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x400 before
   * the first binding pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SubScoreCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated root and returns an array of eight views indexed by binding
    // position, which the private constructor hands to the superclass fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * The 8 given to super is the count of local field slots, matching the eight ElementId objects
   * handled in onFieldChange cases 0 to 7.
   */
  private SubScoreCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 8
        , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[1]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[6]
        , (com.dratetec.cardinal.views.switcher.CardinalSwitcherView) bindings[5]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[7]
        , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[2]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
        );
    // Clearing each tag removes the marker used to find the view while mapping.
    this.contentContainer.setTag(null);
    this.description.setTag(null);
    this.leftRangeMeterLabel.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.meter.setTag(null);
    this.rightRangeMeterLabel.setTag(null);
    this.subScoreImage.setTag(null);
    this.title.setTag(null);
    // setRootTag stores this binding on the root so a later bind on that view can return it, and
    // invalidateAll asks for the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.scoreListItem == variableId) {
      setScoreListItem((com.dratetec.cardinal.components.scorepolicyheader.model.ScoreListItem) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setScoreListItem(@Nullable com.dratetec.cardinal.components.scorepolicyheader.model.ScoreListItem ScoreListItem) {
    // The field is written before the bit is set, so the pass that sees 0x100 reads the new item;
    // the lock guards only mDirtyFlags, which executeBindings reads and clears under the same
    // lock.
    this.mScoreListItem = ScoreListItem;
    synchronized (this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.scoreListItem);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // 0x200 is in every view mask except the background one (0x500), so a new view model reruns
      // each adapter call but leaves the background color as it was.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeScoreListItemScoreSliderSwitcherId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        case 1 :
            return onChangeScoreListItemImageId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        case 2 :
            return onChangeScoreListItemId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        case 3 :
            return onChangeScoreListItemSubScoreTitleId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        case 4 :
            return onChangeScoreListItemSubScoreDescriptionId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        case 5 :
            return onChangeScoreListItemSliderRightTextId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        case 6 :
            return onChangeScoreListItemTopBackgroundViewId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        case 7 :
            return onChangeScoreListItemSliderLeftTextId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
    }
    return false;
  }
  private boolean onChangeScoreListItemScoreSliderSwitcherId(com.dratetec.cardinal.constants.ElementId ScoreListItemScoreSliderSwitcherId, int fieldId) {
    // Only a whole-object notice (BR._all) marks bit 0x1; a change to a single property of the id
    // returns false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeScoreListItemImageId(com.dratetec.cardinal.constants.ElementId ScoreListItemImageId, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 is the item's own id, which every adapter call receives, so its bit 0x4 is in every
   * view mask except 0x500.
   */
  private boolean onChangeScoreListItemId(com.dratetec.cardinal.constants.ElementId ScoreListItemId, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeScoreListItemSubScoreTitleId(com.dratetec.cardinal.constants.ElementId ScoreListItemSubScoreTitleId, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeScoreListItemSubScoreDescriptionId(com.dratetec.cardinal.constants.ElementId ScoreListItemSubScoreDescriptionId, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeScoreListItemSliderRightTextId(com.dratetec.cardinal.constants.ElementId ScoreListItemSliderRightTextId, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeScoreListItemTopBackgroundViewId(com.dratetec.cardinal.constants.ElementId ScoreListItemTopBackgroundViewId, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeScoreListItemSliderLeftTextId(com.dratetec.cardinal.constants.ElementId ScoreListItemSliderLeftTextId, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the bits in one locked step means a change arriving during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.dratetec.cardinal.components.scorepolicyheader.model.ScoreListItem scoreListItem = mScoreListItem;
    com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel viewModel = mViewModel;
      int scoreListItemRowContainerBackgroundColor = 0;
      java.lang.String scoreListItemBackgroundColor = null;
      boolean scoreListItemHasBackgroundColor = false;
      com.dratetec.cardinal.constants.ElementId scoreListItemScoreSliderSwitcherId = null;
      com.dratetec.cardinal.constants.ElementId scoreListItemImageId = null;
      com.dratetec.cardinal.constants.ElementId scoreListItemId = null;
      com.dratetec.cardinal.components.router.model.frames.Resource.Switcher scoreListItemScoreSliderSwitcher = null;
      com.dratetec.cardinal.constants.ElementId scoreListItemSubScoreDescriptionId = null;
      com.dratetec.cardinal.constants.ElementId scoreListItemSubScoreTitleId = null;
      com.dratetec.cardinal.constants.ElementId scoreListItemSliderRightTextId = null;
      com.dratetec.cardinal.constants.ElementId scoreListItemSliderLeftTextId = null;
      com.dratetec.cardinal.constants.ElementId scoreListItemTopBackgroundViewId = null;
      com.dratetec.cardinal.components.router.model.frames.Resource.Shape scoreListItemTopBackgroundView = null;
      com.dratetec.cardinal.components.router.model.frames.Resource.Text scoreListItemSliderRightText = null;
      com.dratetec.cardinal.components.router.model.frames.Resource.Image scoreListItemImage = null;
      com.dratetec.cardinal.components.router.model.frames.Resource.Text scoreListItemSubScoreDescription = null;
      com.dratetec.cardinal.components.router.model.frames.Resource.Text scoreListItemSliderLeftText = null;
      com.dratetec.cardinal.components.router.model.frames.Resource.Text scoreListItemSubScoreTitle = null;

    // 0x7ff covers every input bit from 0x1 to 0x400, so with none set all reads are skipped and
    // every later mask check fails as well.
    if ((dirtyFlags & 0x7ffL) != 0) {

          // Each mask joins 0x700 (item, view model, invalidate) with the slot bits its view uses;
          // 0x705 adds 0x4 for the item id and 0x1 for the switcher id, so a change to the
          // switcher id alone rebinds only the meter.
          if ((dirtyFlags & 0x705L) != 0) {
              scoreListItemScoreSliderSwitcher = (scoreListItem != null) ? scoreListItem.getScoreSliderSwitcher() : null;
              scoreListItemScoreSliderSwitcherId = (scoreListItemScoreSliderSwitcher != null) ? scoreListItemScoreSliderSwitcher.getId() : null;
              // updateRegistration moves slot 0's listener from the old id object to the new one;
              // a null id only unregisters.
              updateRegistration(0, scoreListItemScoreSliderSwitcherId);
          }
           // The item id is read whenever any bit is set, since every adapter call below passes
           // it; a null item leaves it null.
           scoreListItemId = (scoreListItem != null) ? scoreListItem.getId() : null;
           updateRegistration(2, scoreListItemId);
          if ((dirtyFlags & 0x714L) != 0) {
              scoreListItemSubScoreDescription = (scoreListItem != null) ? scoreListItem.getSubScoreDescription() : null;
              scoreListItemSubScoreDescriptionId = (scoreListItemSubScoreDescription != null) ? scoreListItemSubScoreDescription.getId() : null;
              updateRegistration(4, scoreListItemSubScoreDescriptionId);
          }
          if ((dirtyFlags & 0x70cL) != 0) {
              scoreListItemSubScoreTitle = (scoreListItem != null) ? scoreListItem.getSubScoreTitle() : null;
              scoreListItemSubScoreTitleId = (scoreListItemSubScoreTitle != null) ? scoreListItemSubScoreTitle.getId() : null;
              updateRegistration(3, scoreListItemSubScoreTitleId);
          }
          if ((dirtyFlags & 0x706L) != 0) {
              scoreListItemImage = (scoreListItem != null) ? scoreListItem.getImage() : null;
              scoreListItemImageId = (scoreListItemImage != null) ? scoreListItemImage.getId() : null;
              updateRegistration(1, scoreListItemImageId);
          }
           if ((dirtyFlags & 0x500L) != 0) {
               // 0x500 is 0x400 plus 0x100, because the color depends on the item alone; a pass
               // started only by setViewModel (0x200) skips this and keeps the old background.
               scoreListItemBackgroundColor = (scoreListItem != null) ? scoreListItem.getBackgroundColor() : null;
               scoreListItemHasBackgroundColor = scoreListItemBackgroundColor != null;
               // 0x1000: use the item's own color, 0x800: fall back to transparent
               if((dirtyFlags & 0x500L) != 0) {
                   if(scoreListItemHasBackgroundColor) {
                           dirtyFlags |= 0x1000L;
                   }
                   else {
                           dirtyFlags |= 0x800L;
                   }
               }
           }
           if ((dirtyFlags & 0x784L) != 0) {
               scoreListItemSliderLeftText = (scoreListItem != null) ? scoreListItem.getSliderLeftText() : null;
               scoreListItemSliderLeftTextId = (scoreListItemSliderLeftText != null) ? scoreListItemSliderLeftText.getId() : null;
               updateRegistration(7, scoreListItemSliderLeftTextId);
           }
           if ((dirtyFlags & 0x724L) != 0) {
               scoreListItemSliderRightText = (scoreListItem != null) ? scoreListItem.getSliderRightText() : null;
               scoreListItemSliderRightTextId = (scoreListItemSliderRightText != null) ? scoreListItemSliderRightText.getId() : null;
               updateRegistration(5, scoreListItemSliderRightTextId);
           }
           if ((dirtyFlags & 0x744L) != 0) {
               scoreListItemTopBackgroundView = (scoreListItem != null) ? scoreListItem.getTopBackgroundView() : null;
               scoreListItemTopBackgroundViewId = (scoreListItemTopBackgroundView != null) ? scoreListItemTopBackgroundView.getId() : null;
               updateRegistration(6, scoreListItemTopBackgroundViewId);
           }
    }

      // parseColor throws IllegalArgumentException for a string it cannot parse, so the item's
      // color must be in a form such as #RRGGBB or #AARRGGBB.
      if ((dirtyFlags & 0x1000L) != 0) {
                  scoreListItemRowContainerBackgroundColor = android.graphics.Color.parseColor(scoreListItemBackgroundColor);
      }
      if ((dirtyFlags & 0x500L) != 0) {
          if(!scoreListItemHasBackgroundColor) {
                  // The fallback resolves the platform transparent color through the root view,
                  // replacing any color set in an earlier pass.
                  scoreListItemRowContainerBackgroundColor = getColorFromResource(mboundView0, android.R.color.transparent);
          }
      }
      // Each adapter call passes the view, the id of its own part of the item, the view model and
      // the item id; with a null item both ids are null.
      if ((dirtyFlags & 0x744L) != 0) {
          com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindStaticListItemShapeView(this.contentContainer, scoreListItemTopBackgroundViewId, viewModel, scoreListItemId);
      }
      if ((dirtyFlags & 0x714L) != 0) {
          com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindStaticListItemTextView(this.description, scoreListItemSubScoreDescriptionId, viewModel, scoreListItemId);
      }
      if ((dirtyFlags & 0x784L) != 0) {
          com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindStaticListItemTextView(this.leftRangeMeterLabel, scoreListItemSliderLeftTextId, viewModel, scoreListItemId);
      }
      if ((dirtyFlags & 0x500L) != 0) {
          // The root's background is replaced only in passes where the color was recomputed above,
          // since both steps use the 0x500 mask.
          androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(scoreListItemRowContainerBackgroundColor));
      }
      if ((dirtyFlags & 0x705L) != 0) {
          com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt.bindStaticListItemSwitcher(this.meter, scoreListItemScoreSliderSwitcherId, viewModel, scoreListItemId);
      }
      if ((dirtyFlags & 0x724L) != 0) {
          com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindStaticListItemTextView(this.rightRangeMeterLabel, scoreListItemSliderRightTextId, viewModel, scoreListItemId);
      }
      if ((dirtyFlags & 0x706L) != 0) {
          com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindStaticListItemImageView(this.subScoreImage, scoreListItemImageId, viewModel, scoreListItemId);
      }
      if ((dirtyFlags & 0x70cL) != 0) {
          com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindStaticListItemTextView(this.title, scoreListItemSubScoreTitleId, viewModel, scoreListItemId);
      }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
          return true;
        }
      return false;
    }
  }

}
