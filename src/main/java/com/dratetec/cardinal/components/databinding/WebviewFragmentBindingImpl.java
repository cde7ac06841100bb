/*
 * Binds the single web view of the webview_fragment layout to the URL element id from
 * ElementIds.WebView and to an optional view model. Each of three events sets a bit in
 * mDirtyFlags: setting the model, a whole-object change on the registered URL ElementId, or
 * invalidateAll. Because the one mask 0x7 covers all three bits, any of them makes executeBindings
 * reread the URL and rerun the web view adapter.
 */
package com.dratetec.cardinal.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.base.viewmodel.ViewModel;
import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.constants.ElementId;
import com.dratetec.cardinal.constants.ElementIds;
import com.dratetec.cardinal.utils.binding.CardinalWebviewBindingAdapterKt;
import com.dratetec.cardinal.views.webview.CardinalWebView;

public class WebviewFragmentBindingImpl extends WebviewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Only one view is mapped: the web view itself is the layout root at index 0, so there is no
     * separate root field.
     */
    public WebviewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WebviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, which the URL ElementId uses.
        super(bindingComponent, root, 1
            , (CardinalWebView) bindings[0]
            );
        this.cardinalWebview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 2 alone; 0x4 lies inside mask 0x7, so the next pass rebinds the web view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Accepts only BR.viewModel; other ids return false. Any ViewModel subclass passes the cast,
     * while other non-null types throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 1, which reruns the adapter with the current URL id and the new model, null
     * included.
     */
    @Override
    public void setViewModel(@Nullable ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWebViewURL((ElementId) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all notification from the URL ElementId marks bit 0 and returns true, so the base
     * class schedules a rebind. Per-property notifications return false.
     */
    private boolean onChangeWebViewURL(ElementId WebViewURL, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Taking and clearing the flags under the lock keeps changes made during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ElementId webViewURL = null;
        ViewModel viewModel = mViewModel;


        // For example, setViewModel leaves 0x2, and 0x2 & 0x7 = 0x2, so the URL is reread even
        // though only the model changed. Both checks use the same mask, so the adapter never runs
        // with the id unread.
        if ((dirtyFlags & 0x7L) != 0) {
                // read ElementIds.WebView.URL
                webViewURL = ElementIds.WebView.getURL();
                // Slot 0 now follows the object just returned, so its later changes reach
                // onChangeWebViewURL.
                updateRegistration(0, webViewURL);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CardinalWebviewBindingAdapterKt.bindTrueMobileWebview(this.cardinalWebview, webViewURL, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ElementIds.WebView.URL
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
