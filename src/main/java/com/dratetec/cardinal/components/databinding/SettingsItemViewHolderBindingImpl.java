/*
 * Binds one settings list row: a root ConstraintLayout whose background comes from the item's
 * color string, a text view and a right-side image view, both fed the item's ElementIds and the
 * view model. Setters and observed ElementId changes only OR bits into mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits and updates just the views whose mask
 * matches. Bits 0x1, 0x2 and 0x4 mark changes of the observed right-image, item and text ids, 0x8
 * a new item, 0x10 a new view model and 0x20 a full refresh. Reads and writes of mDirtyFlags are
 * guarded by synchronizing on this.
 */
package com.dratetec.cardinal.components.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.router.model.frames.Resource;
import com.dratetec.cardinal.components.settings.model.SettingsListItem;
import com.dratetec.cardinal.components.settings.viewmodel.SettingsViewModel;
import com.dratetec.cardinal.constants.ElementId;
import com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt;
import com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public class SettingsItemViewHolderBindingImpl extends SettingsItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so the binding reports pending work before anything is bound; the
     * constructor's invalidateAll then replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public SettingsItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for three tagged views, giving bindings[0] the row layout,
        // bindings[1] the text view and bindings[2] the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SettingsItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 for the right-image id, 1 for the item id and 2
        // for the text id, the same numbers updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (CardinalImageView) bindings[2]
            , (CardinalTextView) bindings[1]
        );
        this.menuItemViewHolderRightImageCardinalImageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsItemViewHolderTextCardinalTextView.setTag(null);
        // Tags the root with this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is unconsumed; executeBindings resets the field to zero.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.settingsListItem == variableId) {
            setSettingsListItem((SettingsListItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingsListItem(@Nullable SettingsListItem SettingsListItem) {
        this.mSettingsListItem = SettingsListItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own settingsListItem property, then schedules
        // executeBindings rather than touching views right away.
        notifyPropertyChanged(BR.settingsListItem);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // An assignment, not an OR: 0x20 alone lies in every mask executeBindings tests,
                // so one pass rebinds background, text and image.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to its handler; an unknown slot returns false and triggers
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsListItemRightImageId((ElementId) object, fieldId);
            case 1 :
                return onChangeSettingsListItemId((ElementId) object, fieldId);
            case 2 :
                return onChangeSettingsListItemTextId((ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsListItemRightImageId(ElementId object, int fieldId) {
        // Only a whole-object change (BR._all) of the ElementId dirties the row; any other field
        // id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsListItemId(ElementId object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsListItemTextId(ElementId object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving while the views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsListItem settingsListItem = mSettingsListItem;
        SettingsViewModel viewModel = mViewModel;
        // field variables
        int descendantBackground = 0;
        boolean descendantBackgroundJavaLangStringNull = false;
        int parsedBackgroundColor = 0;
        ElementId settingsListItemRightImageId = null;
        ElementId settingsListItemTextId = null;
        String settingsListItemBackgroundColor = null;
        ElementId settingsListItemId = null;
        Resource.Text settingsListItemText = null;
        Resource.Image settingsListItemRightImage = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x3e covers item id, text id, new item, new view model and full refresh; a null item
            // or null text leaves the text id null.
            if ((dirtyFlags & 0x3eL) != 0) {
                if (settingsListItem != null) {
                    // read settingsListItem.text
                    settingsListItemText = settingsListItem.getText();
                }
                if (settingsListItemText != null) {
                    // read settingsListItem.text.id
                    settingsListItemTextId = settingsListItemText.getId();
                }
                // Re-points slot 2 at the current text id, dropping observation of the previous
                // one.
                updateRegistration(2, settingsListItemTextId);
            }

            // The background depends only on the item itself, so 0x28 means a new item or a full
            // refresh; setting just the view model (0x10) skips it.
            if ((dirtyFlags & 0x28L) != 0) {
                if (settingsListItem != null) {
                    // read settingsListItem.backgroundColor
                    settingsListItemBackgroundColor = settingsListItem.getBackgroundColor();
                }
                // read (settingsListItem.backgroundColor) != (null)
                descendantBackgroundJavaLangStringNull = (settingsListItemBackgroundColor) != (null);
                // Sets a branch bit only in the local copy: 0x80 when there is a color string,
                // 0x40 when there is none, so the parse below runs only for a non-null string.
                if(descendantBackgroundJavaLangStringNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // The item id is read and re-registered on any dirty bit, because both the text and
            // the image adapter take it.
            if (settingsListItem != null) {
                // read settingsListItem.id
                settingsListItemId = settingsListItem.getId();
            }
            updateRegistration(1, settingsListItemId);

            // 0x3b means right-image id, item id, new item, new view model or full refresh; a text
            // id change (0x4) alone skips the image.
            if ((dirtyFlags & 0x3bL) != 0) {
                if (settingsListItem != null) {
                    // read settingsListItem.rightImage
                    settingsListItemRightImage = settingsListItem.getRightImage();
                }
                if (settingsListItemRightImage != null) {
                    // read settingsListItem.rightImage.id
                    settingsListItemRightImageId = settingsListItemRightImage.getId();
                }
                updateRegistration(0, settingsListItemRightImageId);
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // read (Color.parseColor(settingsListItem.backgroundColor))
            parsedBackgroundColor = Color.parseColor(settingsListItemBackgroundColor);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read (settingsListItem.backgroundColor) != (null) ? (Color.parseColor(settingsListItem.backgroundColor)) : (ViewDataBinding.getColorFromResource(mboundView0, android.R.color.transparent))
            descendantBackground = ((descendantBackgroundJavaLangStringNull) ? (parsedBackgroundColor) : (getColorFromResource(mboundView0, android.R.color.transparent)));

            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(descendantBackground));
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            // Example: setting only the view model makes dirtyFlags 0x10, which meets 0x3b and
            // 0x3e but not 0x28, so both adapters run and the background is left alone.
            CardinalImageViewBindingAdaptersKt.bindStaticListItemImageView(this.menuItemViewHolderRightImageCardinalImageView, settingsListItemRightImageId, viewModel, settingsListItemId);
        }
        if ((dirtyFlags & 0x3eL) != 0) {

            CardinalTextViewBindingAdaptersKt.bindStaticListItemTextView(this.settingsItemViewHolderTextCardinalTextView, settingsListItemTextId, viewModel, settingsListItemId);
        }
    }
}
