/*
 * Hosts one authentication screen whose binding inflater, view model class and factory are all
 * looked up in OverrideManager tables by the component tag. The factory is given an
 * AuthenticationDataDelegate along with the other delegates. Once the view exists, the input
 * field's change and completion streams are bound into the view model. Connectivity changes reach
 * the view model through a ConnectivityReceiver added on attach, and its no-connection signal
 * comes back to ask the activity for a dialog. Errors open a dialog built by the
 * AuthenticationType resolved from the same tag.
 */
package com.dratetec.cardinal.components.authentication.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.dratetec.cardinal.NoConnectionManager
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.base.viewmodel.FantasticFactory
import com.dratetec.cardinal.components.ConnectivityReceiver
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.authentication.delegate.AuthenticationDataDelegate
import com.dratetec.cardinal.components.authentication.utils.AuthenticationType
import com.dratetec.cardinal.components.authentication.utils.AuthenticationTypeFactory
import com.dratetec.cardinal.components.authentication.viewmodel.AuthenticationViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.KeyboardUtils
import com.dratetec.cardinal.utils.ignoreNulls
import com.dratetec.cardinal.views.NoConnectionDialogHandler
import com.dratetec.cardinal.views.input.edittext.CardinalEditText

import kotlin.jvm.functions.Function3

/**
 * The AuthenticationFragment is re-used by both the phone entry and the code entry
 * screens. The difference comes from the AuthenticationType picked for the
 * component tag.
 */
open class AuthenticationFragment : BaseFragment<AuthenticationViewModel, ViewDataBinding>() {

    /**
     * The field is looked up again on each access and is null whenever there is no view or no such
     * view in the layout, so callers go through ?.let.
     */
    private val inputField: CardinalEditText?
                                get() = view?.findViewById(R.id.authenticationFragmentInputCardinalEditText)

    /**
     * Set in onAttach, so reading it before attach throws the lateinit access exception.
     */
    private lateinit var authenticationType: AuthenticationType

    /**
     * The table entry for this tag must be a three-argument inflater function, or the cast fails.
     */
    override val viewBindingInflater get() = OverrideManager.viewDataBindingTable[component.componentTag] as ((LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding)

    override fun shouldExpandVertically() = true

    override fun createViewModel(routeDelegate: RouteDelegate,
                                 component: Component): AuthenticationViewModel {
        // The entry for this tag must be a FantasticFactory. setup runs before ViewModelProviders
        // so the delegates are in place if the factory is asked to create the view model.
        val viewModelFactory = OverrideManager.viewModelFactoryHashMap[component.componentTag] as FantasticFactory
        viewModelFactory.setup(
                component = component,
                routeDelegate = routeDelegate,
                viewDelegate = ViewDelegate(),
                actionDelegate = ActionDelegate(),
                dataDelegate = AuthenticationDataDelegate()
        )
        return ViewModelProviders.of(this, viewModelFactory).
        get(OverrideManager.viewModelTable[component.componentTag] as Class<AuthenticationViewModel>)
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()

        // ignoreNulls drops null emissions, so only a non-null value shows the dialog, and the
        // value itself is unused.
        viewModel.noConnectionLiveData.ignoreNulls().observe(this, {
            showNoConnectionDialog()
        })
    }

    override fun additionalViewSetup(view: View, savedInstanceState: Bundle?) {
        super.additionalViewSetup(view, savedInstanceState)

        // Nothing is bound when the layout has no input field. The initial state is applied only
        // after both streams are bound.
        inputField?.let {
            viewModel.bindInputChangedObservable(it.inputTextChangedObservable)
            viewModel.bindInputCompletedObservable(it.inputCompletedObservable)
            viewModel.bindInitialState()
        }
    }

    override fun onAttach(context: Context) {
        // The listener reads viewModel only when a change arrives, not when it is created here.
        val connectivityListener = object : NoConnectionManager.ConnectivityStateChangeListener{
            override fun updateConnectivityStateChanged(connected: Boolean) {
                viewModel.updateConnectivityStateChanged(connected = connected)
            }
        }
        fragmentBehaviorInterpreter.addBehavior(ConnectivityReceiver(connectivityListener, requireContext()))
        super.onAttach(context)
        // The same tag picks this type and, through it, the error dialog built in
        // handleErrorMessage.
        this.authenticationType = AuthenticationTypeFactory.getAuthenticationType(component.componentTag)
    }

    override fun handleErrorMessage(error: Throwable) {
        val errorDialogFragment = authenticationType.createErrorDialog(viewModel)
        // The type's class name is the dialog tag, and executePendingTransactions makes the show
        // take effect at once rather than later.
        errorDialogFragment.show(childFragmentManager, authenticationType::class.java.name)
        childFragmentManager.executePendingTransactions()
    }

    override fun hideKeyboard() {
        super.hideKeyboard()

        // The activity's current focus is cleared after the base hides the keyboard, so no field
        // keeps focus.
        requireActivity().currentFocus?.clearFocus()
    }

    override fun showKeyboard() {
        // The keyboard is requested on the input field first, when there is one, and the base
        // behaviour runs after.
        inputField?.let {
            KeyboardUtils.showKeyboard(it)
        }

        super.showKeyboard()
    }

    private fun showNoConnectionDialog() {
        (activity as? NoConnectionDialogHandler)?.showNoConnectionDialogIfNeeded()
    }

    companion object {
        fun newInstance(component: Component): AuthenticationFragment {
            return AuthenticationFragment().apply {
                // The component is handed to the base setArguments, and the tag read later is
                // taken from it.
                setArguments(component)
            }
        }
    }
}
