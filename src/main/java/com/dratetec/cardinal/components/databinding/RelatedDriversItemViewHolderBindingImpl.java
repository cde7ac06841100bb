/*
 * Binds one related-driver row by tracking a 13-bit dirty mask. Bits 0x1 to 0x200 track ten
 * observable element ids held in local fields 0 to 9, 0x400 tracks the driver, 0x800 the view
 * model, and 0x1000 a full invalidation. Setters and onFieldChange OR bits into the mask and
 * request a rebind. executeBindings then takes and clears the mask under the lock, re-reads and
 * re-registers each element id whose mask matches, and calls a binding adapter that applies that
 * id to its view together with the view model and driver. The constructor ends with invalidateAll,
 * so the first pass binds every view.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver;
import com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel;

public class RelatedDriversItemViewHolderBindingImpl extends RelatedDriversItemViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * headerLabel is the only view found by its R.id, and it lands in bindings slot 11. The other
   * views are located through their binding tags, and headerLabel never receives a binding.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerLabel, 11);
  }

  /**
   * The root LinearLayoutCompat from bindings slot 0; unlike the other views, it is not exposed as
   * a public field.
   */
  @NonNull
  private final LinearLayoutCompat mboundView0;

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x1000 before
   * any binding pass reads it.
   */
  private long mDirtyFlags = -1L;

  public RelatedDriversItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills a 12-element array, indices 0 to 11, using the tags and
    // the id table above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private RelatedDriversItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 10 is the number of observable slots, one for each case in onFieldChange. The array slots
    // are cast in the order of the base constructor's parameters: for example, slot 9 is addPhone,
    // slot 1 is registeredDriversLabel and slot 11 is headerLabel.
    super(bindingComponent, root, 10
        , (com.dratetec.cardinal.views.button.CardinalButton) bindings[9]
        , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[5]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[8]
        , (com.dratetec.cardinal.views.button.CardinalButton) bindings[7]
        , (android.widget.FrameLayout) bindings[11]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[10]
        , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[6]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
        , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[3]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
        );
    // Once mapBindings has located the views, their tags are no longer needed and are cleared.
    // headerLabel is skipped because it was found by id, not by tag.
    this.addPhone.setTag(null);
    this.driverBirthDate.setTag(null);
    this.driverName.setTag(null);
    this.driverPhone.setTag(null);
    this.editPhone.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.onAnotherPolicy.setTag(null);
    this.registeredDriverIcon.setTag(null);
    this.registeredDriversLabel.setTag(null);
    this.relatedDriverContainer.setTag(null);
    this.unregisteredDriversLabel.setTag(null);
    // Stores this binding on the root view so a later bind or lookup on that view can find it.
    setRootTag(root);
    // Runs last, after every field is assigned, because the rebind it schedules reads those
    // fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1000 appears in every mask in executeBindings, so all ten reads and all ten adapter
        // calls run. Plain assignment is used because any pending bits are covered by that full
        // pass.
        mDirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from any setter or field change until executeBindings clears the mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.relatedDriver == variableId) {
      setRelatedDriver((com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRelatedDriver(@Nullable RelatedDriver RelatedDriver) {
    // The field is written before bit 0x400 is set, so the pass that the bit triggers reads the
    // new driver.
    this.mRelatedDriver = RelatedDriver;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    // First notifies listeners observing this binding itself, then schedules executeBindings.
    notifyPropertyChanged(BR.relatedDriver);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable RelatedDriversViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x800 is in every mask, so a new view model rebinds all ten views, including the card
      // shape.
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration for that observable. Returning true
    // makes the base class request a rebind; any id outside 0 to 9 returns false and changes
    // nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverBirthDate((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 1 :
        return onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemAddPhone((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 2 :
        return onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemBackgroundCardShape((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 3 :
        return onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverName((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 4 :
        return onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemRegisteredText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 5 :
        return onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverPhone((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 6 :
        return onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemEditPhone((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 7 :
        return onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemRegisteredDriverIcon((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 8 :
        return onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemUnregisteredText((com.dratetec.cardinal.constants.ElementId) object, fieldId);
      case 9 :
        return onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemOnAnotherPolicy((com.dratetec.cardinal.constants.ElementId) object, fieldId);
    }
    return false;
  }

  private boolean onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverBirthDate(
      com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverBirthDate,
      int fieldId) {
    // Only a whole-object notification (BR._all) sets the bit. A change to a single property of
    // the element id returns false, so it triggers no rebind of the birth-date view.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemAddPhone(
      com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemAddPhone,
      int fieldId) {
    // The same rule applies to slot 1: bit 0x2 causes only the addPhone read and the add-phone
    // button adapter to run again.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemBackgroundCardShape(
      com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemBackgroundCardShape,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x4 alone selects the card-shape read and the bindTrueMobileShape call.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverName(
      com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverName,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemRegisteredText(
      com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemRegisteredText,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverPhone(
      com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemDriverPhone,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemEditPhone(
      com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemEditPhone,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemRegisteredDriverIcon(
      com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemRegisteredDriverIcon,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemUnregisteredText(
      com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemUnregisteredText,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemOnAnotherPolicy(
      com.dratetec.cardinal.constants.ElementId ComDratetecCardinalConstantsElementIdsRelatedDriversRelatedDriversItemOnAnotherPolicy,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is taken and cleared inside the lock. A setter that runs while the views are
      // being bound sets fresh bits, which survive for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The variables are read after the lock is released and may be null; they are passed to the
    // adapters unchanged.
    com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver relatedDriver = mRelatedDriver;
    com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel viewModel = mViewModel;
    // Each local stays null unless its read block runs. Every adapter block uses exactly the same
    // mask as its read block, so a skipped read is never followed by an adapter call with that
    // null. Those mask pairs must be changed together.
    com.dratetec.cardinal.constants.ElementId driverBirthDate = null;
    com.dratetec.cardinal.constants.ElementId addPhone = null;
    com.dratetec.cardinal.constants.ElementId backgroundCardShape = null;
    com.dratetec.cardinal.constants.ElementId driverName = null;
    com.dratetec.cardinal.constants.ElementId registeredText = null;
    com.dratetec.cardinal.constants.ElementId driverPhone = null;
    com.dratetec.cardinal.constants.ElementId editPhone = null;
    com.dratetec.cardinal.constants.ElementId registeredDriverIcon = null;
    com.dratetec.cardinal.constants.ElementId unregisteredText = null;
    com.dratetec.cardinal.constants.ElementId onAnotherPolicy = null;

    // Read each element id and observe it under its local field index
    if ((dirtyFlags & 0x1c01L) != 0) {
            driverBirthDate = com.dratetec.cardinal.constants.ElementIds.RelatedDrivers.RelatedDriversItem.getDriverBirthDate();
            // Binds this element id to slot 0, replacing whatever was observed there before, so
            // its notifications return to onFieldChange as case 0.
            updateRegistration(0, driverBirthDate);
    }
    if ((dirtyFlags & 0x1c02L) != 0) {
            addPhone = com.dratetec.cardinal.constants.ElementIds.RelatedDrivers.RelatedDriversItem.getAddPhone();
            updateRegistration(1, addPhone);
    }
    // 0x1804 lacks 0x400. For example, after setRelatedDriver alone, the mask is 0x400, and 0x400
    // & 0x1804 is 0, so the card shape is neither re-read nor rebound.
    if ((dirtyFlags & 0x1804L) != 0) {
            backgroundCardShape = com.dratetec.cardinal.constants.ElementIds.RelatedDrivers.RelatedDriversItem.getBackgroundCardShape();
            updateRegistration(2, backgroundCardShape);
    }
    if ((dirtyFlags & 0x1c08L) != 0) {
            driverName = com.dratetec.cardinal.constants.ElementIds.RelatedDrivers.RelatedDriversItem.getDriverName();
            updateRegistration(3, driverName);
    }
    if ((dirtyFlags & 0x1c10L) != 0) {
            registeredText = com.dratetec.cardinal.constants.ElementIds.RelatedDrivers.RelatedDriversItem.getRegisteredText();
            updateRegistration(4, registeredText);
    }
    if ((dirtyFlags & 0x1c20L) != 0) {
            driverPhone = com.dratetec.cardinal.constants.ElementIds.RelatedDrivers.RelatedDriversItem.getDriverPhone();
            updateRegistration(5, driverPhone);
    }
    if ((dirtyFlags & 0x1c40L) != 0) {
            editPhone = com.dratetec.cardinal.constants.ElementIds.RelatedDrivers.RelatedDriversItem.getEditPhone();
            updateRegistration(6, editPhone);
    }
    if ((dirtyFlags & 0x1c80L) != 0) {
            registeredDriverIcon = com.dratetec.cardinal.constants.ElementIds.RelatedDrivers.RelatedDriversItem.getRegisteredDriverIcon();
            updateRegistration(7, registeredDriverIcon);
    }
    // 0x1d00 is 0x1000 | 0x800 | 0x400 | 0x100, the driver-dependent mask for slot 8.
    if ((dirtyFlags & 0x1d00L) != 0) {
            unregisteredText = com.dratetec.cardinal.constants.ElementIds.RelatedDrivers.RelatedDriversItem.getUnregisteredText();
            updateRegistration(8, unregisteredText);
    }
    // 0x1e00 is 0x1000 | 0x800 | 0x400 | 0x200, the same pattern for slot 9.
    if ((dirtyFlags & 0x1e00L) != 0) {
            onAnotherPolicy = com.dratetec.cardinal.constants.ElementIds.RelatedDrivers.RelatedDriversItem.getOnAnotherPolicy();
            updateRegistration(9, onAnotherPolicy);
    }
    // All element ids are read and registered before any adapter runs. Each adapter then receives
    // its view, that id, the view model and the driver.
    if ((dirtyFlags & 0x1c02L) != 0) {
        com.dratetec.cardinal.utils.binding.CardinalButtonRelatedDriverBindingAdaptersKt.bindTrueMobileButtonRelatedDriver(this.addPhone, addPhone, viewModel, relatedDriver);
    }
    if ((dirtyFlags & 0x1c01L) != 0) {
        com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewRelatedDriverBindingAdaptersKt.bindTrueMobileFormattedTextViewRelatedDriver(this.driverBirthDate, driverBirthDate, viewModel, relatedDriver);
    }
    if ((dirtyFlags & 0x1c08L) != 0) {
        com.dratetec.cardinal.utils.binding.CardinalTextViewRelatedDriverBindingAdaptersKt.bindTrueMobileTextViewRelatedDriver(this.driverName, driverName, viewModel, relatedDriver);
    }
    if ((dirtyFlags & 0x1c20L) != 0) {
        com.dratetec.cardinal.utils.binding.CardinalTextViewRelatedDriverBindingAdaptersKt.bindTrueMobileTextViewRelatedDriver(this.driverPhone, driverPhone, viewModel, relatedDriver);
    }
    if ((dirtyFlags & 0x1c40L) != 0) {
        com.dratetec.cardinal.utils.binding.CardinalButtonRelatedDriverBindingAdaptersKt.bindTrueMobileButtonRelatedDriver(this.editPhone, editPhone, viewModel, relatedDriver);
    }
    if ((dirtyFlags & 0x1e00L) != 0) {
        com.dratetec.cardinal.utils.binding.CardinalTextViewRelatedDriverBindingAdaptersKt.bindTrueMobileTextViewRelatedDriver(this.onAnotherPolicy, onAnotherPolicy, viewModel, relatedDriver);
    }
    if ((dirtyFlags & 0x1c80L) != 0) {
        com.dratetec.cardinal.utils.binding.CardinalImageViewRelatedDriverBindingAdaptersKt.bindTrueMobileImageViewRelatedDriver(this.registeredDriverIcon, registeredDriverIcon, viewModel, relatedDriver);
    }
    if ((dirtyFlags & 0x1c10L) != 0) {
        // registeredDriversLabel is bound from registeredText, and unregisteredDriversLabel from
        // unregisteredText; the view and element names differ.
        com.dratetec.cardinal.utils.binding.CardinalTextViewRelatedDriverBindingAdaptersKt.bindTrueMobileTextViewRelatedDriver(this.registeredDriversLabel, registeredText, viewModel, relatedDriver);
    }
    if ((dirtyFlags & 0x1804L) != 0) {
        // This adapter receives no driver, which matches its mask omitting the driver bit 0x400.
        com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.relatedDriverContainer, backgroundCardShape, viewModel);
    }
    if ((dirtyFlags & 0x1d00L) != 0) {
        // The unregistered label reacts to the driver, the view model and slot 8, following mask
        // 0x1d00.
        com.dratetec.cardinal.utils.binding.CardinalTextViewRelatedDriverBindingAdaptersKt.bindTrueMobileTextViewRelatedDriver(this.unregisteredDriversLabel, unregisteredText, viewModel, relatedDriver);
    }
  }
}
