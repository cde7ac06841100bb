/*
 * Binds the profile layout's views to a ProfileViewModel and to four ElementId objects fetched
 * from ElementIds.EditProfile. Setting the view model or calling invalidateAll sets bits in
 * mDirtyFlags and requests a rebind, and each registered ElementId that reports a whole-object
 * change sets its own bit through onFieldChange. executeBindings then takes a snapshot of the bits
 * and clears them, refetches and re-registers only the ElementIds whose masks match, and passes
 * each one with the view model to the adapter for one view. After construction, every read and
 * write of mDirtyFlags happens under the instance lock.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.R;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no adapter call binds them, so they are looked up by id and
        // placed at slots 5 and 6 of the bindings array, after the bound views at slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.touch_interceptor, 5);
        sViewsWithIds.put(R.id.profile_loading_bar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views, slots 0 to 6, which the private constructor
        // unpacks; the count must cover the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local slots, matching slots 0 to 3 used by
        // updateRegistration and onFieldChange; the casts must follow the superclass constructor's
        // parameter order, or a view would land in a field of the wrong type.
        super(bindingComponent, root, 4
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[2]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[4]
            , (android.view.View) bindings[5]
            );
        // The bound views' tags are cleared now that mapBindings has located them.
        this.editProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileName.setTag(null);
        this.profilePictureImage.setTag(null);
        this.saveProfile.setTag(null);
        setRootTag(root);
        // The initial all-ones mDirtyFlags becomes 0x20, and every mask in executeBindings
        // contains 0x20, so the first pass binds all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 full-invalidation bit, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel so callers can tell this layout does not
     * use the variable; a value of the wrong class fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dratetec.cardinal.components.profile.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dratetec.cardinal.components.profile.viewmodel.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four masks of executeBindings, so a new view model rebinds every
            // bound view; nothing compares it with the old value, so setting the same instance
            // again rebinds too.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result tells the base class
        // a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEditProfileDriverNameHeader((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeEditProfileEditPhotoButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeEditProfileProfilePictureImage((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeEditProfileSaveButton((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditProfileDriverNameHeader(com.dratetec.cardinal.constants.ElementId EditProfileDriverNameHeader, int fieldId) {
        // Only a whole-object notification (BR._all) sets the bit; a change reported for a single
        // property returns false and causes no rebind, and the three handlers below follow the
        // same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditProfileEditPhotoButton(com.dratetec.cardinal.constants.ElementId EditProfileEditPhotoButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditProfileProfilePictureImage(com.dratetec.cardinal.constants.ElementId EditProfileProfilePictureImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditProfileSaveButton(com.dratetec.cardinal.constants.ElementId EditProfileSaveButton, int fieldId) {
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
            // Copying and zeroing the bits in one locked step means a change that arrives while
            // the views are being bound sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.profile.viewmodel.ProfileViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId editProfileDriverNameHeader = null;
        com.dratetec.cardinal.constants.ElementId editProfileSaveButton = null;
        com.dratetec.cardinal.constants.ElementId editProfileProfilePictureImage = null;
        com.dratetec.cardinal.constants.ElementId editProfileEditPhotoButton = null;

        // Mask 0x31 is the header's own bit 0x1 plus the view-model bit 0x10 and the invalidate
        // bit 0x20; for example, a change signalled only by the save button's ElementId sets 0x8,
        // which matches only 0x38, so only the save button is refetched and rebound.
        if ((dirtyFlags & 0x31L) != 0) {
                editProfileDriverNameHeader = com.dratetec.cardinal.constants.ElementIds.EditProfile.getDriverNameHeader();
                // updateRegistration points observation slot 0 at the freshly fetched ElementId,
                // so its later changes reach onFieldChange as slot 0.
                updateRegistration(0, editProfileDriverNameHeader);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                editProfileEditPhotoButton = com.dratetec.cardinal.constants.ElementIds.EditProfile.getEditPhotoButton();
                updateRegistration(1, editProfileEditPhotoButton);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                editProfileProfilePictureImage = com.dratetec.cardinal.constants.ElementIds.EditProfile.getProfilePictureImage();
                updateRegistration(2, editProfileProfilePictureImage);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                editProfileSaveButton = com.dratetec.cardinal.constants.ElementIds.EditProfile.getSaveButton();
                updateRegistration(3, editProfileSaveButton);
        }
        // Each adapter call uses the same mask as the fetch of its ElementId above, so the local
        // it receives was assigned in this pass rather than left at its null default.
        if ((dirtyFlags & 0x32L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.editProfile, editProfileEditPhotoButton, viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.profileName, editProfileDriverNameHeader, viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.profilePictureImage, editProfileProfilePictureImage, viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.saveProfile, editProfileSaveButton, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editProfile.driverNameHeader
        flag 1 (0x2L): editProfile.editPhotoButton
        flag 2 (0x4L): editProfile.profilePictureImage
        flag 3 (0x8L): editProfile.saveButton
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
