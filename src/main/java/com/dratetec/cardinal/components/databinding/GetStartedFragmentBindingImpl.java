/*
 * Binds the get-started card's header text, icon and body text from three ElementId values read
 * from ElementIds.InfoCard, each passed with the view model to the project's binding adapters.
 * Each ElementId is registered as an observable in slots 0 to 2 when it is read. A whole-object
 * change then sets that slot's dirty bit and asks for a rebind. Setting the view model sets bit
 * 0x8, which is shared by all three bindings. executeBindings takes the bits under the lock and
 * uses one mask per view, so only the views whose own inputs changed are read and updated again.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.getstarted.viewmodel.GetStartedViewModel;

public class GetStartedFragmentBindingImpl extends GetStartedFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card has an id entry, at slot 4; slots 0 to 3 are the root, icon, header and
        // body, found by binding tags.
        sViewsWithIds.put(R.id.get_started_card, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GetStartedFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indices 0..4, as cast in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GetStartedFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 gives three observed slots, one each for the header, icon and body ElementId
        // objects.
        super(bindingComponent, root, 3
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
            );
        this.getStartedBody.setTag(null);
        this.getStartedHeader.setTag(null);
        this.getStartedIcon.setTag(null);
        // The root ConstraintLayout is held only here, because the parent class has no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, which is in all three view masks (0x19, 0x1a, 0x1c), so every
                // view is bound again.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel id; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((GetStartedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GetStartedViewModel ViewModel) {
        // The view model is not registered as an observable, so its own property changes never
        // trigger a rebind; only calling this setter does.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three view masks, because each adapter receives the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration slots in executeBindings: 0 header, 1 icon, 2
        // body.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoCardHeader((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeInfoCardIcon((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeInfoCardBody((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoCardHeader(com.dratetec.cardinal.constants.ElementId ElementIdsInfoCardHeader, int fieldId) {
        // Only a whole-object change counts; a single-property notification on the ElementId
        // returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoCardIcon(com.dratetec.cardinal.constants.ElementId ElementIdsInfoCardIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoCardBody(com.dratetec.cardinal.constants.ElementId ElementIdsInfoCardBody, int fieldId) {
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set during the pass make another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.getstarted.viewmodel.GetStartedViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId infoCardBody = null;
        com.dratetec.cardinal.constants.ElementId infoCardHeader = null;
        com.dratetec.cardinal.constants.ElementId infoCardIcon = null;

        // 0x1f covers all five flags, so the static ElementIds are read only when some bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the header bit, the view-model bit and the full-invalidate bit together.
            // Example: flags 0x2, only the icon, match 0x1a alone, so the header and body are
            // neither read nor bound, and their locals stay null without being used.
            if ((dirtyFlags & 0x19L) != 0) {
                // read com.dratetec.cardinal.constants.ElementIds.InfoCard.getHeader()
                infoCardHeader = com.dratetec.cardinal.constants.ElementIds.InfoCard.getHeader();
                // Registering the value just read replaces the listener on slot 0, so later
                // changes to the new object reach onChangeInfoCardHeader.
                updateRegistration(0, infoCardHeader);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read com.dratetec.cardinal.constants.ElementIds.InfoCard.getIcon()
                infoCardIcon = com.dratetec.cardinal.constants.ElementIds.InfoCard.getIcon();
                updateRegistration(1, infoCardIcon);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read com.dratetec.cardinal.constants.ElementIds.InfoCard.getBody()
                infoCardBody = com.dratetec.cardinal.constants.ElementIds.InfoCard.getBody();
                updateRegistration(2, infoCardBody);
            }
        }
        // Each adapter call uses the same mask as the read of its ElementId, so a view is never
        // given a null ElementId from a read that was skipped.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.getStartedBody, (com.dratetec.cardinal.constants.ElementId) infoCardBody, viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.getStartedHeader, (com.dratetec.cardinal.constants.ElementId) infoCardHeader, viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.getStartedIcon, (com.dratetec.cardinal.constants.ElementId) infoCardIcon, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoCardHeader
        flag 1 (0x2L): infoCardIcon
        flag 2 (0x4L): infoCardBody
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
