package com.dratetec.cardinal.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

/**
 * BaseFragmentLifecycleObserver streamlines the usage of the
 * callbacks of the lifecycle of a Fragment.
 */
interface BaseFragmentLifecycleObserver {

    /**
     * Called when the fragment is attached, with its arguments.
     */
    fun onAttach(context: Context, arguments: Bundle)

    /**
     * Within this callback you can perform additional View setups,
     * for example data binding and binding adapters of Recycler views.
     */
    fun additionalViewSetup(view: View, savedInstanceState: Bundle?)

    /**
     * Within this callback you can register observers with the view-model.
     */
    fun registerViewModelObservers()

    /**
     * Within this callback you can dispose of any observers/subscribers
     * that were set up.
     */
    fun onDestroyView()

}
