/*
 * Binds a menu screen layout to a MenuViewModel. The constructor maps the inflated views into an
 * indexed array, passes the typed ones to the base class, and marks everything dirty so that the
 * first pass fills every view. Four ElementId objects read from ElementIds.Menu are observed in
 * local slots 0–3. A notification on one of them sets that slot's low bit in mDirtyFlags,
 * setViewModel sets 0x10, and invalidateAll sets 0x20. executeBindings takes and clears those
 * flags under the lock, then re-reads and re-binds only the elements whose own bit, or a
 * view-model or full-refresh bit, is set.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.R;

public class MenuFragmentBindingImpl extends MenuFragmentBinding  {

    /**
     * Null means the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the toolbar goes to slot 5 and the
        // recycler view to slot 6, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.menuFragmentMenuRecyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MenuFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 must cover the highest slot the private constructor reads (index 6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MenuFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching onFieldChange cases 0–3 and the
        // updateRegistration slots in executeBindings. The casted views must stay in the order the
        // base-class constructor declares its parameters.
        super(bindingComponent, root, 4
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[4]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on views that receive bound values; the toolbar and the recycler
        // view keep theirs.
        this.mboundView0.setTag(null);
        this.menuCloseImageView.setTag(null);
        this.menuTrueMotionIcon.setTag(null);
        this.menuVersionTextView.setTag(null);
        this.recentTripTitleBackground.setTag(null);
        setRootTag(root);
        // Runs after setRootTag so the first executeBindings sees the full-refresh bit and binds
        // all four elements.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 sits in every mask used by executeBindings (0x31,
                // 0x32, 0x34, 0x38), so all four elements are re-read and re-bound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1 from the field
            // initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.menu.viewmodel.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.menu.viewmodel.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new view model re-binds all four views, since each
            // adapter receives viewModel as an argument.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 menu close, 1 version, 2
        // true-motion logo, 3 shape. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuMenuClose((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeMenuVersion((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeMenuMenuTrueMotionLogo((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeMenuMenuShape((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuMenuClose(com.dratetec.cardinal.constants.ElementId MenuMenuClose, int fieldId) {
        // Only a BR._all notification marks the element dirty. A change reported for a specific
        // property id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuVersion(com.dratetec.cardinal.constants.ElementId MenuVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuMenuTrueMotionLogo(com.dratetec.cardinal.constants.ElementId MenuMenuTrueMotionLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuMenuShape(com.dratetec.cardinal.constants.ElementId MenuMenuShape, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and zeroing inside the lock means a bit set by another thread after this
            // point is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.menu.viewmodel.MenuViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId menuMenuClose = null;
        com.dratetec.cardinal.constants.ElementId menuVersion = null;
        com.dratetec.cardinal.constants.ElementId menuMenuTrueMotionLogo = null;
        com.dratetec.cardinal.constants.ElementId menuMenuShape = null;

        // Example: if only slot 1 (version) fired, dirtyFlags is 0x2. Then 0x2 & 0x31 is 0 and 0x2
        // & 0x32 is 2, so only the version element is re-read and only the version text view is
        // re-bound.
        if ((dirtyFlags & 0x31L) != 0) {
            // read Menu.menuClose
            menuMenuClose = com.dratetec.cardinal.constants.ElementIds.Menu.getMenuClose();
            // Re-points slot 0 at the object just read, so later notifications come from the
            // current element.
            updateRegistration(0, menuMenuClose);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // read Menu.version
            menuVersion = com.dratetec.cardinal.constants.ElementIds.Menu.getVersion();
            updateRegistration(1, menuVersion);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // read Menu.menuTrueMotionLogo
            menuMenuTrueMotionLogo = com.dratetec.cardinal.constants.ElementIds.Menu.getMenuTrueMotionLogo();
            updateRegistration(2, menuMenuTrueMotionLogo);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // read Menu.menuShape
            menuMenuShape = com.dratetec.cardinal.constants.ElementIds.Menu.getMenuShape();
            updateRegistration(3, menuMenuShape);
        }
        // Each binding step uses the same mask as its read above, so an adapter only runs with a
        // freshly read element, never with the null initial value.
        if ((dirtyFlags & 0x31L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.menuCloseImageView, menuMenuClose, viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.menuTrueMotionIcon, menuMenuTrueMotionLogo, viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.menuVersionTextView, menuVersion, viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.recentTripTitleBackground, menuMenuShape, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
}
