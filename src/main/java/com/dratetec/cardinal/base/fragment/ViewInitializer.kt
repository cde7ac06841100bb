package com.dratetec.cardinal.base.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.google.android.material.snackbar.Snackbar
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.utils.KeyboardUtils
import timber.log.Timber

/**
 * Class with the sole purpose of sorting some of the boilerplate views into one place.
 * If you want to use a custom inflater, just override [viewBindingInflater]
 */
interface ViewInitializer<VM : ViewModel, VDB : ViewDataBinding> {

    /**
     * The view used for keyboard handling and error snackbars.
     * When it is null, those default behaviours do nothing.
     */
    fun getView(): View?
    fun createViewModel(routeDelegate: RouteDelegate, component: Component): VM
    /**
     * The behavior calls this with attachToParent = false. The fragment returns the binding root
     * itself.
     */
    val viewBindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VDB

    fun handleErrorMessage(error: Throwable) {
        // With a null view the error is neither shown nor logged.
        getView().also { root ->
            if (root != null) {
                showSnackbar(root, error)
            }
        }
    }

    fun hideKeyboard() {
        getView()?.let(KeyboardUtils::hideKeyboard)
    }
    fun showKeyboard() {
        getView()?.let(KeyboardUtils::showKeyboard)
    }

    private fun showSnackbar(view: View, errorMessage: Throwable) {
            Timber.e(errorMessage)
            // The snackbar is created on the view's message queue. A throwable with a null message
            // is still logged but shows no snackbar.
            view.post {
                errorMessage.message?.let { message ->
                    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
                }
            }
        }
}
