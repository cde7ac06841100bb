/*
 * A fragment behavior that can also create the view from the inflater, container, saved state, an
 * optional network call modifier and the fragment manager, and it may return null.
 */
package com.dratetec.cardinal.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dratetec.cardinal.base.activity.NetworkCallModifier

interface FragmentViewCreationBehavior: FragmentBehavior {
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        networkCallModifier: NetworkCallModifier?,
        fragmentManager: FragmentManager
    ): View?
}
