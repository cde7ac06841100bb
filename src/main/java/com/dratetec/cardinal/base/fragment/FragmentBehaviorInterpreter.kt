package com.dratetec.cardinal.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import com.dratetec.cardinal.base.activity.NetworkCallModifier
import com.dratetec.cardinal.base.viewmodel.ViewModel
import timber.log.Timber

/**
 * Passes the fragment lifecycle calls on to the registered behaviors, so that the code handling
 * that functionality can live outside of the fragment itself.
 */
class FragmentBehaviorInterpreter : FragmentLifecycleObserver {

    private val behaviors: MutableList<FragmentBehavior> = mutableListOf()

    private var viewCreationBehavior: ViewInitializationBehavior<*, *>? = null

    // OnViewModelCreated is the only handler that is intended to be run multiple times and needs
    // to be saved and available to registered behaviors later on. If it's not, it will only run
    // on the behavior that is added when it is called.
    private val onViewModelCreated: MutableList<(ViewModel) -> Unit> = mutableListOf()

    /**
     * Adds a new behavior to be run in the Fragment Lifecycle.
     */
    fun addBehavior(behavior: FragmentBehavior) {
        behaviors += behavior
    }

    /**
     * Adds a handler that will be run when the view model is created. It is registered on the
     * current [ViewInitializationBehavior] and on any view creation behavior added later.
     */
    fun addOnViewModelCreatedBehavior(toRun: (ViewModel) -> Unit) {
        // Registered on the current view creation behavior and saved, so behaviors added later get
        // it too.
        viewCreationBehavior?.registerOnViewModelCreatedHandler(toRun)
        onViewModelCreated += toRun
    }

    /**
     * Adds a new behavior to be an active view creation behavior. This behavior will be called for
     * onCreateView() calls.
     */
    fun addViewCreationBehavior(
        behavior: ViewInitializationBehavior<*, *>
    ) {
        // A replaced behavior stays in behaviors and still receives the other lifecycle calls;
        // only onCreateView goes to the newest one.
        if (viewCreationBehavior != null) {
            Timber.w("Multiple view creation behaviors are being registered. " +
                "Only the latest registered view creation behavior will be called for onViewCreated().")
        }
        addBehavior(behavior)

        // Saved handlers are replayed so a view model created by this behavior still reaches
        // handlers added earlier.
        for (savedHandler in onViewModelCreated) {
            behavior.registerOnViewModelCreatedHandler(savedHandler)
        }
        viewCreationBehavior = behavior
    }

    @CallSuper
    override fun additionalViewSetup(view: View, savedInstanceState: Bundle?) {
        // Behaviors are called in the order they were added.
        for (behavior in behaviors) {
            behavior.additionalViewSetup(view, savedInstanceState)
        }
    }

    override fun onAttach(context: Context, arguments: Bundle) {
        for (behavior in behaviors) {
            behavior.onAttach(context, arguments)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        networkCallModifier: NetworkCallModifier?,
        fragmentManager: FragmentManager
    ): View? = viewCreationBehavior?.onCreateView(
        inflater,
        container,
        savedInstanceState,
        networkCallModifier,
        fragmentManager
    )

    override fun onDestroyView() {
        for (behavior in behaviors) {
            behavior.onDestroyView()
        }
    }

    @CallSuper
    override fun registerViewModelObservers() {
        for (behavior in behaviors) {
            behavior.registerViewModelObservers()
        }
    }
}
