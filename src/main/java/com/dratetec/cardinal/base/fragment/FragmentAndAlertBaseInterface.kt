/*
 * Defines a lifecycle contract for fragment-like classes that pass their lifecycle work to a
 * FragmentBehaviorInterpreter. onAttach builds a ViewInitializationBehavior whose handlers fill
 * component, routeDelegate, viewBinding and viewModel. It registers that behavior as the
 * interpreter's view creation behavior, then hands the arguments to every registered behavior.
 * Later calls such as onCreateView, additionalViewSetup, registerViewModelObservers and
 * onDestroyView go to the interpreter. Arguments must be set before onAttach, usually through
 * setArguments with a component, or onAttach throws.
 */
package com.dratetec.cardinal.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.dratetec.cardinal.base.activity.NavigationControllerProvider
import com.dratetec.cardinal.base.activity.NetworkCallModifier
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager

interface FragmentAndAlertBaseInterface<VIEW_MODEL: ViewModel, VIEW_DATA_BINDING: ViewDataBinding>:
        ViewInitializer<VIEW_MODEL, VIEW_DATA_BINDING>, LifecycleOwner {

    companion object {
        /** Used internally by this class. Not suggested for use by clients of this class */
        internal const val COMPONENT_KEY = "component key"
    }
    /**
     * These four properties are assigned by the handlers that onAttach registers, so they hold
     * meaningful values only after the matching object has been created.
     */
    var viewModel: VIEW_MODEL
    var networkCallModifier: NetworkCallModifier
    var viewBinding: VIEW_DATA_BINDING
    var component: Component
    var routeDelegate: RouteDelegate

    /**
     * When set, this runs with each new RouteDelegate before it is stored, so inside it
     * routeDelegate still holds the earlier value.
     */
    var routeDelegateInitializeMethod: ((RouteDelegate) -> Unit)?

    val fragmentBehaviorInterpreter: FragmentBehaviorInterpreter

    /**
     * Keeps only the latest action, and it runs only if set before the route delegate handler
     * fires.
     */
    fun addRouteDelegateInitializeMethod(action: (RouteDelegate) -> Unit) {
        routeDelegateInitializeMethod = action
    }

    val analyticsManager: AnalyticsManager

    fun requireFragmentManager(): FragmentManager
    fun setArguments(args: Bundle?)

    /**
     * Sets the argument of the Fragment.
     *
     * @param component The data to be send to the Fragment.
     * @param args The optional arguments to be send to the fragment.
     */
    fun setArguments(component: Component, args: Bundle = Bundle()) {
        // The component goes in under COMPONENT_KEY, and the bundle keeps any entries the caller
        // already put in args.
        args.putParcelable(COMPONENT_KEY, component)
        setArguments(args)
    }

    @CallSuper
    fun additionalViewSetup(view: View, savedInstanceState: Bundle?) {
        // The interpreter calls every registered behavior in the order it was added.
        fragmentBehaviorInterpreter.additionalViewSetup(view, savedInstanceState)
    }

    fun getArguments(): Bundle?

    fun getActivity(): FragmentActivity?

    private fun getCurrentFrameId(): String? {
        val navActivity = getActivity() as? NavigationControllerProvider
        return navActivity?.navigationController?.currentFrameId
    }

    /**
     * Yields null when onAttach has not registered a view creation behavior, because the
     * interpreter has nothing to ask.
     */
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        fragmentBehaviorInterpreter.onCreateView(
            inflater,
            container,
            savedInstanceState,
            networkCallModifier,
            requireFragmentManager()
        )

    @CallSuper
    fun onBind(view: View, savedInstanceState: Bundle?) {}

    fun onDestroyView() {
        fragmentBehaviorInterpreter.onDestroyView()
    }

    @CallSuper
    fun registerViewModelObservers() {
        fragmentBehaviorInterpreter.registerViewModelObservers()
    }

    fun onVisibilityInDrawerChanged(visible: Boolean) {}

    /**
     * Must run before onCreateView. Each call adds another behavior, and the interpreter logs a
     * warning when one was already registered.
     */
    fun onAttach(context: Context) {
        val viewCreationBehavior = ViewInitializationBehavior(
            this,
            context,
            this,
            COMPONENT_KEY
        )

        viewCreationBehavior.apply {
            registerOnComponentCreatedHandler {
                component = it
            }
            registerOnRouteDelegateCreatedHandler {
                routeDelegateInitializeMethod?.invoke(it)
                routeDelegate = it
            }
            registerOnViewBindingCreatedHandler {
                viewBinding = it
            }
            registerOnViewModelCreatedHandler {
                viewModel = it
            }
        }
        // Also attaches the onViewModelCreated handlers the interpreter saved earlier. It replaces
        // any earlier behavior for onCreateView, but that earlier one still gets the other
        // lifecycle calls.
        fragmentBehaviorInterpreter.addViewCreationBehavior(viewCreationBehavior)

        // The new behavior is already in the list, so it receives these arguments too.
        fragmentBehaviorInterpreter.onAttach(
            context,
            getArguments()
                ?: throw IllegalArgumentException(
                    "Expected arguments when creating fragment, but none were found"
                )
        )
    }
}
