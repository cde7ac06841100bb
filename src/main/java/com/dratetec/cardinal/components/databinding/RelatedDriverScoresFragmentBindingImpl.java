/*
 * Keeps the title and description text views in step with the view model and two ElementId values.
 * Dirty bits record what changed: 0x1 is the title ElementId, 0x2 the description ElementId, 0x4
 * the view model and 0x8 a full invalidation. setViewModel and onFieldChange set bits and request
 * a rebind. executeBindings later reads and clears the bits under the lock, refetches the affected
 * ElementIds, re-observes them as slots 0 and 1, and passes each one with the view model to
 * bindTrueMobileTextView.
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

public class RelatedDriverScoresFragmentBindingImpl extends RelatedDriverScoresFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the recycler view is found by id, at array index 3. The root, title and description
    // come from binding tags at indices 0, 1 and 2.
    sViewsWithIds.put(R.id.reportCardRecyclerView, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts as -1 so every bit counts as dirty until the constructor's invalidateAll narrows it to
   * 8.
   */
  private long mDirtyFlags = -1L;

  public RelatedDriverScoresFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the size of the views array, covering indices 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RelatedDriverScoresFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed slots, matching the two ElementId registrations in
    // executeBindings. The description takes bindings[2] and the title takes bindings[1].
    super(bindingComponent, root, 2
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The binding tags have served their purpose once the views are located, so they are dropped
    // here.
    this.mboundView0.setTag(null);
    this.reportCardDescription.setTag(null);
    this.reportCardTitle.setTag(null);
    // Stores this binding on the root view so that a later bind on that view can find it.
    setRootTag(root);
    // The first refresh covers everything, because 8 falls in both masks, 0xd and 0xe.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, because 8 on its own already selects every branch in
      // executeBindings.
      mDirtyFlags = 8L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is recognised. Any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((com.dratetec.cardinal.components.relatedDriverScores.viewmodel.RelatedDriverScoresViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dratetec.cardinal.components.relatedDriverScores.viewmodel.RelatedDriverScoresViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in both 0xd and 0xe, so a new model rebinds both the title and the description.
      mDirtyFlags |= 0x4L;
    }
    // Notifies observers of this binding that viewModel changed, separately from scheduling the
    // view refresh.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRelatedDriverScoresTitle((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 1 :
        return onChangeRelatedDriverScoresDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) marks the title dirty. A change to a single field returns
   * false and triggers no rebind.
   */
  private boolean onChangeRelatedDriverScoresTitle(com.dratetec.cardinal.constants.ElementId RelatedDriverScoresTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as the title, but it sets bit 0x2, which only the 0xe mask includes.
   */
  private boolean onChangeRelatedDriverScoresDescription(com.dratetec.cardinal.constants.ElementId RelatedDriverScoresDescription, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and zeroed under the lock, so changes that arrive mid-pass set fresh
      // bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.dratetec.cardinal.components.relatedDriverScores.viewmodel.RelatedDriverScoresViewModel viewModel = mViewModel;
    com.dratetec.cardinal.constants.ElementId relatedDriverScoresTitle = null;
    com.dratetec.cardinal.constants.ElementId relatedDriverScoresDescription = null;

    // 0xd is title 0x1 plus model 0x4 plus full 0x8. For example, a description-only change (0x2)
    // skips this block.
    if (((dirtyFlags & 0xdL) != 0)) {
        relatedDriverScoresTitle = com.dratetec.cardinal.constants.ElementIds.RelatedDriverScores.getTitle();
        // Re-observes the current title object in slot 0, so that its later changes reach
        // onFieldChange case 0.
        updateRegistration(0, relatedDriverScoresTitle);
    }
    if (((dirtyFlags & 0xeL) != 0)) {
        relatedDriverScoresDescription = com.dratetec.cardinal.constants.ElementIds.RelatedDriverScores.getDescription();
        updateRegistration(1, relatedDriverScoresDescription);
    }

    // Uses the same mask as the fetch above, so the adapter gets the freshly read ElementId and
    // not the null default.
    if ((dirtyFlags & 0xeL) != 0) {
        com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.reportCardDescription, relatedDriverScoresDescription, viewModel);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.reportCardTitle, relatedDriverScoresTitle, viewModel);
    }
  }
}
