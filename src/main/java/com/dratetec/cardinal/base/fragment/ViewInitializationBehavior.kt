/*
 * Drives one fragment's view setup for a component described in its arguments. onAttach reads the
 * Component under componentKey and picks a navigation provider. onCreateView then builds the
 * RouteDelegate, creates the view model (which the override table may replace), registers it in
 * the route table, and inflates the binding. Because the lateinit fields are filled in that order,
 * onAttach must run before onCreateView, and onCreateView before additionalViewSetup,
 * registerViewModelObservers and onDestroyView. Callers can register handlers that fire as each of
 * these pieces is created.
 */
package com.dratetec.cardinal.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.dratetec.cardinal.base.activity.NavigationControllerProvider
import com.dratetec.cardinal.base.activity.NetworkCallModifier
import com.dratetec.cardinal.base.activity.NoOpNavigationGetterHandler
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.BR
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.core.glide.GlideApp
import com.dratetec.cardinal.core.managers.router.RouteManager
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.ContextUtils
import com.dratetec.cardinal.utils.ImageLoader
import com.dratetec.cardinal.utils.ignoreNulls
import com.dratetec.cardinal.utils.into
import com.dratetec.cardinal.utils.withGradient

/**
 * Class with the sole purpose of sorting some of the boilerplate views into one place.
 * Any time all you're doing is just setting up some handlers on component hierarchy views
 * You can hook in your own `View Initializer` class. This will enable you to do the following:
 * - ViewModel creation with [RouteDelegate]
 * - ViewDataBinding creation with your specified [LayoutInflater]
 * - Additional responses that are required for backend driven components
 *    [keyboardState], [errors], [visibility], and [backgroundResource]
 * - Custom component implementation that needs external variables from your `View Initializer`
 * [Component] and the fragment manager are not available
 * until [onAttach] and [onCreateView] respectively, so some special attention is paid to that.
 */
class ViewInitializationBehavior<VM : ViewModel, VDB : ViewDataBinding>(
    private val viewInitializer: ViewInitializer<VM, VDB>,
    private val fragmentContext: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val componentKey: String
) : FragmentViewCreationBehavior {

    private lateinit var routeDelegate: RouteDelegate
    private lateinit var viewModel: VM
    private lateinit var viewBinding: VDB
    private lateinit var component: Component
    private lateinit var navigationControllerProvider: NavigationControllerProvider
    private lateinit var fragmentRootView: View
    private var arguments: Bundle? = null

    /**
     * A list, so any number of view model handlers can be registered; they run in the order they
     * were added.
     */
    private val onViewModelCreated = mutableListOf<(VM) -> Unit>()
    /**
     * Each of these single-slot handlers defaults to a no-op, so the stage still runs when nothing
     * is registered.
     */
    private var onViewBindingCreated: (VDB) -> Unit = {}
    private var onRouteDelegateCreated: (RouteDelegate) -> Unit = {}
    private var onComponentCreated: (Component) -> Unit = {}

    private fun alterViewModel(viewModel: VM): VM {
        // A componentId with no entry in the custom components table gets the table's
        // pass-through fallback, which hands the view model back unchanged.
        @Suppress("UNCHECKED_CAST")
        val viewModelCreation = OverrideManager.customComponentsTable[component.componentId] as (ContextUtils, RouteDelegate, VM) -> ViewModel
        val alteredViewModel = viewModelCreation(ContextUtils(fragmentContext), routeDelegate, viewModel)
        // Visibility comes from the component and is applied to whatever object the table
        // returned, not to the original view model.
        alteredViewModel.setVisible(component.visible)
        return try {
            @Suppress("UNCHECKED_CAST")
            alteredViewModel as VM
        } catch (e: TypeCastException) {
            throw java.lang.IllegalArgumentException("Your Custom Components Table was not setup correctly")
        }
    }

    private fun bindViewModel() {
        // Observation is tied to lifecycleOwner; true shows the keyboard and false hides it
        // through the initializer.
        viewModel.keyboardState.ignoreNulls().observe(lifecycleOwner) { keyboardState: Boolean ->
            when (keyboardState) {
                true -> viewInitializer.showKeyboard()
                false -> viewInitializer.hideKeyboard()
            }
        }
        viewModel.errors.ignoreNulls().observe(lifecycleOwner) { errorMessage ->
            viewInitializer.handleErrorMessage(errorMessage)
        }
    }

    /**
     * RouteManager gets the component's route table before this view model is added to the
     * delegate under its componentId.
     */
    private fun initRouteTable(viewModel: VM) {
        RouteManager.createRouteTable(component)
        routeDelegate.addViewModel(viewModel, component.componentId)
    }

    private fun initViewModel(networkCallModifier: NetworkCallModifier?): VM {
        // The initializer's view model passes through alterViewModel, so a custom component
        // registered for this componentId can replace it.
        val viewModel = viewInitializer.createViewModel(routeDelegate, component)
            .let(::alterViewModel)
        // A null modifier leaves the view model's existing networkCallModifier untouched.
        networkCallModifier?.let { viewModel.networkCallModifier = it }
        initialize(viewModel, component.elements)
        return viewModel
    }

    /**
     * Assigns the field before binding, because bindViewModel reads this.viewModel rather than the
     * parameter.
     */
    private fun initialize(viewModel: VM, resources: List<Resource>) {
        this.viewModel = viewModel
        this.viewModel.initialize(resources)
        bindViewModel()
    }

    private fun setupBackground() {
        // A component without a backgroundResource leaves the root view's background unchanged.
        component.backgroundResource?.also { backgroundResource ->
            val loader = ImageLoader(
                GlideApp.with(fragmentRootView),
                viewModel.networkCallModifier
            )
            // The same corner, border-width and border-color settings are used by both the
            // gradient-only and the image branches.
            val transformationData = ImageLoader.TransformationData(
                cornerRadius = backgroundResource.cornerRadius,
                borderWidth = backgroundResource.borderWidth,
                borderColor = backgroundResource.borderColor
            )
            // With no png, webp or svg source, only a gradient is drawn; if, for example, only svg
            // is set, the image request is built and a gradient is added. A null image request
            // stops the chain, so nothing is loaded.
            when (backgroundResource.src.png == null && backgroundResource.src.webp == null && backgroundResource.src.svg == null) {
                true -> loader.createGlideGradientRequest(
                    backgroundResource.src,
                    backgroundResource.orientation,
                    transformationData
                ).into(fragmentRootView)
                else -> loader.createGlideRequest(backgroundResource.src, transformationData)
                    ?.withGradient(backgroundResource.orientation, backgroundResource.src)
                    ?.into(fragmentRootView)
            }
        }
    }

    // inbound flows

    @CallSuper
    override fun additionalViewSetup(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Uses fragmentRootView and viewModel, so onCreateView must have completed first.
        setupBackground()
    }

    override fun onAttach(context: Context, arguments: Bundle) {
        // A host context that does not provide navigation falls back to
        // NoOpNavigationGetterHandler.
        navigationControllerProvider = (context as? NavigationControllerProvider) ?: NoOpNavigationGetterHandler
        this.arguments = arguments
        // A missing component fails here with an IllegalArgumentException naming the key.
        component = requireNotNull(arguments.getParcelable<Component>(componentKey)) {
            "could not find component from parcelable with component key: $componentKey"
        }
        // Fires during onAttach, so a component handler must be registered before the fragment
        // attaches.
        onComponentCreated(component)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        networkCallModifier: NetworkCallModifier?,
        fragmentManager: FragmentManager
    ): View? {
        // Needs navigationControllerProvider from onAttach; calling this first throws an
        // uninitialized-property error.
        routeDelegate = RouteDelegate(fragmentContext, navigationControllerProvider.navigationController, fragmentManager)
        onRouteDelegateCreated(routeDelegate)
        viewModel = initViewModel(networkCallModifier)
        // The handlers receive a view model that is already initialized and whose keyboard and
        // error observers are already attached.
        onViewModelCreated.forEach {
            it(viewModel)
        }
        // Runs after the view model handlers, so any handler changes are in place before routing
        // registers the view model.
        initRouteTable(viewModel)
        viewBinding = viewInitializer.viewBindingInflater(inflater, container, false)
        // The view model is set on the binding before binding handlers run, so they see a fully
        // bound layout.
        viewBinding.setVariable(BR.viewModel, viewModel)
        onViewBindingCreated(viewBinding)
        fragmentRootView = viewBinding.root
        return fragmentRootView
    }

    @CallSuper
    override fun registerViewModelObservers() {
        // Each non-null visibility value's type is written directly to the root view's visibility.
        viewModel.visibility.ignoreNulls().observe(lifecycleOwner) { theVisibility ->
            fragmentRootView.visibility = theVisibility.type
        }
    }

    override fun onDestroyView() {
        viewModel.detach()
    }

    // broadcast flows

    fun registerOnComponentCreatedHandler(handler: (Component) -> Unit) {
        // Replaces any earlier component handler instead of adding to it.
        onComponentCreated = handler
    }

    fun registerOnRouteDelegateCreatedHandler(handler: (RouteDelegate) -> Unit) {
        // Replaces any earlier handler; it fires in onCreateView before the view model exists.
        onRouteDelegateCreated = handler
    }

    fun registerOnViewBindingCreatedHandler(handler: (VDB) -> Unit) {
        // Replaces any earlier handler; it fires after BR.viewModel is set.
        onViewBindingCreated = handler
    }

    fun registerOnViewModelCreatedHandler(handler: (VM) -> Unit) {
        // Appends, so earlier view model handlers are kept.
        onViewModelCreated.add(handler)
    }
}
