/*
 * Keeps the toolbar views in step with a ToolbarViewModel and four element ids read from static
 * getters, using a bit set of dirty flags so that each pass rebinds only what changed.
 * setViewModel, invalidateAll and the onChange handlers set bits and request a rebind.
 * executeBindings later takes the bits, re-reads the ids whose bits are set, re-registers
 * observation of them under local field ids 0 to 3 and pushes values into the views through
 * binding adapters. A change to an observed id comes back through onFieldChange and sets that id's
 * bit.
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

import com.valdavik.mobile.android.components.toolbar.viewmodel.ToolbarViewModel;
import com.valdavik.mobile.android.constants.FarmersElementIds;
import com.dratetec.cardinal.constants.ElementId;
import com.dratetec.cardinal.constants.ElementIds;
import com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalSwitcherViewBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalViewBindingUtilsKt;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;
import com.dratetec.client.shared.binding.ViewBindingAdaptersKt;

public class ToolbarFragmentBindingImpl extends ToolbarFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * With both null, mapBindings gets no included layouts and no extra id-only views, so it fills
   * its array only from the bound views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /* flag mapping
      flag 0 (0x1L): FarmersElementIds.FarmersToolbar.discountLabel
      flag 1 (0x2L): ElementIds.Toolbar.toolbarLogoIcon
      flag 2 (0x4L): FarmersElementIds.FarmersToolbar.noDiscountIcon
      flag 3 (0x8L): ElementIds.Toolbar.toolbarBackIcon
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
  */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ToolbarFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the length of the view array mapBindings returns.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ToolbarFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 observed fields are the four element ids. Array slots map 0 to the container, 1 to the
    // back image, 2 to the logo, 3 to the discount amount, 4 to the no-discount icon and 5 to the
    // discount label.
    super(bindingComponent, root, 4
      ,(CardinalImageView) bindings[1]
      ,(ConstraintLayout) bindings[0]
      ,(TextView) bindings[3]
      ,(CardinalSwitcherView) bindings[5]
      ,(CardinalImageView) bindings[2]
      ,(CardinalImageView) bindings[4]
      );
    // Clears the tags that mapBindings used to find each view.
    this.toolbarBackImageView.setTag(null);
    this.toolbarContainer.setTag(null);
    this.toolbarDiscountAmount.setTag(null);
    this.toolbarDiscountLabel.setTag(null);
    this.toolbarLogoImageView.setTag(null);
    this.toolbarNoDiscountIcon.setTag(null);
    setRootTag(root);
    // The first pass therefore runs on bit 0x20 alone, which every branch of executeBindings
    // includes, the font binding as well.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment is enough because 0x20 already forces every branch, so any other bits
      // would add nothing.
      mDirtyFlags = 0x20L;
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
    // 31 is the viewModel variable id
    if (31 == variableId) {
      setViewModel((ToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ToolbarViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in every per-view mask except the font's. A new model re-reads all four ids and
      // rebinds every view except the font.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFarmersToolbarDiscountLabel((ElementId) object, fieldId);
      case 1 :
        return onChangeToolbarToolbarLogoIcon((ElementId) object, fieldId);
      case 2 :
        return onChangeFarmersToolbarNoDiscountIcon((ElementId) object, fieldId);
      case 3 :
        return onChangeToolbarToolbarBackIcon((ElementId) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFarmersToolbarDiscountLabel(ElementId FarmersToolbarDiscountLabel, int fieldId) {
    // Field id 0 means the whole object changed. Any other field id returns false and sets no bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarToolbarLogoIcon(ElementId ToolbarToolbarLogoIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFarmersToolbarNoDiscountIcon(ElementId FarmersToolbarNoDiscountIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarToolbarBackIcon(ElementId ToolbarToolbarBackIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the flags under the lock means a change that arrives mid-pass sets fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ToolbarViewModel viewModel = mViewModel;
    boolean viewModelIsBackToolbar = false;
    ElementId farmersToolbarDiscountLabelGet = null;
    ElementId toolbarToolbarLogoIconGet = null;
    ElementId farmersToolbarNoDiscountIconGet = null;
    ElementId toolbarToolbarBackIconGet = null;

    // Each id block runs on its own bit, 0x10 or 0x20. For example, a back-icon change sets 0x8,
    // so only the 0x38 blocks run, and the visibility block (0x30) is skipped.
    if ((dirtyFlags & 0x31L) != 0) {
        // read FarmersElementIds.FarmersToolbar.DiscountLabel
        farmersToolbarDiscountLabelGet = FarmersElementIds.FarmersToolbar.getDiscountLabel();
        // Re-registering makes local field 0 observe whatever the getter now returns, so later
        // changes to it reach onFieldChange.
        updateRegistration(0, farmersToolbarDiscountLabelGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // read ElementIds.Toolbar.ToolbarLogoIcon
        toolbarToolbarLogoIconGet = ElementIds.Toolbar.getToolbarLogoIcon();
        updateRegistration(1, toolbarToolbarLogoIconGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // read FarmersElementIds.FarmersToolbar.NoDiscountIcon
        farmersToolbarNoDiscountIconGet = FarmersElementIds.FarmersToolbar.getNoDiscountIcon();
        updateRegistration(2, farmersToolbarNoDiscountIconGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        // read ElementIds.Toolbar.ToolbarBackIcon
        toolbarToolbarBackIconGet = ElementIds.Toolbar.getToolbarBackIcon();
        updateRegistration(3, toolbarToolbarBackIconGet);
    }

    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x30L) != 0) {
                // With no view model the flag stays false, and bindVisibility receives false for
                // the back image.
                if (viewModel != null) {
                    // read viewModel.isBackToolbar
                    viewModelIsBackToolbar = viewModel.isBackToolbar();
                }
        }
    }
    if ((dirtyFlags & 0x30L) != 0) {
        ViewBindingAdaptersKt.bindVisibility(this.toolbarBackImageView, Boolean.valueOf(viewModelIsBackToolbar));
    }
    if ((dirtyFlags & 0x38L) != 0) {
        // Uses the same 0x38 mask as the read of the back-icon id, so the id passed here was just
        // read; the view model is passed even when null.
        CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.toolbarBackImageView, toolbarToolbarBackIconGet, viewModel);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // Only the invalidate-all bit triggers this, so the font is applied once per invalidateAll
        // and never on a model or id change.
        CardinalViewBindingUtilsKt.bindFontFamily(this.toolbarDiscountAmount, "SlatePro-Medium");
    }
    if ((dirtyFlags & 0x31L) != 0) {
        CardinalSwitcherViewBindingAdaptersKt.bindTrueMobileSwitcher(this.toolbarDiscountLabel, farmersToolbarDiscountLabelGet, viewModel);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.toolbarLogoImageView, toolbarToolbarLogoIconGet, viewModel);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.toolbarNoDiscountIcon, farmersToolbarNoDiscountIconGet, viewModel);
    }
  }
}
