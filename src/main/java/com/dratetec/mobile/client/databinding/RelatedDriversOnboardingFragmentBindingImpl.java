/*
 * Binds an onboarding screen's views to a view model and re-runs only the binding adapters whose
 * inputs changed. Each input owns a bit in mDirtyFlags: bits 0x1 to 0x10 stand for five observable
 * element ids, 0x20 for the view model and 0x40 for a full rebind. Setters and change callbacks
 * set bits under the lock and request a rebind. executeBindings later takes and clears the bits,
 * re-fetches the affected element ids, registers them for change callbacks and calls the adapters.
 * The updateRegistration slots 0 to 4 must match the onFieldChange cases and the local field count
 * of 5 passed to the superclass.
 */
package com.dratetec.mobile.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.R;

public class RelatedDriversOnboardingFragmentBindingImpl extends RelatedDriversOnboardingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The recycler view has an id but no bound expression, so mapBindings finds it through this id
     * map at index 7 rather than by a binding tag; the index must stay below the view count of 8
     * given to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relatedDriversRecyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings collects the 8 views of the inflated layout into an array whose indices the
     * private constructor relies on.
     */
    public RelatedDriversOnboardingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RelatedDriversOnboardingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, one per updateRegistration slot 0 to 4. The
        // array indices fix which view each field receives: index 0 is the root layout and index 7
        // is the recycler view from sViewsWithIds.
        super(bindingComponent, root, 5
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[3]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[6]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[2]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[1]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dratetec.cardinal.views.button.CardinalButton) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.description.setTag(null);
        this.doItLater.setTag(null);
        this.header.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.missingDriverDisclaimer.setTag(null);
        this.remind.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view returns it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit alone and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (31 == variableId) {
            setViewModel((com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFarmersRelatedDriverOnboardingCompanyLogo((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 1 :
                return onChangeFarmersRelatedDriverOnboardingMissingDriverDisclaimer((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 2 :
                return onChangeRelatedDriversRelatedDriversDescription((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 3 :
                return onChangeFarmersRelatedDriverOnboardingTapToRemind((com.dratetec.cardinal.constants.ElementId) object, fieldId);
            case 4 :
                return onChangeRelatedDriversRelatedDriversHeader((com.dratetec.cardinal.constants.ElementId) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFarmersRelatedDriverOnboardingCompanyLogo(com.dratetec.cardinal.constants.ElementId FarmersRelatedDriverOnboardingCompanyLogo, int fieldId) {
        // Only field id 0 sets the logo bit 0x1; any other field id returns false and causes no
        // rebind. The four handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersRelatedDriverOnboardingMissingDriverDisclaimer(com.dratetec.cardinal.constants.ElementId FarmersRelatedDriverOnboardingMissingDriverDisclaimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRelatedDriversRelatedDriversDescription(com.dratetec.cardinal.constants.ElementId RelatedDriversRelatedDriversDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmersRelatedDriverOnboardingTapToRemind(com.dratetec.cardinal.constants.ElementId FarmersRelatedDriverOnboardingTapToRemind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRelatedDriversRelatedDriversHeader(com.dratetec.cardinal.constants.ElementId RelatedDriversRelatedDriversHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel viewModel = mViewModel;
        com.dratetec.cardinal.constants.ElementId FarmersRelatedDriverOnboardingCompanyLogo = null;
        com.dratetec.cardinal.constants.ElementId FarmersRelatedDriverOnboardingMissingDriverDisclaimer = null;
        com.dratetec.cardinal.constants.ElementId RelatedDriversRelatedDriversDescription = null;
        com.dratetec.cardinal.constants.ElementId FarmersRelatedDriverOnboardingTapToRemind = null;
        com.dratetec.cardinal.constants.ElementId RelatedDriversRelatedDriversHeader = null;

        // 0x61 combines the full-rebind bit 0x40, the view-model bit 0x20 and the logo bit 0x1.
        // For example, after only a logo change dirtyFlags is 0x1, so this branch and the logo
        // adapter run while the other four element ids are not fetched.
        if ((dirtyFlags & 0x61L) != 0) {



                FarmersRelatedDriverOnboardingCompanyLogo = com.valdavik.mobile.android.constants.FarmersElementIds.FarmersRelatedDriverOnboarding.getCompanyLogo();


                // Registering the fetched id in slot 0 routes its later changes back through
                // onFieldChange case 0.
                updateRegistration(0, FarmersRelatedDriverOnboardingCompanyLogo);
        }
        // Like the other fetch masks, this one is 0x40 | 0x20 plus the disclaimer's own bit 0x2.
        if ((dirtyFlags & 0x62L) != 0) {



                FarmersRelatedDriverOnboardingMissingDriverDisclaimer = com.valdavik.mobile.android.constants.FarmersElementIds.FarmersRelatedDriverOnboarding.getMissingDriverDisclaimer();


                updateRegistration(1, FarmersRelatedDriverOnboardingMissingDriverDisclaimer);
        }
        if ((dirtyFlags & 0x64L) != 0) {



                RelatedDriversRelatedDriversDescription = com.dratetec.cardinal.constants.ElementIds.RelatedDrivers.getRelatedDriversDescription();


                updateRegistration(2, RelatedDriversRelatedDriversDescription);
        }
        if ((dirtyFlags & 0x68L) != 0) {



                FarmersRelatedDriverOnboardingTapToRemind = com.valdavik.mobile.android.constants.FarmersElementIds.FarmersRelatedDriverOnboarding.getTapToRemind();


                updateRegistration(3, FarmersRelatedDriverOnboardingTapToRemind);
        }
        if ((dirtyFlags & 0x7fL) != 0) {
        }
        // 0x70 is 0x40 | 0x20 | 0x10, so the header id is fetched on a full rebind, on a new view
        // model or when the header id itself changes.
        if ((dirtyFlags & 0x70L) != 0) {



                RelatedDriversRelatedDriversHeader = com.dratetec.cardinal.constants.ElementIds.RelatedDrivers.getRelatedDriversHeader();


                updateRegistration(4, RelatedDriversRelatedDriversHeader);
        }
        // The adapters run only after every fetch and registration, and each one repeats its fetch
        // mask; for example, the description view is bound under 0x64, which is 0x40 | 0x20 | 0x4.
        if ((dirtyFlags & 0x64L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.description, RelatedDriversRelatedDriversDescription, viewModel);
        }
        // doItLater uses no element id, so it depends only on a full rebind or a new view model
        // (0x60) and always gets the literal "continue".
        if ((dirtyFlags & 0x60L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.doItLater, "continue", viewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.header, RelatedDriversRelatedDriversHeader, viewModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.logo, FarmersRelatedDriverOnboardingCompanyLogo, viewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.missingDriverDisclaimer, FarmersRelatedDriverOnboardingMissingDriverDisclaimer, viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalButtonBindingAdaptersKt.bindTrueMobileButton(this.remind, FarmersRelatedDriverOnboardingTapToRemind, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): farmersRelatedDriverOnboarding.companyLogo
        flag 1 (0x2L): farmersRelatedDriverOnboarding.missingDriverDisclaimer
        flag 2 (0x4L): relatedDrivers.relatedDriversDescription
        flag 3 (0x8L): farmersRelatedDriverOnboarding.tapToRemind
        flag 4 (0x10L): relatedDrivers.relatedDriversHeader
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
