/*
 * Keeps the notification settings views in step with six observed element ids and the view model.
 * A long bit mask records what changed: bits 0x1 to 0x20 mark the six observed element-id slots,
 * 0x80 marks a new view model and 0x100 marks a full invalidation. Setters and change callbacks
 * only set bits and request a rebind. executeBindings later takes and clears the mask in one
 * locked step, re-reads each element id whose mask matches, re-registers it for change callbacks,
 * and passes it with the view model to the matching shape, button or text binding adapter.
 */
package com.dratetec.mobile.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.constants.ElementId;

public class NotificationsFragmentBindingImpl extends NotificationsFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Views with an id but no binding expression; mapBindings stores them at the given indices, so
    // bindings[7] is the card and bindings[8] the recycler view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dratetec.mobile.client.R.id.notificationSettingsRecyclerViewCard, 7);
    sViewsWithIds.put(com.dratetec.mobile.client.R.id.notificationSettingsRecyclerView, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x100, which
   * every mask in executeBindings includes.
   */
  private long mDirtyFlags = -1L;

  public NotificationsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree into an array of nine slots: 0 to 6 for the tagged views
    // that have expressions, 7 and 8 for the id-only views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private NotificationsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 6 gives one observer slot per element id registered in executeBindings
    // (slots 0 to 5). The array indices must match the layout's binding order; for example, slot 6
    // is the lower separator and slot 4 the upper one.
    super(bindingComponent, root, 6
        , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[6]
        , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[4]
        , (com.dratetec.cardinal.views.button.CardinalButton) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
        , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
        , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[2]
        );
    // Clears the tags the layout used to mark bound views, now that mapBindings has located them.
    this.logOutButtonLowerSeparator.setTag(null);
    this.logOutButtonUpperSeparator.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.notificationSettingsLogoutButton.setTag(null);
    this.notificationsListDescription.setTag(null);
    this.notificationsListTitle.setTag(null);
    this.separatorShapeOne.setTag(null);
    // Ties the root view to this binding, so DataBindingUtil.getBinding(root) can find this
    // instance.
    setRootTag(root);
    // Schedules the first full bind; without it the views get no values until a variable or
    // observed object changes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR: 0x100 alone already matches every mask, so pending bits add
        // nothing.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings clears the mask, and again after any
        // view-model set or observed change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches by id: 36 goes to setSubElementId, 31 to setViewModel, and any other id returns
    // false with no change. A value of the wrong type for its id throws ClassCastException at the
    // cast.
    boolean variableSet = true;
    if (36 == variableId) {
        setSubElementId((com.dratetec.cardinal.constants.ElementIds.NotificationSettings.SubElementId) variable);
    }
    else if (31 == variableId) {
        setViewModel((com.dratetec.cardinal.components.notifications.viewmodel.NotificationsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubElementId(
      @Nullable com.dratetec.cardinal.constants.ElementIds.NotificationSettings.SubElementId SubElementId) {
    // Stores the value only; no dirty bit is set and no rebind is requested.
    this.mSubElementId = SubElementId;
  }

  @Override
  public void setViewModel(
      @Nullable com.dratetec.cardinal.components.notifications.viewmodel.NotificationsViewModel ViewModel) {
    // Bit 0x80 is in every mask in executeBindings, so a new view model, or null, rebinds all six
    // views.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    // Uses the same id that setVariable maps to the view model, so listeners on this binding see
    // the change.
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings, and each slot sets
    // its own bit; for example, slot 3 (lower separator) sets 0x8. Returning true lets the library
    // schedule a rebind, and an unknown slot returns false.
    switch (localFieldId) {
      case 3: {
        return onChangeSettingsLogOutButtonLowerSeparator((ElementId) object, fieldId);
      }
      case 0: {
        return onChangeNotificationSettingsNotificationsDescription((ElementId) object, fieldId);
      }
      case 4: {
        return onChangeNotificationSettingsNotificationsTitle((ElementId) object, fieldId);
      }
      case 2: {
        return onChangeNotificationSettingsLogOutButton((ElementId) object, fieldId);
      }
      case 5: {
        return onChangeSubElementIdBackgroundShadowShape((ElementId) object, fieldId);
      }
      case 1: {
        return onChangeSettingsLogOutButtonUpperSeparator((ElementId) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeNotificationSettingsLogOutButton(
      ElementId elementId,
      int fieldId) {
    // Only field id 0, the library's code for a change to the whole object, marks the slot dirty;
    // a change to a single property returns false and is ignored.
    if (fieldId == 0) {
        synchronized(this) {
              mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeNotificationSettingsNotificationsDescription(
      ElementId elementId,
      int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
              mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeSettingsLogOutButtonUpperSeparator(
      ElementId elementId,
      int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
              mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeSubElementIdBackgroundShadowShape(
      ElementId elementId,
      int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
              mDirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeNotificationSettingsNotificationsTitle(
      ElementId elementId,
      int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
              mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeSettingsLogOutButtonLowerSeparator(
      ElementId elementId,
      int fieldId) {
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
    long dirtyFlags = 0;
    // Taking and clearing the mask under one lock means a change arriving mid-bind sets a fresh
    // bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so every adapter call in this pass receives the same view model.
    com.dratetec.cardinal.components.notifications.viewmodel.NotificationsViewModel viewModel = mViewModel;
    com.dratetec.cardinal.constants.ElementId notificationsDescription = null;
    com.dratetec.cardinal.constants.ElementId logOutButtonUpperSeparator = null;
    com.dratetec.cardinal.constants.ElementId logOutButton = null;
    com.dratetec.cardinal.constants.ElementId logOutButtonLowerSeparator = null;
    com.dratetec.cardinal.constants.ElementId notificationsTitle = null;
    com.dratetec.cardinal.constants.ElementId backgroundShadowShape = null;

    // Mask 0x181 = 0x100 (full invalidation) | 0x80 (view model) | 0x1 (description slot).
    // Example: if only the description object reports a change, the mask is 0x1, so only this read
    // and the description text view's adapter call run.
    if ((dirtyFlags & 0x181L) != 0) {
      notificationsDescription = com.dratetec.cardinal.constants.ElementIds.NotificationSettings.getNotificationsDescription();
      // Re-registers slot 0 on the object just read; updateRegistration drops the listener on the
      // previous object, so only the current one reports to onFieldChange.
      updateRegistration(0, notificationsDescription);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      logOutButtonUpperSeparator = com.valdavik.mobile.android.constants.FarmersElementIds.Settings.getLogOutButtonUpperSeparator();
      updateRegistration(1, logOutButtonUpperSeparator);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      logOutButton = com.dratetec.cardinal.constants.ElementIds.NotificationSettings.getLogOutButton();
      updateRegistration(2, logOutButton);
    }
    if ((dirtyFlags & 0x188L) != 0) {
      logOutButtonLowerSeparator = com.valdavik.mobile.android.constants.FarmersElementIds.Settings.getLogOutButtonLowerSeparator();
      updateRegistration(3, logOutButtonLowerSeparator);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      notificationsTitle = com.dratetec.cardinal.constants.ElementIds.NotificationSettings.getNotificationsTitle();
      updateRegistration(4, notificationsTitle);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      backgroundShadowShape = com.dratetec.cardinal.constants.ElementIds.NotificationSettings.SubElementId.getBackgroundShadowShape();
      updateRegistration(5, backgroundShadowShape);
    }
    // Adapters run after all reads; each is guarded by the same mask as the element id it takes,
    // so none receives one of the nulls set above.
    if ((dirtyFlags & 0x188L) != 0) {
      com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.logOutButtonLowerSeparator, logOutButtonLowerSeparator, viewModel);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.logOutButtonUpperSeparator, logOutButtonUpperSeparator, viewModel);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.notificationSettingsLogoutButton, logOutButton, viewModel);
    }
    if ((dirtyFlags & 0x181L) != 0) {
      com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.notificationsListDescription, notificationsDescription, viewModel);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.notificationsListTitle, notificationsTitle, viewModel);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.separatorShapeOne, backgroundShadowShape, viewModel);
    }
  }
}
