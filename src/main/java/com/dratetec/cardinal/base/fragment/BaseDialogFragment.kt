/*
 * Builds a dialog fragment whose view model is created in onCreate and whose data-binding layout
 * is shown inside a transparent AlertDialog. The Component is read from the arguments bundle,
 * where setArguments stores it under COMPONENT_KEY, so arguments must be set before onCreate or
 * the component getter throws. onCreate must run before onCreateDialog, because the binding reads
 * viewModel. The route delegate given to the view model closes the dialog on back navigation or on
 * a Dismiss transition.
 */
package com.dratetec.cardinal.base.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import com.dratetec.cardinal.base.activity.NoOpNavigationGetterHandler
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Route
import com.dratetec.cardinal.core.managers.router.RouteManager
import com.dratetec.cardinal.foundation.BR
import com.dratetec.cardinal.foundation.R
import com.dratetec.cardinal.utils.ContextUtils
import com.dratetec.cardinal.utils.TransitionType

abstract class BaseDialogFragment<T : ViewModel, VM : ViewDataBinding> : DialogFragment() {

    abstract fun createViewModel(
        contextUtils: ContextUtils,
        routeDelegate: RouteDelegate,
        component: Component
    ): T

    abstract fun getViewBindingInflater(): ((LayoutInflater, ViewGroup?, Boolean) -> VM)

    protected lateinit var viewModel: T
    protected lateinit var binding: VM

    /**
     * Returns the component that this fragment is expected to contain
     */
    protected val component: Component
        get() = requireNotNull(arguments?.getParcelable<Component>(COMPONENT_KEY))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireContext and requireFragmentManager throw if the fragment is not attached, so this
        // must stay in onCreate or later.
        viewModel = createViewModel(
            ContextUtils(requireContext()),
            object : RouteDelegate(
                context = requireContext(),
                forwardNavigationHandler = NoOpNavigationGetterHandler,
                fragmentManager = requireFragmentManager()
            ) {
                override fun onBackNavigation() {
                    dismiss()
                }

                // A Dismiss route closes this dialog; every other transition type falls through to
                // RouteDelegate's own handling.
                override fun onNavigation(route: Route) {
                    when (route.transitionType) {
                        TransitionType.Internal.Dismiss -> dismiss()
                        else -> super.onNavigation(route)
                    }
                }
            },
            component
        )

        // The route table is built from the same Component after the view model exists.
        RouteManager.createRouteTable(component)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The view is inflated with no parent and not attached, since the AlertDialog takes
        // ownership of it through setView.
        binding = getViewBindingInflater().invoke(requireActivity().layoutInflater, null, false)
            .apply {
                setVariable(BR.viewModel, viewModel)
            }

        return AlertDialog.Builder(requireContext(), R.style.TransparentAlertDialog)
            .setView(binding.root)
            .create()
            .apply {
                // Taps outside the dialog do not close it; cancelling with the back button is not
                // changed here.
                setCanceledOnTouchOutside(false)
            }
    }

    @CallSuper
    protected fun setArguments(args: Bundle, component: Component) {
        // The Component is written into the caller's bundle, replacing any value already stored
        // under this key, before the bundle becomes the fragment's arguments.
        args.putParcelable(COMPONENT_KEY, component)
        arguments = args
    }

    companion object {
        const val COMPONENT_KEY = "component key"
    }
}
