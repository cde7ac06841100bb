/*
 * A lifecycle observer that also builds the view. FragmentBehaviorInterpreter implements it and
 * answers onCreateView from its latest view creation behavior, or null when none is registered.
 */
package com.dratetec.cardinal.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dratetec.cardinal.base.activity.NetworkCallModifier

interface FragmentLifecycleObserver: BaseFragmentLifecycleObserver {
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        networkCallModifier: NetworkCallModifier?,
        fragmentManager: FragmentManager
    ): View?
}
