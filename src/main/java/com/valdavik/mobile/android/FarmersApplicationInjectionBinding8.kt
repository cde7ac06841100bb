/*
 * Supplies the onboarding-complete fragment's generated view-binding inflate as a singleton
 * function object of inflater, optional parent and attach flag.
 */
package com.valdavik.mobile.android

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratetec.mobile.client.databinding.OnboardingCompleteFragmentBinding

internal object FarmersApplicationInjectionBinding8 : (
    LayoutInflater,
    ViewGroup?,
    Boolean,
) -> OnboardingCompleteFragmentBinding {
    /**
     * All three parameters go to inflate unchanged, so its result is returned as is.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): OnboardingCompleteFragmentBinding = OnboardingCompleteFragmentBinding.inflate(p1, p2, p3)
}
