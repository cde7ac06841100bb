/*
 * Creates and runs dialog fragments for alert components, with most work handed to the default
 * methods of FragmentAndAlertBaseInterface. The factory picks a concrete subclass from the
 * component's tag. Because DialogFragment and that interface declare some of the same methods,
 * each override names which super it calls, and some call both in a set order. View setup always
 * runs as observers, then extra setup, then binding. On the first resume the fragment subscribes
 * to the view model's dismiss stream, so viewModel must be set by then.
 */
package com.dratetec.cardinal.components.alert.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.dratetec.cardinal.base.activity.NetworkCallModifier
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.FragmentAndAlertBaseInterface
import com.dratetec.cardinal.base.fragment.FragmentBehaviorInterpreter
import com.dratetec.cardinal.components.alert.viewmodel.AlertViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.utils.ignoreNulls

abstract class BaseAlertFragment<VIEW_MODEL: AlertViewModel, VIEW_DATA_BINDING: ViewDataBinding>: DialogFragment(), FragmentAndAlertBaseInterface<VIEW_MODEL, VIEW_DATA_BINDING> {
    companion object {
        fun newInstance(
            component: Component
        ): BaseAlertFragment<*, *> {
            // The tag "confirmPhoneNumberAlert" gets the dedicated subclass, and every other tag
            // falls back to the generic AlertFragment.
            return when (component.componentTag){
                "confirmPhoneNumberAlert" -> {
                    ConfirmPhoneNumberAlertFragment.newInstance(component)
                }
                else -> {
                    AlertFragment().apply {
                        setArguments(component)
                    }
                }
            }

        }
    }

    override val analyticsManager: AnalyticsManager = AnalyticsManager.instance

    override val fragmentBehaviorInterpreter: FragmentBehaviorInterpreter = FragmentBehaviorInterpreter()

    override lateinit var viewModel: VIEW_MODEL
    override lateinit var viewBinding: VIEW_DATA_BINDING
    override lateinit var component: Component
    override lateinit var networkCallModifier: NetworkCallModifier
    override lateinit var routeDelegate: RouteDelegate
    override var routeDelegateInitializeMethod: ((RouteDelegate) -> Unit)? = null
    /**
     * onResume runs each time the dialog returns to the foreground, so this flag keeps later
     * resumes from adding another dismiss observer to the same fragment.
     */
    private var isDismissObserved = false

    @CallSuper
    override fun onBind(view: View, savedInstanceState: Bundle?){
        super<FragmentAndAlertBaseInterface>.onBind(view, savedInstanceState)
        //Additional binds can be added in subclasses
    }

    @CallSuper
    override fun additionalViewSetup(view: View, savedInstanceState: Bundle?){
        super<FragmentAndAlertBaseInterface>.additionalViewSetup(view, savedInstanceState)
        //Additional bindings go here
    }

    @CallSuper
    override fun registerViewModelObservers(){
        super<FragmentAndAlertBaseInterface>.registerViewModelObservers()
        //Override and make sure to call super for more registrations
    }

    override fun handleErrorMessage(errorMessage: Throwable) {
        super<FragmentAndAlertBaseInterface>.handleErrorMessage(errorMessage)
    }

    override fun onAttach(context: Context) {
        // DialogFragment's attach runs first, so the interface hook sees a fragment that is
        // already attached to the context.
        super<DialogFragment>.onAttach(context)
        super<FragmentAndAlertBaseInterface>.onAttach(context)
    }

    override fun onVisibilityInDrawerChanged(isShowing: Boolean) {
        super<FragmentAndAlertBaseInterface>.onVisibilityInDrawerChanged(isShowing)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the interface default builds the view, and DialogFragment's own onCreateView is
        // never called.
        return super<FragmentAndAlertBaseInterface>.onCreateView(inflater, container, savedInstanceState)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerViewModelObservers()
        additionalViewSetup(view, savedInstanceState)
        onBind(view, savedInstanceState)
    }

    override fun setArguments(component: Component, args: Bundle) {
        super<FragmentAndAlertBaseInterface>.setArguments(component, args)
    }

    override fun showKeyboard(){
        super<FragmentAndAlertBaseInterface>.showKeyboard()
    }

    override fun hideKeyboard() {
        super<FragmentAndAlertBaseInterface>.hideKeyboard()
    }

    override fun onDestroyView() {
        // This is the reverse of the attach order: interface cleanup runs while the DialogFragment
        // view still exists.
        super<FragmentAndAlertBaseInterface>.onDestroyView()
        super<DialogFragment>.onDestroyView()
    }

    override fun addRouteDelegateInitializeMethod(action: (RouteDelegate) -> Unit) {
        super<FragmentAndAlertBaseInterface>.addRouteDelegateInitializeMethod(action)
    }

    override fun onResume() {
        super.onResume()
        if (!isDismissObserved) {
            isDismissObserved = true
            // The owner is the fragment, not its view lifecycle, so this single observer lasts
            // until the fragment is destroyed. Each emission that gets past ignoreNulls closes the
            // dialog.
            viewModel.dismissLiveData.ignoreNulls().observe(this){
                dismiss()
            }
        }
    }

}
