/*
 * Fills one menu list row from a MenuItem and a MenuViewModel. Five ElementId values are observed
 * in local slots 0–4: the ids of the item's text, background image, left image and right image,
 * plus the item's own id. A BR._all notification on a slot sets one low bit (0x1 to 0x10),
 * setMenuItem sets 0x20, setViewModel 0x40 and invalidateAll 0x80. executeBindings takes and
 * clears these flags, walks the item's nested resources null-safely down to their ids, and
 * re-registers the slots. It then calls one static adapter per view with the element id, the view
 * model and the item id.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.BR;

public class MenuItemViewHolderBindingImpl extends MenuItemViewHolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id-to-slot map is needed; only the five slots filled by mapBindings are used below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dratetec.cardinal.views.shape.CardinalShape mboundView1;

    public MenuItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers indices 0–4, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MenuItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the number of observed local fields (slots 0–4). Array slot 2 is the left
        // image, 4 the right image and 3 the text. Slot 0 (root) and slot 1 (background shape) are
        // kept in this class instead.
        super(bindingComponent, root, 5
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[2]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dratetec.cardinal.views.shape.CardinalShape) bindings[1];
        this.mboundView1.setTag(null);
        this.menuItemViewHolderLeftImageCardinalImageView.setTag(null);
        this.menuItemViewHolderRightImageCardinalImageView.setTag(null);
        this.menuItemViewHolderTextCardinalTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask (0xff, 0xf1, 0xf2, 0xf4, 0xf8), so all five ids are
                // re-read and all four views re-bound.
                mDirtyFlags = 0x80L;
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
        // Accepts BR.menuItem and BR.viewModel; any other id returns false and changes nothing.
        if (BR.menuItem == variableId) {
            setMenuItem((com.dratetec.cardinal.components.menu.model.MenuItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.menu.viewmodel.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable com.dratetec.cardinal.components.menu.model.MenuItem MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            // 0x20 is in every mask, so a new item re-reads all four resource ids and its own id.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.menuItem);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.menu.viewmodel.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model is not observed itself, but it is passed to every adapter, so its bit
            // 0x40 is in every mask and re-binds all four views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 text id, 1 background id, 2 left image id, 3 right image id, 4 item id. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuItemTextId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeMenuItemBackgroundImageId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeMenuItemLeftImageId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeMenuItemRightImageId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeMenuItemId((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuItemTextId(com.dratetec.cardinal.constants.ElementId MenuItemTextId, int fieldId) {
        // Only a BR._all notification marks the slot dirty; a change reported for a specific
        // property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuItemBackgroundImageId(com.dratetec.cardinal.constants.ElementId MenuItemBackgroundImageId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuItemLeftImageId(com.dratetec.cardinal.constants.ElementId MenuItemLeftImageId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuItemRightImageId(com.dratetec.cardinal.constants.ElementId MenuItemRightImageId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuItemId(com.dratetec.cardinal.constants.ElementId MenuItemId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 lies in the high nibble that every mask shares, so a change of the item
                    // id re-binds all four views, since each adapter takes the item id.
                    mDirtyFlags |= 0x10L;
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
            // Snapshot and clear under the lock, so bits set concurrently after this point wait
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.menu.model.MenuItem menuItem = mMenuItem;
        com.dratetec.cardinal.components.router.model.frames.Resource.Text menuItemText = null;
        com.dratetec.cardinal.components.router.model.frames.Resource.Image menuItemRightImage = null;
        com.dratetec.cardinal.components.router.model.frames.Resource.Image menuItemLeftImage = null;
        com.dratetec.cardinal.components.router.model.frames.Resource.Shape menuItemBackgroundImage = null;
        com.dratetec.cardinal.components.menu.viewmodel.MenuViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId menuItemTextId = null;
        com.dratetec.cardinal.constants.ElementId menuItemRightImageId = null;
        com.dratetec.cardinal.constants.ElementId menuItemLeftImageId = null;
        com.dratetec.cardinal.constants.ElementId menuItemBackgroundImageId = null;
        com.dratetec.cardinal.constants.ElementId menuItemId = null;

        // 0xff covers every bit, so this block runs whenever anything is dirty. The item id is
        // re-read and re-registered in it on every pass.
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: a text-id notification sets only 0x1. 0x1 & 0xf1 is nonzero, while 0x1 &
            // 0xf2, 0xf4 and 0xf8 are all 0, so only the text chain is re-read and only the text
            // adapter runs.
            if ((dirtyFlags & 0xf1L) != 0) {

                    // A null item or a null text resource leaves menuItemTextId null, and the
                    // adapter then receives null.
                    if (menuItem != null) {
                        // read menuItem.text
                        menuItemText = menuItem.getText();
                    }


                    if (menuItemText != null) {
                        // read menuItem.text.id
                        menuItemTextId = menuItemText.getId();
                    }
                updateRegistration(0, menuItemTextId);
            }
            if ((dirtyFlags & 0xf2L) != 0) {

                    if (menuItem != null) {
                        // read menuItem.backgroundImage
                        menuItemBackgroundImage = menuItem.getBackgroundImage();
                    }


                    if (menuItemBackgroundImage != null) {
                        // read menuItem.backgroundImage.id
                        menuItemBackgroundImageId = menuItemBackgroundImage.getId();
                    }
                // Re-points slot 1 at the background id just read, or null if the chain was
                // broken.
                updateRegistration(1, menuItemBackgroundImageId);
            }
            if ((dirtyFlags & 0xf4L) != 0) {

                    if (menuItem != null) {
                        // read menuItem.leftImage
                        menuItemLeftImage = menuItem.getLeftImage();
                    }


                    if (menuItemLeftImage != null) {
                        // read menuItem.leftImage.id
                        menuItemLeftImageId = menuItemLeftImage.getId();
                    }
                updateRegistration(2, menuItemLeftImageId);
            }
            if ((dirtyFlags & 0xf8L) != 0) {

                    if (menuItem != null) {
                        // read menuItem.rightImage
                        menuItemRightImage = menuItem.getRightImage();
                    }


                    if (menuItemRightImage != null) {
                        // read menuItem.rightImage.id
                        menuItemRightImageId = menuItemRightImage.getId();
                    }
                updateRegistration(3, menuItemRightImageId);
            }

                // Read whatever bit is set, because every adapter below needs the item id.
                if (menuItem != null) {
                    // read menuItem.id
                    menuItemId = menuItem.getId();
                }
            updateRegistration(4, menuItemId);
        }
        // The background shape is bound on mboundView1, which the base class does not expose.
        if ((dirtyFlags & 0xf2L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindStaticListItemShapeView(this.mboundView1, menuItemBackgroundImageId, viewModel, menuItemId);
        }
        if ((dirtyFlags & 0xf4L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindStaticListItemImageView(this.menuItemViewHolderLeftImageCardinalImageView, menuItemLeftImageId, viewModel, menuItemId);
        }
        if ((dirtyFlags & 0xf8L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindStaticListItemImageView(this.menuItemViewHolderRightImageCardinalImageView, menuItemRightImageId, viewModel, menuItemId);
        }
        if ((dirtyFlags & 0xf1L) != 0) {

            // Like the other adapters, it receives the element id, the view model and the row's
            // item id.
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindStaticListItemTextView(this.menuItemViewHolderTextCardinalTextView, menuItemTextId, viewModel, menuItemId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
}
